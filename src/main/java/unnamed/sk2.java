package unnamed;

public final class sk2 {
    public static final class u12f6u121du12f6u121du121du1200<T> {
        public T ዶሀምዶዶምም;
    }
}
