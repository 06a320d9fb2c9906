/*
 * Abstract activity base whose onCreate runs a fixed sequence: set the layout from getLayoutId,
 * apply a white status bar, register with the UserInfoStore singleton, then call initView and
 * initData. findCachedView memoizes findViewById results by id, so subclasses can look up views
 * repeatedly cheaply.
 */
package com.ralvitec.prices.jbbyp.common.base;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvitec.prices.jbbyp.R;

import java.util.LinkedHashMap;
import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;
import androidx.annotation.Nullable;
import unnamed.UserInfoStore;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Entries are never removed automatically, so clearViewCache is needed after the content view
     * is replaced.
     */
    public Map<Integer,View> viewCache = new LinkedHashMap();

    public void clearViewCache(){
        viewCache.clear();
    }

    @Nullable
    public View findCachedView(int id){
        View view = viewCache.get(id);
        // A null result is not cached, so a later lookup of the same id calls findViewById again.
        if (view == null){
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id,view);
            }
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because view lookups depend on the inflated layout.
        setContentView(getLayoutId());
        initImmersionBar();
        UserInfoStore companion = UserInfoStore.Companion.getInstance();
        // Throws NullPointerException if UserInfoStore has no instance.
        Intrinsics.checkNotNull(companion);
        companion.register(this);
        initView();
        initData();
    }

    public abstract void initData();

    public abstract void initView() ;

    public final void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_white).init();
    }

    /**
     * Re-initializes the bar with dark icons, overriding the light-icon setup from onCreate.
     */
    public final void darkStatusBar(){
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_white).init();
    }
    public abstract int getLayoutId() ;

}
