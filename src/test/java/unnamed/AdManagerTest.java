package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void interstitialIsAskedForButNeverLoads() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager ads = AdManager.getInstance();
        int before = ads.getLoadRequests();
        ads.load(context, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, ads.getLoadRequests());
        assertFalse(ads.isLoaded());
        // The stand-in consent SDK never learns the user's choice.
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(context).getConsentStatus());
    }
}
