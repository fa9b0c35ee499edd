/*
 * Robolectric tests for the notification permission dialog, each opening a fresh activity through
 * open(), which adds the requestCode extra only when one is given. They check that Allow requests
 * POST_NOTIFICATIONS and finishes, that the window sits as a top-centred card, and that Deny
 * finishes without a request. They also check that the checkbox state carries over to later
 * launches and that the slider animation flips the switch icon according to the animation
 * fraction.
 */
package com.fenvaro.notification.permission.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogActivityTest {

    /**
     * Passing null leaves the extra out, so the first test sees the activity's default request
     * code.
     */
    private static NotificationPermissionDialogActivity open(Integer requestCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionDialogActivity.class);
        if (requestCode != null) intent.putExtra("requestCode", requestCode);
        return Robolectric.buildActivity(NotificationPermissionDialogActivity.class, intent).setup().get();
    }

    @Test
    public void allowAsksForNotificationsAndCloses() {
        NotificationPermissionDialogActivity activity = open(null);
        activity.findViewById(R.id.tvAllow).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 61024 is the code used when the launching intent carried no requestCode extra.
        assertEquals(61024, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        assertTrue(activity.isFinishing());
        // The window is a card at the top centre, a quarter of the screen down.
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) activity.getWindow().getDecorView().getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, window.gravity);
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(screen);
        // The expected position uses integer division and the width truncates a float, so a 480 x
        // 800 screen gives y 200 and width 408.
        assertEquals(screen.y / 4, window.y);
        assertEquals((int) (screen.x * 0.85f), window.width);

        NotificationPermissionDialogActivity coded = open(77);
        coded.findViewById(R.id.tvAllow).performClick();
        assertEquals(77, shadowOf(coded).getLastRequestedPermission().requestCode);
    }

    @Test
    public void denyClosesWithoutAsking() {
        NotificationPermissionDialogActivity activity = open(null);
        activity.findViewById(R.id.tvNoAllow).performClick();
        // Null means no permission request was made at any point in this activity's life.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkboxIsStoredAndShownOnTheNextLaunch() {
        CheckBox box = open(null).findViewById(R.id.checkBox);
        assertFalse(box.isChecked());
        box.performClick();

        // A second launch reads the stored value, so the click in the first instance must have
        // been persisted and not only shown.
        CheckBox again = open(null).findViewById(R.id.checkBox);
        assertTrue(again.isChecked());
        again.performClick();
        assertFalse(((CheckBox) open(null).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void sliderHintOpensTheSwitchPast30AndClosesItBelow1() {
        NotificationPermissionDialogActivity activity = open(null);
        ImageView icon = activity.findViewById(R.id.ivSwitch);
        ImageView slider = activity.findViewById(R.id.ivSlider);
        String open = String.valueOf(R.drawable.pop_up_allowed_open1);
        String closed = String.valueOf(R.drawable.pop_up_allowed_close1);
        ValueAnimator animator = activity.getAnimator();

        // A pass runs the hand from 0 to 40 px right of where the layout put it.
        animator.setCurrentFraction(0f);
        // setCurrentFraction calls the update listener synchronously, so each step can be checked
        // without idling the looper; start is read at fraction 0.
        float start = slider.getX();
        assertEquals(closed, icon.getTag());
        animator.setCurrentFraction(0.5f);
        // Halfway gives 20 px of the 40 px pass, matching a linear offset from the start position.
        assertEquals(start + 20f, slider.getX(), 0.01f);
        assertEquals(closed, icon.getTag());
        animator.setCurrentFraction(0.9f);
        // At 0.9 the hand is 36 px along, past 30, so the icon switches to the open drawable; the
        // tag holds the drawable id as a string.
        assertEquals(open, icon.getTag());
        animator.setCurrentFraction(0.5f);
        // Going back to 0.5 (20 px) keeps the switch open, and it only closes again once the
        // offset drops below 1, as at fraction 0.
        assertEquals(open, icon.getTag());
        animator.setCurrentFraction(0f);
        assertEquals(closed, icon.getTag());
    }
}
