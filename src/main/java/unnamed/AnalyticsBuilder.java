/*
 * Mutable settings object filled inside AnalyticsManager.configure; AnalyticsSetup.bindContext
 * stores the application context here.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

// What the analytics setup is given: the application context and the app modules.
public final class AnalyticsBuilder {
    @Nullable
    private Context context;
    /**
     * Starts as an empty list, so getModules does not return null before modules is called.
     */
    @NonNull
    private List<?> modules = Collections.emptyList();

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public final void modules(@NonNull List<?> modules) {
        this.modules = modules;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    public final List<?> getModules() {
        return this.modules;
    }
}
