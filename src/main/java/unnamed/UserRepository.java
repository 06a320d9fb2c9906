package unnamed;

public abstract interface UserRepository {
    abstract int getStatus();

    abstract boolean isEnabled();

    @MaybeNull
    public abstract Object loadUser(@NeverNull SuspendCallback<? super UserInfo> continuation);

    public abstract void reset();
}
