package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

// Binds the application context to the analytics builder.
public final class AnalyticsSetup {

    private AnalyticsSetup() {
    }

    public static void bindContext(@NonNull AnalyticsBuilder builder, @NonNull Context context) {
        builder.setContext(context.getApplicationContext());
    }
}
