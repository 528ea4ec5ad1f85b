package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.base.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Home tab and its AI writing tools, each reached from the tab as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /** Logs in through the login screen, then opens the main screen on the Home tab. */
    private void home() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_ACT_TYPE", 1)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13900139000");
        login.findViewById(R.id.tv_getcode).performClick();
        AppTestSupport.waitFor(() -> !login.findViewById(R.id.tv_getcode).isEnabled(), 5000);
        ((EditText) login.findViewById(R.id.et_login_identify_code)).setText("139000");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.view_login_click).performClick();
        AppTestSupport.waitFor(App.Companion::isLogin, 5000);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> find(main.getWindow().getDecorView(), "小说选题") != null, 5000);
    }

    /** The view showing exactly this text, or null. */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text (on the screen or its showing dialog) where the app listens for it. */
    private static void tap(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppTestSupport.waitFor(() -> true, 0);
    }

    private static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.waitFor(() -> true, 0);
    }

    /** Taps a Home tile and returns the screen it opens. */
    private <T extends Activity> T tool(String name) {
        RecyclerView list = main.findViewById(R.id.home_recyclerView);
        for (int i = 0; find(list, name) == null; i++) {
            list.scrollToPosition(i);
            AppTestSupport.waitFor(() -> true, 0);
        }
        tap(main, name);
        return AppTestSupport.followStart(main);
    }

    /** 生成 on a filled form: the result screen opens and shows the stand-in's finished answer. */
    private NovelResultActivity generate(Activity form, int button) {
        form.findViewById(button).performClick();
        NovelResultActivity result = AppTestSupport.followStart(form);
        AppTestSupport.waitFor(() -> !result.isGENERATING() && result.getResponse().length() > 0, 10000);
        TextView shown = result.findViewById(R.id.tv_result);
        AppTestSupport.waitFor(() -> shown.getText().toString().contains(result.getResponse().trim().substring(0, 10)), 5000);
        return result;
    }

    private static String shown(NovelResultActivity result) {
        return ((TextView) result.findViewById(R.id.tv_result)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 作品类型 玄幻-东方玄幻 and 作品标签 废材逆袭 through their dialogs. */
    private static void typeAndLabel(Activity form) {
        press(form, R.id.tv_novel_type);
        tap(form, "东方玄幻");
        tap(form, "确定");
        press(form, R.id.tv_novel_label);
        tap(form, "废材逆袭");
        tap(form, "确定");
    }

    @Test
    public void topicIsGeneratedAndSavedToTheFileLibrary() {
        home();
        Activity form = tool("小说选题");
        typeAndLabel(form);
        type(form, R.id.ed_novel_keywords, "星海");
        NovelResultActivity result = generate(form, R.id.btn_create);
        assertTrue(shown(result).contains("面向男频的玄幻-东方玄幻故事"));
        assertTrue(shown(result).contains("星海"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(again, R.id.rl_tab_file_library);
        String first = result.getResponse().trim().substring(0, 10);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(again).stream().anyMatch(t -> t.startsWith(first)), 5000);
    }

    @Test
    public void outlineWithAiWrittenRoles() {
        home();
        Activity form = tool("生成大纲");
        press(form, R.id.checkBox_channel_female);
        typeAndLabel(form);
        press(form, R.id.btn_ai_write_roles);
        EditText roles = form.findViewById(R.id.ed_novel_roles);
        AppTestSupport.waitFor(() -> roles.getText().toString().startsWith("结合核心受众「女频」"), 10000);
        NovelResultActivity result = generate(form, R.id.btn_create);
        assertTrue(shown(result).startsWith("第1章-玄幻-东方玄幻"));
    }

    @Test
    public void imitationOfTheGivenText() {
        home();
        Activity form = tool("小说仿写");
        type(form, R.id.ed_novel_origin, "雨停了，他推开门。");
        tap(form, "对话设计");
        NovelResultActivity result = generate(form, R.id.btn_create);
        assertTrue(shown(result).contains("同样的对话设计"));
    }

    @Test
    public void continuationWithTheChosenWordCount() {
        home();
        Activity form = tool("小说续写");
        ((com.tortatia.ainovelwexpert.widget.NovelFileTabView2) form.findViewById(R.id.file_tab_view))
                .getEditText().setText("雨停了，他推开门。");
        press(form, R.id.condition_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_words)).setText("800");
        dialog.findViewById(R.id.tv_confirm).performClick();
        NovelResultActivity result = generate(form, R.id.btn_start_create);
        assertTrue(shown(result).startsWith("「雨停了，他推开门。」——这之后"));
        assertTrue(shown(result).length() >= 800);
    }

    @Test
    public void characterOfTheChosenGender() {
        home();
        Activity form = tool("人物设定");
        press(form, R.id.iv_female);
        typeAndLabel(form);
        NovelResultActivity result = generate(form, R.id.btn_create);
        assertTrue(shown(result).contains("性别：女性"));
    }

    @Test
    public void plotOfTheCheckedTypes() {
        home();
        Activity form = tool("剧情设定");
        tap(form, "都市");
        type(form, R.id.ed_novel_keywords, "旧城");
        NovelResultActivity result = generate(form, R.id.btn_create);
        assertTrue(shown(result).contains("在「都市」里找到属于自己的位置"));
    }
}
