package unnamed;

/** A block handed to the scheduler, with the time it was submitted and the scheduler it reports to. */
public abstract class TaskBase implements Runnable {
    public final long submitTime;
    public final TaskScheduler scheduler;

    public TaskBase(long submitTime, TaskScheduler scheduler) {
        this.submitTime = submitTime;
        this.scheduler = scheduler;
    }
}
