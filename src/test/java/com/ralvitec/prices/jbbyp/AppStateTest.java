/*
 * Runs TakeoutApp.onCreate twice. The first run happens without the agreement flag and expects no
 * analytics log lines. The second runs after the flag is stored and expects four lines, the first
 * naming the channel. The test finally checks that the builder kept the application context and
 * the full module list.
 */
package com.ralvitec.prices.jbbyp;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AnalyticsBuilder;
import unnamed.AnalyticsManager;
import unnamed.AppModules;
import unnamed.AppStateManager;

/** Start: third-party init only after the agreement flag; the analytics builder set up at start. */
@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Test
    public void initThirdOnlyWhenAgreedAndBuilderHoldsContextAndModules() {
        TakeoutApp app = (TakeoutApp) RuntimeEnvironment.getApplication();
        // Logs are cleared first, so only the onCreate calls below are counted.
        ShadowLog.clear();
        app.onCreate();
        // Without the flag, third-party init writes nothing under this tag.
        assertTrue(ShadowLog.getLogsForTag("UMeng").isEmpty());

        AppStateManager.INSTANCE.set("", true); // the agreement key is hidden: ""
        app.onCreate();
        assertEquals(4, ShadowLog.getLogsForTag("UMeng").size());
        // The expected text is built from LoginStateHolder's channel for the same app, so it
        // follows whatever that returns.
        assertEquals("preInit channel=" + unnamed.LoginStateHolder.INSTANCE.getChannel(app), ShadowLog.getLogsForTag("UMeng").get(0).msg);

        AnalyticsBuilder builder = AnalyticsManager.getBuilder();
        assertSame(app.getApplicationContext(), builder.getContext());
        assertEquals(AppModules.all(), builder.getModules());
    }
}
