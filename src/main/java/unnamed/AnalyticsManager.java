/*
 * Lets the caller's setup fill a new AnalyticsBuilder, then publishes it for later getBuilder
 * calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Holds the app-wide analytics setup built at start.
public final class AnalyticsManager {
    @Nullable
    private static volatile AnalyticsBuilder builder;

    private AnalyticsManager() {
    }

    @NonNull
    public static AnalyticsBuilder configure(@NonNull Function1<? super AnalyticsBuilder, Unit> setup) {
        AnalyticsBuilder created = new AnalyticsBuilder();
        setup.invoke(created);
        // Written only after setup returns, and the field is volatile, so readers on other threads
        // see the filled builder; a later configure replaces it.
        builder = created;
        return created;
    }

    /**
     * Null until configure has run once.
     */
    @Nullable
    public static AnalyticsBuilder getBuilder() {
        return builder;
    }
}
