/*
 * Robolectric tests for the launcher Activity, for view's relay of a URL into a Custom Tab, and
 * for the ID that GetIDFA reports through UnityPlayer. UnityHostExample reuses launch, runInTask
 * and nextMessage: the game calls open() on a view, and the intent it starts is then run as a view
 * inside the game's task.
 */
package com.zalvalin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Asserts that the package's launch intent targets Activity, then runs that activity through
     * setup(), which creates, starts and resumes it.
     */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Activity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(Activity.class, start).setup().get();
    }

    // Runs type with start in an existing task, not as its root.
    static <T extends Activity> T runInTask(Class<T> type, Intent start) {
        var c = Robolectric.buildActivity(type, start).create();
        // This is set after create, so onCreate still sees the shadow's default; only start and
        // resume see false.
        shadowOf(c.get()).setIsTaskRoot(false);
        return c.start().resume().get();
    }

    /**
     * Waits up to 50 times 100 ms for the Unity log to grow past before entries, then returns the
     * entry at index before. If nothing arrives, get throws IndexOutOfBoundsException.
     */
    static String nextMessage(int before) throws InterruptedException {
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Unity").size() <= before; i++) Thread.sleep(100);
        return ShadowLog.getLogsForTag("Unity").get(before).msg;
    }

    @Test
    public void startKeepsTheRootAndClosesACopy() {
        assertFalse(launch().isFinishing());
        assertTrue(runInTask(Activity.class, null).isFinishing());
    }

    @Test
    public void eachOpenShowsItsUrlInACustomTabAndCloses() {
        Activity game = launch();
        for (String url : new String[] {"https://example.org/a", "https://example.org/b"}) {
            new view().open(game, url);
            view._data = null; // as after the process was killed
            view v = runInTask(view.class, shadowOf(game).getNextStartedActivity());
            Intent tab = shadowOf(v).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(Uri.parse(url), tab.getData());
            assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false));
            assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
            assertTrue(v.isFinishing());
        }
    }

    @Test
    public void advertisingIdGoesToTheObjectsWebAction() throws InterruptedException {
        launch();
        view.GetIDFA("Bridge");
        String first = nextMessage(0);
        // The message ends with i_ and 36 hex digits and hyphens, the text form of a UUID.
        assertTrue(first, first.matches("Bridge webAction i_[-0-9a-f]{36}"));
        view.GetIDFA("Bridge");
        // A second call must give a different ID, so no value is reused between calls.
        assertNotEquals(first, nextMessage(1));
    }
}
