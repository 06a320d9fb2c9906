/*
 * Abstract activity base that pairs a layout with a ViewModel supplied by the subclass. onCreate
 * sets the layout, stores the result of initViewModel, applies a white status bar, then calls
 * initData before initView; this is the reverse of BaseActivity's order, and there is no
 * UserInfoStore registration. The same findViewById cache as BaseActivity is provided.
 */
package com.ralvitec.prices.jbbyp.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvitec.prices.jbbyp.R;

import java.util.LinkedHashMap;
import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

public abstract class BaseVMActivity<VM extends ViewModel> extends AppCompatActivity {
    public Map<Integer,View> viewCache = new LinkedHashMap();
    public void clearViewCache(){
        viewCache.clear();
    }
    @Nullable
    public View findCachedView(int id){
        View view = viewCache.get(id);
        // Missing views are not cached, so a later lookup retries findViewById.
        if (view == null){
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id,view);
            }
        }
        return view;
    }
    /**
     * Null until onCreate assigns it, and also null if initViewModel returns null.
     */
    @Nullable
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Assigned before initData and initView so both can use the view model.
        viewModel = initViewModel();
        initImmersionBar();
        initData();
        // Runs after initData, so views can be set up with data already loaded.
        initView();
    }
    public abstract void initView() ;

    public abstract int getLayoutId() ;

    public abstract void initData();

    public abstract VM initViewModel();

    public final void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_white).init();
    }

    public final void darkStatusBar(){
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_white).init();
    }
    @Nullable
    public final VM getViewModel() {
        return viewModel;
    }

    public final void setViewModel(@Nullable VM viewModel) {
        this.viewModel = viewModel;
    }

}
