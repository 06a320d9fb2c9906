/*
 * Shows one travel detail page chosen by a city id string. Companion.start stores the id in the
 * static detailsType and then launches the activity; initView sets up the top bar and back button,
 * and initData calls loadCityView, which inflates the layout picked by getCityLayoutResId into the
 * scroll view. Because detailsType is static, it is shared by every instance, and a page shows
 * whatever id was stored last. Views are found through findCachedView, which keeps each found view
 * by id until clearViewCache.
 */
package com.ralvitec.prices.jbbyp.ui.acvitity;

import kotlin.Metadata;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ByteDecryptUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import unnamed.NullChecks;
import androidx.annotation.Nullable;
import unnamed.StatusBarUtils;

@Metadata(d1 = "", d2 = {"Lcom/ralvitec/prices/jbbyp/ui/acvitity/TravelDetailsActivity;", "Lcom/ralvitec/prices/jbbyp/common/base/BaseActivity;", "()V", "createCityView", "Landroid/view/View;", "cityId", "", "getCityLayoutResId", "", "getLayoutId", "initData", "", "initView", "loadCityView", "setupClickListeners", "setupTopBar", "Companion", ""}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class TravelDetailsActivity extends BaseActivity {
    @NonNull
    public static final String defaultKey = HexDecryptUtils.decrypt(new byte[]{}, 211);
    @NonNull
    public static final TravelDetailsActivity.Companion companion = new TravelDetailsActivity.Companion(null);
    // Id of the page to show next, starting from a decrypted default; in this class only
    // setDetailsType changes it, and loadCityView reads it.
    @NonNull
    public static String detailsType = ByteDecryptUtils.decrypt(new byte[]{}, 2);
    // Views already looked up by id
    @NonNull
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public static final void setDetailsType(String type) {
        detailsType = type;
    }

    public static final void onBackClick(TravelDetailsActivity travelDetailsActivity, View view) {
        NullChecks.checkNotNullParameter(travelDetailsActivity, ByteDecryptUtils.decrypt(new byte[]{}, 17));
        travelDetailsActivity.finish();
    }

    // Inflating with a null root and attachToRoot false leaves the view without parent-made layout
    // params, so the -1, -1 params (MATCH_PARENT in both dimensions) are set explicitly to make
    // the page fill the scroll view.
    private final View createCityView(String cityId) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        View inflate = LayoutInflater.from(this).inflate(getCityLayoutResId(cityId), null, false);
        inflate.setLayoutParams(layoutParams);
        NullChecks.checkNotNullExpressionValue(inflate, HexDecryptUtils.decrypt(new byte[]{}, 76));
        return inflate;
    }

    // Compares the hashCode first and then confirms with equals, since different strings can share
    // a hash; five known ids map to layouts two through six, and any other id, including one whose
    // hash matches but whose text differs, falls back to view_lygl_details_one. For example "x"
    // hashes to 120, matches no case and gets view_lygl_details_one.
    private final int getCityLayoutResId(String cityId) {
        int hashCode = cityId.hashCode();
        if (hashCode != -747385589) {
            if (hashCode != 3678942) {
                if (hashCode != 5259526) {
                    if (hashCode != 742637738) {
                        if (hashCode != 995776564) {
                            return R.layout.view_lygl_details_one;
                        }
                        if (!cityId.equals(ByteDecryptUtils.decrypt(new byte[]{}, 245))) {
                            return R.layout.view_lygl_details_one;
                        }
                        return R.layout.view_lygl_details_six;
                    } else if (!cityId.equals(HexDecryptUtils.decrypt(new byte[]{}, 104))) {
                        return R.layout.view_lygl_details_one;
                    } else {
                        return R.layout.view_lygl_details_three;
                    }
                } else if (!cityId.equals(HexDecryptUtils.decrypt(new byte[]{}, 81))) {
                    return R.layout.view_lygl_details_one;
                } else {
                    return R.layout.view_lygl_details_four;
                }
            } else if (!cityId.equals(HexDecryptUtils.decrypt(new byte[]{}, 228))) {
                return R.layout.view_lygl_details_one;
            } else {
                return R.layout.view_lygl_details_five;
            }
        } else if (!cityId.equals(ByteDecryptUtils.decrypt(new byte[]{}, 46))) {
            return R.layout.view_lygl_details_one;
        } else {
            return R.layout.view_lygl_details_two;
        }
    }

    // NestedScrollView accepts only one direct child, so this must run once per activity instance;
    // a second call throws IllegalStateException.
    private final void loadCityView() {
        ((NestedScrollView) findCachedView(R.id.sv_lygl_details)).addView(createCityView(detailsType));
    }

    private final void setupClickListeners() {
        ((ImageView) findCachedView(R.id.iv_lygl_details_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TravelDetailsActivity.onBackClick(TravelDetailsActivity.this, view);
            }
        });
    }

    // Hands rl_lygl_details_top to StatusBarUtils before calling darkStatusBar; that id must exist
    // in activity_lygl_details.
    private final void setupTopBar() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.rl_lygl_details_top);
        NullChecks.checkNotNullExpressionValue(relativeLayout, ByteDecryptUtils.decrypt(new byte[]{}, 211));
        statusBarUtils.addStatusBarHeightIfSet(this, relativeLayout);
        darkStatusBar();
    }

    @Override
    public void clearViewCache() {
        cachedViews.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int id) {
        // A cached hit is returned at once; a miss falls back to findViewById, and only non-null
        // results are stored, so missing ids return null and are searched again each time.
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
        return R.layout.activity_lygl_details;
    }

    @Override
    public void initData() {
        loadCityView();
    }

    @Override
    public void initView() {
        // Only the top bar and back button are set up here; the page content is added later by
        // initData through loadCityView.
        setupTopBar();
        setupClickListeners();
    }

    // Holds the static start entry; the constructor taking DefaultConstructorMarker just delegates
    // to the no-argument one.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are checked, then the id is stored before startActivity so that
         * loadCityView in the new instance reads it; the intent carries no extras, so the id
         * reaches the activity only through the static field.
         */
        public final void start(@NonNull Activity activity, @NonNull String str) {
            NullChecks.checkNotNullParameter(activity, ByteDecryptUtils.decrypt(new byte[]{}, 36));
            NullChecks.checkNotNullParameter(str, HexDecryptUtils.decrypt(new byte[]{}, 225));
            TravelDetailsActivity.setDetailsType(str);
            activity.startActivity(new Intent(activity, TravelDetailsActivity.class));
        }
    }
}
