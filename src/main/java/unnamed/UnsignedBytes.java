/*
 * Converts signed primitives to the byte used as an unsigned byte value. Each wider type is first
 * narrowed with a Java cast, which keeps only its low 8 bits, and is then passed to
 * UnsignedByteValue.of. For example, intToUByte(300) passes (byte) 44, because 300 = 256 + 44.
 */
package unnamed;

public final class UnsignedBytes {
    @AvailableSince(version = "1.5")
    @RequiresMarker(markerClass = UnsignedApiMarker.class)
    @CompilerHint
    public static final byte byteToUByte(byte b) {
        return UnsignedByteValue.of(b);
    }

    @AvailableSince(version = "1.5")
    @RequiresMarker(markerClass = UnsignedApiMarker.class)
    @CompilerHint
    public static final byte shortToUByte(short s) {
        return UnsignedByteValue.of((byte) s);
    }

    @AvailableSince(version = "1.5")
    @RequiresMarker(markerClass = UnsignedApiMarker.class)
    @CompilerHint
    public static final byte intToUByte(int i) {
        return UnsignedByteValue.of((byte) i);
    }

    @AvailableSince(version = "1.5")
    @RequiresMarker(markerClass = UnsignedApiMarker.class)
    @CompilerHint
    public static final byte longToUByte(long j) {
        return UnsignedByteValue.of((byte) j);
    }
}
