/*
 * Plays the engine's part with the values of -Durl and -Dobject. It prints the Custom Tab intent,
 * whether view finished, and the message sent back.
 */
package com.zalvalin;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

// Does the Unity engine's part: starts the app, opens -Durl, asks for the ID for -Dobject.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws InterruptedException {
        Activity game = JobsTest.launch();
        new view().open(game, System.getProperty("url"));
        view v = JobsTest.runInTask(view.class, Shadows.shadowOf(game).getNextStartedActivity());
        Intent tab = Shadows.shadowOf(v).getNextStartedActivity();
        System.out.println("Custom Tab: " + tab.getAction() + " " + tab.getData() + " " + tab.getExtras());
        System.out.println("view closed: " + v.isFinishing());
        // Counted first, so nextMessage waits for the reply to this GetIDFA and not for messages
        // logged earlier.
        int before = ShadowLog.getLogsForTag("Unity").size();
        view.GetIDFA(System.getProperty("object"));
        System.out.println("Unity got: " + JobsTest.nextMessage(before));
    }
}
