/*
 * Feedback screen: the user picks a category in a radio group, types feedback text and an 11-digit
 * phone number, and submits them to ApiService.submitFeedback from a coroutine on the activity's
 * lifecycle scope. initView wires the page's listeners. The category listener writes feedbackType,
 * and the submit handler reads it when it builds the request map. Views are looked up through
 * findCachedView, which keeps them in cachedViews. A contact link opens a reused Dialog whose
 * buttons either dismiss it or copy text to the clipboard.
 */
package com.ralvitec.prices.jbbyp.ui.acvitity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.bean.ApiResponse;
import com.ralvitec.prices.jbbyp.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppInfo;
import kotlinx.coroutines.BuildersKt;
import unnamed.DeviceIdentifier;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ToastUtils;
import kotlin.TuplesKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;

/**
 * Description 意见反馈页
 */
public final class IdesActivity extends BaseActivity {
    /**
     * Category code sent with the feedback. It starts at ZTgd (1), the same value the rb_jy button
     * sets, and the radio listener changes it to 1, 2, 3 or 99.
     */
    public int feedbackType = ZTgd;
    private static final int ZTgd = 1;
    private static final int SBgd = 2;
    private static final int JYgd = 3;

    /**
     * Created on the first showContact call and kept, so later calls rebuild the content of the
     * same Dialog instance.
     */
    public Dialog mDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_idea;
    }

    @Override
    public void initData() {
        
    }

    /**
     * Sets up the status bar, back button, title, category radio group, the text-length warning,
     * the submit button and the contact link. Every view goes through findCachedView.
     */
    @Override
    public void initView() {
        // Pads the top bar by the status bar height before darkStatusBar styles the status bar
        // icons.
        StatusBarUtils.INSTANCE.addStatusBarHeightIfSet(this, (RelativeLayout) findCachedView(R.id.rl_common_top));
        darkStatusBar();
        ((ImageView)findCachedView(R.id.iv_common_back)).setOnClickListener(v -> {
            this.finish();
        });
        ((TextView) findCachedView(R.id.tv_common_title)).setText(HexDecryptUtils.decrypt(new byte[]{}, 114));
        ((RadioGroup)findCachedView(R.id.rg_feedback)).setOnCheckedChangeListener((group, checkedId) -> {
            // Each branch stores a category code and colours only the checked button color_383838,
            // with the other three color_888888. Example: checking rb_gz gives feedbackType 3 and
            // highlights rb_gz alone. An id not listed here leaves both the code and the colours
            // unchanged.
            switch (checkedId){
                case R.id.rb_ts:
                    feedbackType = IdesActivity.SBgd;
                    ((RadioButton) findCachedView(R.id.rb_jy)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_ts)).setTextColor(getResources().getColor(R.color.color_383838));
                    ((RadioButton) findCachedView(R.id.rb_gz)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_qt)).setTextColor(getResources().getColor(R.color.color_888888));
                    break;
                case R.id.rb_gz:
                    feedbackType = IdesActivity.JYgd;
                    ((RadioButton) findCachedView(R.id.rb_jy)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_ts)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_gz)).setTextColor(getResources().getColor(R.color.color_383838));
                    ((RadioButton) findCachedView(R.id.rb_qt)).setTextColor(getResources().getColor(R.color.color_888888));
                    break;
                case R.id.rb_jy:
                    feedbackType = IdesActivity.ZTgd;
                    ((RadioButton) findCachedView(R.id.rb_jy)).setTextColor(getResources().getColor(R.color.color_383838));
                    ((RadioButton) findCachedView(R.id.rb_ts)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_gz)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_qt)).setTextColor(getResources().getColor(R.color.color_888888));
                    break;
                case R.id.rb_qt:
                    // The "other" option uses 99 rather than one of the named constants.
                    feedbackType = 99;
                    ((RadioButton) findCachedView(R.id.rb_jy)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_ts)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_gz)).setTextColor(getResources().getColor(R.color.color_888888));
                    ((RadioButton) findCachedView(R.id.rb_qt)).setTextColor(getResources().getColor(R.color.color_383838));
                    break;
            }
        });
        ((EditText)findCachedView(R.id.et_idea)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current length and not the s argument. The toast shows on
                // every change while the text holds 200 or more characters, including deletions
                // that still leave 200 or more.
                if(((EditText)findCachedView(R.id.et_idea)).getText().length() >= 200){
                    ToastUtils.INSTANCE.show(IdesActivity.this, HexDecryptUtils.decrypt(new byte[]{}, 92));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        ((TextView)findCachedView(R.id.tv_commit)).setOnClickListener(v -> {
            // First gate: the phone must be exactly 11 characters and match isMobileNO's pattern,
            // otherwise a toast shows and nothing is sent. Example: a 10-digit entry fails here
            // before the regex is tried.
            if(!(((EditText)(findCachedView(R.id.et_phone))).getText().toString().length() == 11 && isMobileNO(((EditText)findCachedView(R.id.et_phone)).getText().toString()))) {
                ToastUtils.INSTANCE.show(this, HexDecryptUtils.decrypt(new byte[]{}, 46));
                return;
            }
            // Second gate: empty or whitespace-only feedback text is rejected, and the phone
            // checks are repeated in trimmed form.
            if(StringUtils.INSTANCE.isEmpty(((EditText)findCachedView(R.id.et_idea)).getText().toString().trim())
                    || StringUtils.INSTANCE.isEmpty(((EditText)findCachedView(R.id.et_phone)).getText().toString().trim())
                    || ((EditText)(findCachedView(R.id.et_phone))).getText().toString().length() != 11
            ){
                ToastUtils.INSTANCE.show(this, HexDecryptUtils.decrypt(new byte[]{}, 191));
                return;
            }
            // Values are read at click time, so feedbackType is whatever the radio listener last
            // stored, boxed as an Integer. The map is immutable from mapOf and only cast to the
            // mutable Map type. The coroutine below captures it.
            final Map<String, Object> params = TypeIntrinsics.asMutableMap(MapsKt.mapOf(
                    TuplesKt.to(HexDecryptUtils.decrypt(new byte[]{}, 8), this.feedbackType),
                    TuplesKt.to(HexDecryptUtils.decrypt(new byte[]{}, 2), ((EditText)findCachedView(R.id.et_idea)).getText().toString()),
                    TuplesKt.to(HexDecryptUtils.decrypt(new byte[]{}, 182), ((EditText)findCachedView(R.id.et_phone)).getText().toString()),
                    TuplesKt.to(HexDecryptUtils.decrypt(new byte[]{}, 124), DeviceIdentifier.INSTANCE.getUniqueId()),
                    TuplesKt.to(HexDecryptUtils.decrypt(new byte[]{}, 235), AppInfo.INSTANCE.get(this))
            ));
            // Suspend block that posts the feedback and closes the page on success
            final class SubmitFeedbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                /**
                 * Resume point of the state machine: 0 before the network call, 1 after the call
                 * has been issued.
                 */
                int label;

                SubmitFeedbackCoroutine(Continuation<? super SubmitFeedbackCoroutine> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object o) {
                    // Marker that submitFeedback returns when it suspends instead of finishing at
                    // once.
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    switch (this.label) {
                        case 0:
                            // On the first entry, an exception passed in through the result is
                            // rethrown before any work starts.
                            ResultKt.throwOnFailure(o);
                            ApiService service = ApiClient.INSTANCE.create(1, ApiService.class);
                            // The label is set before the call, so that when the suspended call
                            // resumes this method, execution enters case 1 with the response in o.
                            this.label = 1;
                            o = service.submitFeedback(params, this);
                            if (o == suspended) {
                                return suspended;
                            }
                            break;
                        // Resumed after submitFeedback finished. throwOnFailure rethrows a failed
                        // call, so the response handling below runs only on success.
                        case 1:
                            ResultKt.throwOnFailure(o);
                            break;
                        default:
                            // Any other label means the coroutine was resumed after it had already
                            // completed.
                            throw new IllegalStateException(HexDecryptUtils.decrypt(new byte[]{}, 178));
                    }
                    ApiResponse response = (ApiResponse) o;
                    // Only a non-null response with code 200 shows the success toast and closes
                    // the page. Any other code leaves the page open without a message.
                    if(response != null && response.getCode() == 200) {
                        ToastUtils.INSTANCE.show(IdesActivity.this, HexDecryptUtils.decrypt(new byte[]{}, 160));
                        IdesActivity.this.finish();
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // Each launch gets a fresh instance bound to its completion, so the label
                    // always starts at 0.
                    return (Continuation<Unit>) (Continuation) new SubmitFeedbackCoroutine((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                    // Entry point used by launch: it builds a new instance and runs it from label
                    // 0 with Unit as the initial result.
                    return ((SubmitFeedbackCoroutine) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // Runs on the activity's lifecycleScope, so the request is cancelled when the activity
            // is destroyed. Each tap on submit launches a separate request.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackCoroutine(null));
        });
        ((TextView)findCachedView(R.id.tv_lxkf)).setOnClickListener(v -> {
            this.showContact();
        });
    }

    /**
     * Builds the contact dialog. The content view and listeners are set again on every call, so
     * each show starts from a freshly inflated layout.
     */
    private void showContact() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.DialogTheme2);
        }
        if (mDialog != null) {
            mDialog.setContentView(R.layout.dialog_kf);
            ((TextView) (mDialog.findViewById(R.id.tv_kf2))).setText(HexDecryptUtils.decrypt(new byte[]{}, 71));
            mDialog.findViewById(R.id.iv_fock).setOnClickListener(view -> dismissDialog(mDialog, view));
            mDialog.findViewById(R.id.tv_copy).setOnClickListener(view -> copyContact(this, mDialog, view));
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }
    }

    /**
     * @param mDialog 消散对话相
     * @param view 视图
     */
    public static void dismissDialog(Dialog mDialog, View view) {
        mDialog.dismiss();
    }

    /**
     * @param context 现场
     * @param mDialog 对话框
     * @param view 视图
     */
    public static void copyContact(IdesActivity context, 
                                 Dialog mDialog,
                                 View view) {
        // The returned service is cast to ClipboardManager, so the decoded service name must
        // resolve to the clipboard service, or a ClassCastException follows. After copying, a
        // toast confirms the copy and the dialog closes.
        Object systemService = context.getSystemService(HexDecryptUtils.decrypt(new byte[]{}, 64));
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(HexDecryptUtils.decrypt(new byte[]{}, 102), HexDecryptUtils.decrypt(new byte[]{}, 234)));
        Toast.makeText(context.getApplication(), HexDecryptUtils.decrypt(new byte[]{}, 43), Toast.LENGTH_SHORT).show();
        mDialog.dismiss();
    }

    /**
     * Returns true only when the whole string matches the decoded pattern. Any exception while
     * compiling or matching is swallowed and yields false.
     */
    public final boolean isMobileNO(String mobiles) {
        boolean b = false;
        try {
            Pattern p = Pattern.compile(HexDecryptUtils.decrypt(new byte[]{}, 70));
            Matcher m = p.matcher(mobiles);
            b = m.matches();
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Empties the view cache, so the next findCachedView call looks each view up again with
     * findViewById.
     */
    @Override
    public void clearViewCache () {
        this.cachedViews.clear ();
    }
    /**
     * Maps view ids to found views. LinkedHashMap keeps them in insertion order.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    /**
     * Returns the cached view for id, falling back to findViewById on a miss.
     */
    @Override
    public View findCachedView (int id) {
        Map<Integer, View> cache = this.cachedViews;
        View view = cache.get(id);
        // A null lookup is not stored, so an id missing from the current layout is searched again
        // on every call.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
