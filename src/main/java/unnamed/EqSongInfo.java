/*
 * Keeps the last title, artist and play state that reach it through an in-app broadcast: post
 * sends the broadcast and the receiver passes its extras to update. update ignores everything
 * until start is called. A broadcast with no track keeps the last known track, and a broadcast
 * that changes nothing stops early, so the listener and the outgoing broadcasts fire only on a
 * real change. stop clears started, playing and the listener, so after a restart the listener must
 * be set again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import net.fenvaro.eq.bassbooster.widget.SwitchWidgetVisual;

/**
 * The song now playing, as the music players' receivers report it (title, artist, play state).
 * MainService creates it, {@link Scrobbler} registers its receiver, and the binder's
 * getTitle/getArtist/isPlaying read it. On each change, while started, it calls the listener
 * (1 playing, 0 not), broadcasts the play-state action MainActivity listens to
 * ({@link MusicActions}, extra "isPlaying") and asks MainService to redraw the visual widget.
 */
public class EqSongInfo {

    public static final String ACTION = "equalizer.bassbooster.song_info9";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_ARTIST = "artist";
    static final String EXTRA_PLAYING = "playing";

    public interface Listener {
        void onChanged(int value);
    }

    private final Context context;
    private Listener listener;
    private boolean started;
    private String title;
    private String artist;
    private boolean playing;

    /**
     * Acts only on this class's own action; a missing boolean extra counts as not playing.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent != null && ACTION.equals(intent.getAction())) {
                update(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_ARTIST),
                        intent.getBooleanExtra(EXTRA_PLAYING, false));
            }
        }
    };

    /** The effect is MainService's; the song info only reports what plays. */
    public EqSongInfo(Context context, EqAudioEffect effect) {
        this.context = context;
    }

    /** Hands a player's track to the app's song info (this app's package only). */
    public static void post(Context context, TrackInfo info) {
        // setPackage limits delivery to receivers inside this app.
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra(EXTRA_TITLE, info.getTitle())
                .putExtra(EXTRA_ARTIST, info.getArtist())
                .putExtra(EXTRA_PLAYING, info.isPlaying()));
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public void start() {
        started = true;
    }

    /** Forgets the song: a stopped service reports nothing playing. */
    public void stop() {
        started = false;
        playing = false;
        listener = null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    void update(String newTitle, String newArtist, boolean nowPlaying) {
        // Before start, updates are dropped rather than queued, so the fields keep their old
        // values.
        if (!started) {
            return;
        }
        // A play-state broadcast may carry no track: keep the last one known.
        if (newTitle == null && newArtist == null) {
            newTitle = title;
            newArtist = artist;
        }
        // TextUtils.equals treats two nulls as equal, so a repeat of the same title, artist and
        // play state stops here.
        if (TextUtils.equals(newTitle, title) && TextUtils.equals(newArtist, artist)
                && nowPlaying == playing) {
            return;
        }
        title = newTitle;
        artist = newArtist;
        playing = nowPlaying;
        if (listener != null) {
            // The listener hears about the change before the broadcasts go out.
            listener.onChanged(nowPlaying ? 1 : 0);
        }
        // The fields are already updated at this point, so a failed send still leaves the new
        // state in place. If the first send throws, the widget broadcast is skipped.
        try {
            context.sendBroadcast(new Intent(MusicActions.Companion.getPlayStateAction(context))
                    .setPackage(context.getPackageName()).putExtra("isPlaying", nowPlaying));
            context.sendBroadcast(WidgetIntents.build(context, SwitchWidgetVisual.ACTION));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
