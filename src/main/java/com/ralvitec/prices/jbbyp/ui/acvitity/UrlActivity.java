/*
 * Shows a page whose title and image come from the launching intent. initView gives tv_url_title a
 * status bar top margin, calls darkStatusBar and makes the back icon finish the activity, then
 * reads a string extra for the title and an int extra used as an image resource id. initData does
 * nothing, and views are looked up through findCachedView, which keeps each found view in
 * cachedViews until clearViewCache.
 */
package com.ralvitec.prices.jbbyp.ui.acvitity;

import kotlin.Metadata;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ByteDecryptUtils;
import androidx.annotation.NonNull;
import unnamed.NullChecks;
import androidx.annotation.Nullable;
import unnamed.StatusBarUtils;

@Metadata(d1 = "", d2 = {"Lcom/ralvitec/prices/jbbyp/ui/acvitity/UrlActivity;", "Lcom/ralvitec/prices/jbbyp/common/base/BaseActivity;", "()V", "getLayoutId", "", "initData", "", "initView", ""}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class UrlActivity extends BaseActivity {
    // Views already looked up by id
    @NonNull
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public static final void onBackClick(UrlActivity urlActivity, View view) {
        NullChecks.checkNotNullParameter(urlActivity, HexDecryptUtils.decrypt(new byte[]{}, 50));
        urlActivity.finish();
    }

    @Override
    public void clearViewCache() {
        cachedViews.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int id) {
        // A cached hit is returned at once; on a miss findViewById runs, and only a non-null view
        // is stored, so an absent id returns null on every call.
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
        return R.layout.act_url;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        TextView textView = (TextView) findCachedView(R.id.tv_url_title);
        NullChecks.checkNotNullExpressionValue(textView, HexDecryptUtils.decrypt(new byte[]{}, 213));
        // The same tv_url_title view that gets the margin here later receives the title text from
        // the intent.
        statusBarUtils.addStatusBarTopMargin(this, textView);
        darkStatusBar();
        ((ImageView) findCachedView(R.id.iv_url_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UrlActivity.onBackClick(UrlActivity.this, view);
            }
        });
        // Extras are read only when an intent is present; a missing string extra gives the title
        // null, and a missing int extra passes the default -1 to setImageResource.
        Intent intent = getIntent();
        if (intent != null) {
            ((TextView) findCachedView(R.id.tv_url_title)).setText(intent.getStringExtra(ByteDecryptUtils.decrypt(new byte[]{}, 120)));
            ((ImageView) findCachedView(R.id.iv_url_source)).setImageResource(intent.getIntExtra(HexDecryptUtils.decrypt(new byte[]{}, 99), -1));
        }
    }
}
