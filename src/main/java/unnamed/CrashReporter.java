/*
 * report stores the throwable in a volatile field, so last() on any thread sees the newest one. It
 * then logs it as a warning with its stack trace.
 */
package unnamed;

import android.util.Log;

/** Reports a caught exception to the log and keeps the last one. */
public final class CrashReporter {
    private static volatile Throwable last;

    private CrashReporter() {
    }

    public static void report(Throwable t) {
        last = t;
        Log.w("CrashReporter", "caught", t);
    }

    public static Throwable last() {
        return last;
    }
}
