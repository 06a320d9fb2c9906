/*
 * Supplies the lazy initializer for MainFragment's top adapter: a shared zero-argument function
 * whose every invoke returns a new ItemAdapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopAdapterFactory extends Lambda<ItemAdapter> implements Function0<ItemAdapter> {
    public static final TopAdapterFactory INSTANCE = new TopAdapterFactory();

    public TopAdapterFactory() {
        super(0);
    }

    @Override
    @NonNull
    public final ItemAdapter invoke() {
        return new ItemAdapter();
    }
}
