/*
 * Drives the short-play screens end to end under Robolectric against the local server from
 * AppTestSupport. Each test logs in its own account so stored works don't mix. Helpers open the
 * list from the Home tab, follow its visible create button to the form and fill the subject and
 * style dialogs, while storeWork seeds works over plain HTTP. The tests read views, toasts,
 * recorded intents and view-model LiveData to check list filtering and deletion, the info screen,
 * creation through the outline and first episode, the AI-help buttons, the request guards and the
 * sensitive-word check.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.activity.OutlineResultActivity;
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateActivity;
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateDetailActivity;
import com.tortatia.ainovelwexpert.activity.ShortPlayInfoActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.activity.WorkDetailActivity;
import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.entity.WorkListEntity;
import com.tortatia.ainovelwexpert.widget.TypeEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.login.RefreshFlags;

/** Short plays from the Home tab's "write short play" image: list, search, delete, create, AI help, info. */
@RunWith(RobolectricTestRunner.class)
public class ShortPlayTest {

    /**
     * Runs before each test so the server is up before any screen sends a request.
     */
    @Before
    public void server() {
        AppTestSupport.server();
    }

    /** Runs the main looper with its clock moving (polls and the typewriter are delayed messages). */
    /** Real time passes (the screens ignore a second tap on the same view within 1.5 s). */
    /** Home tab → "write short play" → the list, its first load done. */
    private static ShortPlayCreateActivity openList(boolean loggedIn) {
        // Only the activity is returned; a test that must pause and resume the list calls
        // listController itself.
        return listController(loggedIn).get();
    }

    private static ActivityController<ShortPlayCreateActivity> listController(boolean loggedIn) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until RefreshFlags holds a remaining count other than "0". A count of "0" sends AI
        // help to the VIP page, so the logged-in user's value must be in place first.
        if (loggedIn) AppTestSupport.waitFor(() -> !"0".equals(RefreshFlags.INSTANCE.getRemainingCharacters()), 15000);
        main.findViewById(R.id.write_short_play).performClick();
        // Robolectric records the intent from the tap but does not start the activity, so the
        // recorded intent is replayed into a new controller.
        ActivityController<ShortPlayCreateActivity> controller =
                Robolectric.buildActivity(ShortPlayCreateActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ShortPlayCreateActivity list = controller.get();
        // One of the two create buttons becomes visible once the first load has finished, whether
        // it gave rows or the empty state. A logged-out run does not wait.
        if (loggedIn) AppTestSupport.waitFor(() -> list.findViewById(R.id.btn_create).isShown()
                || list.findViewById(R.id.btn_no_data_create).isShown(), 5000);
        return controller;
    }

    /** The list's visible create button → the form. */
    private static ShortPlayCreateDetailActivity openForm(ShortPlayCreateActivity list) {
        // btn_create shows when the list has rows and btn_no_data_create when it is empty, so the
        // one on screen is used.
        int create = list.findViewById(R.id.btn_create).isShown() ? R.id.btn_create : R.id.btn_no_data_create;
        assertTrue(list.findViewById(create).isShown());
        list.findViewById(create).performClick();
        return AppTestSupport.followStart(list);
    }

