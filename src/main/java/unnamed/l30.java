package unnamed;

import com.android.lib.string.decrypt.HexDecryptUtils;

/** The hidden-string library's HexDecryptUtils under another name. */
public final class l30 extends HexDecryptUtils {
}
