/*
 * Robolectric tests that drive the novel-to-script flow against the test server, which
 * AppTestSupport.server() starts before each test. Each test logs in with its own phone number,
 * opens the paste screen (through the Home tile or directly), submits text and then moves from
 * screen to screen with AppTestSupport.followStart. The tile helper finds the labelled view and
 * climbs to its clickable ancestor. The rows helper counts the adapter's data, and get fetches a
 * shared page. Server replies arrive asynchronously, so every check polls app state with a timeout
 * rather than asserting at once.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.Novel2ScriptActivity;
import com.tortatia.ainovelwexpert.activity.Novel2ScriptChapterListActivity;
import com.tortatia.ainovelwexpert.activity.Novel2ScriptNovelListActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.activity.SwapResultActivity;
import com.tortatia.ainovelwexpert.activity.SwapSettingActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Novel to script: the Home tile, the conversion and its chapter list, the swap to a script. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // tall enough that every Home tile is laid out
public class Novel2ScriptTest {

    /**
     * Runs before every test, so each test starts with the test server available.
     */
    @Before
    public void server() {
        AppTestSupport.server();
    }

    /** Opens the main screen, waits for the user info, taps the 小说转剧本 tile; returns what it opened. */
    private static <T extends Activity> T tile(String isScript) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected flag is "0" before the user has any conversion and "1" after one exists.
        // Waiting for it keeps the tile from being tapped while it would still open the other
        // screen.
        AppTestSupport.waitFor(() -> isScript.equals(app.login.RefreshFlags.INSTANCE.isScript())
                && AppTestSupport.find(main.getWindow().getDecorView(), "小说转剧本") != null, 5000);
        // The found view may be only the tile's label, so the loop that follows climbs the parents
        // until it reaches the view that holds the click listener.
        View tile = AppTestSupport.find(main.getWindow().getDecorView(), "小说转剧本");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        // The caller's T decides the activity type, so if a different screen opened, the caller's
        // assignment fails with a ClassCastException.
        return AppTestSupport.followStart(main);
    }

    private static void submit(Novel2ScriptActivity form, String text) {
        ((EditText) form.findViewById(R.id.ed_input_text)).setText(text);
        // Submitting takes whatever text is in the input at the moment of the click.
        form.findViewById(R.id.btn_submit).performClick();
    }

    /** waitFor with the looper's clock going on (the screen polls for the growing text on a timer). */
    private static int rows(RecyclerView list) {
        // This counts the adapter's data rather than the laid-out child views, so it reports rows
        // as soon as they are loaded.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String get(String url) throws Exception {
        // The stream is closed by try-with-resources, and the whole body is decoded as UTF-8 so
        // the Chinese text compares correctly.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void twoChapterTextBecomesAConversionWithBothChapters() throws Exception {
        AppTestSupport.logIn("13800000901");
        Novel2ScriptActivity form = tile("0");
        ShadowDialog.getLatestDialog().dismiss();   // the 格式标准 reference
        // Two 第N章 headings, each with one body line, should split into exactly two chapters.
        submit(form, "第1章 相遇\n他们在雨中相遇。\n第2章 别离\n他们在站台告别。\n");
        // The form finishes once the conversion exists and it has started the chapter list.
        AppTestSupport.waitFor(form::isFinishing, 15000);
        Novel2ScriptChapterListActivity chapters = AppTestSupport.followStart(form);
        RecyclerView list = chapters.findViewById(R.id.recyclerView_chapter);
        AppTestSupport.waitFor(() -> rows(list) == 2, 15000);
        // Both chapters are listed, and each carries the 未完成 status.
        assertTrue(AppTestSupport.visibleTexts(chapters).containsAll(java.util.List.of("第1章 相遇", "第2章 别离", "未完成")));
        // No chapter has been converted yet, so the finished filter empties the list and the
        // unfinished filter brings back both rows.
        chapters.findViewById(R.id.tv_filter_finish).performClick();
        AppTestSupport.waitFor(() -> rows(list) == 0, 15000);
        chapters.findViewById(R.id.tv_filter_un_finish).performClick();
        AppTestSupport.waitFor(() -> rows(list) == 2, 15000);
        // The second row is chapter 2; its click starts an ACTION_VIEW intent instead of another
        // screen of the app.
        list.getChildAt(1).performClick();
        Intent share = shadowOf(chapters).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        // The intent's URL is fetched from the test server, and the page must hold chapter 2's
        // heading and its body line.
        String page = get(share.getData().toString());
        assertTrue(page, page.contains("第2章 别离") && page.contains("他们在站台告别。"));

        // with a conversion the tile opens the list of conversions; a row opens the paste screen
        Novel2ScriptNovelListActivity novels = tile("1");
        RecyclerView novelList = novels.findViewById(R.id.recyclerView_novel);
        AppTestSupport.waitFor(() -> rows(novelList) == 1, 15000);
        // 总字数：16字 equals the two body lines of 8 characters each (他们在雨中相遇。 and 他们在站台告别。), so the
        // headings are not in the count.
        assertTrue(AppTestSupport.visibleTexts(novels).containsAll(java.util.List.of("第1章 相遇", "已转：0章", "总字数：16字")));
        novelList.getChildAt(0).performClick();
        // Tapping the conversion's row reopens the paste screen.
        assertEquals(Novel2ScriptActivity.class.getName(), shadowOf(novels).getNextStartedActivity().getComponent().getClassName());
    }

    /** A heading line that names another chapter is one title; the split goes on at the next heading. */
    @Test
    public void headingThatNamesAnotherChapterIsOneTitle() {
        AppTestSupport.logIn("13800000903");
        Novel2ScriptActivity form = tile("0");
        ShadowDialog.getLatestDialog().dismiss();
        // The first heading mentions 第2章 partway through the line, yet only the line that starts
        // with 第2章 begins a new chapter.
        submit(form, "第1章 相遇，后见第2章\n他们在雨中相遇。\n第2章 别离\n他们在站台告别。\n");
        AppTestSupport.waitFor(form::isFinishing, 15000);
        Novel2ScriptChapterListActivity chapters = AppTestSupport.followStart(form);
        AppTestSupport.waitFor(() -> rows(chapters.findViewById(R.id.recyclerView_chapter)) == 2, 15000);
        assertTrue(AppTestSupport.visibleTexts(chapters).containsAll(java.util.List.of("第1章 相遇，后见第2章", "第2章 别离")));
    }

    /** Text without 第N章 headings is formatted by the AI first, then split and converted. */
    @Test
    public void textWithoutHeadingsGoesThroughFormatConversion() {
        AppTestSupport.logIn("13800000902");
        // The screen is built directly rather than through the tile.
        Novel2ScriptActivity form = Robolectric.buildActivity(Novel2ScriptActivity.class).setup().get();
        // There is no 第N章 heading here, so a row starting with 第1章 can only come from the AI
        // formatting step.
        submit(form, "清晨的集市很热闹。\n她在人群里找一个旧相识。\n");
        AppTestSupport.waitFor(form::isFinishing, 10000);
        Novel2ScriptChapterListActivity chapters = AppTestSupport.followStart(form);
        RecyclerView list = chapters.findViewById(R.id.recyclerView_chapter);
        AppTestSupport.waitFor(() -> rows(list) > 0, 15000);
        assertTrue(AppTestSupport.visibleTexts(chapters).stream().anyMatch(t -> t.startsWith("第1章")));
    }

    /** Logged out, submit opens the login; a picked .txt over 10,000 characters is refused. */
    @Test
    public void loggedOutGoesToLoginAndOverLimitFileIsRefused() throws Exception {
        // No logIn has happened yet, so submitting must send the user to LoginActivity.
        Novel2ScriptActivity form = Robolectric.buildActivity(Novel2ScriptActivity.class).setup().get();
        submit(form, "第1章 开端\n正文。\n");
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.logIn("13800000903");
        File txt = new File(RuntimeEnvironment.getApplication().getFilesDir(), "long.txt");
        // The heading line is 7 characters including its newline, so 7 + 10000 = 10007 characters
        // is just over the limit.
        Files.writeString(txt.toPath(), "第1章 长文\n" + "字".repeat(10000));
        // The permissions are granted first so that the upload tap goes straight to its confirm
        // dialog and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        form.findViewById(R.id.upload_file_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file is fed back as the picker's result, as if the user had chosen it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("内容超过1万字，请删减后再提交", AppTestSupport.toastText());
        // A refused submit must start no activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** 立即转换 → settings → the script grows on the result screen and is counted; then copy (VIP-gated) and regenerate. */
    @Test
    public void swapReachesItsResult() {
        AppTestSupport.logIn("13800000904");
        // Setting up the main screen loads the user info; the wait below confirms that the
        // characters left have arrived.
        Robolectric.buildActivity(MainActivity.class).setup();   // the app's user info: characters left
        AppTestSupport.waitFor(() -> "50000".equals(app.login.RefreshFlags.INSTANCE.getRemainingCharacters()), 15000);
        // The extras make the chapter screen act as if it were opened from a novel-to-script
        // conversion.
        NovelResultActivity chapter = Robolectric.buildActivity(NovelResultActivity.class, new Intent()
                .putExtra("jumpSource", "NOVEL2SCRIPT_ACTIVITY").putExtra("title", "第1章 相遇")
                .putExtra("content", "他们在雨中相遇，她撑着一把红伞。").putExtra("chapterId", 1).putExtra("enableWrite", true)).setup().get();
        chapter.findViewById(R.id.btn_start_continue_write_next).performClick();
        SwapSettingActivity setting = AppTestSupport.followStart(chapter);
        ((EditText) setting.findViewById(R.id.ed_short_play_duration_num)).setText("5");
        setting.findViewById(R.id.btn_create).performClick();
        SwapResultActivity result = AppTestSupport.followStart(setting);
        TextView shown = result.findViewById(R.id.tv_result);
        // Saving while the script is still generating only shows a toast.
        result.findViewById(R.id.tv_save).performClick();
        assertEquals("内容生成中，请稍后...", AppTestSupport.toastText());
        // Partial text containing 剧本 must appear while the request is still running, which the
        // next assertion checks.
        AppTestSupport.runUntil(() -> shown.getText().toString().contains("剧本"), 10000);
        assertTrue(result.isGenerating());   // polled text shows while the request still runs
        AppTestSupport.runUntil(() -> shows(shown, result), 10000);
        assertTrue(result.getResponse().contains("他们在雨中相遇"));
        // typing ended: the label counts the script instead of 0字
        AppTestSupport.runUntil(() -> AppTestSupport.text(result, R.id.tv_words).equals(result.getResponse().length() + "字"), 5000);
        // This user is not VIP, so copying opens VipActivity instead of copying.
        result.findViewById(R.id.tv_copy).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // Regenerating starts a new request, so isGenerating turns true again.
        result.findViewById(R.id.tv_regenerate).performClick();
        assertTrue(result.isGenerating());
        AppTestSupport.runUntil(() -> shows(shown, result), 10000);
    }

    /** Done, showing the whole reply once (as markdown: single line breaks become spaces). */
    private static boolean shows(TextView shown, SwapResultActivity result) {
        // Whitespace is stripped on both sides because the markdown rendering turns single line
        // breaks into spaces, so the shown text and the raw reply differ only in whitespace.
        return !result.isGenerating() && !result.getResponse().isEmpty()
                && shown.getText().toString().replaceAll("\\s", "").equals(result.getResponse().replaceAll("\\s", ""));
    }
}
