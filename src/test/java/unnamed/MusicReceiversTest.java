/*
 * Checks that now-playing broadcasts from several music players reach MainService. The service
 * then exposes title, artist and play state through its binder and sends its own play-state
 * broadcast and the visual widget's action. Setup creates and binds the service and waits for its
 * switch broadcast, by which time the player receivers are registered. Each test sends a player
 * broadcast through play, which idles the main looper before any assertion. lastBroadcast scans
 * recorded broadcasts newest first, so assertions see the latest state; static presets are cleared
 * afterwards for the next class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenvaro.eqlibrary.receiver.other.AmazonMusicReceiver;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.fenvaro.eq.bassbooster.service.MainService;
import net.fenvaro.eq.bassbooster.service.ServiceTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job G: a music player's now-playing broadcast reaches the service, the screen and the widget. */
@RunWith(RobolectricTestRunner.class)
public class MusicReceiversTest {

    private Application app;
    /**
     * The only handle tests keep on the service: its client proxy.
     */
    private IEqualizerService binder;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        // Nothing loaded, as in a fresh process: the service loads the app's shipped presets itself.
        ServiceTestSupport.nothingLoaded();
        MainService service = Robolectric.buildService(MainService.class).create().get();
        binder = IEqualizerService.Stub.asInterface(service.onBind(new Intent(app, MainService.class)));
        // The service registers the players' receivers while starting, before its switch broadcast.
        waitUntil(() -> lastBroadcast("eq_switch_action9") != null);
    }

    @After
    public void forgetPresets() {
        // Back to a fresh process's preset state for the next test class in this JVM.
        ServiceTestSupport.clearPresets();
    }

    @Test
    public void stockPlayerBroadcastReachesServiceScreenAndVisualWidget() throws Exception {
        play(new Intent("com.android.music.metachanged")
                .putExtra("track", "Hello").putExtra("artist", "Adele").putExtra("playing", true));

        assertEquals("Hello", binder.getTitle());
        assertEquals("Adele", binder.getArtist());
        assertTrue(binder.isPlaying());
        // The play-state action is obtained with the app's context rather than written out.
        Intent playState = lastBroadcast(MusicActions.Companion.getPlayStateAction(app));
        assertTrue(playState.getBooleanExtra("isPlaying", false));
        // Only the widget action's presence is checked, not its extras.
        assertTrue(lastBroadcast(net.fenvaro.eq.bassbooster.widget.SwitchWidgetVisual.ACTION) != null);
    }

    @Test
    public void playersWithTheirOwnKeysAndReader() throws Exception {
        // Rdio sets its own keys (isPlaying instead of playing).
        play(new Intent("com.rdio.android.playstatechanged")
                .putExtra("track", "Song 2").putExtra("artist", "Blur").putExtra("isPlaying", true));
        assertEquals("Song 2", binder.getTitle());
        // The player's own isPlaying key is read as the play state.
        assertTrue(binder.isPlaying());

        // Amazon reads its own extras; previous play state 3 means stopped.
        play(new Intent("com.amazon.mp3.metachanged").putExtra("com.amazon.mp3.track", "Mp3 Song")
                .putExtra("com.amazon.mp3.artist", "Amazon Artist").putExtra("previous_playstate", 3));
        assertEquals("Mp3 Song", binder.getTitle());
        assertEquals("Amazon Artist", binder.getArtist());
        assertFalse(binder.isPlaying());
        // A null extras bundle makes this reader return null rather than throw.
        assertNull(new AmazonMusicReceiver().readTrackInfo("com.amazon.mp3.metachanged", null));
    }

    @Test
    public void emptyBroadcastChangesNothingAndStopStopsPlaying() throws Exception {
        play(new Intent("kx.music.equalizer.player.metachanged")
                .putExtra("track", "Own Player Song").putExtra("artist", "Me").putExtra("playing", true));
        assertTrue(binder.isPlaying());

        // A broadcast with no extras gives no track info, so the title and playing state keep
        // their earlier values.
        play(new Intent("kx.music.equalizer.player.metachanged"));
        assertEquals("Own Player Song", binder.getTitle());
        assertTrue(binder.isPlaying());
        // A base receiver, whatever its prefix, returns null for an empty bundle, which is what
        // leaves the state unchanged above.
        assertNull(new BaseMusicReceiver("p", "P").readTrackInfo("p.metachanged", new Bundle()));

        // A playstatechanged broadcast with playing=false stops playback but keeps the last title.
        play(new Intent("kx.music.equalizer.player.playstatechanged").putExtra("playing", false));
        assertFalse(binder.isPlaying());
        assertEquals("Own Player Song", binder.getTitle());
        Intent playState = lastBroadcast(MusicActions.Companion.getPlayStateAction(app));
        // The default of true makes the check fail if the extra is missing.
        assertFalse(playState.getBooleanExtra("isPlaying", true));
    }

    /**
     * Sends the broadcast and runs main-looper work so registered receivers have handled it before
     * anything is asserted.
     */
    private void play(Intent playerBroadcast) {
        app.sendBroadcast(playerBroadcast);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans newest first, so a repeated action yields its latest intent; returns null when it was
     * never sent.
     */
    private Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }

    /**
     * Polls for up to 10 s of wall time, idling the main looper between 10 ms sleeps, and fails
     * with "timed out".
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
