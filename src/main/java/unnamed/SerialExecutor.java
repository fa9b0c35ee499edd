/*
 * Runs SerialTasks one at a time, in submission order, on a single worker thread. execute queues a
 * task and starts it only when none is active. Each task must call onTaskFinished when done, and
 * that call starts the next queued one.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
    public final ArrayDeque pendingTasks;
    public SerialTask activeTask;
    public final BlockingQueue workQueue;
    public final ThreadPoolExecutor executor;

    public SerialExecutor() {
        this.pendingTasks = new ArrayDeque();
        this.activeTask = null;
        this.workQueue = new LinkedBlockingQueue();
        // One core thread and one maximum thread. With a 1 second keep-alive and an unbounded
        // queue, work never runs in parallel.
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);
    }

    public final void execute(SerialTask task) {
        // Attaching gives the task this executor, so it can report completion through
        // onTaskFinished.
        task.attach(this);
        this.pendingTasks.add(task);
        if (this.activeTask == null) {
            this.scheduleNext();
        }

    }

    public final void onTaskFinished(SerialTask task) {
        this.activeTask = null;
        this.scheduleNext();
    }

    public final void scheduleNext() {
        // poll returns null on an empty queue, leaving activeTask null so the next execute starts
        // at once.
        this.activeTask = (SerialTask) this.pendingTasks.poll();
        if (this.activeTask != null) {
            this.activeTask.executeOnExecutor(this.executor);
        }
    }
}
