/*
 * Checks the feedback and agreement paths against a stub HTTP server that is started fresh for
 * each test. Two tests call ApiService directly through call, which runs a suspend method under
 * runBlocking. The other two drive IdesActivity and WebActivity under Robolectric, using waitFor
 * to run main-looper work while polling for asynchronous results. up points the api.base.url
 * property at the stub's port before each test, and down clears the property and stops the server.
 */
package com.ralvitec.prices.jbbyp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.*;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralvitec.prices.jbbyp.bean.*;
import com.ralvitec.prices.jbbyp.ui.MainActivity;
import com.ralvitec.prices.jbbyp.ui.acvitity.IdesActivity;
import com.ralvitec.prices.jbbyp.web.WebActivity;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.ApiStubServer;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppStateManager;

/** Feedback (IdesActivity) and the agreement pages (WebActivity) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAgreementTest {
    /**
     * The agreement URLs the stub returns for protocol types 1 and 2.
     */
    static final String USER = "http://localhost:8089/agreement/user.html";
    static final String PRIVACY = "http://localhost:8089/agreement/privacy.html";
    ApiStubServer server;
    String base;

    @Before public void up() {
        server = ApiStubServer.start(0);
        // base is built from server.port() rather than the requested 0.
        base = "http://localhost:" + server.port() + "/";
        System.setProperty("api.base.url", base);
    }

    @After public void down() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    /**
     * Runs a suspend function to completion on the calling thread. f receives the scope and the
     * continuation to pass on, and runBlocking returns the result or rethrows the exception.
     */
    static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> f) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    static boolean waitFor(BooleanSupplier c, long ms) throws Exception {
        // The condition is checked first. Then the loop gives up once past the deadline, or else
        // idles the main looper and sleeps 20 ms; a 1000 ms wait makes about 50 rounds. It returns
        // true as soon as the condition holds.
        for (long end = System.currentTimeMillis() + ms; !c.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    @Test public void clientReachesStubServer() throws Exception {
        ApiService s = ApiClient.INSTANCE.create(1, ApiService.class);
        // Map.of builds the body. The stub records each posted body as text, which the check below
        // searches for the content field in JSON form.
        ApiResponse<Object> r = call((sc, c) -> s.submitFeedback(Map.of("type", 2, "content", "hi"), c));
        assertEquals(200, r.getCode());
        assertEquals(1, server.feedback().size());
        assertTrue(server.feedback().get(0).contains("\"content\":\"hi\""));
        // The stub lists two agreements in order: type 1 with USER, then type 2 with PRIVACY.
        ApiResponse<List<AgreementResponse>> a = call((sc, c) -> s.getAgreementList(c));
        assertEquals(200, a.getCode());
        assertEquals(2, a.getData().size());
        assertEquals(1, (int) a.getData().get(0).getProtocolType());
        assertEquals(USER, a.getData().get(0).getProtocolUrl());
        assertEquals(2, (int) a.getData().get(1).getProtocolType());
        assertEquals(PRIVACY, a.getData().get(1).getProtocolUrl());
    }

    @Test public void stubErrorPaths() throws Exception {
        // empty body: HTTP 200 with code 400, which the app treats as not-ok (only code 200 finishes/stores)
        HttpURLConnection h = (HttpURLConnection) new URL(base + "api/feedback").openConnection();
        h.setRequestMethod("POST");
        h.setDoOutput(true);
        // Closing the output without writing sends an empty POST body.
        h.getOutputStream().close();
        assertEquals(200, h.getResponseCode());
        ApiResponse<?> r = new Gson().fromJson(new InputStreamReader(h.getInputStream()), ApiResponse.class);
        assertEquals(400, r.getCode());
        assertNull(r.getData());
        // The rejected post leaves nothing recorded.
        assertTrue(server.feedback().isEmpty());
        // server down: the suspend call throws (WebActivity catches it and reloads)
        server.stop();
        ApiService s = ApiClient.INSTANCE.create(1, ApiService.class);
        assertThrows(java.io.IOException.class, () -> call((sc, c) -> s.getAgreementList(c)));
    }

    @Test public void ideasFromMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_bootom_tab)).getTabAt(2).select();
        // Idling the main looper lets the tab change settle before the click.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a click listener ran.
        assertTrue(main.findViewById(R.id.rl_idea).performClick());
        // The click must have started an activity, and getNextStartedActivity returns that intent
        // for inspection.
        Intent in = shadowOf(main).getNextStartedActivity();
        assertEquals(IdesActivity.class.getName(), in.getComponent().getClassName());
        IdesActivity a = Robolectric.buildActivity(IdesActivity.class, in).setup().get();
        int on = a.getColor(R.color.color_383838), off = a.getColor(R.color.color_888888);
        // Buttons and feedback types pair by index: rb_ts is 2, rb_gz 3, rb_qt 99 and rb_jy 1.
        int[] ids = {R.id.rb_ts, R.id.rb_gz, R.id.rb_qt, R.id.rb_jy}, types = {2, 3, 99, 1};
        for (int i = 0; i < ids.length; i++) {
            ((RadioButton) a.findViewById(ids[i])).performClick();
            assertEquals(types[i], a.feedbackType);
            // After each click, exactly the clicked button uses the on color and the other three
            // use the off color.
            for (int id : ids) {
                assertEquals(id == ids[i] ? on : off, ((RadioButton) a.findViewById(id)).getCurrentTextColor());
            }
        }
        ((EditText) a.findViewById(R.id.et_idea)).setText("x".repeat(200));
        // Entering 200 characters already shows one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        // phone pattern is hidden ("" here): no 11-digit phone passes, so the post is unreachable from the form
        for (String phone : new String[] {"", "123", "13800138000"}) {
            ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
            a.findViewById(R.id.tv_commit).performClick();
            assertFalse(a.isFinishing());
        }
        // Each of the three commits adds one toast, so the count goes from 1 to 4.
        assertEquals(4, ShadowToast.shownToastCount());
        assertFalse(a.isMobileNO("13800138000"));
        assertTrue(server.feedback().isEmpty());

        a.findViewById(R.id.tv_lxkf).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shown is the same object the activity keeps in mDialog.
        assertSame(a.mDialog, d);
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.tv_kf2));
        // clipboard service name is hidden ("" here): getSystemService("") is null, so tv_copy throws NPE
        assertNull(a.getSystemService(""));
        assertThrows(NullPointerException.class, () -> d.findViewById(R.id.tv_copy).performClick());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing reached the clipboard, and the dialog stays open after the failed click.
        assertFalse(cm.hasPrimaryClip());
        assertTrue(d.isShowing());
        // iv_fock closes the dialog.
        d.findViewById(R.id.iv_fock).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * Builds a WebActivity through setup, which runs create, start and resume, with one string
     * extra on the intent.
     */
    static WebActivity web() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("", "");
        return Robolectric.buildActivity(WebActivity.class, in).setup().get();
    }

    static String loaded(WebActivity w) {
        // The shadow WebView reports the last URL it was asked to load.
        return shadowOf((WebView) w.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test public void agreementPages() throws Exception {
        AppStateManager st = AppStateManager.INSTANCE;
        // nothing stored: url "" has hashCode 0, initData's switch falls to the default and loads "" (no fetch)
        WebActivity w = web();
        assertEquals("", w.url);
        assertEquals("", loaded(w));
        // A false result means nothing was stored under the key within one second.
        assertFalse(waitFor(() -> st.getString("") != null, 1000));
        // the fetch (unreachable from initData here) run directly: type 2 overwrites type 1 under key "",
        // then loadWebView's first branch ("" == "") loads the stored URL
        java.lang.reflect.Method m = WebActivity.class.getDeclaredMethod("getAgreementList");
        // getAgreementList is private, so it is called through reflection.
        m.setAccessible(true);
        m.invoke(w);
        // The fetch finishes asynchronously, so waitFor allows up to five seconds while idling the
        // main looper.
        assertTrue(waitFor(() -> PRIVACY.equals(loaded(w)), 5000));
        assertEquals(PRIVACY, st.getString(""));
        // URL stored: initData still loads "" (not the stored URL), fetches nothing; a reload loads it
        st.saveString("", USER);
        WebActivity w2 = web();
        assertEquals("", loaded(w2));
        // A false result means the stored USER stayed unchanged for the whole second, so the new
        // activity fetched nothing.
        assertFalse(waitFor(() -> !USER.equals(st.getString("")), 1000));
        // reloadWebView is static and takes the activity to reload.
        WebActivity.reloadWebView(w2);
        assertEquals(USER, loaded(w2));
        // nothing stored: loadWebView loads its hidden default ""
        st.clearState();
        WebActivity.reloadWebView(w2);
        assertEquals("", loaded(w2));
    }
}
