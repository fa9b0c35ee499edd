/*
 * Robolectric test that drives the marquee views through MarqueeSettings and MarqueeViewHelper.
 * The stored settings decide visibility, speed, border width and colours, and the main looper is
 * advanced by hand to watch the sweep angle move or stay still. The second test builds the message
 * theme with MessageBuilder, whose latest build is what MessageBuilder.current() returns, and
 * checks the colour the menu dot picks.
 */
package com.fenvaro.marquee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.MarqueeStyle;
import unnamed.MarqueeStyleBuilder;
import unnamed.MarqueeViewHelper;
import unnamed.MessageBuilder;

/** K1's rules: the stored settings, the running light and the menu's colour dot. */
@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {

    @Test
    public void storedSettingsTurnTheLightOnAndItMovesUntilTurnedOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeSweepGradientView view = new MarqueeSweepGradientView(activity);
        activity.setContentView(view);
        // A fresh view starts hidden before any settings are bound.
        assertEquals(View.GONE, view.getVisibility());

        MarqueeSettings.setEnabled(activity, true);
        // Speed 99 and width 0 lie outside the accepted range, and binding ends with MAX_SPEED and
        // MIN_WIDTH, so the values are clamped before the view uses them.
        MarqueeSettings.setSpeed(activity, 99);
        MarqueeSettings.setWidth(activity, 0);
        MarqueeStyle style = new MarqueeStyleBuilder().setAccentColor(Color.RED)
                .setHighlightColor(Color.GREEN).setBaseColor(Color.BLUE).build();
        MarqueeViewHelper.bindSweepView(view, style);
        assertTrue(view.isMarqueeOn());
        assertTrue(view.isRunning());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(MarqueeSettings.MAX_SPEED, view.getSpeed());
        assertEquals(MarqueeSettings.MIN_WIDTH, view.getBorderWidth());
        // Palette 0 follows the theme style.
        assertArrayEquals(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.RED}, view.getColors());

        // Advancing the paused main looper by 200 ms lets the animation frames run, so a running
        // sweep must have moved past angle 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        float angle = view.getAngle();
        assertTrue(angle > 0);

        view.setMarqueeOn(false);
        assertFalse(view.isRunning());
        assertEquals(View.GONE, view.getVisibility());
        // After switching off, the same 200 ms must leave the angle exactly where it stopped,
        // which shows the animation is stopped and not merely hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(angle, view.getAngle(), 0f);

        MarqueeSettings.setPalette(activity, 2);
        view.applySettings();
        assertArrayEquals(MarqueeSettings.PALETTES[2], view.getColors());
        // The stored switch is still on, so applying the settings turns the light back on.
        assertTrue(view.isMarqueeOn());
    }

    @Test
    public void menuDotShowsTheMarqueeColourOrGreyWhenOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeSmallCircleView dot = new MarqueeSmallCircleView(activity);
        MessageBuilder.newBuilder().setMainColor("#FF112233").setHighlightColor("#FF445566")
                .setTextColor("#FFFFFFFF").build();
        // A build with an unparseable text colour must still leave current() with white text.
        MessageBuilder.newBuilder().setTextColor("bad").build();
        assertEquals(Color.WHITE, MessageBuilder.current().getTextColor());
        // Without a style, palette 0 is the theme's main colour with its highlight.
        assertArrayEquals(new int[]{0xFF112233, 0xFF445566, 0xFF112233}, MarqueeSettings.getColors(activity, null));

        // With the marquee setting still off, the dot is grey when the flag is true and shows the
        // theme's main colour when it is false.
        MarqueeViewHelper.bindCircleView(activity, dot, true);
        assertEquals(Color.GRAY, dot.getColor());
        MarqueeViewHelper.bindCircleView(activity, dot, false);
        assertEquals(0xFF112233, dot.getColor());

        MarqueeSettings.setEnabled(activity, true);
        MarqueeSettings.setPalette(activity, 1);
        // Once the marquee is enabled with palette 1, the same call turns the dot Color.RED
        // instead of grey.
        MarqueeViewHelper.bindCircleView(activity, dot, true);
        assertEquals(Color.RED, dot.getColor());
        // An unknown stored palette falls back to the theme.
        MarqueeSettings.setPalette(activity, 42);
        assertEquals(0, MarqueeSettings.getPalette(activity));
    }
}
