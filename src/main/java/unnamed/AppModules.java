package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The app's singleton modules handed to the analytics setup.
public final class AppModules {

    private AppModules() {
    }

    @NonNull
    public static List<Object> all() {
        return Collections.unmodifiableList(Arrays.<Object>asList(AppStateManager.INSTANCE, EventTracker.INSTANCE));
    }
}
