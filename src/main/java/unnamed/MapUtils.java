/*
 * Builds query-style text from a map, in the map's own key order or sorted by key.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Joins a map into "key=value&key=value" text.
public final class MapUtils {
    public static final MapUtils INSTANCE = new MapUtils();

    private MapUtils() {
    }

    @NonNull
    public final String joinParams(@NonNull Map<String, ?> params, @NonNull String separator,
                                   @NonNull String keyValueSeparator, boolean sort) {
        List<String> keys = new ArrayList<>(params.keySet());
        if (sort) {
            // Uses natural String order, e.g. {b=2, a=1} gives "a=1&b=2" with the default
            // separators.
            Collections.sort(keys);
        }
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // Adds the separator only between pairs, so an empty map gives "" and there is never a
            // leading separator.
            if (sb.length() > 0) {
                sb.append(separator);
            }
            // Values are appended in their string form, so a null value becomes "null".
            sb.append(key).append(keyValueSeparator).append(params.get(key));
        }
        return sb.toString();
    }

    // Kotlin default-argument bridge: mask bit 2 -> "&", bit 4 -> "=", bit 8 -> sort.
    @SuppressWarnings("unchecked")
    public static String joinParams$default(MapUtils utils, Map params, String separator, String keyValueSeparator,
                                            boolean sort, int mask, Object marker) {
        // Each set bit takes the default, e.g. mask 14 gives "&", "=" and sorting.
        if ((mask & 2) != 0) {
            separator = "&";
        }
        if ((mask & 4) != 0) {
            keyValueSeparator = "=";
        }
        if ((mask & 8) != 0) {
            sort = true;
        }
        return utils.joinParams(params, separator, keyValueSeparator, sort);
    }
}
