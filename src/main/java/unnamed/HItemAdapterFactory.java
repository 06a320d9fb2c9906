/*
 * Supplies the lazy initializer for MainFragment's horizontal item adapter: a single shared
 * zero-argument function whose every invoke builds a new ItemAdapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
