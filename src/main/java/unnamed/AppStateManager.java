/*
 * Thin wrapper over MMKV's default instance that stores strings and booleans under caller keys;
 * putString and isAgreed just forward to saveString and get.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

// The app's stored state, kept in MMKV.
public final class AppStateManager {
    public static final AppStateManager INSTANCE = new AppStateManager();

    private AppStateManager() {
    }

    @Nullable
    public final String getString(@NonNull String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public final void saveString(@NonNull String key, @Nullable String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public final void putString(@NonNull String key, @Nullable String value) {
        saveString(key, value);
    }

    public final boolean get(@NonNull String key) {
        // Yields false for a key never stored.
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public final void set(@NonNull String key, @Nullable Boolean value) {
        // A null value is stored as false, so set(key, null) followed by get(key) returns false.
        MMKV.defaultMMKV().encode(key, value != null && value);
    }

    public final boolean isAgreed(@NonNull String key) {
        return get(key);
    }

    public final void clearState() {
        // Wipes every key in the default instance, including the "token" key that
        // LoginStateHolder.getToken reads.
        MMKV.defaultMMKV().clearAll();
    }
}
