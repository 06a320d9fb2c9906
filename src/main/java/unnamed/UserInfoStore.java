/*
 * A single shared list of registered activities, reached through Companion.getInstance(). register
 * adds an activity under the object's lock, and clear empties the list and finishes each activity
 * that is not already finishing. Entries leave only through clear, and registering the same
 * activity twice keeps two entries.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

// Keeps the open activities so they can all be closed at once.
public final class UserInfoStore {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    private static final UserInfoStore instance = new UserInfoStore();

    private final List<Activity> activities = new ArrayList<>();

    private UserInfoStore() {
    }

    public final synchronized void register(@NonNull Activity activity) {
        activities.add(activity);
    }

    public final void clear() {
        List<Activity> open;
        synchronized (this) {
            // Finishing a copy outside the lock keeps the lock short and lets register run while
            // the activities close.
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final UserInfoStore getInstance() {
            return instance;
        }
    }
}
