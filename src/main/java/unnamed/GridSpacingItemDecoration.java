/*
 * Sets grid item offsets in a RecyclerView from one spacing value. The column is the adapter
 * position modulo spanCount. With includeEdge, cells get half-spacing side gaps, a bottom gap and
 * an optional top gap. Otherwise spacing is split proportionally across columns, and only rows
 * after the first get a top gap.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.string.decrypt.HexDecryptUtils;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
    public final boolean includeTop;

    public GridSpacingItemDecoration(int span, int spacing, boolean includeEdge, boolean includeTop) {
        this.spanCount = span;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    // Default-argument constructor: bit 4 defaults includeEdge to true, bit 8 includeTop to false.
    public GridSpacingItemDecoration(int span, int spacing, boolean includeEdge, boolean includeTop, int mask, DefaultConstructorMarker marker) {
        this(span, spacing, (mask & 4) != 0 ? true : includeEdge, (mask & 8) != 0 ? false : includeTop);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        NullChecks.checkParameterNotNull(outRect, HexDecryptUtils.decrypt(new byte[]{}, 243));
        NullChecks.checkParameterNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 30));
        NullChecks.checkParameterNotNull(parent, HexDecryptUtils.decrypt(new byte[]{}, 98));
        NullChecks.checkParameterNotNull(state, HexDecryptUtils.decrypt(new byte[]{}, 69));
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero, or the modulo throws ArithmeticException.
        int column = position % this.spanCount;
        if (this.includeEdge) {
            int space;
            // Only inner sides are set here: column 0 keeps its incoming left, the last column
            // keeps its incoming right, and middle columns get half spacing on both sides.
            if (column == 0) {
                space = this.spacing;
                outRect.right = space / 2;
            } else if (column == this.spanCount - 1) {
                space = this.spacing;
                outRect.left = space / 2;
            } else {
                space = this.spacing;
                outRect.left = space / 2;
                outRect.right = space / 2;
            }

            if (this.includeTop) {
                space = this.spacing;
                outRect.top = space;
            }

            space = this.spacing;
            outRect.bottom = space;
        } else {
            int space = this.spacing;
            // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left 0, 4, 8 and right 8, 4,
            // 0, so adjacent sides sum to 12 and outer edges get none.
            outRect.left = space * column / this.spanCount;
            outRect.right = space - (column + 1) * space / this.spanCount;
            // The first row's top stays as passed in.
            if (position >= this.spanCount) {
                outRect.top = space;
            }
        }

    }
}
