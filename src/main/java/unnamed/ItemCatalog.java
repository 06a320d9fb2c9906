/*
 * Holds four fixed lists of ItemBean entries. Each entry pairs a sequential id with a string
 * computed by a decrypt call when the class loads, and with an Android drawable resource. Static
 * initializers run top to bottom, so every string field is set before the list fields that read
 * it. The instance getters return the same shared static lists on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ItemBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemCatalog {

    /**
     * The singleton is created before the string fields, but its implicit constructor reads none
     * of them, so that order is harmless.
     */
    @NotNull
    public static final ItemCatalog instance = new ItemCatalog();

    // Decoded once when the class is loaded
    @NotNull
    public static final String encryptedTextA = ByteDecryptUtils.decrypt(new byte[]{}, 100);

    /**
     * A list placed above any of these fields would capture null: they are not compile-time
     * constants, so they only hold a value once their initializer has run.
     */
    @NotNull
    public static final String encryptedTextB = HexDecryptUtils.decrypt(new byte[]{}, 31);

    @NotNull
    public static final String encryptedTextC = HexDecryptUtils.decrypt(new byte[]{}, 14);

    @NotNull
    public static final String encryptedTextD = HexDecryptUtils.decrypt(new byte[]{}, 240);

    @NotNull
    public static final String encryptedTextE = HexDecryptUtils.decrypt(new byte[]{}, 187);

    @NotNull
    public static final String encryptedTextF = HexDecryptUtils.decrypt(new byte[]{}, 126);

    @NotNull
    public static final String encryptedTextG = HexDecryptUtils.decrypt(new byte[]{}, 142);

    @NotNull
    public static final String encryptedTextH = HexDecryptUtils.decrypt(new byte[]{}, 91);

    /**
     * Fields alternate between ByteDecryptUtils and HexDecryptUtils, and both the helper and the
     * integer argument feed into the result, so swapping either can change the stored string.
     */
    @NotNull
    public static final String encryptedTextI = ByteDecryptUtils.decrypt(new byte[]{}, 25);

    @NotNull
    public static final String encryptedTextJ = ByteDecryptUtils.decrypt(new byte[]{}, 232);

    @NotNull
    public static final String encryptedTextK = HexDecryptUtils.decrypt(new byte[]{}, 27);

    @NotNull
    public static final String encryptedTextL = ByteDecryptUtils.decrypt(new byte[]{}, 153);

    @NotNull
    public static final String encryptedTextM = ByteDecryptUtils.decrypt(new byte[]{}, 52);

    @NotNull
    public static final String encryptedTextN = HexDecryptUtils.decrypt(new byte[]{}, 253);

    /**
     * This uses the same helper, byte array and argument as encryptedTextH (HexDecryptUtils, 91),
     * just as P repeats B with 31, so each pair gets identical inputs.
     */
    @NotNull
    public static final String encryptedTextO = HexDecryptUtils.decrypt(new byte[]{}, 91);

    @NotNull
    public static final String encryptedTextP = HexDecryptUtils.decrypt(new byte[]{}, 31);

    @NotNull
    public static final String encryptedTextQ = HexDecryptUtils.decrypt(new byte[]{}, 114);

    @NotNull
    public static final String encryptedTextR = ByteDecryptUtils.decrypt(new byte[]{}, 195);

    /**
     * Ids run 1 to 4 here and continue without gaps across the lists up to 18, so no two entries
     * share an id.
     */
    @NotNull
    public static final List<ItemBean> priceItemsA = CollectionsKt.listOf(new ItemBean[]{
            new ItemBean(1, encryptedTextA, R.drawable.ic_item_1),
            new ItemBean(2, encryptedTextB, R.drawable.ic_item_2),
            new ItemBean(3, encryptedTextC, R.drawable.ic_item_3),
            new ItemBean(4, encryptedTextD, R.drawable.ic_item_4)});

    /**
     * Icons cycle through ic_item_1 to ic_item_6, so entries 7 and 8 reuse the first two; an icon
     * does not identify an item.
     */
    @NotNull
    public static final List<ItemBean> priceItemsB = CollectionsKt.listOf(new ItemBean[]{
            new ItemBean(5, encryptedTextE, R.drawable.ic_item_5),
            new ItemBean(6, encryptedTextF, R.drawable.ic_item_6),
            new ItemBean(7, encryptedTextG, R.drawable.ic_item_1),
            new ItemBean(8, encryptedTextH, R.drawable.ic_item_2)});

    @NotNull
    public static final List<ItemBean> priceItemsC = CollectionsKt.listOf(new ItemBean[]{
            new ItemBean(9, encryptedTextI, R.drawable.ic_item_3),
            new ItemBean(10, encryptedTextJ, R.drawable.ic_item_4),
            new ItemBean(11, encryptedTextK, R.drawable.ic_item_5),
            new ItemBean(12, encryptedTextL, R.drawable.ic_item_6)});

    /**
     * This list has six entries, ids 13 to 18, while each of the other lists has four.
     */
    @NotNull
    public static final List<ItemBean> priceItemsD = CollectionsKt.listOf(new ItemBean[]{
            new ItemBean(13, encryptedTextM, R.drawable.ic_item_1),
            new ItemBean(14, encryptedTextN, R.drawable.ic_item_2),
            new ItemBean(15, encryptedTextO, R.drawable.ic_item_3),
            new ItemBean(16, encryptedTextP, R.drawable.ic_item_4),
            new ItemBean(17, encryptedTextQ, R.drawable.ic_item_5),
            new ItemBean(18, encryptedTextR, R.drawable.ic_item_6)});

    /**
     * Each getter is an instance method that returns a static field, so every ItemCatalog
     * reference hands out the same list object and callers share that state.
     */
    @NotNull
    public final List<ItemBean> getPriceItemsA() {
        return priceItemsA;
    }

    @NotNull
    public final List<ItemBean> getPriceItemsB() {
        return priceItemsB;
    }

    @NotNull
    public final List<ItemBean> getPriceItemsC() {
        return priceItemsC;
    }

    @NotNull
    public final List<ItemBean> getPriceItemsD() {
        return priceItemsD;
    }
}
