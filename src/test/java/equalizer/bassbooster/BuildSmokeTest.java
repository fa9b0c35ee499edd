/*
 * Two checks that Robolectric loads the app's compiled resources: a string resource resolves to
 * its text, and the app theme supplies the Material Components colorPrimary attribute.
 */
package equalizer.bassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Proves the build: Robolectric runs and reads the resources aapt compiled. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void appResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Equalizer & Bass Booster", context.getString(R.string.app_name));
    }

    @Test
    public void appThemeDescendsFromMaterialComponents() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        TypedArray a = context.obtainStyledAttributes(
                new int[] {com.google.android.material.R.attr.colorPrimary});
        // hasValue(0) reports whether the applied theme chain defines colorPrimary at all, and
        // recycle returns the typed array for reuse.
        assertTrue(a.hasValue(0));
        a.recycle();
    }
}
