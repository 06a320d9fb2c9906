/*
 * Zero-argument factory whose invoke creates a new TravelStrategyAdapter on each call.
 * TravelStrategyFragment passes INSTANCE to a lazy delegate, so the fragment builds its adapter
 * only once, on first access.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TravelStrategyAdapterFactory extends FunctionBase<TravelStrategyAdapter> implements ValueFactory<TravelStrategyAdapter> {

    public static final TravelStrategyAdapterFactory INSTANCE = new TravelStrategyAdapterFactory();

    public TravelStrategyAdapterFactory() {
        super(0);
    }

    @Override
    @NonNull
    public final TravelStrategyAdapter invoke() {
        return new TravelStrategyAdapter();
    }
}
