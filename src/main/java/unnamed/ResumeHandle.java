package unnamed;

/** Of FlowBuilder: the continuation a FlowBuilder clause resumes. */
public interface ResumeHandle<R> {
}
