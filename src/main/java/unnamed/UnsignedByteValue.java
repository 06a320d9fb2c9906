package unnamed;

/** Kotlin's UByte: an unsigned byte kept in the bits of a byte. */
public final class UnsignedByteValue {

    public static byte of(byte data) {
        return data;
    }
}
