/*
 * Converts dp to whole pixels, rounding to nearest: at density 2.75, 10 dp gives 27.5 + 0.5 =
 * 28.0, cast to 28.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

// Converts dp to pixels.
public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {
    }

    public final int dpToPx(@NonNull Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
