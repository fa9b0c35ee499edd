/*
 * Registers broadcast receivers for the song-info action and for each music player's actions, and
 * removes them again. register always calls unregister first, so a repeated call replaces the
 * earlier set instead of adding a second one. Player receivers that registered are kept in players
 * so unregister can remove exactly those; the song-info receiver is not kept and must be passed to
 * both calls. Both public methods are synchronized on the instance, so a register and an
 * unregister from different threads do not interleave.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.fenvaro.eqlibrary.receiver.AndroidMusicReceiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer11Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer12Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer15Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer1Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer2Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer5ProReceiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer5Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer7Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer8ProReceiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer8Receiver;
import com.fenvaro.eqlibrary.receiver.fenvaro.MusicPlayer9Receiver;
import com.fenvaro.eqlibrary.receiver.other.AmazonMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.LgMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.MusicPlayerReceiver;
import com.fenvaro.eqlibrary.receiver.other.MyTouch4GMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.RdioMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.SEMCMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.SamsungMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.ScrobbleDroidMusicReceiver;
import com.fenvaro.eqlibrary.receiver.other.WalkmanReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the music players while MainService runs: registers the app's song-info receiver
 * for {@link EqSongInfo#ACTION} and the 21 player receivers for their players' broadcasts. They
 * are registered here rather than in the manifest, since Android 8+ delivers other apps'
 * implicit broadcasts only to receivers registered at run time.
 */
public class Scrobbler {

    /**
     * Only the player receivers whose registration succeeded; cleared by every unregister.
     */
    private final List<BroadcastReceiver> players = new ArrayList<>();

    @SuppressWarnings("deprecation")
    static BaseMusicReceiver[] newPlayerReceivers() {
        return new BaseMusicReceiver[]{
                new AndroidMusicReceiver(),
                new MusicPlayer1Receiver(), new MusicPlayer2Receiver(), new MusicPlayer5Receiver(),
                new MusicPlayer5ProReceiver(), new MusicPlayer7Receiver(), new MusicPlayer8Receiver(),
                new MusicPlayer8ProReceiver(), new MusicPlayer9Receiver(), new MusicPlayer11Receiver(),
                new MusicPlayer12Receiver(), new MusicPlayer15Receiver(),
                new AmazonMusicReceiver(), new LgMusicReceiver(), new MusicPlayerReceiver(),
                new MyTouch4GMusicReceiver(), new RdioMusicReceiver(), new SEMCMusicReceiver(),
                new SamsungMusicReceiver(), new ScrobbleDroidMusicReceiver(), new WalkmanReceiver()};
    }

    public synchronized void register(Context context, BroadcastReceiver songInfoReceiver) {
        // Clears whatever an earlier register left, including the song-info receiver, so calling
        // register twice with the same receiver does not register it twice.
        unregister(context, songInfoReceiver);
        if (songInfoReceiver != null) {
            // Not exported: on Android 13+ only this app's own broadcasts reach it.
            add(context, songInfoReceiver, new IntentFilter(EqSongInfo.ACTION), false);
        }
        for (BaseMusicReceiver player : newPlayerReceivers()) {
            // One filter per player holding all its actions; a player with no actions gets an
            // empty filter, which matches no intent.
            IntentFilter filter = new IntentFilter();
            for (String action : player.getActions()) {
                filter.addAction(action);
            }
            // Exported, since the broadcasts come from other apps; a receiver whose registration
            // threw is left out of players, so unregister never tries it.
            if (add(context, player, filter, true)) {
                players.add(player);
            }
        }
    }

    public synchronized void unregister(Context context, BroadcastReceiver songInfoReceiver) {
        // Null is allowed here, since remove returns early for it.
        remove(context, songInfoReceiver);
        for (BroadcastReceiver player : players) {
            remove(context, player);
        }
        // Cleared after removal so a later unregister does not unregister the same objects again.
        players.clear();
    }

    private static boolean add(Context context, BroadcastReceiver receiver, IntentFilter filter,
                               boolean exported) {
        try {
            // From Android 13 the exported flag must be given for receivers of non-system
            // broadcasts; older versions take the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void remove(Context context, BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            // Throws IllegalArgumentException when the receiver is not registered; that is
            // swallowed so unregister can be called on receivers in any state.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
