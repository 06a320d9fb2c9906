/*
 * Supplies the lazy initializer for MainFragment's URL list: a shared zero-argument function whose
 * every invoke builds a new UrlItemAdapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UrlAdapterFactory extends Lambda<UrlItemAdapter> implements Function0<UrlItemAdapter> {
    public static final UrlAdapterFactory INSTANCE = new UrlAdapterFactory();

    public UrlAdapterFactory() {
        super(0);
    }

    @Override
    @NonNull
    public final UrlItemAdapter invoke() {
        return new UrlItemAdapter();
    }
}
