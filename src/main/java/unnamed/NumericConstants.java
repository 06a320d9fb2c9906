/*
 * Holds static int and long constants: byte maximum, byte half range, a count of seven, minus one,
 * minus two.
 */
package unnamed;

public final class NumericConstants {
    public static final int BYTE_MAX = 0x7F;
    public static final int BYTE_HALF_RANGE = 0x80;
    public static final int DEFAULT_COUNT = 7;
    public static final long LONG_MINUS_ONE = -1L;
    public static final long LONG_MINUS_TWO = -2L;
}
