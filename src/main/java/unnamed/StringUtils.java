/*
 * Treats text as empty only when it is null or of length zero; whitespace counts as content.
 */
package unnamed;

import androidx.annotation.Nullable;

// Text checks.
public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    public final boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
