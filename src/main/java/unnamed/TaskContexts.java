package unnamed;

/** The task contexts of the scheduler. */
public final class TaskContexts {
    /** Context of dispatched, non-blocking blocks: their end holds nothing to release. */
    public static final TaskScheduler dispatchContext = () -> { };
}
