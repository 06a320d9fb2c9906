/*
 * Runs a screen with three tab pages, switched by a bottom TabLayout whose tabs are built from a
 * names array and two icon arrays read in the same position order. Each page is a fragment created
 * once, added to the fl_express_check container and then only hidden or shown, so it survives tab
 * switches. initView must run before any tab event: it reuses fragments restored by the fragment
 * manager, loads the icon arrays, builds the tabs and only then registers the selection listener.
 * The icon arrays are recycled in onDestroy, and view lookups go through a map keyed by view id.
 */
package com.ralvitec.prices.jbbyp.ui;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ByteDecryptUtils;
import unnamed.MainFragment;
import unnamed.MineFragment;
import androidx.annotation.NonNull;
import unnamed.NullChecks;
import androidx.annotation.Nullable;
import unnamed.TravelStrategyFragment;

public final class MainActivity extends BaseActivity {

    /**
     * One instance per tab page; each stays null until it is first shown, restored or set, and
     * hideFragment and showFragment rely on null meaning "never added".
     */
    @Nullable
    public MainFragment mainFrag;

    @Nullable
    public MineFragment mineFrag;

    @Nullable
    public TravelStrategyFragment travelStrategyFrag;

    /**
     * Icon resource ids indexed by tab position, in the same order as R.array.tabs_names;
     * selectimages is used for the active tab and unselectimages for the rest.
     */
    @Nullable
    public TypedArray selectimages;

