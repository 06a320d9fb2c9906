/*
 * Opens MainActivity on the Mine tab before each test and checks where each row leads, the About
 * page, revoking consent and deleting the account. openMine selects tab index 2 and idles the main
 * looper so the fragment is visible before its view is read, and clickAndGetStarted pops the next
 * started intent so each click is checked only against what it launched. The revoke and delete
 * tests advance the looper clock in steps to show that stored state survives until the delay runs
 * out and is then cleared as the activity finishes.
 */
package com.ralvitec.prices.jbbyp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralvitec.prices.jbbyp.ui.MainActivity;
import com.ralvitec.prices.jbbyp.ui.acvitity.*;
import com.ralvitec.prices.jbbyp.web.WebActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.*;

/** The Mine tab: its links, About, revoking consent and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private MainActivity main;
    private View root;

    @Before
    public void openMine() {
        // A new activity for each test, so dialogs and started intents from other tests are not
        // seen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_bootom_tab)).getTabAt(2).select();
        // Commits the tab's fragment transaction; without it the Mine fragment would not be
        // visible yet.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(main.getMineFrag().isVisible());
        // requireView throws if the fragment has no view, so later lookups never start from null.
        root = main.getMineFrag().requireView();
    }

    private String clickAndGetStarted(int id) {
        root.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Null when the click started nothing, which makes assertEquals fail with a readable
        // message.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void linksOpenPagesAndAbout() {
        // All five rows open WebActivity; each call pops its own intent, so a row that started two
        // pages would show up at the next row.
        for (int id : new int[] {R.id.rl_user, R.id.rl_privacy, R.id.rl_sdk, R.id.rl_info, R.id.ll_beian}) {
            assertEquals(WebActivity.class.getName(), clickAndGetStarted(id));
        }
        // The feedback row opens IdesActivity.
        assertEquals(IdesActivity.class.getName(), clickAndGetStarted(R.id.rl_idea));
        root.findViewById(R.id.rl_about).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // About shows the version name as plain text.
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.iv_common_back).performClick();
        assertTrue(activity.isFinishing());
    }

    // Robolectric 4.18 runs the real CountDownTimer on the main looper (robolectric.useRealCountDownTimer defaults to true)
    @Test
    public void revokeLogsThenClearsStateAndClosesAfterThreeSeconds() {
        // A marker value, so that the clear after the delay can be observed.
        AppStateManager.INSTANCE.saveString("k", "v");
        root.findViewById(R.id.rl_revocation).performClick();
        // The cast fails if the revoke row shows any other dialog type.
        RevokeDialog dialog = (RevokeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirming logs a line starting with onEvent at once, before the delayed clear.
        assertTrue(ShadowLog.getLogsForTag("UMeng").stream().anyMatch(l -> l.msg.startsWith("onEvent")));
        // At 2900 ms the marker is still stored and the activity is alive; the next 100 ms reach
        // 3000 ms, when the clear and the finish both happen.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("v", AppStateManager.INSTANCE.getString("k"));
        assertFalse(main.isFinishing());
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(AppStateManager.INSTANCE.getString("k"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void deleteIsHiddenForAnyTokenAndCancelOnlyClosesDialog() {
        // The hidden mark decodes to "", which every token contains, so a stored token changes nothing
        AppStateManager.INSTANCE.saveString("token", "user-token");
        // Rebuilt after saving the token, so the Mine view is created with a token present.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_bootom_tab)).getTabAt(2).select();
        shadowOf(main.getMainLooper()).idle();
        root = main.getMineFrag().requireView();
        View delete = root.findViewById(R.id.rl_delete);
        // The row is hidden, yet performClick still runs its listener.
        assertEquals(View.GONE, delete.getVisibility());

        delete.performClick();
        // The fragment keeps the dialog it showed, which lets the test reuse it after cancel.
        ConfirmDialog dialog = main.getMineFrag().getDialog();
        assertTrue(dialog instanceof DeleteConfirmDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Four seconds pass after cancel without a finish or a clear, so cancel schedules nothing.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(main.isFinishing());
        assertEquals("user-token", AppStateManager.INSTANCE.getString("token"));

        // Reopens the same dialog to test confirm.
        dialog.show();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Three seconds after confirm the token is gone and the activity is finishing.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(AppStateManager.INSTANCE.getString("token"));
        assertTrue(main.isFinishing());
    }
}
