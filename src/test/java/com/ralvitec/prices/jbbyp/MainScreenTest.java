/*
 * Drives MainActivity under Robolectric on a fixed 360x640dp screen and checks the bottom tab bar,
 * the three Home lists and the screen each tap opens, and then WebActivity on its own. start
 * builds a fresh resumed activity for each test and drains the main looper, so fragment
 * transactions and list layouts are finished before any assertion reads views. Small helpers turn
 * a view into the resource id its drawable came from, fetch the laid-out row at an adapter
 * position, and pop the next started Intent. assertTabs checks that the tab bar's colours and
 * icons agree with which fragment is visible in the shared container, and select reaches that
 * state through a real tab selection.
 */
package com.ralvitec.prices.jbbyp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralvitec.prices.jbbyp.bean.ItemBean;
import com.ralvitec.prices.jbbyp.ui.MainActivity;
import com.ralvitec.prices.jbbyp.ui.acvitity.UrlActivity;
import com.ralvitec.prices.jbbyp.web.WebActivity;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ItemCatalog;

/** Home screen of MainActivity: bottom tabs, the Home lists and where their taps lead; WebActivity alone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest {
    // Every hidden string (extra keys, url prefixes) comes back "" from the HexDecryptUtils stand-in.
    private ActivityController<MainActivity> controller;
    /**
     * Reassigned after controller.recreate(), because the old instance is destroyed and its views
     * are gone.
     */
    private MainActivity a;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views are attached before the test touches them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper; without it, posted fragment
        // commits and RecyclerView layout passes would not have happened yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int resOf(ImageView v) {
        // Reads the resource id the drawable was inflated from; the list tests compare it with
        // ItemBean.getUrl, so a row's image comes from the int that getUrl returns.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private RecyclerView rv(int id) {
        return a.findViewById(id);
    }

    private static View row(RecyclerView rv, int pos) {
        // Null when the position has not been laid out, for example a row off screen, so the
        // assertion gives a readable failure instead of a NullPointerException.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos + " laid out", h);
        return h.itemView;
    }

    /** The next started activity is WebActivity with one extra "" = openWebPage's url: "" + "=" + json("=" + millis). */
    private void assertOpenedWebPage(long t0) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Collections.singleton(""), i.getExtras().keySet());
        Matcher m = Pattern.compile("=\"\\\\u003d(\\d+)\"").matcher(i.getStringExtra(""));
        assertTrue(i.getStringExtra(""), m.matches());
        long t = Long.parseLong(m.group(1));
        // The timestamp must fall between the moment just before the tap and now, which shows it
        // is taken at tap time rather than reused.
        assertTrue(t >= t0 && t <= System.currentTimeMillis());
    }

    private void assertTabs(int selected) {
        TabLayout tabs = a.findViewById(R.id.main_bootom_tab);
        // Three tabs, 0 Home, 1 Travel and 2 Mine, in the same order as frags below.
        for (int p = 0; p < 3; p++) {
            View v = tabs.getTabAt(p).getCustomView();
            boolean on = p == selected;
            assertEquals(a.getColor(on ? R.color.color_accent : R.color.color_CCCCCC),
                    ((TextView) v.findViewById(R.id.tv_tab)).getCurrentTextColor());
            // The expected icon is the resource id at index p of the selected or unselected icon
            // array that the activity exposes.
            assertEquals((on ? a.getSelectimages() : a.getUnselectimages()).getResourceId(p, 0),
                    resOf(v.findViewById(R.id.iv_tab)));
        }
        Fragment[] frags = {a.getMainFrag(), a.getTravelStrategyFrag(), a.getMineFrag()};
        for (int p = 0; p < 3; p++) {
            // A tab that has never been opened may have no fragment yet, so it is skipped.
            if (frags[p] == null) continue;
            assertEquals(p == selected, frags[p].isVisible());
            assertEquals(R.id.fl_express_check, frags[p].getId());
        }
        // The selected tab must have its fragment, even when every other one is still null.
        assertNotNull(frags[selected]);
    }

    private void select(int p) {
        ((TabLayout) a.findViewById(R.id.main_bootom_tab)).getTabAt(p).select();
        // Selecting a tab only schedules the fragment change; idling commits it before assertTabs
        // runs.
        idle();
        assertTabs(p);
    }

    @Test
    public void tabsSwitchColoursIconsAndFragmentsCreatingEachOnce() {
        assertTabs(0);
        Fragment home = a.getMainFrag();
        select(1);
        Fragment travel = a.getTravelStrategyFrag();
        select(2);
        Fragment mine = a.getMineFrag();
        select(1);
        select(0);
        // The same instances after visiting every tab show that switching reuses the existing
        // fragments instead of making new ones.
        assertSame(home, a.getMainFrag());
        assertSame(travel, a.getTravelStrategyFrag());
        assertSame(mine, a.getMineFrag());
        // only these three in fl_express_check (ImmersionBar adds a view-less fragment of its own)
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) n += f.getId() == R.id.fl_express_check ? 1 : 0;
        assertEquals(3, n);

        // recreated (rotation) on the Mine tab: the restored fragments are reused, none added twice, Home shown
        select(2);
        // recreate destroys the activity and builds a new one from saved state, so a and the
        // fragment getters now refer to the new instance.
        a = controller.recreate().get();
        idle();
        assertTabs(0);
        n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) n += f.getId() == R.id.fl_express_check ? 1 : 0;
        assertEquals(3, n);
    }

    @Test
    public void homeListsShowTheCatalog() {
        // Each Home list is bound to its own catalog list: A to the top strip, B to the second
        // horizontal strip, C to the vertical link list.
        checkList(R.id.rv_top, LinearLayoutManager.HORIZONTAL, ItemCatalog.instance.getPriceItemsA());
        checkList(R.id.rv_h_item, LinearLayoutManager.HORIZONTAL, ItemCatalog.instance.getPriceItemsB());
        checkList(R.id.rc_item_url, LinearLayoutManager.VERTICAL, ItemCatalog.instance.getPriceItemsC());
    }

    private void checkList(int id, int orientation, List<ItemBean> items) {
        RecyclerView rv = rv(id);
        assertEquals(orientation, ((LinearLayoutManager) rv.getLayoutManager()).getOrientation());
        // The item count plus the images of the first two rows show that both the list and its
        // order reach the adapter.
        assertEquals(items.size(), rv.getAdapter().getItemCount());
        assertEquals(items.get(0).getUrl(), resOf(row(rv, 0).findViewById(R.id.iv_item)));
        assertEquals(items.get(1).getUrl(), resOf(row(rv, 1).findViewById(R.id.iv_item)));
    }

    @Test
    public void topHotAndCardTapsOpenWebPage() {
        // Row 1 rather than row 0, so a click wired only to the first item would fail.
        int[] lists = {R.id.rv_top, R.id.rv_h_item};
        for (int id : lists) {
            long t0 = System.currentTimeMillis();
            // performClick returns true only when a click listener is attached.
            assertTrue(row(rv(id), 1).performClick());
            assertOpenedWebPage(t0);
        }
        int[] views = {R.id.cl_left, R.id.cl_right, R.id.tv_look_more};
        for (int id : views) {
            long t0 = System.currentTimeMillis();
            assertTrue(a.findViewById(id).performClick());
            assertOpenedWebPage(t0);
        }
        // Each tap above consumed exactly one started intent, so nothing else was launched.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void linkTapOpensUrlActivityShowingTheItem() {
        // Third item of catalog list C, matched with row 2 of the link list.
        ItemBean item = ItemCatalog.instance.getPriceItemsC().get(2);
        assertTrue(row(rv(R.id.rc_item_url), 2).performClick());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), i.getComponent().getClassName());
        // name and image share the key "": the image's id wins
        assertEquals(item.getUrl(), i.getIntExtra("", -1));
        // Launches UrlActivity with the captured intent, as the platform would.
        UrlActivity u = Robolectric.buildActivity(UrlActivity.class, i).setup().get();
        assertEquals(item.getUrl(), resOf(u.findViewById(R.id.iv_url_source)));
        assertFalse(u.isFinishing());
        assertTrue(u.findViewById(R.id.iv_url_back).performClick());
        // The back image finishes the activity.
        assertTrue(u.isFinishing());
    }

    @Test
    public void beianOpensWebActivityThroughNavigator() {
        assertTrue(a.findViewById(R.id.ll_beian).performClick());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        // url, title and type share the key "": the type 0 is what remains; no NEW_TASK from an Activity
        assertEquals(0, i.getExtras().get(""));
        assertEquals(0, i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void webActivityLoadsUrlShowsTitleAndBackFinishes() {
        // Any url works; it is only passed through and echoed back.
        String url = "https://example.com/page";
        WebActivity w = Robolectric.buildActivity(WebActivity.class,
                new Intent(a, WebActivity.class).putExtra("", url)).setup().get();
        // The page reads the url from the "" extra into its public field and shows it as the
        // title.
        assertEquals(url, w.url);
        assertEquals(url, ((TextView) w.findViewById(R.id.web_title)).getText().toString());
        // ShadowWebView keeps no load history; the hidden default page ("") is loaded after the url
        assertEquals("", shadowOf((WebView) w.findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(w.findViewById(R.id.iv_left_back).performClick());
        // The back icon finishes the page.
        assertTrue(w.isFinishing());
    }
}
