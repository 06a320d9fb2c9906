/*
 * Shows a two-column grid of catalog price items and opens a details screen for the tapped item.
 * The adapter comes from a lazy delegate built by TravelStrategyAdapterFactory, so getAdapter
 * returns the same instance in initViews and in click handling. initViews sets up the
 * RecyclerView, loads items from ItemCatalog and registers the click handler. findCachedView keeps
 * view lookups in viewCache, which onDestroyView clears.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ItemBean;
import com.ralvitec.prices.jbbyp.ui.acvitity.TravelDetailsActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TravelStrategyFragment extends BaseFragment {
    @NonNull
    public final Lazy adapter$delegate = LazyKt.lazy(TravelStrategyAdapterFactory.INSTANCE);
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_travel_strategy;
    }

    private final TravelStrategyAdapter getAdapter() {
        return (TravelStrategyAdapter)this.adapter$delegate.getValue();
    }

    /**
     * Null arguments fail the parameter checks. position must index the adapter's current data.
     * requireActivity throws if the fragment is not attached. The item's name is passed to
     * TravelDetailsActivity's start.
     */
    public static final void onTravelItemClick(TravelStrategyFragment fragment, ItemViewHolder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, ByteDecryptUtils.decrypt(new byte[]{}, 102));
        Intrinsics.checkNotNullParameter(holder, HexDecryptUtils.decrypt(new byte[]{}, 33));
        Intrinsics.checkNotNullParameter(view, HexDecryptUtils.decrypt(new byte[]{}, 167));
        TravelDetailsActivity.Companion companion = TravelDetailsActivity.companion;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, HexDecryptUtils.decrypt(new byte[]{}, 232));
        companion.start(activity, ((ItemBean)fragment.getAdapter().getData().get(position)).getName());
    }

    @Override
    public void initViews() {
        // Needs the root view to exist: without it findCachedView returns null and the next call
        // throws.
        RecyclerView rvTravel = (RecyclerView)findCachedView(R.id.rv_travel);
        rvTravel.setLayoutManager(new GridLayoutManager(this.requireActivity(), 2));
        // The first argument 2 matches the grid's span count. The spacing is 10 dp converted to
        // pixels for this activity.
        rvTravel.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.INSTANCE.dpToPx(this.requireActivity(), 10.0F), false, false, 12, null));
        rvTravel.setAdapter(this.getAdapter());
        this.getAdapter().setItems(ItemCatalog.instance.getPriceItemsD());
        this.getAdapter().setOnItemClickListener((holder, view, position) -> onTravelItemClick(this, holder, view, position));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views from the destroyed hierarchy, so a recreated view is never served
        // stale entries.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int id) {
        // Only hits are cached. A miss or a missing root returns null without caching, so a later
        // call made after the view exists can still find it.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(id);
                if (view == null) {
                    view = null;
                } else {
                    cache.put(id, view);
                }
            }

        }

        return view;
    }
}
