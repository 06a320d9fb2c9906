/*
 * Supplies item offsets so that RecyclerView cells in list, grid or staggered-grid layouts get
 * even gaps. For each child it reads the span count, span index and orientation from the layout
 * manager and classifies the cell as first span, last span, single column or middle. It then gives
 * half-spacing to inner cross-axis sides and full spacing to outer sides and between rows, so two
 * neighbouring half-insets add up to one divider. The public flags, also settable through setters,
 * switch the outer edges, the leading row inset and the insets for positions outside the adapter.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int minPosition = -1;
    public int maxPosition = Integer.MAX_VALUE;

    /**
     * Half of the divider width, rounded down. For example, a divider of 20 gives 10, so two
     * adjacent cells add 10 + 10 = 20 between them and outer edges get 2 * 10 = 20. A divider of
     * 21 also gives 10.
     */
    public int spacing;
    public boolean includeEdge;
    public boolean topEdge;

    /**
     * When true, views with no valid adapter position, such as -1, still receive outer insets.
     */
    public boolean spaceOutOfBounds;

    public GridSpacingDecoration(int dividerSpace) {
        this.includeEdge = true;
        this.topEdge = true;
        this.spaceOutOfBounds = false;
        spacing = dividerSpace / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The result is RecyclerView.NO_POSITION (-1) when the view has no adapter position, and
        // that case goes to the out-of-range branch below.
        int position = parent.getChildAdapterPosition(view);
        // If the layout manager is none of the three handled types, orientation stays -1 and
        // columnCount stays 0, so the horizontal branch is taken and the cell counts as a middle
        // cell.
        int orientation = -1;
        int cellIndex = 0;
        int columnCount = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come before the
        // linear one or grids would be treated as a single column.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            orientation = sglm.getOrientation();
            columnCount = sglm.getSpanCount();
            cellIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            orientation = glm.getOrientation();
            columnCount = glm.getSpanCount();
            cellIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof LinearLayoutManager) {
            // A linear list is one column, and cellIndex stays 0.
            columnCount = 1;
            orientation = ((LinearLayoutManager)layoutManager).getOrientation();
        }


        // Sides left unset stay 0, because RecyclerView clears the rect before it asks each
        // decoration.
        if (position >= 0 && position < parent.getAdapter().getItemCount()) {
            // Edge type: first cell, last cell, single column or middle cell
            int edge;
            // For example, with 3 spans, index 0 gives 3, index 1 gives 17 and index 2 gives 5.
            // With 1 span, every cell gives 7.
            if (cellIndex == 0 && columnCount > 1) {
                edge = 3;
            } else if (cellIndex == (columnCount - 1) && columnCount > 1) {
                edge = 5;
            }  else if (columnCount == 1) {
                edge = 7;
            } else {
                edge = 17;
            }

            // An orientation of 1 is RecyclerView's VERTICAL. Spans then run left to right, and
            // items advance downward, so the cross-axis insets go on left and right.
            if (orientation == 1) {
                switch (edge) {
                    case 3:
                        if (includeEdge) {
                            outRect.left = 2 * spacing;
                        }
                        outRect.right = spacing;
                        break;
                    case 5:
                        outRect.left = spacing;
                        if (includeEdge) {
                            outRect.right = 2 * spacing;
                        }
                        break;
                    case 7:
                        if (includeEdge) {
                            outRect.left = 2 * spacing;
                            outRect.right = 2 * spacing;
                        }
                        break;
                    case 17:
                        outRect.left = spacing;
                        outRect.right = spacing;
                        break;
                }
                // The first columnCount positions count as the top row and get the leading inset.
                // Every item gets a full divider below it, which separates the rows.
                if (position < columnCount && topEdge) {
                    outRect.top = 2 * spacing;
                }
                outRect.bottom = 2 * spacing;
            } else {
                // In the horizontal case the axes swap: spans stack top to bottom and items
                // advance to the right.
                switch (edge) {
                    case 3:
                        if (includeEdge) {
                            outRect.top = 2 * spacing;
                        }
                        outRect.bottom = spacing;
                        break;
                    case 5:
                        outRect.top = spacing;
                        if (includeEdge) {
                            outRect.bottom = 2 * spacing;
                        }
                        break;
                    case 7:
                        if (includeEdge) {
                            outRect.top = 2 * spacing;
                            outRect.bottom = 2 * spacing;
                        }
                        break;
                    case 17:
                        outRect.top = spacing;
                        outRect.bottom = spacing;
                        break;
                }
                if (position < columnCount && topEdge) {
                    outRect.left = 2 * spacing;
                }
                outRect.right = 2 * spacing;
            }
        } else if (spaceOutOfBounds) {
            if (orientation == 1) {
                if (includeEdge) {
                    outRect.right = 2 * spacing;
                    outRect.left = 2 * spacing;
                }
                outRect.top = 2 * spacing;
            } else {
                if (includeEdge) {
                    outRect.bottom = 2 * spacing;
                    outRect.top = 2 * spacing;
                }
                outRect.left = 2 * spacing;
            }
        }
    }

    /**
     * This only stores the flag and does not request a relayout. The new value applies the next
     * time offsets are computed.
     */
    public void setTopEdge(boolean topEdge) {
        this.topEdge = topEdge;
    }

    public void setSpaceOutOfBounds(boolean val) {
        this.spaceOutOfBounds = val;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }
}
