package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface UserRepository {
    abstract int getStatus();

    abstract boolean isEnabled();

    @MaybeNull
    public abstract Object loadUser(@NeverNull Continuation<? super Unit> continuation);

    public abstract void reset();
}
