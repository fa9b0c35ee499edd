/*
 * Shows a toast only when there is text, using the short duration when none is given; the class
 * holds no state and cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for text that may be empty. */
public final class ToastUtil {
    private ToastUtil() {
    }

    /** Shows the text for the given duration (Toast.LENGTH_*; null = short); empty text is skipped. */
    public static void showToast(Context context, CharSequence text, Integer duration) {
        if (text == null || text.length() == 0) return;
        Toast.makeText(context, text, duration == null ? Toast.LENGTH_SHORT : duration).show();
    }
}
