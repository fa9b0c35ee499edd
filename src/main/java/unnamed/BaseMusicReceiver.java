/*
 * Each instance serves one player package: getActions gives the three intent actions to register
 * for. onReceive turns a matching broadcast into a TrackInfo through readTrackInfo before posting
 * it. The key fields start with the stock player's names and are read on every broadcast. setKeys
 * replaces all three together.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reads one music player's now-playing broadcasts ({@code <package>.metachanged},
 * {@code .playstatechanged}, {@code .playbackcomplete}) into a {@link TrackInfo} and hands it to
 * the app's song info ({@link EqSongInfo#post}). The extras are read with the keys given by
 * {@link #setKeys} (by default the stock player's "track", "artist", "playing"); a player with
 * other extras overrides {@link #readTrackInfo}. {@link Scrobbler} registers the receivers.
 */
public class BaseMusicReceiver extends BroadcastReceiver {

    private final String playerPackage;
    private String trackKey = "track";
    private String artistKey = "artist";
    private String playingKey = "playing";

    public BaseMusicReceiver(String playerPackage, String playerName) {
        this.playerPackage = playerPackage;
    }

    /** The actions this player broadcasts. */
    public String[] getActions() {
        return new String[]{playerPackage + ".metachanged", playerPackage + ".playstatechanged",
                playerPackage + ".playbackcomplete"};
    }

    public void setKeys(String trackKey, String artistKey, String playingKey) {
        this.trackKey = trackKey;
        this.artistKey = artistKey;
        this.playingKey = playingKey;
    }

    /**
     * Null when the broadcast carries nothing of the track. Without the playing extra the track
     * counts as playing, unless the action says playback is complete.
     */
    public TrackInfo readTrackInfo(String command, Bundle bundle) {
        // A bundle with none of the three keys counts as unrelated and yields null, so onReceive
        // posts nothing.
        if (bundle == null || !(bundle.containsKey(trackKey) || bundle.containsKey(artistKey)
                || bundle.containsKey(playingKey))) {
            return null;
        }
        TrackInfo info = new TrackInfo();
        info.setTitle(bundle.getString(trackKey));
        info.setArtist(bundle.getString(artistKey));
        // Example: an action ending in .playbackcomplete with no playing extra gives
        // playing=false, and any other action without it gives true. An explicit playing extra
        // always wins.
        boolean complete = command != null && command.endsWith(".playbackcomplete");
        info.setPlaying(bundle.getBoolean(playingKey, !complete));
        return info;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        TrackInfo info;
        // readTrackInfo can be overridden. Any RuntimeException from it or from reading the extras
        // therefore ends handling of this one broadcast with only a logged stack trace.
        try {
            info = readTrackInfo(intent.getAction(), intent.getExtras());
        } catch (RuntimeException e) {
            // A player's malformed extras must not take the app down.
            e.printStackTrace();
            return;
        }
        if (info != null) {
            EqSongInfo.post(context, info);
        }
    }
}
