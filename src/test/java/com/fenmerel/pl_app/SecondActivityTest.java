/*
 * Starts whichever activity the manifest marks as launcher, then checks that it shows one empty
 * view group of activity_second's root class and logs an error under tag YM.
 */
package com.fenmerel.pl_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    @Test
    public void launcherStartsSecondActivityWithItsLayout() throws Exception {
        // Scoping to this package resolves the app's own launcher entry rather than one from
        // another app.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> screen = Class.forName(found.activityInfo.name).asSubclass(Activity.class);

        // setup runs create, start and resume, so the layout and the log entry exist before the
        // checks.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // A null parent gives a detached copy, used only for its root class.
        ViewGroup expected = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.activity_second, null);
        assertEquals(1, content.getChildCount());
        assertEquals(expected.getClass(), content.getChildAt(0).getClass());
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        // Level ERROR and the exact text must both match.
        assertTrue(ShadowLog.getLogsForTag("YM").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.equals("第二个页面的渲染")));
    }
}
