/*
 * Same shape as ByteHexFormatter, but with its own format pattern. DeviceIdentifier uses this
 * INSTANCE to join the bytes of the interface it finds through a local address. invoke narrows a
 * Number to a byte before formatting.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.android.lib.string.decrypt.HexDecryptUtils;

import java.util.Arrays;

public final class ByteHexFormatterAlt extends FunctionBase implements Function1 {

    public static final ByteHexFormatterAlt INSTANCE = new ByteHexFormatterAlt();

    public ByteHexFormatterAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Narrowing keeps the low 8 bits, so an Integer 300 arrives as byte 44. A non-Number
        // throws ClassCastException.
        return this.format(((Number)value).byteValue());
    }

    @NonNull
    public final CharSequence format(byte byteToFormat) {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String formatted = String.format(ByteDecryptUtils.decrypt(new byte[]{}, 40), Arrays.copyOf(new Object[]{Byte.valueOf(byteToFormat)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, HexDecryptUtils.decrypt(new byte[]{}, 221));
        return formatted;
    }
}
