/*
 * One process-wide flag, shared through getInstance, tells whether the effect was last set up for
 * routed output. It starts false (speaker), and because it is volatile, a value set on one thread
 * is seen by reads on others.
 */
package unnamed;

/**
 * The audio output the effect was last set up for: routed (headset, wired or Bluetooth output)
 * or the device's speaker.
 */
public final class OutputStateHolder {
    private static final OutputStateHolder INSTANCE = new OutputStateHolder();

    private volatile boolean routed;

    private OutputStateHolder() {
    }

    public static OutputStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isRouted() {
        return routed;
    }

    public void setRouted(boolean routed) {
        this.routed = routed;
    }
}
