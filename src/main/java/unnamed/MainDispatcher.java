/*
 * Routes coroutine blocks to SchedulerDispatcher.instance with TaskContexts.dispatchContext and
 * does not use the coroutine context argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcher extends CoroutineDispatcher {

    @NotNull
    public static final MainDispatcher instance = new MainDispatcher();

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        SchedulerDispatcher.instance.dispatchWithContext(block, TaskContexts.dispatchContext, false);
    }

    @InternalApi
    @Override
    public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        // This differs from dispatch only by passing true as the final flag.
        SchedulerDispatcher.instance.dispatchWithContext(block, TaskContexts.dispatchContext, true);
    }
}
