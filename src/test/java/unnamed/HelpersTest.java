/*
 * Exercises the app's small helpers one at a time under Robolectric: the permission flow with its
 * dialogs, status bar sizing and colour, click limiting, menu item and view hierarchy event
 * streams, the main dispatcher, a scheduled task, HomeModel's coroutine scope and a few
 * formatters. A shared counter, raised by onGranted and by other callbacks, shows whether a
 * callback ran and how many times. Dialogs are driven by clicking the confirm view of the dialog
 * that ShadowDialog reports as the latest one.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import com.jakewharton.rxbinding.view.*;
import com.ralvitec.prices.jbbyp.R;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The helpers: permissions, status bar, clicks, menu and hierarchy events, the dispatcher, HomeModel and the small public ones. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-element array so lambdas can raise it; each test method runs on a new instance, so it
     * starts at 0.
     */
    private final int[] count = new int[1];
    /**
     * Kotlin callback that counts grants and returns Unit, as Function0 requires.
     */
    private final kotlin.jvm.functions.Function0<Unit> onGranted = () -> { count[0]++; return Unit.INSTANCE; };

    private void confirm() {
        // Clicks confirm on whichever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    }

    @Test
    public void permissionHelper() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        String[] perms = {CAMERA};
        // The request shows a PermissionDialog and asks the system at once; the callback waits for
        // the answer.
        PermissionHelper.INSTANCE.requestPermissions(activity, 1, perms, onGranted);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(perms, request.requestedPermissions);
        assertEquals(0, count[0]);

        // -1 is PERMISSION_DENIED. A denial brings up a RationaleDialog, and confirming it starts
        // an intent whose data has the package name as its scheme-specific part.
        activity.onRequestPermissionsResult(request.requestCode, perms, new int[]{-1});
        assertTrue(ShadowDialog.getLatestDialog() instanceof RationaleDialog);
        confirm();
        assertEquals(activity.getPackageName(), shadow.getNextStartedActivity().getData().getSchemeSpecificPart());
        assertEquals(0, count[0]);

        // one request at a time per activity (the result above bypasses the activity's dispatch): a fresh one
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper.INSTANCE.requestPermissions(second, 1, perms, onGranted);
        // 0 is PERMISSION_GRANTED, which runs the callback once.
        second.onRequestPermissionsResult(shadowOf(second).getLastRequestedPermission().requestCode, perms, new int[]{0});
        assertEquals(1, count[0]);

        shadowOf(app).grantPermissions(CAMERA);
        // Once the permission is granted, a request calls back at once without asking.
        PermissionHelper.INSTANCE.requestPermissions(activity, 1, perms, onGranted);
        assertEquals(2, count[0]);
        // no callback (its default) while granted, and the default (null) list: nothing to ask, no crash
        PermissionHelper.INSTANCE.requestPermissions(activity, 1, perms, null);
        PermissionHelper.requestPermissions$default(PermissionHelper.INSTANCE, activity, 1, null, null, 6, null);
        PermissionHelper.requestPermissions$default(PermissionHelper.INSTANCE, activity, 1, null, onGranted, 2, null);
        // Of the three calls above, only the last carries onGranted, which takes the count from 2
        // to 3.
        assertEquals(3, count[0]);

        // storage on SDK 35: all-files access (asked of the first external dir, which Robolectric lacks), refused
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("ext");
        PermissionHelper.INSTANCE.requestPermissions(activity, 2, null, onGranted); // app op allowed by default
        assertEquals(4, count[0]);
        PermissionHelper.INSTANCE.requestPermissions(activity, 2, null, null);
        // Ignoring the all-files app op makes isExternalStorageManager false.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        assertFalse(android.os.Environment.isExternalStorageManager());
        PermissionHelper.INSTANCE.requestPermissions(activity, 2, null, onGranted);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RationaleDialog);
        confirm();
        // With access refused, the rationale's confirm opens a page whose data string is the
        // package name, and the callback does not run.
        assertEquals(activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
        assertEquals(4, count[0]);
    }

    @Test
    public void statusBarUtils() {
        StatusBarUtils s = StatusBarUtils.INSTANCE;
        // Unit 1 is COMPLEX_UNIT_DIP, so the expected height is 24 dp in pixels.
        int h = (int) TypedValue.applyDimension(1, 24, Resources.getSystem().getDisplayMetrics());
        assertEquals(h, s.getStatusBarHeight(app));
        View fixed = new View(app), wrap = new View(app);
        fixed.setLayoutParams(new ViewGroup.LayoutParams(-1, 10));
        wrap.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        fixed.setPadding(0, 3, 0, 0);
        s.addStatusBarHeightIfSet(app, fixed);
        s.addStatusBarHeightIfSet(app, wrap);
        // A fixed height of 10 grows by the status bar height along with the top padding of 3;
        // wrap_content (-2) keeps its height and only gains padding.
        assertEquals(10 + h, fixed.getLayoutParams().height);
        assertEquals(3 + h, fixed.getPaddingTop());
        assertEquals(-2, wrap.getLayoutParams().height);
        assertEquals(h, wrap.getPaddingTop());
        View full = new View(app);
        full.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        s.addStatusBarHeight(app, full);
        // match_parent (-1) is also left alone.
        assertEquals(-1, full.getLayoutParams().height);
        assertEquals(h, full.getPaddingTop());
        View margined = new View(app);
        margined.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        s.addStatusBarTopMargin(app, margined);
        assertEquals(h, ((ViewGroup.MarginLayoutParams) margined.getLayoutParams()).topMargin);

        // Worked: alpha 0x80 (128) times 0.5 gives 0x40, while a colour with no alpha byte comes
        // out as 0x7f.
        assertEquals(0x7f123456, s.blendColorAlpha(0x123456, 0.5f));
        assertEquals(0x40123456, s.blendColorAlpha(0x80123456, 0.5f));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        s.applyWindowStatusBarColor(activity.getWindow(), 0x123456, 1f);
        // Factor 1f makes the colour fully opaque.
        assertEquals(0xff123456, activity.getWindow().getStatusBarColor());
        View decor = activity.getWindow().getDecorView();
        s.setLightStatusBar(activity, true);
        // 0x2000 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, set for true and cleared for false.
        assertEquals(0x2000, decor.getSystemUiVisibility() & 0x2000);
        s.setLightStatusBar(activity, false);
        assertEquals(0, decor.getSystemUiVisibility() & 0x2000);
    }

    @Test
    public void clickBinder() {
        View a = new View(app), b = new View(app), c = new View(app);
        ClickBinder.INSTANCE.throttleClickAction(a, () -> count[0]++);
        ClickBinder.INSTANCE.debounceClickAction(b, () -> count[0]++);
        ClickBinder.INSTANCE.throttleClicks(c, onGranted);
        // Five back-to-back clicks add only 3, so the quick repeats on a and b are not all passed
        // on.
        for (View v : new View[]{a, a, b, b, c}) v.performClick();
        assertEquals(3, count[0]);
    }

    @Test
    public void menuItemsAndHierarchyEvents() {
        RoboMenuItem item = new RoboMenuItem(app);
        boolean[] handled = {true};
        // The predicate decides whether a click is handled and emitted: the first click counts,
        // and the second, with the predicate returning false, does not.
        MenuItemKt.clicks(item, i -> handled[0]).subscribe(v -> count[0]++);
        item.click();
        handled[0] = false;
        item.click();
        assertEquals(1, count[0]);

        List<Object> kinds = new ArrayList<>();
        item.setActionView(new View(app));
        MenuItemKt.actionViewEvents(item, e -> true).subscribe(e -> kinds.add(e.kind()));
        item.expandActionView();
        item.collapseActionView();
        // Expanding and then collapsing the action view emits one event of each kind, in that
        // order.
        assertEquals(Arrays.asList(MenuItemActionViewEvent.Kind.EXPAND, MenuItemActionViewEvent.Kind.COLLAPSE), kinds);

        item.setCheckable(true);
        // The binders return actions that set the item's checked, enabled, title and visible state
        // when called.
        MenuItemKt.checked(item).call(true);
        MenuItemKt.enabled(item).call(false);
        MenuItemKt.title(item).call("t");
        MenuItemKt.visible(item).call(false);
        assertTrue(item.isChecked());
        assertFalse(item.isEnabled() || item.isVisible());
        assertEquals("t", item.getTitle());

        FrameLayout group = new FrameLayout(app);
        View child = new View(app);
        List<ViewGroupHierarchyChangeEvent> events = new ArrayList<>();
        rx.Subscription sub = rx.Observable.create(new ViewHierarchyEventSource(group)).subscribe(events::add);
        group.addView(child);
        group.removeView(child);
        assertEquals(Arrays.asList(ViewGroupHierarchyChildViewAddEvent.create(group, child),
                ViewGroupHierarchyChildViewRemoveEvent.create(group, child)), events);
        // After unsubscribe the hierarchy listener no longer reports, so the third add leaves two
        // events.
        sub.unsubscribe();
        group.addView(new View(app));
        assertEquals(2, events.size());
    }

    @Test
    public void dispatcherTaskAndHomeModel() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        Thread[] ran = new Thread[1];
        // The block runs on another thread; the latch waits up to five seconds for it.
        MainDispatcher.instance.dispatch(EmptyCoroutineContext.INSTANCE, () -> { ran[0] = Thread.currentThread(); latch.countDown(); });
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ran[0]);

        try {
            // The second lambda runs even though the action throws, and the exception still
            // escapes run.
            new ScheduledTask(() -> { throw new IllegalStateException(); }, 1L, () -> count[0]++).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(1, count[0]);
        }

        HomeModel model = new HomeModel();
        Job job = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        // fetchHomeData is called from a background thread, which the test waits on for up to five
        // seconds.
        Thread caller = new Thread(() -> model.fetchHomeData(new HashMap<>()));
        caller.start();
        caller.join(5000);
        assertEquals(1, SequencesKt.count(job.getChildren())); // posted to the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs the launched work, which leaves no child jobs.
        assertEquals(0, SequencesKt.count(job.getChildren()));
        // Finishing the work does not cancel the scope.
        assertTrue(job.isActive());
    }

    @Test
    public void smallPublicHelpers() {
        assertEquals(String.format("", (byte) 0x1f), ByteHexFormatter.INSTANCE.format((byte) 0x1f).toString());
        assertEquals("", ByteHexFormatterAlt.INSTANCE.invoke(0x1f).toString());
        // Only the low byte of 0x1ff is kept, giving 0xff.
        assertEquals((byte) 0xff, UnsignedBytes.intToUByte(0x1ff));
        assertEquals("An operation is not implemented.", new NotImplementedError().getMessage());

        List<Object> call = new ArrayList<>();
        FlowBuilder<Object> builder = (FlowBuilder<Object>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FlowBuilder.class}, (p, m, args) -> { call.add(m.getName()); call.addAll(Arrays.asList(args)); return null; });
        ParamClause<Object, Object> clause = new ParamClause<Object, Object>() { };
        BinaryFunction<Object, ResumeHandle<Object>, Object> block = (q, r) -> null;
        FlowBuilder.Defaults.onParamClauseNoParam(builder, clause, block);
        // The no-param default forwards to onParamClauseWithParam with null in the param slot and
        // with the clause and block unchanged.
        assertEquals(Arrays.asList("onParamClauseWithParam", clause, null, block), call);
    }
}
