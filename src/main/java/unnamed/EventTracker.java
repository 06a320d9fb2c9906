/*
 * Forwards an event id to Umeng's MobclickAgent.onEvent with the caller's context; no attributes
 * or counts are attached.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;

// Sends analytics events.
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public final void trackEvent(@NonNull Context context, @NonNull String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
