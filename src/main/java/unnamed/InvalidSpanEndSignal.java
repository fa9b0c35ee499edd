/*
 * Shared Runnable that always throws IllegalStateException when run, rejecting an invalid
 * span-closing call.
 */
package unnamed;

public final class InvalidSpanEndSignal implements Runnable {
    public static final InvalidSpanEndSignal INSTANCE = new InvalidSpanEndSignal();

    @Override
    public final void run() {
        throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
    }
}
