/*
 * Checks the Travel tab's two-column guide grid and its detail page, then pins the offsets that
 * two spacing decorations give each cell. The decoration tests build a bare RecyclerView with a
 * stub adapter of fixed 50x50 views and measure and lay it out at 300x600 px, so every child
 * exists. They then call getItemOffsets directly on the child found at a position. Each expected
 * Rect lists left, top, right and bottom, so a change to any spacing rule shows up here as a
 * changed value.
 */
package com.ralvitec.prices.jbbyp;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static androidx.recyclerview.widget.RecyclerView.HORIZONTAL;
import static androidx.recyclerview.widget.RecyclerView.VERTICAL;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.*;

import com.google.android.material.tabs.TabLayout;
import com.ralvitec.prices.jbbyp.ui.MainActivity;
import com.ralvitec.prices.jbbyp.ui.acvitity.TravelDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.*;

/** The Travel tab (grid of guides, detail page) and the two grid spacing decorations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TravelTest {

    @Test
    public void travelTabGridOpensDetailsAndBackFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_bootom_tab)).getTabAt(1).select();
        // Commits the tab switch, so the Travel fragment's view exists.
        shadowOf(main.getMainLooper()).idle();
        TravelStrategyFragment frag = main.getTravelStrategyFrag();
        assertTrue(frag.isVisible());
        assertFalse(main.getMainFrag().isVisible());
        RecyclerView rv = frag.requireView().findViewById(R.id.rv_travel);
        // Two columns, matched by the decoration's spanCount.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        GridSpacingItemDecoration deco = (GridSpacingItemDecoration) rv.getItemDecorationAt(0);
        assertEquals(2, deco.spanCount);
        // includeEdge set and includeTop clear, the combination whose offsets
        // gridSpacingItemDecorationOffsets pins.
        assertTrue(deco.includeEdge);
        assertFalse(deco.includeTop);
        // The adapter holds catalog list D itself, six entries.
        assertEquals(ItemCatalog.instance.getPriceItemsD(), ((ItemAdapter) rv.getAdapter()).getData());
        assertEquals(6, rv.getAdapter().getItemCount());
        assertTrue(rv.getChildCount() > 0);

        // Child index 1 is the second cell on screen.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TravelDetailsActivity.class.getName(), next.getComponent().getClassName());
        TravelDetailsActivity details = Robolectric.buildActivity(TravelDetailsActivity.class, next).setup().get();
        NestedScrollView sv = details.findViewById(R.id.sv_lygl_details);
        // One direct child, as a scroll view allows only one.
        assertEquals(1, sv.getChildCount());
        assertTrue(sv.getChildAt(0) instanceof LinearLayout);
        assertFalse(details.isFinishing());
        details.findViewById(R.id.iv_lygl_details_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void gridSpacingItemDecorationOffsets() {
        // Three columns and six items: positions 0 to 2 form row 0, positions 3 to 5 form row 1.
        RecyclerView rv = laidOut(new GridLayoutManager(ctx(), 3), 6);
        GridSpacingItemDecoration edge = new GridSpacingItemDecoration(3, 12, true, false);
        // With spacing 12, includeEdge true and includeTop false, the outer sides get 0, each
        // inner gap is 6 plus 6 = 12, and every cell gets 12 at the bottom and nothing on top.
        assertEquals(new Rect(0, 0, 6, 12), offsets(edge, rv, 0));
        assertEquals(new Rect(6, 0, 6, 12), offsets(edge, rv, 1));
        assertEquals(new Rect(6, 0, 0, 12), offsets(edge, rv, 2));
        assertEquals(new Rect(0, 0, 6, 12), offsets(edge, rv, 3));
        GridSpacingItemDecoration top = new GridSpacingItemDecoration(3, 12, true, true);
        // includeTop adds 12 above every cell, in the first row (position 0) and the second
        // (position 5) alike.
        assertEquals(new Rect(0, 12, 6, 12), offsets(top, rv, 0));
        assertEquals(new Rect(6, 12, 0, 12), offsets(top, rv, 5));
        GridSpacingItemDecoration plain = new GridSpacingItemDecoration(3, 12, false, false);
        // Without edges each cell gives up 8 px in all (0+8, 4+4, 8+0), so the three columns stay
        // equal in width while every inner gap is still 8+4 = 12; only rows after the first get 12
        // on top.
        assertEquals(new Rect(0, 0, 8, 0), offsets(plain, rv, 0));
        assertEquals(new Rect(4, 0, 4, 0), offsets(plain, rv, 1));
        assertEquals(new Rect(8, 0, 0, 0), offsets(plain, rv, 2));
        assertEquals(new Rect(0, 12, 8, 0), offsets(plain, rv, 3));
        assertEquals(new Rect(4, 12, 4, 0), offsets(plain, rv, 4));
        // Kotlin default-argument bridge: mask 12 gives includeEdge true, includeTop false
        GridSpacingItemDecoration dflt = new GridSpacingItemDecoration(2, 10, false, true, 12, null);
        assertTrue(dflt.includeEdge);
        assertFalse(dflt.includeTop);
    }

    @Test
    public void gridSpacingDecorationBranches() {
        GridSpacingDecoration d = new GridSpacingDecoration(10); // spacing 5, edges 10
        RecyclerView linear = laidOut(new LinearLayoutManager(ctx()), 3);
        // In a linear list every item gets 10 on the sides and at the bottom, and only the first
        // item also gets 10 on top.
        assertEquals(new Rect(10, 10, 10, 10), offsets(d, linear, 0));
        assertEquals(new Rect(10, 0, 10, 10), offsets(d, linear, 1));

        RecyclerView grid = laidOut(new GridLayoutManager(ctx(), 3), 6);
        // In the vertical grid the outer columns take 10 on their outer side and 5 inside, so
        // neighbours add up to a 10 px gap; only row 0 gets a top offset.
        assertEquals(new Rect(10, 10, 5, 10), offsets(d, grid, 0));
        assertEquals(new Rect(5, 10, 5, 10), offsets(d, grid, 1));
        assertEquals(new Rect(5, 10, 10, 10), offsets(d, grid, 2));
        assertEquals(new Rect(10, 0, 5, 10), offsets(d, grid, 3));
        // Turning off topEdge drops the first row's top offset; it is turned back on so later
        // cases keep it.
        d.setTopEdge(false);
        assertEquals(new Rect(5, 0, 5, 10), offsets(d, grid, 1));
        d.setTopEdge(true);

        // Horizontal: first cell gets the top edge, last cell the bottom edge, first column the left
        RecyclerView horiz = laidOut(new GridLayoutManager(ctx(), 3, HORIZONTAL, false), 6);
        assertEquals(new Rect(10, 10, 10, 5), offsets(d, horiz, 0));
        assertEquals(new Rect(10, 5, 10, 5), offsets(d, horiz, 1));
        assertEquals(new Rect(10, 5, 10, 10), offsets(d, horiz, 2));
        assertEquals(new Rect(0, 10, 10, 5), offsets(d, horiz, 3));

        // Two spans: the span index decides which side gets the 10 px edge.
        RecyclerView staggered = laidOut(new StaggeredGridLayoutManager(2, VERTICAL), 4);
        assertEquals(new Rect(10, 10, 5, 10), offsets(d, staggered, 0));
        assertEquals(new Rect(5, 10, 10, 10), offsets(d, staggered, 1));

        // Without edges the outer sides drop to 0 and inner sides keep 5, while rows still get 10;
        // the horizontal grid's first cell keeps its sides and loses only its top edge.
        d.setIncludeEdge(false);
        assertEquals(new Rect(0, 10, 0, 10), offsets(d, linear, 0));
        assertEquals(new Rect(0, 10, 5, 10), offsets(d, grid, 0));
        assertEquals(new Rect(5, 10, 0, 10), offsets(d, grid, 2));
        assertEquals(new Rect(10, 0, 10, 5), offsets(d, horiz, 0));
        d.setIncludeEdge(true);

        // Children left over after the data shrank: positions beyond getItemCount
        ((Items) grid.getAdapter()).n = 0;
        ((Items) horiz.getAdapter()).n = 0;
        // By default a child whose position is past getItemCount gets no offset at all.
        assertEquals(new Rect(), offsets(d, grid, 1));
        d.setSpaceOutOfBounds(true);
        // With setSpaceOutOfBounds such a child gets the edge on three sides instead: left, top
        // and right in the vertical grid, and left, top and bottom in the horizontal one.
        assertEquals(new Rect(10, 10, 10, 0), offsets(d, grid, 1));
        assertEquals(new Rect(10, 10, 0, 10), offsets(d, horiz, 1));
        d.setIncludeEdge(false);
        // With includeEdge off, only the 10 px top of such a child remains.
        assertEquals(new Rect(0, 10, 0, 0), offsets(d, grid, 1));
    }

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The child is looked up through the layout manager; a fresh State is passed, and the shrink
     * cases change only the adapter's count.
     */
    private static Rect offsets(RecyclerView.ItemDecoration d, RecyclerView rv, int position) {
        View child = rv.getLayoutManager().findViewByPosition(position);
        Rect out = new Rect();
        d.getItemOffsets(out, child, rv, new RecyclerView.State());
        return out;
    }

    /**
     * Measures and lays out at exactly 300x600 px so every 50 px child fits; the assertion checks
     * that no cell was left unbuilt, since offsets needs each child.
     */
    private static RecyclerView laidOut(RecyclerView.LayoutManager lm, int count) {
        RecyclerView rv = new RecyclerView(ctx());
        rv.setLayoutManager(lm);
        Items items = new Items();
        items.n = count;
        rv.setAdapter(items);
        rv.measure(makeMeasureSpec(300, EXACTLY), makeMeasureSpec(600, EXACTLY));
        rv.layout(0, 0, 300, 600);
        assertEquals(count, rv.getChildCount());
        return rv;
    }

    /**
     * Minimal adapter whose count is a plain field, so a test can shrink it without notifying the
     * list and leave the old children laid out.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int n;

        @Override
        public int getItemCount() {
            return n;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View v = new View(parent.getContext());
            // Fixed 50x50 px cells keep every layout in this file inside the 300x600 area.
            v.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
