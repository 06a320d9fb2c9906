/*
 * Serializes any object with one shared Gson instance; a null value gives the text "null".
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

// Turns objects into JSON.
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    /**
     * Shared across calls; Gson instances are thread-safe.
     */
    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    @NonNull
    public final String toJson(@Nullable Object value) {
        return gson.toJson(value);
    }
}
