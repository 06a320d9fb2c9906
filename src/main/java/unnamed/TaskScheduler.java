package unnamed;

/** What a ScheduledTask tells when it has run. */
public interface TaskScheduler {
    void finish();
}
