package unnamed;

public final class HItemAdapterFactory extends Lambda<ItemAdapter> implements Function0<ItemAdapter> {
    public static final HItemAdapterFactory INSTANCE = new HItemAdapterFactory();

    public HItemAdapterFactory() {
        super(0);
    }

    @Override
    @NonNull
    public final ItemAdapter invoke() {
        return new ItemAdapter();
    }
}
