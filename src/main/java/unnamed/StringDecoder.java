package unnamed;

import com.android.lib.string.decrypt.HexDecryptUtils;

/** The hidden-string library's HexDecryptUtils under another name. */
public final class StringDecoder {

    public static String decode(byte[] bytes, int key) {
        return HexDecryptUtils.decrypt(bytes, key);
    }
}
