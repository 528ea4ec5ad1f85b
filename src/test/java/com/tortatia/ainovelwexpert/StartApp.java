package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start command (README): the host's part of starting the app. It runs the stand-in server,
 * starts the app through the manifest's MAIN/LAUNCHER intent (App, then SplashActivity), saves a
 * screenshot of the screen shown as target/start.png and prints its visible texts. With
 * -Dstart.agree=true it agrees to the privacy dialog and shows the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launch);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        AppTestSupport.waitFor(() -> true, 0);
        if (Boolean.getBoolean("start.agree") && ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            activity = AppTestSupport.followStart(activity);
            long until = System.currentTimeMillis() + 3000;
            AppTestSupport.waitFor(() -> System.currentTimeMillis() > until, 15000);
        }
        File png = new File("target/start.png");
        AppTestSupport.screenshot(activity, png);
        System.out.println("Screen: " + activity.getClass().getName() + " (screenshot: " + png.getAbsolutePath() + ")");
        for (String text : AppTestSupport.visibleTexts(activity)) System.out.println("  " + text);
    }
}
