/*
 * Runs a continuation against a task and reports exactly one outcome to the listener's completion
 * source. A canceled request gives setCanceled, a thrown Exception gives setException, and
 * otherwise the continuation's return value goes to setResult.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final CancelableTask request;
    public final TaskContext listener;

    public TaskRunnable(final TaskContext listener, final CancelableTask request) {
        this.request = request;
        // Only the listener is checked for null at construction. A null request fails later, at
        // the isCanceled call in run.
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    public final void run() {
        // Cancellation is checked first, so the continuation never runs for a canceled request.
        if (this.request.isCanceled()) {
            this.listener.getCompletionSource().setCanceled();
            return;
        }
        final Object result;
        try {
            result = this.listener.getContinuation().then(this.request);
        }
        catch (final TaskException ex) {
            // A TaskException is unwrapped when its cause is an Exception: one wrapping an
            // IOException reports that IOException. A null or non-Exception cause reports the
            // TaskException itself.
            if (ex.getCause() instanceof Exception) {
                this.listener.getCompletionSource().setException((Exception)ex.getCause());
                return;
            }
            this.listener.getCompletionSource().setException(ex);
            return;
        }
        catch (final Exception ex) {
            this.listener.getCompletionSource().setException(ex);
            return;
        }
        // Reached only after then() returns normally, and the result passed on may be null.
        this.listener.getCompletionSource().setResult(result);
    }
}
