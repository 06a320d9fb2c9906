/*
 * Shows a home screen with three item lists and several tappable areas, each opening a web page, a
 * URL screen or another navigation target. The three adapters are built lazily on first access,
 * and initView then sets their layout managers, fills them from ItemCatalog and attaches click
 * handlers. Taps on top and horizontal items and on the left, right and look-more areas all go
 * through openWebPage, which adds entries to a parameter map and starts WebActivity with a base
 * string picked by type followed by the joined parameters. View lookups go through a cache that
 * onDestroyView empties.
 */
package unnamed;

import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ItemBean;
import com.ralvitec.prices.jbbyp.ui.acvitity.UrlActivity;
import com.ralvitec.prices.jbbyp.web.WebActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainFragment extends BaseFragment<HomeModel> {
    /**
     * Built by TopAdapterFactory on the first getValue call and reused afterwards; the two
     * adapters below follow the same rule with their own factories.
     */
    @NonNull
    public final Lazy topAdapter = LazyKt.lazy(TopAdapterFactory.INSTANCE);
    @NonNull
    public final Lazy hItemAdapter = LazyKt.lazy(HItemAdapterFactory.INSTANCE);
    @NonNull
    public final Lazy urlAdapter = LazyKt.lazy(UrlAdapterFactory.INSTANCE);
    /**
     * Maps resource ids to views for findViewById; only found views are stored, and the map is
     * emptied in onDestroyView so views of a destroyed hierarchy are not handed out again.
     */
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final UrlItemAdapter getUrlAdapter() {
        return (UrlItemAdapter) this.urlAdapter.getValue();
    }

    /**
     * Handles a tap in the top list: puts the id of the item at position in the top adapter's data
     * into a new map and opens web page type 1; position must index that data.
     */
    public static final void onTopItemClick(MainFragment fragment, ItemViewHolder holder, View view, int position) {
        NullChecks.checkNotNullParameter(fragment, HexDecryptUtils.decrypt(new byte[]{}, 183));
        NullChecks.checkNotNullParameter(holder, HexDecryptUtils.decrypt(new byte[]{}, 150));
        NullChecks.checkNotNullParameter(view, ByteDecryptUtils.decrypt(new byte[]{}, 142));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(ByteDecryptUtils.decrypt(new byte[]{}, 163), ((ItemBean) fragment.getTopAdapter().getData().get(position)).getId());
        fragment.openWebPage(1, params);
    }

    /**
     * Same flow as onTopItemClick, but reads the horizontal item adapter and opens type 2.
     */
    public static final void onHItemClick(MainFragment fragment, ItemViewHolder holder, View view, int position) {
        NullChecks.checkNotNullParameter(fragment, ByteDecryptUtils.decrypt(new byte[]{}, 137));
        NullChecks.checkNotNullParameter(holder, HexDecryptUtils.decrypt(new byte[]{}, 216));
        NullChecks.checkNotNullParameter(view, HexDecryptUtils.decrypt(new byte[]{}, 203));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(HexDecryptUtils.decrypt(new byte[]{}, 66), ((ItemBean) fragment.getHItemAdapter().getData().get(position)).getId());
        fragment.openWebPage(2, params);
    }

    /**
     * Unlike the other item handlers, this opens UrlActivity directly, passing the tapped item's
     * name and its int url as two extras, without going through openWebPage.
     */
    public static final void onUrlItemClick(MainFragment fragment, ItemViewHolder holder, View view, int position) {
        NullChecks.checkNotNullParameter(fragment, ByteDecryptUtils.decrypt(new byte[]{}, 163));
        NullChecks.checkNotNullParameter(holder, ByteDecryptUtils.decrypt(new byte[]{}, 241));
        NullChecks.checkNotNullParameter(view, ByteDecryptUtils.decrypt(new byte[]{}, 86));
        int url = ((ItemBean) fragment.getUrlAdapter().getData().get(position)).getUrl();
        String name = ((ItemBean) fragment.getUrlAdapter().getData().get(position)).getName();
        fragment.startActivity((new Intent(fragment.requireActivity(), UrlActivity.class)).putExtra(HexDecryptUtils.decrypt(new byte[]{}, 141), name).putExtra(HexDecryptUtils.decrypt(new byte[]{}, 192), url));
    }

    private final ItemAdapter getHItemAdapter() {
        return (ItemAdapter) this.hItemAdapter.getValue();
    }

    private final ItemAdapter getTopAdapter() {
        return (ItemAdapter) this.topAdapter.getValue();
    }

    /**
     * A ViewModelProvider owned by this fragment returns the same HomeModel for as long as the
     * fragment is its owner, so the model outlives configuration changes.
     */
    @Override
    @NonNull
    public HomeModel createViewModel() {
        return new ViewModelProvider(this).get(HomeModel.class);
    }

    /**
     * Cached views belong to the view hierarchy just destroyed, so the cache is cleared after the
     * superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Changes params in place, so the caller's map gains a device id entry, a fixed pair and the
     * current time in milliseconds. Every caller passes a LinkedHashMap, so joining keeps
     * insertion order: caller entries first, then the added ones.
     */
    public final void openWebPage(int type, @NonNull Map<String, Object> params) {
        NullChecks.checkNotNullParameter(params, ByteDecryptUtils.decrypt(new byte[]{}, 33));
        String deviceIdKey = ByteDecryptUtils.decrypt(new byte[]{}, 148);
        String deviceId = DeviceIdentifier.INSTANCE.getDeviceId();
        NullChecks.checkNotNullExpressionValue(deviceId, HexDecryptUtils.decrypt(new byte[]{}, 107));
        params.put(deviceIdKey, deviceId);
        params.put(HexDecryptUtils.decrypt(new byte[]{}, 102), HexDecryptUtils.decrypt(new byte[]{}, 167));
        params.put(ByteDecryptUtils.decrypt(new byte[]{}, 96), System.currentTimeMillis());
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        MapUtils mapUtils = MapUtils.INSTANCE;
        // The derived entry is computed from the map before it is inserted, so it covers caller
        // entries, device id, fixed pair and timestamp but not itself; the joined text plus a
        // suffix passes through JsonUtils.toJson.
        params.put(ByteDecryptUtils.decrypt(new byte[]{}, 79), jsonUtils.toJson(NullChecks.concat(MapUtils.joinParams$default(mapUtils, params, null, null, false, 14, null), HexDecryptUtils.decrypt(new byte[]{}, 110))));
        // Type picks the base string: 1, 2 and 3 each have their own branch, and any other value
        // takes the last one; for example the type 4 used by the right and look-more areas fails
        // all three tests and lands there. The joined params, now holding the derived entry, are
        // appended.
        this.startActivity((new Intent(this.requireActivity(), WebActivity.class)).putExtra(HexDecryptUtils.decrypt(new byte[]{}, 26), NullChecks.concat(type != 1 ? (type != 2 ? (type != 3 ? HexDecryptUtils.decrypt(new byte[]{}, 221) : HexDecryptUtils.decrypt(new byte[]{}, 210)) : HexDecryptUtils.decrypt(new byte[]{}, 183)) : ByteDecryptUtils.decrypt(new byte[]{}, 157), MapUtils.joinParams$default(mapUtils, params, null, null, false, 6, null))));
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Cache first; on a miss it searches the fragment's root view. With no root view yet, or when
     * the id is absent, it returns null without caching, so a later call tries again.
     */
    @Override
    @Nullable
    public View findViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view == null) {
                    return view;
                }
            } else {
                view = null;
                return view;
            }

            // Only non-null results reach the cache, which keeps a miss from sticking.
            cache.put(id, view);
            return view;
        } else {
            return view;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        NullChecks.checkNotNullExpressionValue(activity, HexDecryptUtils.decrypt(new byte[]{}, 254));
        ImageView topBg = (ImageView) this.findViewById(R.id.iv_top_bg);
        NullChecks.checkNotNullExpressionValue(topBg, ByteDecryptUtils.decrypt(new byte[]{}, 7));
        // Lets StatusBarUtils adjust the top background view for the status bar height.
        statusBarUtils.addStatusBarHeightIfSet(activity, topBg);
        RecyclerView topList = (RecyclerView) this.findViewById(R.id.rv_top);
        // Orientation 0 is LinearLayoutManager's horizontal mode, so the top and horizontal item
        // lists scroll sideways, while the URL list below keeps the default vertical layout.
        topList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        topList.setAdapter(this.getTopAdapter());
        RecyclerView hItemList = (RecyclerView) this.findViewById(R.id.rv_h_item);
        hItemList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        hItemList.setAdapter(this.getHItemAdapter());
        RecyclerView urlList = (RecyclerView) this.findViewById(R.id.rc_item_url);
        urlList.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        urlList.setAdapter(this.getUrlAdapter());
        // Each list gets a different ItemCatalog list, and the click handlers read back from these
        // same adapters by position.
        this.getTopAdapter().setData(ItemCatalog.instance.getPriceItemsA());
        this.getHItemAdapter().setData(ItemCatalog.instance.getPriceItemsB());
        this.getUrlAdapter().setData(ItemCatalog.instance.getPriceItemsC());
        // Each lambda captures this fragment and forwards to a static handler that takes the
        // fragment as its first argument.
        this.getTopAdapter().setOnItemClickListener((holder, view, position) -> MainFragment.onTopItemClick(this, holder, view, position));
        this.getHItemAdapter().setOnItemClickListener((holder, view, position) -> MainFragment.onHItemClick(this, holder, view, position));
        this.getUrlAdapter().setOnItemClickListener((holder, view, position) -> MainFragment.onUrlItemClick(this, holder, view, position));
        // underline the text
        ((TextView) this.findViewById(R.id.ll_beian)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ClickBinder clickBinder = ClickBinder.INSTANCE;
        TextView beian = (TextView) this.findViewById(R.id.ll_beian);
        NullChecks.checkNotNullExpressionValue(beian, ByteDecryptUtils.decrypt(new byte[]{}, 14));
        // The beian text goes through ClickBinder.throttleClickAction to Navigator with two fixed
        // strings rather than through openWebPage.
        clickBinder.throttleClickAction(beian, new ClickBinder.ClickAction() {
            @Override
            public void run() {
                Navigator.navigate$default(Navigator.INSTANCE, MainFragment.this.requireContext(), ByteDecryptUtils.decrypt(new byte[]{}, 245), ByteDecryptUtils.decrypt(new byte[]{}, 185), 0, 8, null);
            }
        });
        clickBinder = ClickBinder.INSTANCE;
        ConstraintLayout layout = (ConstraintLayout) this.findViewById(R.id.cl_left);
        NullChecks.checkNotNullExpressionValue(layout, ByteDecryptUtils.decrypt(new byte[]{}, 59));
        clickBinder.throttleClickAction(layout, new ClickBinder.ClickAction() {
            @Override
            public void run() {
                // A new map per tap is needed because openWebPage adds entries to the map it gets;
                // a shared map would carry the last timestamp and derived entry into the next
                // call's joined string.
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                MainFragment.this.openWebPage(3, params);
            }
        });
        clickBinder = ClickBinder.INSTANCE;
        layout = (ConstraintLayout) this.findViewById(R.id.cl_right);
        NullChecks.checkNotNullExpressionValue(layout, HexDecryptUtils.decrypt(new byte[]{}, 38));
        clickBinder.throttleClickAction(layout, new ClickBinder.ClickAction() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // The right area opens type 4, which takes openWebPage's last branch.
                MainFragment.this.openWebPage(4, params);
            }
        });
        clickBinder = ClickBinder.INSTANCE;
        TextView lookMore = (TextView) this.findViewById(R.id.tv_look_more);
        NullChecks.checkNotNullExpressionValue(lookMore, ByteDecryptUtils.decrypt(new byte[]{}, 250));
        clickBinder.throttleClickAction(lookMore, new ClickBinder.ClickAction() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // The look-more text opens the same type 4 page as the right area.
                MainFragment.this.openWebPage(4, params);
            }
        });
    }
}
