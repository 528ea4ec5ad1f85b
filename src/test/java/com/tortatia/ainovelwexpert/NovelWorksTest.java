package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.tortatia.ainovelwexpert.activity.CreateFinishActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelCoverActivity;
import com.tortatia.ainovelwexpert.activity.NovelCreateActivity;
import com.tortatia.ainovelwexpert.activity.NovelInfoActivity;
import com.tortatia.ainovelwexpert.activity.NovelListActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.activity.OutlineResultActivity;
import com.tortatia.ainovelwexpert.activity.WorkDetailActivity;
import com.tortatia.ainovelwexpert.activity.WorkDetailChildActivity;
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.login.RefreshFlags;

/** The novel works: list, create for each length, outline, chapters, writing, info, cover. */
@RunWith(RobolectricTestRunner.class)
public class NovelWorksTest {

    /** Each test logs in as its own user, so the works of one don't show in another's list. */
    private static final java.util.Map<View, Long> tapped = new java.util.WeakHashMap<>();

    /** A tap as a user makes it: a screen takes a second tap on the same view within 1.5 s as none. */
    private static void tap(View view) {
        long next = tapped.getOrDefault(view, 0L) + 1600;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() >= next, 3000);
        view.performClick();
        tapped.put(view, System.currentTimeMillis());
    }

    private static NovelListActivity openList() {
        return openListScreen().get();
    }

    /** The list as 写小说 on the home screen opens it, with its lifecycle for coming back to it. */
    private static ActivityController<NovelListActivity> openListScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.write_novel));
        ActivityController<NovelListActivity> screen = Robolectric.buildActivity(NovelListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        NovelListActivity list = screen.get();
        AppTestSupport.waitFor(() -> !list.getAdapter().getData().isEmpty()
                || list.findViewById(R.id.group_no_data).getVisibility() == View.VISIBLE, 15000);
        return screen;
    }

    /** Opens the form of the chosen length (a button of NovelCreateDialog) and picks a type and a label. */
    private static NovelCreateActivity openForm(NovelListActivity list, int lengthButton) {
        tap(list.findViewById(R.id.btn_create));
        tap(ShadowDialog.getLatestDialog().findViewById(lengthButton));
        NovelCreateActivity create = AppTestSupport.followStart(list);
        tap(create.findViewById(R.id.tv_novel_type));
        NovelTypeDialog type = (NovelTypeDialog) ShadowDialog.getLatestDialog();
        type.getContentAdapter().getOnItemClickListener().onItemClick(type.getContentAdapter(),
                type.findViewById(R.id.recyclerView_novel_type_content), 0);
        tap(type.findViewById(R.id.tv_confirm));
        tap(create.findViewById(R.id.tv_novel_label));
        NovelLabelDialog label = (NovelLabelDialog) ShadowDialog.getLatestDialog();
        label.getCharacterAdapter().getOnItemClickListener().onItemClick(label.getCharacterAdapter(),
                label.findViewById(R.id.recyclerView_novel_male_characters), 0);
        tap(label.findViewById(R.id.tv_confirm));
        return create;
    }

    /** The form of the chosen length with a name, sent by 立即创建. */
    private static NovelCreateActivity fillForm(NovelListActivity list, int lengthButton, String name) {
        NovelCreateActivity create = openForm(list, lengthButton);
        ((EditText) create.findViewById(R.id.ed_novel_name)).setText(name);
        tap(create.findViewById(R.id.btn_create));
        return create;
    }

    /** Creates a work through the form and waits for its outline. */
    private static OutlineResultActivity createWork(NovelListActivity list, int lengthButton, String name) {
        NovelCreateActivity create = fillForm(list, lengthButton, name);
        AppTestSupport.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null, 15000);
        OutlineResultActivity outline = AppTestSupport.followStart(create);
        AppTestSupport.runUntil(() -> !outline.isGenerating(), 15000);
        return outline;
    }

    private static <T extends Activity> T follow(Activity from) {
        try {
            AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 15000);
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + AppTestSupport.toastText() + " " + AppTestSupport.visibleTexts(from), e);
        }
        return AppTestSupport.followStart(from);
    }

    /** Each length: the form creates the work, its outline is written, 开始写小说 / 下一步 opens its chapter list. */
    @Test
    public void eachLengthReachesItsOutlineAndChapterList() {
        AppTestSupport.logIn("13700000001");
        NovelListActivity list = openList();
        int[] buttons = {R.id.create_novel_short_layout, R.id.create_novellas_layout, R.id.create_novel_long_layout};
        String[] units = {"第1章", "第1章", "第1卷"};
        for (int i = 0; i < 3; i++) {
            OutlineResultActivity outline = createWork(list, buttons[i], "作品" + i);
            assertTrue(AppTestSupport.text(outline, R.id.tv_result).contains(units[i]));
            WorkDetailActivity detail = openDetail(outline);
            assertEquals("作品" + i, AppTestSupport.text(detail, R.id.tv_novel_name));
            assertTrue(detail.getChapterAdapter().getData().get(0).getChapter().startsWith(units[i]));
            if (i == 0) {
                // 章节管理 shows the work's settings.
                tap(detail.findViewById(R.id.btn_download));
                NovelInfoActivity info = follow(detail);
                assertTrue(AppTestSupport.visibleTexts(info).contains("作品0"));
            }
        }
    }

    /** 开始写小说 on a new work's outline opens its detail page; returns it once its rows are shown. */
    private static WorkDetailActivity openDetail(OutlineResultActivity outline) {
        tap(outline.findViewById(R.id.btn_create));
        WorkDetailActivity detail = follow(outline);
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.tv_chapter_name) != null, 15000);
        return detail;
    }

    /** A tap on a row of the chapter list (the adapter's item listener, which the row's click runs). */
    private static void tapRow(WorkDetailActivity detail, int position) {
        detail.getChapterAdapter().getOnItemClickListener().onItemClick(detail.getChapterAdapter(),
                detail.findViewById(R.id.recyclerView_chapter), position);
    }

    /** A long work's volume leads to its chapter outline and, through 开始写小说, to the volume's chapters. */
    @Test
    public void volumeLeadsToItsChapters() {
        AppTestSupport.logIn("13700000003");
        NovelListActivity list = openList();
        OutlineResultActivity outline = createWork(list, R.id.create_novel_long_layout, "长篇");
        WorkDetailActivity detail = openDetail(outline);
        tapRow(detail, 0);
        NovelResultActivity volume = follow(detail);
        assertEquals("开始生成章节大纲", AppTestSupport.text(volume, R.id.btn_start_continue_write_next));
        tap(volume.findViewById(R.id.btn_start_continue_write_next));
        OutlineResultActivity chapters = follow(volume);
        AppTestSupport.runUntil(() -> !chapters.isGenerating(), 15000);
        tap(chapters.findViewById(R.id.btn_create));
        WorkDetailChildActivity child = follow(chapters);
        AppTestSupport.waitFor(() -> !child.getChapterListAdapter().getData().isEmpty(), 15000);
        assertTrue(child.getChapterListAdapter().getData().get(0).getChapter().startsWith("第1章"));
    }

    /** AI 作品名称 fills the name field, with the partial text shown while it is still being written. */
    @Test
    public void aiNameStreamsIntoTheField() {
        AppTestSupport.logIn("13700000007");
        NovelListActivity list = openList();
        NovelCreateActivity create = openForm(list, R.id.create_novel_short_layout);
        tap(create.findViewById(R.id.btn_ai_write_name));
        EditText name = create.findViewById(R.id.ed_novel_name);
        boolean[] partial = {false};
        AppTestSupport.runUntil(() -> {
            // before the final answer, its polled part is typed in (ahead of the typing cursor)
            if (create.isGenerating() && !name.getText().toString().replaceAll("[\\s_]+$", "").isEmpty()) partial[0] = true;
            return !create.isGenerating();
        }, 15000);
        assertTrue(partial[0]);
        assertTrue(name.length() > 0);
    }

    /** Tapping the first chapter opens its outline; 开始生成正文 writes it, and the list then shows its text. */
    @Test
    public void chapterTapWritesTheChapter() {
        AppTestSupport.logIn("13700000002");
        NovelListActivity list = openList();
        OutlineResultActivity outline = createWork(list, R.id.create_novel_short_layout, "写作");
        WorkDetailActivity detail = openDetail(outline);
        // Chapter 2 is not written before chapter 1.
        tapRow(detail, 1);
        NovelResultActivity second = follow(detail);
        tap(second.findViewById(R.id.btn_start_continue_write_next));
        assertEquals("请按顺序生成", AppTestSupport.toastText());
        tapRow(detail, 0);
        NovelResultActivity first = follow(detail);
        assertEquals("开始生成正文", AppTestSupport.text(first, R.id.btn_start_continue_write_next));
        tap(first.findViewById(R.id.btn_start_continue_write_next));
        AppTestSupport.runUntil(() -> "续写下一章".contentEquals(AppTestSupport.text(first, R.id.btn_start_continue_write_next)), 15000);
        assertTrue(AppTestSupport.text(first, R.id.tv_result).length() > 50);
        // The list in reverse order and back shows chapter 1 written.
        tap(detail.findViewById(R.id.btn_order));
        AppTestSupport.waitFor(() -> !detail.getChapterAdapter().getData().get(0).getChapter().startsWith("第1章"), 15000);
        tap(detail.findViewById(R.id.btn_order));
        AppTestSupport.waitFor(() -> detail.getChapterAdapter().getData().get(0).getStatus() == 1, 15000);
        tapRow(detail, 0);
        NovelResultActivity shown = follow(detail);
        assertEquals("正文内容", AppTestSupport.text(shown, R.id.base_title));
    }

    /** The list pages the user's works; search narrows it by name; delete asks, then removes the row. */
    @Test
    public void listSearchAndDelete() {
        AppTestSupport.logIn("13700000004");
        // One list screen throughout, which reloads when the user comes back to it from a new work.
        ActivityController<NovelListActivity> screen = openListScreen();
        NovelListActivity list = screen.get();
        // back from the new work's outline to the list
        createWork(list, R.id.create_novel_short_layout, "甲之书").onBackPressed();
        screen.pause().resume();
        AppTestSupport.waitFor(() -> list.getAdapter().getData().size() == 1, 15000);
        createWork(list, R.id.create_novel_short_layout, "乙之书").onBackPressed();
        screen.pause().resume();
        AppTestSupport.waitFor(() -> list.getAdapter().getData().size() == 2, 15000);
        ((EditText) list.findViewById(R.id.ed_search_novel)).setText("乙");
        tap(list.findViewById(R.id.btn_search));
        AppTestSupport.waitFor(() -> list.getAdapter().getData().size() == 1, 15000);
        assertEquals("乙之书", list.getAdapter().getData().get(0).getNovel_name());
        tap(list.findViewById(R.id.iv_more));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_confirm));
        AppTestSupport.waitFor(() -> list.getAdapter().getData().isEmpty(), 15000);
        assertEquals(View.VISIBLE, list.findViewById(R.id.group_no_data).getVisibility());
        ((EditText) list.findViewById(R.id.ed_search_novel)).setText("");
        tap(list.findViewById(R.id.btn_search));
        AppTestSupport.waitFor(() -> list.getAdapter().getData().size() == 1, 15000);
        assertEquals("甲之书", list.getAdapter().getData().get(0).getNovel_name());
    }

    /** A preset cover is kept as chosen; a picked image is uploaded and its server URL kept and sent with the next work. */
    @Test
    public void presetAndUploadedCover() throws Exception {
        AppTestSupport.logIn("13700000005");
        CreateFinishActivity finish = Robolectric.buildActivity(CreateFinishActivity.class,
                new Intent().putExtra("jumpSource", "NOVEL_CREATE_DETAIL_ACTIVITY")).setup().get();
        tap(finish.findViewById(R.id.tv_set_novel_cover));
        NovelCoverActivity preset = follow(finish);
        AppTestSupport.waitFor(() -> !preset.getCoverAdapter().getData().isEmpty(), 15000);
        preset.getCoverAdapter().getOnItemClickListener().onItemClick(preset.getCoverAdapter(), preset.findViewById(R.id.recyclerView_cover), 2);
        tap(preset.findViewById(R.id.base_right));
        assertEquals(preset.getCoverAdapter().getData().get(2), RefreshFlags.INSTANCE.getCoverUrl());
        assertTrue(preset.isFinishing());
        // saving without a new choice keeps it
        tap(finish.findViewById(R.id.tv_set_novel_cover));
        tap(follow(finish).findViewById(R.id.base_right));
        assertEquals(preset.getCoverAdapter().getData().get(2), RefreshFlags.INSTANCE.getCoverUrl());

        tap(finish.findViewById(R.id.tv_set_novel_cover));
        NovelCoverActivity cover = follow(finish);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        tap(cover.findViewById(R.id.view_customer_cover));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent picker = shadowOf(cover).getNextStartedActivityForResult().intent;
        assertEquals("com.tortatia.ainovelwexpert.activity.PictureSelectorActivity", picker.getComponent().getClassName());
        // The picker answers as PictureSelectorActivity does: the chosen file as the result's data.
        // It lies outside the app's cache, where the screen copies it before the upload.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cover).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        tap(cover.findViewById(R.id.base_right));
        AppTestSupport.waitFor(cover::isFinishing, 15000);
        String uploaded = RefreshFlags.INSTANCE.getCoverUrl();
        assertTrue(uploaded, uploaded.startsWith(AppTestSupport.server().baseUrl() + "uploads/"));

        NovelListActivity list = openList();
        follow(fillForm(list, R.id.create_novel_short_layout, "有封面"));
        assertEquals(uploaded, openList().getAdapter().getData().get(0).getImage_url());
    }

    /** A listed word stops creation and is coloured in its field; a minor word alone is no refusal, and a failed 开始写小说 says why; back with content asks first. */
    @Test
    public void sensitiveCheckRefusesAListedWord() {
        AppTestSupport.logIn("13700000006");
        NovelListActivity list = openList();
        NovelCreateActivity create = fillForm(list, R.id.create_novel_short_layout, "赌博之王");
        AppTestSupport.waitFor(() -> "建议修改后再提交，可以直接点击「创建作品」，由系统自动优化表达。".equals(AppTestSupport.toastText()), 15000);
        assertNull(shadowOf(create).peekNextStartedActivity());
        Spanned name = ((EditText) create.findViewById(R.id.ed_novel_name)).getText();
        ForegroundColorSpan red = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals("赌博", name.subSequence(name.getSpanStart(red), name.getSpanEnd(red)).toString());

        NovelCreateActivity minor = fillForm(list, R.id.create_novel_short_layout, "小学生日记");
        OutlineResultActivity outline = follow(minor);
        assertEquals("NOVEL_CREATE_DETAIL_ACTIVITY", outline.getIntent().getStringExtra("jumpSource"));
        // 开始写小说 for a work that the account now logged in doesn't own says so.
        AppTestSupport.runUntil(() -> !outline.isGenerating(), 15000);
        AppTestSupport.logIn("13700000008");
        tap(outline.findViewById(R.id.btn_create));
        AppTestSupport.waitFor(() -> "作品不存在".equals(AppTestSupport.toastText()), 15000);

        minor.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(minor.isFinishing());
    }
}
