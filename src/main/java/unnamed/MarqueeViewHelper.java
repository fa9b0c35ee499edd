/*
 * Reads MarqueeSettings to colour the small circle, and gives the sweep view the theme style
 * before asking it to apply the stored settings. A null view or context leaves everything
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.fenvaro.marquee.MarqueeSettings;
import com.fenvaro.marquee.MarqueeSmallCircleView;
import com.fenvaro.marquee.MarqueeSweepGradientView;

/** Puts the stored marquee settings on the marquee views. */
public final class MarqueeViewHelper {

    /**
     * The dot's colour while the marquee is switched off and the caller asked to follow the
     * switch.
     */
    static final int OFF_COLOR = Color.GRAY;

    private MarqueeViewHelper() {
    }

    /**
     * Colours the menu's dot with the marquee colour; with followSwitch, a marquee that is off
     * shows grey.
     */
    public static void bindCircleView(Context context, MarqueeSmallCircleView view, boolean followSwitch) {
        if (context == null || view == null) {
            return;
        }
        // Without followSwitch the dot always shows the main colour, whether the marquee is on or
        // off.
        boolean off = followSwitch && !MarqueeSettings.isEnabled(context);
        view.setColor(off ? OFF_COLOR : MarqueeSettings.getMainColor(context));
    }

    /** Gives the main screen's marquee the theme style, then the stored settings. */
    public static void bindSweepView(MarqueeSweepGradientView view, MarqueeStyle style) {
        if (view == null) {
            return;
        }
        // setStyle comes first, so the view already holds the theme style when applySettings runs.
        view.setStyle(style);
        view.applySettings();
    }
}
