/*
 * Covers the app's start under Robolectric: the activity the manifest names for MAIN/LAUNCHER and
 * its privacy dialog on a first start. It then checks what agreeing and disagreeing lead to, and
 * that MainActivity follows directly once the first-start flag is cleared.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: launcher, privacy dialog on the first start, then the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Starts the server before each test so screens that load data find it running.
     */
    @Before
    public void server() {
        AppTestSupport.server();
    }

    private static Activity launch() throws Exception {
        // Resolves the launcher activity from the manifest instead of naming a class, so the test
        // follows whatever the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void firstStartAsksForTheAgreementThenShowsTheFourTabs() throws Exception {
        Activity splash = launch();
        // With the first-start flag left at its default, the launcher shows the agreement dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing finishes the launcher, clears the first-start flag and starts MainActivity.
        assertTrue(splash.isFinishing());
        assertTrue(!SPUtil.INSTANCE.getIsFirstStartApp());
        MainActivity main = AppTestSupport.followStart(splash);
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        main.findViewById(R.id.rl_tab_my).performClick();
        // The My tab is the last of the four pages, index 3.
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void disagreeingEndsTheApp() throws Exception {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the launcher without starting any other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() throws Exception {
        // Clearing the flag makes this a later start, with no dialog and MainActivity next.
        SPUtil.INSTANCE.putIsFirstStartApp(false);
        Activity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
