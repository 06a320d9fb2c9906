package unnamed;

public final class MainDispatcher extends BaseDispatcher {

    @NotNull
    public static final MainDispatcher instance = new MainDispatcher();

    @Override
    public void dispatch(@NotNull ExecutionContext context, @NotNull Runnable block) {
        SchedulerDispatcher.instance.dispatchWithContext(block, TaskContexts.dispatchContext, false);
    }

    @InternalApi
    @Override
    public void dispatchYield(@NotNull ExecutionContext context, @NotNull Runnable block) {
        SchedulerDispatcher.instance.dispatchWithContext(block, TaskContexts.dispatchContext, true);
    }
}
