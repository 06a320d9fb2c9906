package unnamed;

/** Names and hashes of objects for debug strings. */
public final class DebugUtils {

    public static String getClassName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String getHexHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
