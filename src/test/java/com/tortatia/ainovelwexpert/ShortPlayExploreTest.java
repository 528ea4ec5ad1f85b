package com.tortatia.ainovelwexpert;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateActivity;
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateDetailActivity;
import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.dialog.NovelStyleDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShortPlayExploreTest {

    static void pump(BooleanSupplier c, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!c.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) throw new AssertionError("timeout");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    static void sleep(long ms) {
        long t = System.currentTimeMillis() + ms;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > t, ms + 1000);
    }

    static boolean loading() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof com.tortatia.ainovelwexpert.dialog.LoadingDialog && d.isShowing()) return true;
        return false;
    }

    static void login(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_ACT_TYPE", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        activity.findViewById(R.id.tv_getcode).performClick();
        AppTestSupport.waitFor(() -> !activity.findViewById(R.id.tv_getcode).isEnabled(), 5000);
        long t = System.currentTimeMillis() + 800;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > t, 2000);
        ((EditText) activity.findViewById(R.id.et_login_identify_code)).setText(phone.substring(5));
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        activity.findViewById(R.id.view_login_click).performClick();
        AppTestSupport.waitFor(() -> App.Companion.isLogin(), 5000);
    }

    @org.junit.Ignore @Test
    public void walk() {
        AppTestSupport.server();
        login("13900139001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(() -> false == false, 0);
        AppTestSupport.waitFor(() -> true, 1500);
        main.findViewById(R.id.write_short_play).performClick();
        ShortPlayCreateActivity list = AppTestSupport.followStart(main);
        pump(() -> true, 0);
        AppTestSupport.waitFor(() -> !list.getViewBinding().groupNoData.isShown() || true, 2000);
        System.out.println("LIST " + AppTestSupport.visibleTexts(list));
        list.findViewById(R.id.btn_no_data_create).performClick();
        ShortPlayCreateDetailActivity d = AppTestSupport.followStart(list);
        System.out.println("DETAIL " + AppTestSupport.visibleTexts(d));
        d.findViewById(R.id.iv_female).performClick();
        d.findViewById(R.id.tv_short_play_type).performClick();
        NovelTypeDialog td = (NovelTypeDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = td.findViewById(R.id.recyclerView_novel_type_content);
        System.out.println("type children " + rv.getChildCount());
        rv.getChildAt(1).performClick();
        td.findViewById(R.id.tv_confirm).performClick();
        System.out.println("workType=" + d.getWorkType());
        d.findViewById(R.id.tv_short_play_style).performClick();
        NovelStyleDialog sd = (NovelStyleDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView srv = sd.findViewById(R.id.recyclerView_novel_style);
        System.out.println("style children " + srv.getChildCount());
        srv.getChildAt(2).performClick();
        srv.getChildAt(3).performClick();
        sd.findViewById(R.id.tv_confirm).performClick();
        System.out.println("workStyle=" + d.getWorkStyle());
        int[] ids = {R.id.btn_ai_write_main_storyline, R.id.btn_ai_write_roles, R.id.btn_ai_write_name,
                R.id.btn_ai_write_requirement, R.id.btn_ai_write_introduction};
        int[] eds = {R.id.ed_short_play_main_storyline, R.id.ed_short_play_roles, R.id.ed_short_play_name,
                R.id.ed_short_play_requirement, R.id.ed_short_play_introduction};
        for (int i = 0; i < 5; i++) {
            d.findViewById(ids[i]).performClick();
            System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " gen=" + d.isGenerating());
            pump(() -> !d.isGenerating(), 15000);
            pump(() -> true, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("FIELD " + i + ": " + ((EditText) d.findViewById(eds[i])).getText());
            Object r = d.getViewModel().aiResponse.getValue();
            System.out.println("RESP " + (r == null ? null : ((com.tortatia.ainovelwexpert.entity.AIResponseEntity) r).getResponse()));
        }
        ((EditText) d.findViewById(R.id.ed_short_play_episode_num)).setText("12");
        ((EditText) d.findViewById(R.id.ed_short_play_duration_num)).setText("45");
        d.findViewById(R.id.btn_create).performClick();
        pump(() -> shadowOf(d).peekNextStartedActivity() != null, 8000);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(d).getNextStartedActivity();
        System.out.println("NEXT " + next.getComponent() + " " + next.getExtras());
    }

    @Test
    public void walk2() {
        AppTestSupport.server();
        login("13900139002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true, 1500);
        main.findViewById(R.id.write_short_play).performClick();
        org.robolectric.android.controller.ActivityController<ShortPlayCreateActivity> lc = Robolectric.buildActivity(ShortPlayCreateActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ShortPlayCreateActivity list = lc.get();
        AppTestSupport.waitFor(() -> list.getViewBinding().groupNoData.getVisibility() == android.view.View.VISIBLE, 3000);
        System.out.println("LIST0 " + AppTestSupport.visibleTexts(list) + " loading=" + loading());
        for (String name : new String[]{"甲剧", "乙剧"}) {
            sleep(1600);
            System.out.println("shown create: " + list.findViewById(R.id.btn_no_data_create).isShown() + " " + list.findViewById(R.id.btn_create).isShown());
            list.findViewById(list.findViewById(R.id.btn_create).isShown() ? R.id.btn_create : R.id.btn_no_data_create).performClick();
            ShortPlayCreateDetailActivity d = AppTestSupport.followStart(list);
            d.setWorkType("玄幻-王朝争霸"); d.setWorkStyle("甜宠");
            ((EditText) d.findViewById(R.id.ed_short_play_main_storyline)).setText("主线" + name + (name.equals("乙剧") ? "赌博" : ""));
            ((EditText) d.findViewById(R.id.ed_short_play_roles)).setText("角色");
            ((EditText) d.findViewById(R.id.ed_short_play_name)).setText(name);
            d.findViewById(R.id.btn_create).performClick();
            pump(() -> d.getViewModel().sensitiveWords.getValue() != null, 8000);
            sleep(1500);
            System.out.println("SW " + new com.google.gson.Gson().toJson(d.getViewModel().sensitiveWords.getValue()) + " lt=" + AppTestSupport.toastText());
            System.out.println("after create1 toast=" + ShadowToast.getTextOfLatestToast() + " next=" + shadowOf(d).peekNextStartedActivity());
            if (shadowOf(d).getNextStartedActivity() == null) {
                System.out.println("texts " + AppTestSupport.visibleTexts(d));
                sleep(1600);
                d.findViewById(R.id.btn_create).performClick();
                pump(() -> shadowOf(d).peekNextStartedActivity() != null || !loading(), 8000);
                System.out.println("after create2 toast=" + ShadowToast.getTextOfLatestToast() + " next=" + shadowOf(d).peekNextStartedActivity());
            }
        }
        app.login.RefreshFlags.INSTANCE.setNeedRefreshList(true);
        lc.pause().resume();
        AppTestSupport.waitFor(() -> list.getNovelListAdapter().getData().size() > 0, 3000);
        pump(() -> true, 0);
        System.out.println("LIST1 " + AppTestSupport.visibleTexts(list) + " loading=" + loading());
        ((EditText) list.findViewById(R.id.ed_search_novel)).setText("甲");
        list.findViewById(R.id.btn_search).performClick();
        AppTestSupport.waitFor(() -> list.getNovelListAdapter().getData().size() == 1, 3000);
        while (shadowOf(list).getNextStartedActivity() != null) { }
        System.out.println("SEARCH " + list.getNovelListAdapter().getData().get(0).getNovel_name());
        RecyclerView rv = list.getViewBinding().recyclerViewShortPlay.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("rows " + rv.getChildCount());
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        System.out.println("DETAIL " + detail.getComponent() + detail.getExtras());
        com.tortatia.ainovelwexpert.activity.WorkDetailActivity wd = Robolectric.buildActivity(com.tortatia.ainovelwexpert.activity.WorkDetailActivity.class, detail).setup().get();
        AppTestSupport.waitFor(() -> true, 1500);
        System.out.println("WD " + AppTestSupport.visibleTexts(wd));
        wd.findViewById(R.id.btn_download).performClick();
        Intent info = shadowOf(wd).getNextStartedActivity();
        System.out.println("INFO " + info);
        android.app.Activity ia = Robolectric.buildActivity(com.tortatia.ainovelwexpert.activity.ShortPlayInfoActivity.class, info).setup().get();
        System.out.println("INFOTEXTS " + AppTestSupport.visibleTexts(ia));
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        System.out.println("DLG " + AppTestSupport.visibleTexts(list));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> list.getNovelListAdapter().getData().isEmpty(), 3000);
        pump(() -> true, 0);
        System.out.println("AFTERDEL " + AppTestSupport.visibleTexts(list) + " toast=" + ShadowToast.getTextOfLatestToast() + " loading=" + loading());
    }
}
