/*
 * Drives the main screen's Home tab and each AI writing tool it reaches, running against the
 * server that AppTestSupport.server() starts, and logs in by phone first when a test needs a user.
 * The helpers find widgets either by the text they show (tap) or by id (press), and every tap or
 * press ends with a zero-time AppTestSupport.waitFor so the app can react before the next step.
 * tool scrolls the Home list until a tile is found, taps it and follows the activity that starts.
 * generate presses a form's button, follows to NovelResultActivity and waits until the answer has
 * arrived and is fully shown, so tests can then assert on the result text, the screens started and
 * the toasts.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.Novel2ScriptActivity;
import com.tortatia.ainovelwexpert.activity.NovelListActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.activity.OutlineResultActivity;
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.dialog.HomeVipDialog2;
import com.tortatia.ainovelwexpert.fragment.HomeFragment;
import com.tortatia.ainovelwexpert.utils.OpenActivityUtil;
import com.tortatia.ainovelwexpert.viewModel.MainViewModel;
import com.tortatia.ainovelwexpert.widget.NovelFileTabView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The Home tab and its AI writing tools, each reached from the tab as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {
    /**
     * Set by home or loggedOutHome; tool and most tests read the Home list and started intents
     * from it, so one of those must run first.
     */
    private MainActivity main;

    /** Logs in, then opens the main screen on the Home tab. */
    private void home() {
        // The login comes before MainActivity is built, so the Home tab opens for a user who is
        // already logged in.
        AppTestSupport.logIn("13900139000");
        loggedOutHome();
    }

    private void loggedOutHome() {
        // Makes sure the server is up before MainActivity sends its first requests; in home this
        // comes after logIn.
        AppTestSupport.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 小说选题 tile appearing anywhere in the window is taken as the sign that the Home list
        // has been filled; the wait gives it up to 15 s.
        AppTestSupport.waitFor(() -> AppTestSupport.find(main.getWindow().getDecorView(), "小说选题") != null, 15000);
    }

    /** Taps the text (on the topmost showing dialog, else the screen) where the app listens for it. */
    private static void tap(Activity activity, String text) {
        // Dialogs are searched from the last one shown back to the first, skipping those no longer
        // showing, so the topmost open dialog wins over the screen; with a type picker open over a
        // form, for example, 确定 resolves to the picker's button.
        View view = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            if (dialogs.get(i).isShowing()) view = AppTestSupport.find(dialogs.get(i).getWindow().getDecorView(), text);
        }
        if (view == null) view = AppTestSupport.find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Gives the click's effects a chance to run before the caller looks at the result.
        AppTestSupport.waitFor(() -> true, 0);
    }

    /**
     * Presses by id; findViewById returns null for an id that is not in this activity's layout,
     * and the click then throws.
     */
    private static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.waitFor(() -> true, 0);
    }

    /**
     * setText replaces any text already in the field rather than appending to it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call reports the
     * following start and two calls never see the same one.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Scrolls the Home list to the tile, taps it and returns the screen it opens. */
    private <T extends Activity> T tool(String name) {
        RecyclerView list = main.findViewById(R.id.home_recyclerView);
        // scrollToPosition moves one item further on each pass, and the zero-time wait lets the
        // list lay that item out before find checks for the tile again.
        for (int i = 0; AppTestSupport.find(list, name) == null; i++) {
            list.scrollToPosition(i);
            AppTestSupport.waitFor(() -> true, 0);
        }
        tap(main, name);
        // followStart yields the screen started by the tap, returned as whatever activity type the
        // caller expects.
        return AppTestSupport.followStart(main);
    }

    /** 作品类型 玄幻-东方玄幻 and 作品标签 废材逆袭 through their dialogs. */
    private static void typeAndLabel(Activity form) {
        press(form, R.id.tv_novel_type);
        // tap searches the showing dialog first, so this option and the 确定 after it are found in
        // the picker and not on the form.
        tap(form, "东方玄幻");
        tap(form, "确定");
        press(form, R.id.tv_novel_label);
        tap(form, "废材逆袭");
        tap(form, "确定");
    }

    /** Taps 生成: the result screen opens, gets the stand-in's answer and shows it in full. */
    private static NovelResultActivity generate(Activity form, int button) {
        // The first wait allows up to 10 s for generation to end with a non-empty response; the
        // second allows 15 s more until the text view shows all of it.
        press(form, button);
        NovelResultActivity result = AppTestSupport.followStart(form);
        AppTestSupport.waitFor(() -> !result.isGENERATING() && !result.getResponse().isEmpty(), 10000);
        // Whitespace is removed on both sides before comparing, so "第1章\n开端" on screen matches
        // "第1章开端" in the response.
        AppTestSupport.waitFor(() -> shown(result).replaceAll("\\s", "").equals(result.getResponse().replaceAll("\\s", "")), 15000);
        return result;
    }

    private static String shown(NovelResultActivity result) {
        // Trimmed, so tests can use startsWith without leading spaces or line breaks getting in
        // the way.
        return ((TextView) result.findViewById(R.id.tv_result)).getText().toString().trim();
    }

    /** Logged out: api/tools replaces the bundled page; the large images and the 小说转剧本 tile open their screens. */
    @Test
    public void homePageImagesAndNovelToScriptTile() {
        loggedOutHome();
        // The Home tab's fragment is the first one the manager holds.
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // A background URL that starts with the server's base URL shows the downloaded page data
        // has taken over.
        AppTestSupport.waitFor(() -> fragment.getViewModel().homeData.get().getBackground()
                .startsWith(AppTestSupport.server().baseUrl()), 5000);
        // Each press is checked through the class name of the next started intent, which started
        // then removes from the queue.
        press(main, R.id.write_novel);
        assertEquals(NovelListActivity.class.getName(), started(main));
        press(main, R.id.write_short_play);
        assertEquals(ShortPlayCreateActivity.class.getName(), started(main));
        assertEquals(Novel2ScriptActivity.class, tool("小说转剧本").getClass());
    }

    /** From the second start on, a non-member sees HomeVipDialog2, whose button opens VipActivity. */
    @Test
    public void vipReminderAtTheSecondStart() {
        home();
        // The first start has to finish loading the user before the second start is counted.
        AppTestSupport.waitFor(() -> ((MainViewModel) main.getViewModel()).userInfoLoaded, 15000);
        // Records how many dialogs were shown before, so only dialogs opened by the second
        // MainActivity are examined.
        int before = ShadowDialog.getShownDialogs().size();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array because the lambda below cannot assign to a local variable.
        Dialog[] reminder = new Dialog[1];
        AppTestSupport.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Keeps the last HomeVipDialog2 that is still showing among the new dialogs.
            for (Dialog d : shown.subList(before, shown.size())) if (d instanceof HomeVipDialog2 && d.isShowing()) reminder[0] = d;
            return reminder[0] != null;
        }, 15000);
        reminder[0].findViewById(R.id.btn_create).performClick();
        // The start is read from second, the activity that owns the reminder dialog.
        assertEquals(VipActivity.class.getName(), started(second));
    }

    /** The answer is shown and the stand-in keeps it in the file library. */
    @Test
    public void topicIsShownAndSavedToTheFileLibrary() {
        home();
        Activity form = tool("小说选题");
        typeAndLabel(form);
        type(form, R.id.ed_novel_keywords, "星海");
        NovelResultActivity result = generate(form, R.id.btn_create);
        assertTrue(shown(result).contains("面向男频的玄幻-东方玄幻故事"));
        assertTrue(shown(result).contains("星海"));
        // A fresh MainActivity loads the file library again, so the saved answer has to come back
        // from the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(again, R.id.rl_tab_file_library);
        // Succeeds once the full response text appears as an entry in the library list.
        AppTestSupport.waitFor(() -> AppTestSupport.find(again.getWindow().getDecorView(), result.getResponse()) != null, 15000);
    }

    /**
     * The female channel and AI-written roles feed the outline: the roles text mentions 女频 and the
     * outline starts with chapter 1 of the chosen type.
     */
    @Test
    public void outlineWithAiWrittenRoles() {
        home();
        Activity form = tool("生成大纲");
        press(form, R.id.checkBox_channel_female);
        typeAndLabel(form);
        // The roles field is filled asynchronously, hence the wait below for its opening words.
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
        // Selects the imitation type, which the answer then names.
        tap(form, "对话设计");
        assertTrue(shown(generate(form, R.id.btn_create)).contains("同样的对话设计"));
    }

    /** 续写 of typed text with a word count typed, and a style and language picked, in the optimize dialog. */
    @Test
    public void continuationWithTheChosenWordCount() {
        home();
        Activity form = tool("小说续写");
        ((NovelFileTabView2) form.findViewById(R.id.file_tab_view)).getEditText().setText("雨停了，他推开门。");
        press(form, R.id.condition_layout);
        // The latest dialog is the optimize dialog that condition_layout has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_words)).setText("800");
        tap(form, "幽默风趣");
        tap(form, "英文");
        dialog.findViewById(R.id.tv_confirm).performClick();
        NovelResultActivity result = generate(form, R.id.btn_start_create);
        assertTrue(shown(result).startsWith("「雨停了，他推开门。」——这之后"));
        assertTrue(shown(result).contains("接下来的一切，幽默风趣，英文。"));
        // Counts the characters of the trimmed text, whitespace included, against the 800 typed.
        assertTrue(shown(result).length() >= 800);
    }

    /** 续写 of an uploaded txt file: the permission notice's 确定 leads to the picker, the file's text is sent. */
    @Test
    public void continuationOfAnUploadedFile() throws Exception {
        home();
        Activity form = tool("小说续写");
        // Switches the form to file upload and then taps the upload area, which shows the
        // permission notice.
        press(form, R.id.tv_upload_file);
        press(form, R.id.upload_file_layout);
        // Permissions are granted before 确定, so the tap goes straight on to the picker.
        shadowOf(form.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        tap(form, "确定");
        Intent pick = shadowOf(form).getNextStartedActivity();
        File txt = File.createTempFile("novel", ".txt");
        Files.write(txt.toPath(), "夜深了，灯还亮着。".getBytes(StandardCharsets.UTF_8));
        // Hands back the temporary .txt file as the picker's result, which the form reads as the
        // text to continue.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        assertTrue(shown(generate(form, R.id.btn_start_create)).startsWith("「夜深了，灯还亮着。」"));
    }

    /** A lone custom style is shown as typed; the character is of the chosen gender. */
    @Test
    public void characterOfTheChosenGender() {
        home();
        Activity form = tool("人物设定");
        press(form, R.id.iv_female);
        typeAndLabel(form);
        press(form, R.id.tv_novel_style);
        // 自定义 opens a second dialog over the style picker; its typed text is confirmed there and
        // then 确定 closes the picker.
        tap(form, "自定义");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_customer)).setText("清冷");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_create).performClick();
        tap(form, "确定");
        assertEquals("清冷", ((TextView) form.findViewById(R.id.tv_novel_style)).getText().toString());
        assertTrue(shown(generate(form, R.id.btn_create)).contains("性别：女性"));
    }

    @Test
    public void plotOfTheCheckedTypes() {
        home();
        Activity form = tool("剧情设定");
        // Checks the 都市 type; the expected answer quotes it back.
        tap(form, "都市");
        type(form, R.id.ed_novel_keywords, "旧城");
        assertTrue(shown(generate(form, R.id.btn_create)).contains("在「都市」里找到属于自己的位置"));
    }

    /** A non-member's save, export and copy go to VipActivity; regenerate; leaving while generating asks first. */
    @Test
    public void resultActions() {
        home();
        Activity form = tool("剧情设定");
        tap(form, "都市");
        NovelResultActivity result = generate(form, R.id.btn_create);
        String answer = result.getResponse();
        // A non-member gets the same VipActivity start from each of the three buttons, checked one
        // by one.
        for (int id : new int[]{R.id.tv_save, R.id.tv_export, R.id.tv_copy}) {
            press(result, id);
            assertEquals(VipActivity.class.getName(), started(result));
        }
        press(result, R.id.tv_regenerate);
        // isGENERATING turns true as soon as the button is pressed, before any answer comes back.
        assertTrue(result.isGENERATING());
        AppTestSupport.waitFor(() -> !result.isGENERATING(), 10000);
        // The server returns the same answer for the same form, so the regenerated text matches
        // the first.
        assertEquals(answer, result.getResponse());
        press(result, R.id.tv_regenerate);
        // Back is pressed while the second regeneration is still running, which brings up the
        // confirmation that 确定 answers.
        result.onBackPressed();
        AppTestSupport.waitFor(() -> true, 0);
        tap(result, "确定");
        assertTrue(result.isFinishing());
    }

    /** From a work's chapter list: 开始生成章节大纲 opens OutlineResultActivity; a written last chapter offers 完成. */
    @Test
    public void workResultButtons() {
        home();
        // A long-work volume: its next button must lead to OutlineResultActivity.
        OpenActivityUtil.jumpToOutlineActivityFromWork(main, 5, "1", "1", "1", "第1卷-开端\n卷定位：起", "12", "男频",
                "第1卷-开端", "卷定位：起", "", "玄幻", "废材逆袭", "第三人称", "林舟，少年", "", "", "NOVEL_LONG", true, true);
        NovelResultActivity volume = AppTestSupport.followStart(main);
        press(volume, R.id.btn_start_continue_write_next);
        assertEquals(OutlineResultActivity.class.getName(), started(volume));
        // A chapter of a short work: its next button starts generating, and afterwards the same
        // button reads 完成.
        OpenActivityUtil.jumpToOutlineActivityFromWork(main, 6, "1", "1", "1", "第1章-开端\n内容概述：起", "12", "男频",
                "第1章-开端", "内容概述：起", "", "玄幻", "废材逆袭", "第三人称", "林舟，少年", "", "", "NOVEL_SHORT", false, true);
        NovelResultActivity chapter = AppTestSupport.followStart(main);
        press(chapter, R.id.btn_start_continue_write_next);
        AppTestSupport.waitFor(() -> !chapter.isGENERATING(), 10000);
        assertTrue(shown(chapter).startsWith("林舟再一次想起"));
        assertEquals("完成", ((TextView) chapter.findViewById(R.id.btn_start_continue_write_next)).getText().toString());
        press(chapter, R.id.btn_start_continue_write_next);
        // 完成 finishes both the chapter screen and the volume screen beneath it.
        assertTrue(chapter.isFinishing() && volume.isFinishing());
    }

    /** Missing text and no type are refused with their messages. */
    @Test
    public void refusedForms() {
        home();
        Activity form = tool("小说仿写");
        press(form, R.id.btn_create);
        // With the text empty, the text check comes first and the type check is never reached.
        assertEquals("请输入文本", AppTestSupport.toastText());
        type(form, R.id.ed_novel_origin, "原文");
        long later = System.currentTimeMillis() + 1600; // a second tap within 1.5 s is taken as a double tap
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > later, 3000);
        press(form, R.id.btn_create);
        assertEquals("请选择仿写类型", AppTestSupport.toastText());
        // Neither refusal started a result screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
