/*
 * Shows an about screen: initView hands the top bar to StatusBarUtils, calls darkStatusBar, sets
 * the title, fills the version label with a decrypted prefix joined to the version name from
 * AppInfoUtils, and makes the back icon finish the activity. Views are found through
 * findCachedView, which keeps each found view in cachedViews until clearViewCache empties it;
 * initData does nothing.
 */
package com.ralvitec.prices.jbbyp.ui.acvitity;

import kotlin.Metadata;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppInfoUtils;
import unnamed.ByteDecryptUtils;
import androidx.annotation.NonNull;
import unnamed.NullChecks;
import androidx.annotation.Nullable;
import unnamed.StatusBarUtils;

@Metadata(d1 = "", d2 = {"Lcom/ralvitec/prices/jbbyp/ui/acvitity/AboutUsActivity;", "Lcom/ralvitec/prices/jbbyp/common/base/BaseActivity;", "()V", "getLayoutId", "", "initData", "", "initView", ""}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class AboutUsActivity extends BaseActivity {
    // Views already looked up by id
    @NonNull
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    // Static helper behind the back icon listener; it checks the activity argument, ignores the
    // clicked view and finishes the activity.
    public static final void onBackClick(AboutUsActivity aboutUsActivity, View view) {
        NullChecks.checkNotNullParameter(aboutUsActivity, HexDecryptUtils.decrypt(new byte[]{}, 91));
        aboutUsActivity.finish();
    }

    @Override
    public void clearViewCache() {
        cachedViews.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int id) {
        // A cached hit is returned at once; on a miss findViewById runs and only a non-null result
        // is stored, so an id absent from the layout is searched again on every call and returns
        // null.
        Map<Integer, View> map = cachedViews;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.rl_common_top);
        NullChecks.checkNotNullExpressionValue(relativeLayout, ByteDecryptUtils.decrypt(new byte[]{}, 254));
        // The top bar must be handed over before darkStatusBar runs; the title, version and back
        // views below are used straight after the cast, so each id must exist in
        // activity_about_us.
        statusBarUtils.addStatusBarHeightIfSet(this, relativeLayout);
        darkStatusBar();
        ((TextView) findCachedView(R.id.tv_common_title)).setText(HexDecryptUtils.decrypt(new byte[]{}, 134));
        ((TextView) findCachedView(R.id.tv_version)).setText(NullChecks.stringPlus(HexDecryptUtils.decrypt(new byte[]{}, 236), AppInfoUtils.INSTANCE.getVersionName(this)));
        ((ImageView) findCachedView(R.id.iv_common_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AboutUsActivity.onBackClick(AboutUsActivity.this, view);
            }
        });
    }
}
