/*
 * Starts WebActivity with a url, a title and a type extra; url and title may be null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.web.WebActivity;

// Opens the in-app web page; the extra keys are those WebActivity.getBundleExtras reads.
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public final void navigate(@NonNull Context context, @Nullable String url, @Nullable String title, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        // The three extra keys are computed by decrypt calls each time navigate runs.
        intent.putExtra(ByteDecryptUtils.decrypt(new byte[]{}, 243), url);
        intent.putExtra(HexDecryptUtils.decrypt(new byte[]{}, 75), title);
        intent.putExtra(HexDecryptUtils.decrypt(new byte[]{}, 121), type);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Kotlin default-argument bridge: mask bit 8 -> type 0.
    public static void navigate$default(Navigator n, Context context, String url, String title, int type,
                                        int mask, Object marker) {
        // Bit 8 is the fourth parameter, type; context, url and title would take bits 1, 2 and 4
        // and have no defaults here.
        if ((mask & 8) != 0) {
            type = 0;
        }
        n.navigate(context, url, title, type);
    }
}
