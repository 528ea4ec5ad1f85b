package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelImitativeActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen, the main tabs and the imitation screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndMainTest {

    /** Get-code asks the server for a code; logging in with it stores the token. */
    @Test
    public void phoneCodeLoginStoresTheToken() {
        AppTestSupport.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_ACT_TYPE", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText("13800138000");
        activity.findViewById(R.id.tv_getcode).performClick();
        AppTestSupport.waitFor(() -> !activity.findViewById(R.id.tv_getcode).isEnabled(), 15000);
        AppTestSupport.waitFor(() -> true, 1000);
        ((EditText) activity.findViewById(R.id.et_login_identify_code)).setText("138000");
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        activity.findViewById(R.id.view_login_click).performClick();
        AppTestSupport.waitFor(() -> App.Companion.isLogin(), 15000);
        assertNotNull(App.Companion.getUserToken());
        assertEquals(App.Companion.getUserToken(), SPUtil.INSTANCE.getToken());
        assertTrue(activity.isFinishing());
    }

    /** The VIP tab opens the VIP screen; back restores the tab the user came from. */
    @Test
    public void vipTabOpensVipScreenAndBackReturns() {
        AppTestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        main.findViewById(R.id.rl_tab_file_library).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rl_tab_vip).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, pager.getCurrentItem());
        main.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    /** A tapped imitation type counts, so 生成 goes on to the result screen. */
    @Test
    public void checkedImitationTypeLeadsToResult() {
        NovelImitativeActivity activity = Robolectric.buildActivity(NovelImitativeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_novel_origin)).setText("原文");
        activity.getTypeAdapter().getOnItemClickListener().onItemClick(activity.getTypeAdapter(),
                activity.findViewById(R.id.recyclerView_novel_type), 0);
        activity.findViewById(R.id.btn_create).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelResultActivity.class.getName(), next.getComponent().getClassName());
    }
}
