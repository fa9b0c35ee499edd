/*
 * Immutable routing snapshots; post makes one the global last event, held in a volatile field so
 * any thread calling last sees it.
 */
package unnamed;

/** An output-routing change (routed to a headset or not); the last one posted stays readable. */
public final class StateEvent {
    private static volatile StateEvent last;

    private final boolean routed;

    private StateEvent(boolean routed) {
        this.routed = routed;
    }

    public static StateEvent of(boolean routed) {
        return new StateEvent(routed);
    }

    public boolean isRouted() {
        return routed;
    }

    public void post() {
        // Each post overwrites the previous one; nothing is queued.
        last = this;
    }

    /** The last event posted, or null. */
    public static StateEvent last() {
        return last;
    }
}
