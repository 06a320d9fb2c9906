/*
 * Runs each dispatched block on a cached pool of daemon threads, wrapped as a ScheduledTask
 * stamped with System.nanoTime() and the given context.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs dispatched blocks as ScheduledTasks on its worker threads. */
public final class SchedulerDispatcher {
    public static final SchedulerDispatcher instance = new SchedulerDispatcher();

    /**
     * Daemon threads do not keep the JVM alive, and the cached pool reuses idle threads.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "SchedulerDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    public final void dispatchWithContext(Runnable block, TaskScheduler context, boolean tailDispatch) {
        workers.execute(new ScheduledTask(block, System.nanoTime(), context));
    }
}
