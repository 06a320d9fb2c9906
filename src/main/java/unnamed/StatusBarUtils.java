/*
 * Adjusts views and windows around the status bar: it grows a view's height, top padding or top
 * margin by the status bar height, and it colors the status bar either through the window or
 * through a status-bar-sized view. The color calls share the static statusBarColor and
 * statusBarAlpha, which the setters write and the default and $default paths read. Both start at
 * zero, so an unset alpha gives a fully transparent color. applyStatusBarToWindow first asks for
 * the light style through one of three routes and then sets the color. Each height helper adds to
 * the current values, so calling one twice adds the height twice.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.lib.string.decrypt.HexDecryptUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class StatusBarUtils {
    @NonNull
    public static final StatusBarUtils INSTANCE = new StatusBarUtils();
    public static final int DEFAULT_FLAG = 19;
    public static int statusBarColor;
    public static float statusBarAlpha;

    /**
     * Grows a fixed height and the top padding by the status bar height. Only heights of 0 or more
     * change, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) are kept. The params object is changed in
     * place, with no call to setLayoutParams.
     */
    public final void addStatusBarHeight(@NonNull Context context, @NonNull View view) {
        NullChecks.checkParameterNotNull(context, HexDecryptUtils.decrypt(new byte[]{}, 40));
        NullChecks.checkParameterNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 251));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = params.height;
        if (height >= 0) {
            params.height = height + this.getStatusBarHeight(context);
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, paddingTop + this.getStatusBarHeight(context), paddingRight, paddingBottom);
    }

    /**
     * Accepts missing layout params and leaves a height of 0 alone: a view 0 px high stays 0 here,
     * while addStatusBarHeight would make it the status bar height. The padding grows in both
     * cases.
     */
    public final void addStatusBarHeightIfSet(@NonNull Context context, @NonNull View view) {
        NullChecks.checkParameterNotNull(context, HexDecryptUtils.decrypt(new byte[]{}, 95));
        NullChecks.checkParameterNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 202));
        int height;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && (height = params.height) > 0) {
            params.height = height + this.getStatusBarHeight(context);
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, paddingTop + this.getStatusBarHeight(context), paddingRight, paddingBottom);
    }

    /**
     * Only the top padding grows; the layout params are not touched.
     */
    public final void addStatusBarPadding(@NonNull Context context, @NonNull View view) {
        NullChecks.checkParameterNotNull(context, HexDecryptUtils.decrypt(new byte[]{}, 142));
        NullChecks.checkParameterNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 205));
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, paddingTop + this.getStatusBarHeight(context), paddingRight, paddingBottom);
    }

    /**
     * Grows the top margin only when the params support margins. For example, a topMargin of 16
     * with a 63 px status bar becomes 79.
     */
    public final void addStatusBarTopMargin(@NonNull Context context, @NonNull View view) {
        NullChecks.checkParameterNotNull(context, HexDecryptUtils.decrypt(new byte[]{}, 152));
        NullChecks.checkParameterNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 9));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
            margin.topMargin += this.getStatusBarHeight(context);
        }
        // setLayoutParams requests a new layout, so the changed margin takes effect.
        view.setLayoutParams(params);
    }

    public final void applyStatusBarColor(@NonNull Activity activity, int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        NullChecks.checkParameterNotNull(activity, HexDecryptUtils.decrypt(new byte[]{}, 14));
        Window window = activity.getWindow();
        NullChecks.checkValueNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 244));
        this.applyStatusBarToWindow(window, color, alpha);
    }

    @RequiresApi(23)
    private final void setLightStatusBarFlag(Window window, boolean lightStatusBar) {
        int flags = window.getDecorView().getSystemUiVisibility();
        // 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and -8193 is its complement, so only that
        // bit changes and every other visibility flag is kept.
        int newFlags = lightStatusBar ? (flags | 0x2000) : (flags & -8193);
        window.getDecorView().setSystemUiVisibility(newFlags);
    }

    // Default-argument bridge: bit 2 takes the stored color, bit 4 the stored alpha.
    public static void applyWindowStatusBarColor$default(StatusBarUtils manager, Window window, int color, float alpha, int mask, Object marker) {
        // For example, mask 6 uses both stored values and ignores the passed color and alpha,
        // while mask 0 passes both through.
        manager.applyWindowStatusBarColor(window, (mask & 2) != 0 ? statusBarColor : color,
                (mask & 4) != 0 ? statusBarAlpha : alpha);
    }

    // Default-argument bridge: bit 2 takes the stored color, bit 4 the stored alpha.
    public static void applyActivityStatusBarColor$default(StatusBarUtils manager, Activity activity, int color, float alpha, int mask, Object marker) {
        manager.applyActivityStatusBarColor(activity, (mask & 2) != 0 ? statusBarColor : color,
                (mask & 4) != 0 ? statusBarAlpha : alpha);
    }

    /**
     * Uses the stored color and alpha. Until setStatusBarAlpha is called the alpha is 0, so the
     * blended color is fully transparent.
     */
    public final void applyStatusBarDefault(@NonNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, HexDecryptUtils.decrypt(new byte[]{}, 254));
        Window window = activity.getWindow();
        NullChecks.checkValueNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 29));
        this.applyStatusBarToWindow(window, this.statusBarColor, this.statusBarAlpha);
    }

    public final void applyStatusBarToWindow(@NonNull Window window, int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        NullChecks.checkParameterNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 139));
        // Exactly one route runs per call, chosen by the vendor checks in order, and its boolean
        // result is not looked at. The light style is always requested.
        if (this.isFlyme()) {
            this.setFlymeLightStatusBar(window, true);
        } else if (this.isMiui()) {
            this.setMiuiLightStatusBar(window, true);
        } else {
            this.setLightStatusBarFlag(window, true);
        }
        this.applyWindowStatusBarColor(window, color, alpha);
    }

    public final void setStatusBarAlpha(float a) {
        statusBarAlpha = a;
    }

    public final void setStatusBarColor(int statusBarColor_a) {
        statusBarColor = statusBarColor_a;
    }

    public final void setLightStatusBar(@NonNull Activity activity, boolean lightStatusBar) {
        NullChecks.checkParameterNotNull(activity, HexDecryptUtils.decrypt(new byte[]{}, 25));
        Window window = activity.getWindow();
        NullChecks.checkValueNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 7));
        this.setLightStatusBarFlag(window, lightStatusBar);
    }

    /**
     * An alpha of 1.0 keeps the color's own alpha bits, or 255 when it has none.
     */
    public final void applyOpaqueActivityStatusBarColor(@NonNull Activity activity, int color) {
        NullChecks.checkParameterNotNull(activity, HexDecryptUtils.decrypt(new byte[]{}, 16));
        Window window = activity.getWindow();
        NullChecks.checkValueNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 123));
        this.applyWindowStatusBarColor(window, color, 1.0F);
    }

    public final void applyOpaqueWindowStatusBarColor(@NonNull Window window, int color) {
        NullChecks.checkParameterNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 205));
        this.applyWindowStatusBarColor(window, color, 1.0F);
    }

    // Colors a status-bar-sized view inside the group, adding one when it is missing and the color is not 0.
    public final void applyStatusBarViewColor(@NonNull ViewGroup group, int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        NullChecks.checkParameterNotNull(group, HexDecryptUtils.decrypt(new byte[]{}, 210));
        // The blended color decides both whether the view is created and its background. Color 0
        // with alpha 1 blends to 0xFF000000, so a black view is still added; only a blended value
        // of 0 skips creating one.
        int blendColor = this.blendColorAlpha(color, alpha);
        // The added view carries android.R.id.custom, so later calls find it and recolor it
        // instead of adding another.
        View statusBarView = group.findViewById(android.R.id.custom);
        if (statusBarView == null && blendColor != 0) {
            Context context = group.getContext();
            statusBarView = new View(context);
            statusBarView.setId(android.R.id.custom);
            Context groupContext = group.getContext();
            NullChecks.checkValueNotNull(groupContext, HexDecryptUtils.decrypt(new byte[]{}, 73));
            int statusBarHeight = this.getStatusBarHeight(groupContext);
            // -1 is MATCH_PARENT width. The height is fixed at the status bar height when the view
            // is created and is not updated by later calls.
            group.addView(statusBarView, new ViewGroup.LayoutParams(-1, statusBarHeight));
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(blendColor);
        }
    }

    public final void applyActivityStatusBarColor(@NonNull Activity activity, int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        NullChecks.checkParameterNotNull(activity, HexDecryptUtils.decrypt(new byte[]{}, 238));
        Window window = activity.getWindow();
        NullChecks.checkValueNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 206));
        this.applyWindowStatusBarColor(window, color, alpha);
    }

    public final void applyWindowStatusBarColor(@NonNull Window window, int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        int blendColor;
        NullChecks.checkParameterNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 153));
        // Clearing translucency and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE,
        // bit 31) lets setStatusBarColor paint the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(Integer.MIN_VALUE);
        blendColor = this.blendColorAlpha(color, alpha);
        window.setStatusBarColor(blendColor);
        // 0x400 and 0x100 are SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and SYSTEM_UI_FLAG_LAYOUT_STABLE.
        // They are OR-ed onto the existing flags so content lays out behind the status bar.
        int visibility = window.getDecorView().getSystemUiVisibility() | 0x400 | 0x100;
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    // Scales the alpha channel of the color; a color without alpha bits counts as opaque.
    public final int blendColorAlpha(int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        int colorWithAlpha;
        // For example, 0x00FF0000 has no alpha bits and counts as 255; with alpha 0.5 this gives
        // 127, so the result is 0x7FFF0000. By the same steps 0x80123456 with alpha 0.5 gives
        // 0x40123456.
        int a = (-16777216 & color) == 0 ? 255 : color >>> 24;
        // The cast truncates toward zero. An alpha above 1 would make a2 exceed 255 and wrap the
        // top byte, which is why alpha stays within the 0 to 1 range.
        int a2 = (int) (((float) a) * alpha);
        colorWithAlpha = (a2 << 24) | (16777215 & color);
        return colorWithAlpha;
    }

    public final int getStatusBarHeight(@NonNull Context context) {
        NullChecks.checkParameterNotNull(context, HexDecryptUtils.decrypt(new byte[]{}, 57));
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(HexDecryptUtils.decrypt(new byte[]{}, 60),
                HexDecryptUtils.decrypt(new byte[]{}, 249),
                HexDecryptUtils.decrypt(new byte[]{}, 218));
        // getIdentifier returns 0 when the resource is absent, so only a positive id is read.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        Resources resources2 = Resources.getSystem();
        DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
        // The fallback is 24 dp in the system display metrics (unit 1 is COMPLEX_UNIT_DIP), for
        // example 48 px at density 2.0 and 72 px at 3.0, with the cast truncating any fraction.
        return (int) TypedValue.applyDimension(1, 24, displayMetrics);
    }

    // Toggles a vendor flag bit in the window attributes through reflection.
    public final boolean setFlymeLightStatusBar(@Nullable Window window, boolean lightStatusBar) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(HexDecryptUtils.decrypt(new byte[]{}, 147));
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField(HexDecryptUtils.decrypt(new byte[]{}, 148));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) reads a static field, which holds the bit to toggle. The other
                // field is read from this window's own attributes object.
                int bit = darkFlag.getInt((Object) null);
                int value = meizuFlags.getInt(attributes);
                if (lightStatusBar) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                // setAttributes applies the changed flag value to the window.
                meizuFlags.setInt(attributes, value);
                window.setAttributes(attributes);
                result = true;
            } catch (Exception e) {
                Log.e(HexDecryptUtils.decrypt(new byte[]{}, 242), HexDecryptUtils.decrypt(new byte[]{}, 75));
            }
        }
        return result;
    }

    // Sets or clears a vendor extra window flag through reflection.
    public final boolean setMiuiLightStatusBar(@NonNull Window window, boolean lightStatusBar) {
        boolean result = false;
        NullChecks.checkParameterNotNull(window, HexDecryptUtils.decrypt(new byte[]{}, 151));
        Class clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName(HexDecryptUtils.decrypt(new byte[]{}, 121));
            Field field = layoutParams.getField(HexDecryptUtils.decrypt(new byte[]{}, 184));
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            // The method found takes two ints. Setting passes the flag twice, and clearing passes
            // 0 and then the flag.
            Method extraFlagField = clazz.getMethod(HexDecryptUtils.decrypt(new byte[]{}, 97), Integer.TYPE, Integer.TYPE);
            if (lightStatusBar) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            // The result is true only when the lookups and the invoke all succeed; any exception
            // is printed and gives false.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns true as soon as one of three tests hits: a case-sensitive substring of
     * Build.FINGERPRINT, a case-sensitive substring of Build.VERSION.INCREMENTAL, or a
     * case-insensitive pattern found in Build.DISPLAY (flag 2 is Pattern.CASE_INSENSITIVE). Each
     * later test runs only when the earlier ones miss.
     */
    public final boolean isFlyme() {
        String fingerPrint = Build.FINGERPRINT;
        NullChecks.checkValueNotNull(fingerPrint, HexDecryptUtils.decrypt(new byte[]{}, 90));
        if (!StringsKt.contains(fingerPrint, HexDecryptUtils.decrypt(new byte[]{}, 73), false)) {
            String incrementalVersion = Build.VERSION.INCREMENTAL;
            NullChecks.checkValueNotNull(incrementalVersion, HexDecryptUtils.decrypt(new byte[]{}, 220));
            if (!StringsKt.contains(incrementalVersion, HexDecryptUtils.decrypt(new byte[]{}, 15), false)
                    && !Pattern.compile(HexDecryptUtils.decrypt(new byte[]{}, 16), 2).matcher((CharSequence) Build.DISPLAY).find()) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Reads a string through a static method found by reflection (the null receiver makes it a
     * static call), removes every regex match and parses what is left. For example, a remainder of
     * 12 gives true and 5 gives false. A null value, a remainder that does not parse, or any
     * reflective failure gives false.
     */
    public final boolean isMiui() {
        String versionName;
        try {
            Class propertiesClass = Class.forName(HexDecryptUtils.decrypt(new byte[]{}, 169));
            Method getter = propertiesClass.getMethod(HexDecryptUtils.decrypt(new byte[]{}, 163), String.class);
            Object value = getter.invoke((Object) null, HexDecryptUtils.decrypt(new byte[]{}, 188));
            if (value == null) {
                throw new NullPointerException(HexDecryptUtils.decrypt(new byte[]{}, 70));
            }

            versionName = (String) value;
            return Integer.parseInt(new Regex(HexDecryptUtils.decrypt(new byte[]{}, 10)).replace(versionName, "")) >= 6;
        } catch (Exception e) {
            return false;
        }
    }

    public final int getStatusBarColor() {
        return this.statusBarColor;
    }

    public final float getStatusBarAlpha() {
        return this.statusBarAlpha;
    }
}
