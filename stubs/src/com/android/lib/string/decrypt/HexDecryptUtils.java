// Stand-in for the outside string-hiding library (com.android.lib.string.decrypt).
// It does no decoding: it hands back the given bytes as UTF-8 text; the key is unused.
package com.android.lib.string.decrypt;

import java.nio.charset.StandardCharsets;

public class HexDecryptUtils {

    public static String decrypt(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
