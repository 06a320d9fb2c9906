/*
 * Static aliases over Kotlin's Intrinsics: the checks throw when the value is null and return
 * normally otherwise, and the two string helpers join text with the string form of another value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of the decompiled code, handed on to Kotlin's Intrinsics. */
public final class NullChecks {

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same call as checkNotNullParameter; the message carries paramName.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This method and checkValueNotNull make the same call as checkNotNullExpressionValue.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null parts print as "null", e.g. stringPlus(null, 1) gives "null1".
     */
    public static String stringPlus(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    public static String concat(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
