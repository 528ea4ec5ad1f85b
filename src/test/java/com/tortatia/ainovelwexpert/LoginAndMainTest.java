/*
 * Checks on a freshly built MainActivity that the VIP tab starts VipActivity without moving the
 * ViewPager2 off the file library page, and that back afterwards keeps both the page and the
 * activity.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndMainTest {

    /** The VIP tab opens the VIP screen; back restores the tab the user came from. */
    @Test
    public void vipTabOpensVipScreenAndBackReturns() {
        AppTestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        main.findViewById(R.id.rl_tab_file_library).performClick();
        // Page 1 is the file library; the VIP tab has to leave it in place.
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rl_tab_vip).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, pager.getCurrentItem());
        // Back neither returns the pager to page 0 nor finishes the main screen.
        main.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }
}