    /** Picks the subject (second entry of the first group) and two styles through their dialogs. */
    private static void pickTypeAndStyle(ShortPlayCreateDetailActivity form) {
        form.findViewById(R.id.tv_short_play_type).performClick();
        // Idling lets the dialog lay out its RecyclerView, so getChildAt finds rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_novel_type_content);
        // The second row of the first group gives the subject 玄幻-王朝争霸, which the create test
        // checks.
        types.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        form.findViewById(R.id.tv_short_play_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_novel_style);
        // Rows 2 and 3 are picked in that order and show on the form as 甜宠,虐恋.
        styles.getChildAt(2).performClick();
        styles.getChildAt(3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Stores a work straight at the stand-in for the logged-in user (test data only). */
    private static void storeWork(String name, String type) throws Exception {
        // Posts the work straight to the server's create endpoint with the logged-in user's token,
        // bypassing the form.
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.server().baseUrl() + "api/create/novel").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", App.Companion.getUserToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // type 2 marks a short play, while the tests also seed type 1 as a work the list must
        // leave out. novel_subject is URL-encoded JSON holding the settings the info screen reads
        // back.
        String body = "novel_name=" + URLEncoder.encode(name, "UTF-8") + "&type=" + type + "&novel_subject="
                + URLEncoder.encode("{\"work_type\":\"玄幻-王朝争霸\",\"work_style\":\"甜宠\",\"episode\":\"12\",\"duration\":\"5\","
                + "\"channel_type\":\"女频\",\"main_storyline\":\"主线\",\"work_roles\":\"角色\"}", "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Fails at setup if the server refused the work, rather than later as a missing row.
        assertEquals(200, c.getResponseCode());
    }

    private static List<WorkListEntity.DataBean> rows(ShortPlayCreateActivity list) {
        // Reads the adapter's data, which holds the last load even before the RecyclerView has
        // laid out rows.
        return list.getNovelListAdapter().getData();
    }

    /** The list holds the user's short plays only (type 2), a search stays on type 2, and "more" deletes. */
    @Test
    public void listSearchAndDeleteStayOnShortPlays() throws Exception {
        AppTestSupport.logIn("13900139101");
        // One type-1 work and two type-2 works: the list must show only the two short plays.
        storeWork("甲小说", "1");
        storeWork("甲剧", "2");
        storeWork("乙剧", "2");
        ShortPlayCreateActivity list = openList(true);
        AppTestSupport.waitFor(() -> rows(list).size() == 2, 15000);
        assertTrue(AppTestSupport.visibleTexts(list).containsAll(List.of("甲剧", "乙剧")));
        assertFalse(list.findViewById(R.id.btn_no_data_create).isShown());

        ((EditText) list.findViewById(R.id.ed_search_novel)).setText("甲");
        list.findViewById(R.id.btn_search).performClick();
        // Both 甲小说 and 甲剧 contain 甲, so exactly one row proves the search still filters on type 2.
        AppTestSupport.waitFor(() -> rows(list).size() == 1, 15000);
        assertEquals("甲剧", rows(list).get(0).getNovel_name());

        RecyclerView rv = list.getViewBinding().recyclerViewShortPlay.recyclerView;
        // Layout must run before the RecyclerView has child views to click.
        shadowOf(Looper.getMainLooper()).idle();
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        // The more button only asks for confirmation; nothing is deleted until tv_confirm is
        // tapped.
        assertTrue(AppTestSupport.visibleTexts(list).contains("您确定删除吗？删除后将无法恢复！"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> rows(list).isEmpty(), 15000);
        // With no rows left, the list switches to its empty state and its other create button.
        assertTrue(list.findViewById(R.id.btn_no_data_create).isShown());

        // Sleeps past the 1.5 s repeated-tap window, or the second search tap would be dropped.
        AppTestSupport.sleep(1600);
        // The search field still holds 甲, and the deleted work must not come back from the server.
        list.findViewById(R.id.btn_search).performClick();
        AppTestSupport.waitFor(() -> list.findViewById(R.id.btn_no_data_create).isShown(), 15000);
        assertTrue(rows(list).isEmpty());
    }

    /** A row opens the work's detail; its settings button shows the short play's settings. */
    @Test
    public void rowOpensDetailAndInfoShowsTheSettings() throws Exception {
        AppTestSupport.logIn("13900139102");
        // The novel_subject JSON from storeWork supplies every value the info screen is checked
        // for.
        storeWork("丙剧", "2");
        ShortPlayCreateActivity list = openList(true);
        AppTestSupport.waitFor(() -> rows(list).size() == 1, 15000);
        RecyclerView rv = list.getViewBinding().recyclerViewShortPlay.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        rv.getChildAt(0).performClick();
        WorkDetailActivity detail = AppTestSupport.followStart(list);
        assertEquals("丙剧", AppTestSupport.text(detail, R.id.tv_novel_name));

        // On the detail screen, btn_download opens the short play's settings screen.
        detail.findViewById(R.id.btn_download).performClick();
        ShortPlayInfoActivity info = AppTestSupport.followStart(detail);
        assertEquals("玄幻-王朝争霸", AppTestSupport.text(info, R.id.tv_short_play_type));
        assertEquals("甜宠", AppTestSupport.text(info, R.id.tv_short_play_style));
        assertEquals("12", AppTestSupport.text(info, R.id.ed_short_play_episode_num));
        assertEquals("5", AppTestSupport.text(info, R.id.ed_short_play_duration_num));
        assertEquals("丙剧", AppTestSupport.text(info, R.id.ed_short_play_name));
        // The settings are shown read-only, which is checked here on the episode field.
        assertFalse(info.findViewById(R.id.ed_short_play_episode_num).isEnabled());
    }

    /**
     * Female channel, subject, styles, episodes, a clamped duration: created as type 2, then its outline;
     * in 作品详情 its first episode is written from the play's settings and then shows as written.
     */
    @Test
    public void createThroughTheFormReachesTheOutlineAndWritesAnEpisode() {
        AppTestSupport.logIn("13900139103");
        // The controller is kept so the list can be paused and resumed around the outline screen,
        // and resuming reloads it.
        ActivityController<ShortPlayCreateActivity> controller = listController(true);
        ShortPlayCreateActivity list = controller.get();
        ShortPlayCreateDetailActivity form = openForm(list);
        // Picks the female channel, which must come back as the channelType extra 女频.
        form.findViewById(R.id.iv_female).performClick();
        pickTypeAndStyle(form);
        assertEquals("玄幻-王朝争霸", AppTestSupport.text(form, R.id.tv_short_play_type));
        assertEquals("甜宠,虐恋", AppTestSupport.text(form, R.id.tv_short_play_style));
        ((EditText) form.findViewById(R.id.ed_short_play_episode_num)).setText("12");
        ((EditText) form.findViewById(R.id.ed_short_play_duration_num)).setText("45");
        ((EditText) form.findViewById(R.id.ed_short_play_main_storyline)).setText("少女入宫，步步为营");
        ((EditText) form.findViewById(R.id.ed_short_play_roles)).setText("阿宁，宫女");
        ((EditText) form.findViewById(R.id.ed_short_play_name)).setText("宫墙");
        form.findViewById(R.id.btn_create).performClick();
        // Read right after the tap, the field is expected to show 30 in place of the 45 typed: the
        // form lowers the duration before sending.
        assertEquals("30", AppTestSupport.text(form, R.id.ed_short_play_duration_num));
        // The outline screen starts only after the create request returns, so the test waits for
        // the recorded intent.
        AppTestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null, 8000);

        OutlineResultActivity outline = AppTestSupport.followStart(form);
        Intent sent = outline.getIntent();
        assertEquals("女频", sent.getStringExtra("channelType"));
        assertEquals("12", sent.getStringExtra("episode"));
        assertEquals("宫墙", sent.getStringExtra("workName"));
        // The outline is expected to run through 第12集, matching the episode count sent.
        AppTestSupport.runUntil(() -> AppTestSupport.text(outline, R.id.tv_result).contains("第12集"), 20000);

        // The list is paused before the outline closes and resumed after, as on a real return. The
        // resume is expected to reload the list so the new work appears.
        controller.pause();
        outline.onBackPressed();
        controller.resume();
        AppTestSupport.waitFor(() -> rows(list).size() == 1, 15000);
        WorkListEntity.DataBean stored = rows(list).get(0);
        // The stored work has type 2 and a duration of 30, so the lowered value is what was sent.
        assertEquals("2", stored.getType());
        assertEquals("女频", stored.getNovel_subject().getChannel_type());
        assertEquals("30", stored.getNovel_subject().getDuration());

        shadowOf(Looper.getMainLooper()).idle();
        list.getViewBinding().recyclerViewShortPlay.recyclerView.getChildAt(0).performClick();
        // A controller is kept for the detail screen too, so it can be paused and resumed at the
        // end to reload its chapters.
        ActivityController<WorkDetailActivity> detailScreen =
                Robolectric.buildActivity(WorkDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        WorkDetailActivity detail = detailScreen.get();
        // Waits until the first chapter row exists before tapping it.
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.tv_chapter_name) != null, 15000);
        detail.findViewById(R.id.tv_chapter_name).performClick();
        NovelResultActivity episode = AppTestSupport.followStart(detail);
        // Before any text exists, the episode screen offers to start generating the body.
        assertEquals("开始生成正文", AppTestSupport.text(episode, R.id.btn_start_continue_write_next));
        episode.findViewById(R.id.btn_start_continue_write_next).performClick();
        // The button opens a second NovelResultActivity, which does the writing.
        NovelResultActivity script = AppTestSupport.followStart(episode);
        // Finished means both the request is done and the typewriter has stopped, so tv_result
        // then holds the full text.
        AppTestSupport.runUntil(() -> !script.isGENERATING() && !script.isTypeWriter(), 15000);
        assertTrue(AppTestSupport.text(script, R.id.tv_result).startsWith("第1集"));
        // The question sent to the AI is read from the view model. It must contain the play's
        // storyline, its roles and the episode number.
        String asked = ((AIResponseEntity) script.getViewModel().writeWork.getValue()).getQuestion();
        assertTrue(asked.contains("少女入宫，步步为营") && asked.contains("阿宁，宫女") && asked.contains("完成第1集"));

        // Pause and resume make the detail screen reload. Chapter 0 should then have status 1 and
        // hold exactly the generated text.
        detailScreen.pause().resume();
        AppTestSupport.waitFor(() -> detail.getChapterAdapter().getData().get(0).getStatus() == 1, 15000);
        assertEquals(script.getResponse(), detail.getChapterAdapter().getData().get(0).getChapter_content());
    }

    /** Each AI-help button fills its own field with the answer the stand-in computed for it. */
    @Test
    public void eachAiHelpButtonFillsItsField() {
        AppTestSupport.logIn("13900139104");
        ShortPlayCreateDetailActivity form = openForm(openList(true));
        form.findViewById(R.id.iv_female).performClick();
        pickTypeAndStyle(form);
        // buttons and fields are parallel arrays: the button at index i must fill the field at the
        // same index.
        int[] buttons = {R.id.btn_ai_write_main_storyline, R.id.btn_ai_write_roles, R.id.btn_ai_write_name,
                R.id.btn_ai_write_requirement, R.id.btn_ai_write_introduction};
        int[] fields = {R.id.ed_short_play_main_storyline, R.id.ed_short_play_roles, R.id.ed_short_play_name,
                R.id.ed_short_play_requirement, R.id.ed_short_play_introduction};
        for (int i = 0; i < buttons.length; i++) {
            form.findViewById(buttons[i]).performClick();
            // isGenerating is already true when the click returns, before any answer arrives.
            assertTrue(form.isGenerating());
            AppTestSupport.runUntil(() -> !form.isGenerating(), 15000);
            TypeEditView field = form.findViewById(fields[i]);
            // The field types the answer out over time; its text is complete only once isTyping is
            // false.
            AppTestSupport.runUntil(() -> !field.isTyping(), 3000);
            String answer = ((AIResponseEntity) form.getViewModel().aiResponse.getValue()).getResponse();
            assertTrue(answer.length() > 0);
            // The field holds the answer as rendered by its own Markdown helper, not the raw
            // response.
            assertEquals(field.getMarkdown().toMarkdown(answer).toString(), field.getText().toString());
        }
        // the stand-in's answers restate the audience the question named
        assertTrue(AppTestSupport.text(form, R.id.ed_short_play_main_storyline).contains("女频"));
    }

    /** Before anything is sent: no subject, no style, no login, no quota. */
    @Test
    public void missingChoicesLoginAndQuotaStopTheRequest() {
        ShortPlayCreateDetailActivity form = openForm(openList(false));
        form.findViewById(R.id.btn_create).performClick();
        // The create check for a subject comes before any login check, so this toast shows even
        // when logged out.
        assertEquals("请选择短剧题材", AppTestSupport.toastText());
        form.findViewById(R.id.btn_ai_write_main_storyline).performClick();
        // An AI-help button checks login first and opens the login page.
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.logIn("13900139105");
        form.findViewById(R.id.btn_ai_write_roles).performClick();
        // Once logged in, AI help also needs a subject before it sends anything.
        assertEquals("请选择短剧题材", AppTestSupport.toastText());
        form.findViewById(R.id.tv_short_play_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_novel_type_content)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Sleeps past the repeated-tap window so the second tap on btn_create counts.
        AppTestSupport.sleep(1600);
        form.findViewById(R.id.btn_create).performClick();
        assertEquals("请选择短剧风格", AppTestSupport.toastText());
        // None of the refused taps started a request.
        assertFalse(form.isGenerating());

        String left = RefreshFlags.INSTANCE.getRemainingCharacters();
        // A remaining count of "0" makes AI help open the VIP page instead. The real value is
        // restored right after the tap so later state is unchanged.
        RefreshFlags.INSTANCE.setRemainingCharacters("0");
        form.findViewById(R.id.btn_ai_write_name).performClick();
        RefreshFlags.INSTANCE.setRemainingCharacters(left);
        Intent vip = shadowOf(form).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("1", vip.getStringExtra("type"));
        assertFalse(form.isGenerating());
    }

    /** A flagged word is coloured and stops the create; the next press creates without checking again. */
    @Test
    public void sensitiveWordStopsTheFirstCreate() {
        AppTestSupport.logIn("13900139106");
        ShortPlayCreateDetailActivity form = openForm(openList(true));
        pickTypeAndStyle(form);
        EditText story = form.findViewById(R.id.ed_short_play_main_storyline);
        story.setText("少年沉迷赌博");
        ((EditText) form.findViewById(R.id.ed_short_play_roles)).setText("阿宁");
        // The first create sends the texts for a sensitive-word check rather than creating.
        form.findViewById(R.id.btn_create).performClick();
        AppTestSupport.waitFor(() -> form.getViewModel().sensitiveWords.getValue() != null, 15000);
        assertEquals("建议修改后再提交，可以直接点击「创建作品」，由系统自动优化表达。", AppTestSupport.toastText());
        // Exactly one coloured span, covering 赌博, marks the flagged word in the storyline.
        ForegroundColorSpan[] red = ((Spanned) story.getText()).getSpans(0, story.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals("赌博", story.getText().subSequence(((Spanned) story.getText()).getSpanStart(red[0]),
                ((Spanned) story.getText()).getSpanEnd(red[0])).toString());
        // No screen was started, so the flagged text never went on to creation.
        assertNull(shadowOf(form).getNextStartedActivity());

        // The second press creates without a new check, so the next screen must start with the
        // edited storyline as its extra.
        story.setText("少年沉迷棋局");
        AppTestSupport.sleep(1600);
        form.findViewById(R.id.btn_create).performClick();
        AppTestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null, 8000);
        assertEquals("少年沉迷棋局", shadowOf(form).getNextStartedActivity().getStringExtra("mainStoryLine"));
    }
}
