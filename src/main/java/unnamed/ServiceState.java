package unnamed;

/** Whether MainService has stopped (set false in onCreate, true at the end of onDestroy). */
public final class ServiceState {
    private static volatile boolean stopped = true;

    private ServiceState() {
    }

    public static void setStopped(boolean value) {
        stopped = value;
    }

    public static boolean isStopped() {
        return stopped;
    }
}
