package unnamed;

/**
 * Counts the service's starts in this process (MainService.onCreate calls {@link #init()} first).
 */
public final class StartupHelper {
    private static int starts;

    private StartupHelper() {
    }

    public static synchronized void init() {
        starts++;
    }

    public static synchronized int starts() {
        return starts;
    }
}
