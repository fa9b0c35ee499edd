/*
 * Provides an empty init hook; calling it has no effect and needs no order.
 */
package unnamed;

/**
 * The service's start-up hook (MainService.onCreate calls {@link #init()} first); nothing in this
 * app needs setting up there.
 */
public final class StartupHelper {

    private StartupHelper() {
    }

    public static void init() {
    }
}
