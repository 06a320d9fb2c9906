/*
 * Contract for user data: a status code, an enabled flag, a Kotlin suspend loader that resolves to
 * Unit, and reset.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface UserRepository {
    abstract int getStatus();

    abstract boolean isEnabled();

    @Nullable
    public abstract Object loadUser(@NotNull Continuation<? super Unit> continuation);

    public abstract void reset();
}
