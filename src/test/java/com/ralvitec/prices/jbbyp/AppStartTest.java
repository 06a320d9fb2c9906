/*
 * Starts the app under Robolectric and checks that the manifest Application is TakeoutApp and that
 * its companion holds it as the context. It then sets up MainActivity and reads the title from
 * each bottom tab's custom view. It prints the titles and the class of the fragment in
 * fl_express_check, and expects three tabs with the main fragment visible.
 */
package com.ralvitec.prices.jbbyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralvitec.prices.jbbyp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the Application from the manifest, then the launcher MainActivity; prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnHomeWithThreeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TakeoutApp);
        // The companion context must be the very Application Robolectric created, not just an
        // equal one.
        assertEquals(RuntimeEnvironment.getApplication(), TakeoutApp.Companion.getContext());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_bootom_tab);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are joined with " | ", so three tabs print as A | B | C.
            titles.append(i == 0 ? "" : " | ").append(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)).getText());
        }
        System.out.println("MainActivity tabs: " + titles);
        // findFragmentById returning null would make this line throw, so the print also checks
        // that the container holds a fragment.
        System.out.println("Shown fragment: " + activity.getSupportFragmentManager().findFragmentById(R.id.fl_express_check).getClass().getSimpleName());
        assertEquals(3, tabs.getTabCount());
        assertTrue(activity.getMainFrag().isVisible());
    }
}