    @Nullable
    public TypedArray unselectimages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // After a recreation the fragment manager holds the restored tabs: reuse them and show Home again
        for (Fragment restored : this.getSupportFragmentManager().getFragments()) {
            if (restored instanceof MainFragment) {
                this.mainFrag = (MainFragment) restored;
            } else if (restored instanceof TravelStrategyFragment) {
                this.travelStrategyFrag = (TravelStrategyFragment) restored;
            } else if (restored instanceof MineFragment) {
                this.mineFrag = (MineFragment) restored;
            }
        }
        // No restored main page means a fresh start, so it is added directly without any hiding;
        // otherwise the restored pages are all in the container and must be hidden except the
        // first.
        if (this.mainFrag == null) {
            this.mainFrag = new MainFragment();
            this.setDefaultFragment();
        } else {
            // Matches the content to the tab UI, because addTab leaves tab 0 styled as selected.
            this.showFragment(0);
        }
        // Loaded before addTab and before the listener is registered, since both read these arrays
        // by tab position.
        this.selectimages = this.getResources().obtainTypedArray(R.array.select_images);
        this.unselectimages = this.getResources().obtainTypedArray(R.array.unselect_images);
        this.addTab(this.selectimages, this.unselectimages);
        ((TabLayout) this.findCachedView(R.id.main_bootom_tab)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
                NullChecks.checkNotNull(tab);
                View customView = tab.getCustomView();
                NullChecks.checkNotNull(customView);
                ((TextView) customView.findViewById(R.id.tv_tab))
                        .setTextColor(MainActivity.this.getResources().getColor(R.color.color_CCCCCC));
                View iconParent = tab.getCustomView();
                NullChecks.checkNotNull(iconParent);
                ImageView icon = (ImageView) iconParent.findViewById(R.id.iv_tab);
                TypedArray images = MainActivity.this.getUnselectimages();
                NullChecks.checkNotNull(images);
                icon.setImageResource(images.getResourceId(tab.getPosition(), 0));
            }

            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                NullChecks.checkNotNull(tab);
                View customView = tab.getCustomView();
                NullChecks.checkNotNull(customView);
                ((TextView) customView.findViewById(R.id.tv_tab))
                        .setTextColor(MainActivity.this.getResources().getColor(R.color.color_accent));
                View iconParent = tab.getCustomView();
                NullChecks.checkNotNull(iconParent);
                ImageView icon = (ImageView) iconParent.findViewById(R.id.iv_tab);
                TypedArray images = MainActivity.this.getSelectimages();
                NullChecks.checkNotNull(images);
                icon.setImageResource(images.getResourceId(tab.getPosition(), 0));
                MainActivity.showFragmentFor(MainActivity.this, tab.getPosition());
            }

            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }
        });
    }

    @Nullable
    public final MainFragment getMainFrag() {
        return this.mainFrag;
    }

    public final void setMainFrag(@Nullable MainFragment mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Nullable
    public final MineFragment getMineFrag() {
        return this.mineFrag;
    }

    public final void setMineFrag(@Nullable MineFragment mineFrag) {
        this.mineFrag = mineFrag;
    }

    @Nullable
    public final TravelStrategyFragment getTravelStrategyFrag() {
        return this.travelStrategyFrag;
    }

    public final void setTravelStrategyFrag(@Nullable TravelStrategyFragment travelStrategyFrag) {
        this.travelStrategyFrag = travelStrategyFrag;
    }

    @Nullable
    public final TypedArray getSelectimages() {
        return this.selectimages;
    }

    public final void setSelectimages(@Nullable TypedArray selectimages) {
        this.selectimages = selectimages;
    }

    @Nullable
    public final TypedArray getUnselectimages() {
        return this.unselectimages;
    }

    public final void setUnselectimages(@Nullable TypedArray unselectimages) {
        this.unselectimages = unselectimages;
    }

    /**
     * Hides every page that exists, then shows the requested one, creating and adding it on first
     * use. Example: the first switch to position 1 hides the main page, creates a
     * TravelStrategyFragment, stores it in travelStrategyFrag and adds it to the container; a
     * later switch to 1 only shows it. A position other than 0 to 2 hides all pages and shows
     * none.
     */
    private final void showFragment(int position) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        NullChecks.checkNotNullParameter(transaction, ByteDecryptUtils.decrypt(new byte[]{}, 162));
        this.hideFragment(transaction);
        Fragment frag;

        switch (position) {
            case 0:
                frag = (Fragment) this.mainFrag;
                if (this.mainFrag != null) {
                    NullChecks.checkNotNull(frag);
                    transaction.show(frag);
                } else {
                    frag = (Fragment) (new MainFragment());
                    this.mainFrag = (MainFragment) frag;
                    NullChecks.checkNotNull(frag);
                    transaction.add(R.id.fl_express_check, frag);
                }
                break;
            case 1:
                frag = (Fragment) this.travelStrategyFrag;
                if (this.travelStrategyFrag != null) {
                    NullChecks.checkNotNull(frag);
                    transaction.show(frag);
                } else {
                    frag = (Fragment) (new TravelStrategyFragment());
                    this.travelStrategyFrag = (TravelStrategyFragment) frag;
                    NullChecks.checkNotNull(frag);
                    transaction.add(R.id.fl_express_check, frag);
                }
                break;
            case 2:
                frag = (Fragment) this.mineFrag;
                if (this.mineFrag != null) {
                    NullChecks.checkNotNull(frag);
                    transaction.show(frag);
                } else {
                    frag = (Fragment) (new MineFragment());
                    this.mineFrag = (MineFragment) frag;
                    NullChecks.checkNotNull(frag);
                    transaction.add(R.id.fl_express_check, frag);
                }
                break;
        }
        // One commit applies the hides together with the show or add, so no two pages are visible
        // between steps.
        transaction.commit();
    }

    /**
     * Builds one tab per entry of R.array.tabs_names, inflating view_tab for each and setting its
     * text and icon by position; both icon arrays need at least as many entries as there are
     * names.
     */
    private final void addTab(TypedArray selectimages, TypedArray unselectimages) {
        String[] names = this.getResources().getStringArray(R.array.tabs_names);
        NullChecks.checkNotNullParameter(names, ByteDecryptUtils.decrypt(new byte[]{}, 228));
        int iterator = names.length;

        for (int i = 0; i < iterator; ++i) {
            int position = i;
            String[] names2 = this.getResources().getStringArray(R.array.tabs_names);
            NullChecks.checkNotNullParameter(names2, ByteDecryptUtils.decrypt(new byte[]{}, 8));
            // Inflated with no parent because the view is handed to the tab as its custom view,
            // which the listener later reads back through getCustomView.
            View tabView = this.getLayoutInflater().inflate(R.layout.view_tab, null);
            ImageView tabIcon = (ImageView) tabView.findViewById(R.id.iv_tab);
            // The first tab starts selected, the others unselected
            if (i == 0) {
                TypedArray icons = selectimages;
                NullChecks.checkNotNull(selectimages);
                tabIcon.setImageResource(icons.getResourceId(position, 0));
                ((TextView) tabView.findViewById(R.id.tv_tab)).setTextColor(this.getResources().getColor(R.color.color_accent));
            } else {
                TypedArray icons = unselectimages;
                NullChecks.checkNotNull(unselectimages);
                tabIcon.setImageResource(icons.getResourceId(position, 0));
                ((TextView) tabView.findViewById(R.id.tv_tab)).setTextColor(this.getResources().getColor(R.color.color_CCCCCC));
            }

            ((TextView) tabView.findViewById(R.id.tv_tab)).setText((CharSequence) names2[position]);
            // The tab layout is fetched through the view cache, so only the first lookup calls
            // findViewById.
            TabLayout tabLayout = (TabLayout) this.findCachedView(R.id.main_bootom_tab);
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            NullChecks.checkNotNullParameter(tab, HexDecryptUtils.decrypt(new byte[]{}, 186));
            tabLayout = (TabLayout) this.findCachedView(R.id.main_bootom_tab);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Adds mainFrag to the container without hiding anything, so it expects mainFrag to be set
     * already and no other page to be present, as on a fresh start.
     */
    private final void setDefaultFragment() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        NullChecks.checkNotNullParameter(transaction, HexDecryptUtils.decrypt(new byte[]{}, 219));
        MainFragment defaultFrag = this.mainFrag;
        NullChecks.checkNotNull(defaultFrag);
        transaction.add(R.id.fl_express_check, (Fragment) defaultFrag).commit();
    }

    /**
     * Pages still null were never added, so only existing ones are added to the transaction as
     * hides.
     */
    private final void hideFragment(FragmentTransaction transaction) {
        if (this.mainFrag != null) {
            Fragment mainFragment = (Fragment) this.mainFrag;
            NullChecks.checkNotNull(mainFragment);
            transaction.hide(mainFragment);
        }

        if (this.travelStrategyFrag != null) {
            Fragment travelFragment = (Fragment) this.travelStrategyFrag;
            NullChecks.checkNotNull(travelFragment);
            transaction.hide(travelFragment);
        }

        if (this.mineFrag != null) {
            Fragment mineFragment = (Fragment) this.mineFrag;
            NullChecks.checkNotNull(mineFragment);
            transaction.hide(mineFragment);
        }

    }

    /**
     * Frees both typed arrays when the screen is destroyed; no tab callback may read them after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TypedArray images = this.selectimages;
        NullChecks.checkNotNull(images);
        images.recycle();
        images = this.unselectimages;
        NullChecks.checkNotNull(images);
        images.recycle();
    }

    @Override
    public void clearViewCache() {
        this.cachedViews.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int resId) {
        View result = (View) this.cachedViews.get(resId);
        if (result == null) {
            result = this.findViewById(resId);
            if (result == null) {
                result = null;
                return result;
            }

            this.cachedViews.put(resId, result);
        }

        return result;
    }

    // Lets the tab listener switch the shown fragment
    public static final void showFragmentFor(MainActivity activity, int position) {
        activity.showFragment(position);
    }

    /**
     * View cache keyed by resource id, filled lazily by findCachedView and emptied by
     * clearViewCache.
     */
    @NonNull
    public Map<Integer, View> cachedViews = new LinkedHashMap();

}
