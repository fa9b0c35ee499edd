/*
 * Debounces clicks using SystemClock.elapsedRealtime, a clock that wall-clock changes cannot move.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per interval: a click within {@link #INTERVAL_MS}
 * of the last accepted one goes to {@link #onRepeatClick()} instead of {@link #onSafeClick()}.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long INTERVAL_MS = 600;
    /**
     * Half of Long.MIN_VALUE makes now - lastClick large and positive on the first click, whereas
     * Long.MIN_VALUE itself would overflow to a negative gap.
     */
    private long lastClick = Long.MIN_VALUE / 2;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            // Rejected clicks leave lastClick alone: after a click accepted at 1000 ms, one at
            // 1400 is a repeat and one at 1650 passes.
            onRepeatClick();
            return;
        }
        lastClick = now;
        onSafeClick();
    }

    public abstract void onSafeClick();

    public abstract void onRepeatClick();
}
