/*
 * Builds the profile settings screen: initViews finds each row through a cached view lookup, hides
 * the delete row for some tokens, and wires throttled clicks that navigate, start activities or
 * open confirm dialogs. Both confirm dialogs, on confirmation, log an event and start the shared
 * three-second timer, whose finish clears app state and the stored user info. The timer and the
 * delete dialog live in fields so that listeners created later can reach them. The view cache is
 * emptied when the view is destroyed.
 */
package unnamed;

import android.graphics.Paint;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.R;
import com.ralvitec.prices.jbbyp.ui.acvitity.AboutUsActivity;
import com.ralvitec.prices.jbbyp.ui.acvitity.IdesActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MineFragment extends BaseFragment {

    /**
     * Created in initViews and started by either dialog's confirm listener, which assumes it is
     * already non-null.
     */
    @Nullable
    public CountDownTimer timer;
    /**
     * Holds the most recent delete dialog so its cancel listener can close that same instance; it
     * is replaced on each click.
     */
    @Nullable
    public ConfirmDialog dialog;

    /**
     * Maps a view id to its found view; only non-null results are stored, so a failed lookup is
     * retried on the next call.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views tied to the destroyed hierarchy; without this, a recreated view would
        // still be served the old, detached widgets.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    @Nullable
    public View getViewById(int viewId) {
        // A cache hit returns at once. On a miss, getView() is null before the view is created or
        // after it is destroyed, so the result is null and nothing is cached. For example, asking
        // for rl_user twice does one findViewById, then a map lookup.
        View value = viewCache.get(viewId);
        if (value == null) {
            View view = getView();
            value = view == null ? null : view.findViewById(viewId);
            if (value != null) {
                viewCache.put(viewId, value);
            }
        }
        return value;
    }

    @Nullable
    public final CountDownTimer getTimer() {
        return this.timer;
    }

    @Nullable
    public final ConfirmDialog getDialog() {
        return this.dialog;
    }

    public final void setTimer(@Nullable CountDownTimer countDownTimer) {
        this.timer = countDownTimer;
    }

    public final void setDialog(@Nullable ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mine;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        FragmentActivity hostActivity = getHostActivity();
        // The host activity and the top image must both exist before the status bar height helper
        // is applied to the image.
        NullChecks.checkNotNullValue(hostActivity, HexDecryptUtils.decrypt(new byte[]{}, 255));
        ImageView imageView = (ImageView) getViewById(R.id.iv_me_top);
        NullChecks.checkNotNullValue(imageView, HexDecryptUtils.decrypt(new byte[]{}, 222));
        statusBarUtils.addStatusBarHeightIfSet(hostActivity, imageView);
        LoginStateHolder loginStateHolder = LoginStateHolder.INSTANCE;
        FragmentActivity hostActivity2 = getHostActivity();
        NullChecks.checkNotNullValue(hostActivity2, ByteDecryptUtils.decrypt(new byte[]{}, 146));
        // Case-sensitive substring test (ignoreCase false) on the stored token; on a match the
        // delete row is hidden, while its click handler below is still attached.
        if (StringsKt.contains(loginStateHolder.getToken(hostActivity2), ByteDecryptUtils.decrypt(new byte[]{}, 199), false)) {
            RelativeLayout relativeLayout = (RelativeLayout) getViewById(R.id.rl_delete);
            NullChecks.checkNotNullValue(relativeLayout, HexDecryptUtils.decrypt(new byte[]{}, 91));
            relativeLayout.setVisibility(View.GONE);
        }
        // Runs 3000 ms with 1000 ms ticks that do nothing; only onFinish matters, so a confirmed
        // action takes effect about three seconds after confirm. Each confirm calls start() on
        // this single instance.
        this.timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long j) {
            }

            @Override
            public void onFinish() {
                // App state is cleared first, then the user info singleton; getInstance() is
                // asserted non-null before clear().
                AppStateManager.INSTANCE.clearState();
                UserInfoStore companion = UserInfoStore.INSTANCE.getInstance();
                NullChecks.checkNotNull(companion);
                companion.clear();
            }
        };
        RelativeLayout userLayout = (RelativeLayout) getViewById(R.id.rl_user);
        NullChecks.checkNotNullValue(userLayout, HexDecryptUtils.decrypt(new byte[]{}, 158));
        // Every row below follows the same pattern: look it up through the cache, assert it is
        // non-null, then register its action with throttleClickAction.
        ClickDebouncer.INSTANCE.throttleClickAction(
                userLayout,
                new ClickDebouncer.ClickAction() {
                    @Override
                    public void run() {
                        // The trailing 0, 8, null follow Kotlin's default-argument convention: bit
                        // mask 8 marks the fourth parameter as defaulted, so the 0 is a
                        // placeholder and the null is the unused marker argument.
                        Navigator.navigate$default(Navigator.INSTANCE,
                                MineFragment.this.getHostActivity(),
                                ByteDecryptUtils.decrypt(new byte[]{}, 15),
                                HexDecryptUtils.decrypt(new byte[]{}, 136),
                                0, 8, null);
                    }
                }
        );
        RelativeLayout privacyLayout = (RelativeLayout) getViewById(R.id.rl_privacy);
        NullChecks.checkNotNullValue(privacyLayout, ByteDecryptUtils.decrypt(new byte[]{}, 98));
        ClickDebouncer.INSTANCE.throttleClickAction(privacyLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                Navigator.navigate$default(Navigator.INSTANCE, MineFragment.this.getHostActivity(), HexDecryptUtils.decrypt(new byte[]{}, 181), HexDecryptUtils.decrypt(new byte[]{}, 240), 0, 8, null);
            }
        });
        RelativeLayout aboutLayout = (RelativeLayout) getViewById(R.id.rl_about);
        NullChecks.checkNotNullValue(aboutLayout, HexDecryptUtils.decrypt(new byte[]{}, 206));
        ClickDebouncer.INSTANCE.throttleClickAction(aboutLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                // The about and idea rows open activities directly with explicit intents instead
                // of going through Navigator.
                MineFragment.this.startActivity(new Intent(MineFragment.this.getHostActivity(), AboutUsActivity.class));
            }
        });
        RelativeLayout ideaLayout = (RelativeLayout) getViewById(R.id.rl_idea);
        NullChecks.checkNotNullValue(ideaLayout, ByteDecryptUtils.decrypt(new byte[]{}, 85));
        ClickDebouncer.INSTANCE.throttleClickAction(ideaLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                MineFragment.this.startActivity(new Intent(MineFragment.this.getHostActivity(), IdesActivity.class));
            }
        });
        RelativeLayout sdkLayout = (RelativeLayout) getViewById(R.id.rl_sdk);
        NullChecks.checkNotNullValue(sdkLayout, ByteDecryptUtils.decrypt(new byte[]{}, 133));
        ClickDebouncer.INSTANCE.throttleClickAction(sdkLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                Navigator.navigate$default(Navigator.INSTANCE, MineFragment.this.getHostActivity(),
                        HexDecryptUtils.decrypt(new byte[]{}, 60),
                        HexDecryptUtils.decrypt(new byte[]{}, 35),
                        0, 8, null);
            }
        });
        RelativeLayout infoLayout = (RelativeLayout) getViewById(R.id.rl_info);
        NullChecks.checkNotNullValue(infoLayout, HexDecryptUtils.decrypt(new byte[]{}, 118));
        ClickDebouncer.INSTANCE.throttleClickAction(infoLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                Navigator.navigate$default(Navigator.INSTANCE, MineFragment.this.getHostActivity(),
                        ByteDecryptUtils.decrypt(new byte[]{}, 104),
                        ByteDecryptUtils.decrypt(new byte[]{}, 211),
                        0, 8, null);
            }
        });
        RelativeLayout revocationLayout = (RelativeLayout) getViewById(R.id.rl_revocation);
        NullChecks.checkNotNullValue(revocationLayout, ByteDecryptUtils.decrypt(new byte[]{}, 73));
        ClickDebouncer.INSTANCE.throttleClickAction(revocationLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                // The activity is checked before the dialog is built; the dialog is not kept in a
                // field, so nothing in this fragment can close it later.
                FragmentActivity hostActivity3 = MineFragment.this.getHostActivity();
                NullChecks.checkNotNullValue(hostActivity3, ByteDecryptUtils.decrypt(new byte[]{}, 65));
                MineFragment mineFragment = MineFragment.this;
                RevokeDialog revokeDialog = new RevokeDialog(hostActivity3, new RevokeDialog.Listener() {

                    @Override
                    public void onConfirm() {
                        EventTracker companion = EventTracker.INSTANCE;
                        // Logs an event and starts the timer; the state clearing happens in the
                        // timer's onFinish about three seconds later.
                        companion.trackEvent(mineFragment.getHostContext(), HexDecryptUtils.decrypt(new byte[]{}, 75));
                        CountDownTimer access$getTimer = mineFragment.getTimer();
                        NullChecks.checkNotNull(access$getTimer);
                        access$getTimer.start();
                    }

                });
                revokeDialog.show();
            }
        });
        RelativeLayout deleteLayout = (RelativeLayout) getViewById(R.id.rl_delete);
        NullChecks.checkNotNullValue(deleteLayout, HexDecryptUtils.decrypt(new byte[]{}, 157));
        ClickDebouncer.INSTANCE.throttleClickAction(deleteLayout, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                // A new dialog is built on each click and stored before show(), because onCancel
                // reads it back through getDialog().
                MineFragment mineFragment = MineFragment.this;
                FragmentActivity hostActivity3 = mineFragment.getHostActivity();
                // hostActivity3 is passed without a local check; DeleteConfirmDialog checks it
                // after its superclass constructor has already received it.
                mineFragment.setDialog(new DeleteConfirmDialog(hostActivity3, new ConfirmDialog.Listener() {

                    @Override
                    public void onConfirm() {
                        EventTracker companion = EventTracker.INSTANCE;
                        companion.trackEvent(mineFragment.getHostContext(), HexDecryptUtils.decrypt(new byte[]{}, 83));
                        CountDownTimer timer = mineFragment.getTimer();
                        NullChecks.checkNotNull(timer);
                        // Confirm does not close the dialog here; only onCancel calls closeDialog.
                        timer.start();
                    }

                    @Override
                    public void onCancel() {
                        ConfirmDialog dialog = mineFragment.getDialog();
                        NullChecks.checkNotNull(dialog);
                        // Closes whatever dialog the field holds at cancel time, which is this one
                        // unless a later click replaced it.
                        dialog.closeDialog();
                    }
                }));
                Dialog dialog = MineFragment.this.getDialog();
                // The field is read back as a plain Dialog, so ConfirmDialog is a Dialog subtype
                // and show() is the framework call.
                NullChecks.checkNotNull(dialog);
                dialog.show();
            }
        });
        (((TextView) this.getViewById(R.id.ll_beian)).getPaint()).setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // This second lookup hits the cache and returns the same view whose paint was just given
        // the underline flag.
        TextView beianView = (TextView) this.getViewById(R.id.ll_beian);
        NullChecks.checkNotNullValue(beianView, HexDecryptUtils.decrypt(new byte[]{}, 10));
        ClickDebouncer.INSTANCE.throttleClickAction(beianView, new ClickDebouncer.ClickAction() {
            @Override
            public final void run() {
                Navigator.navigate$default(Navigator.INSTANCE, MineFragment.this.getHostActivity(),
                        ByteDecryptUtils.decrypt(new byte[]{}, 159),
                        ByteDecryptUtils.decrypt(new byte[]{}, 80), 0, 8, null);
            }
        });
    }
}
