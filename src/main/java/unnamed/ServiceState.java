/*
 * Receives MainService's stopped flag and discards it; setStopped stores nothing.
 */
package unnamed;

/**
 * Told whether MainService has stopped (false in onCreate, true at the end of onDestroy); nothing
 * in this app asks it.
 */
public final class ServiceState {

    private ServiceState() {
    }

    public static void setStopped(boolean value) {
    }
}
