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
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tortatia.ainovelwexpert.activity.CreateFinishActivity;
import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelCoverActivity;
import com.tortatia.ainovelwexpert.activity.NovelCreateActivity;
import com.tortatia.ainovelwexpert.activity.NovelInfoActivity;
import com.tortatia.ainovelwexpert.activity.NovelListActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.activity.OutlineResultActivity;
import com.tortatia.ainovelwexpert.activity.WorkDetailActivity;
import com.tortatia.ainovelwexpert.activity.WorkDetailChildActivity;
import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.dialog.NovelLabelDialog;
import com.tortatia.ainovelwexpert.dialog.NovelTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.login.RefreshFlags;

/** The novel works: list, create for each length, outline, chapters, writing, info, cover. */
@RunWith(RobolectricTestRunner.class)
public class NovelWorksTest {

    /** Each test logs in as its own user, so the works of one don't show in another's list. */
    private static void logIn(String phone) {
        AppTestSupport.logIn(phone);
    }

    /** Runs the main looper, the typewriters and polls included, until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, 15000);
    }

    private static NovelListActivity openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.write_novel).performClick();
        NovelListActivity list = AppTestSupport.followStart(main);
        AppTestSupport.waitFor(() -> !list.getAdapter().getData().isEmpty()
                || list.findViewById(R.id.group_no_data).getVisibility() == View.VISIBLE, 5000);
        System.out.println("LOADING " + ShadowDialog.getLatestDialog() + " " + ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    /** Opens the form of the chosen length (a button of NovelCreateDialog) and picks a type and a label. */
    private static NovelCreateActivity openForm(NovelListActivity list, int lengthButton) {
        list.findViewById(R.id.btn_create).performClick();
        ShadowDialog.getLatestDialog().findViewById(lengthButton).performClick();
        NovelCreateActivity create = AppTestSupport.followStart(list);
        create.findViewById(R.id.tv_novel_type).performClick();
        NovelTypeDialog type = (NovelTypeDialog) ShadowDialog.getLatestDialog();
        type.getContentAdapter().getOnItemClickListener().onItemClick(type.getContentAdapter(),
                type.findViewById(R.id.recyclerView_novel_type_content), 0);
        type.findViewById(R.id.tv_confirm).performClick();
        create.findViewById(R.id.tv_novel_label).performClick();
        NovelLabelDialog label = (NovelLabelDialog) ShadowDialog.getLatestDialog();
        label.getCharacterAdapter().getOnItemClickListener().onItemClick(label.getCharacterAdapter(),
                label.findViewById(R.id.recyclerView_novel_male_characters), 0);
        label.findViewById(R.id.tv_confirm).performClick();
        return create;
    }

    /** The form of the chosen length with a name, sent by 立即创建. */
    private static NovelCreateActivity fillForm(NovelListActivity list, int lengthButton, String name) {
        NovelCreateActivity create = openForm(list, lengthButton);
        ((EditText) create.findViewById(R.id.ed_novel_name)).setText(name);
        create.findViewById(R.id.btn_create).performClick();
        return create;
    }

    /** Creates a work through the form and waits for its outline. */
    private static OutlineResultActivity createWork(NovelListActivity list, int lengthButton, String name) {
        NovelCreateActivity create = fillForm(list, lengthButton, name);
        AppTestSupport.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null, 5000);
        OutlineResultActivity outline = AppTestSupport.followStart(create);
        settle(() -> !outline.isGenerating());
        return outline;
    }

    private static <T extends Activity> T follow(Activity from) {
        try {
            AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + AppTestSupport.toastText() + " " + AppTestSupport.visibleTexts(from), e);
        }
        return AppTestSupport.followStart(from);
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Each length: the form creates the work, its outline is written, 开始写小说 / 下一步 opens its chapter list. */
    @Test
    public void eachLengthReachesItsOutlineAndChapterList() {
        logIn("13700000001");
        NovelListActivity list = openList();
        int[] buttons = {R.id.create_novel_short_layout, R.id.create_novellas_layout, R.id.create_novel_long_layout};
        String[] units = {"第1章", "第1章", "第1卷"};
        for (int i = 0; i < 3; i++) {
            OutlineResultActivity outline = createWork(list, buttons[i], "作品" + i);
            assertTrue(text(outline, R.id.tv_result).contains(units[i]));
            outline.findViewById(R.id.btn_create).performClick();
            WorkDetailActivity detail = follow(outline);
            AppTestSupport.waitFor(() -> !detail.getChapterAdapter().getData().isEmpty(), 5000);
            assertEquals("作品" + i, text(detail, R.id.tv_novel_name));
            assertTrue(detail.getChapterAdapter().getData().get(0).getChapter().startsWith(units[i]));
            if (i == 0) {
                // 章节管理 shows the work's settings.
                detail.findViewById(R.id.btn_download).performClick();
                NovelInfoActivity info = follow(detail);
                assertTrue(AppTestSupport.visibleTexts(info).contains("作品0"));
            }
        }
    }

    /** A tap on a row of the chapter list (the adapter's item listener, which the row's click runs). */
    private static void tapRow(WorkDetailActivity detail, int position) {
        detail.getChapterAdapter().getOnItemClickListener().onItemClick(detail.getChapterAdapter(),
                detail.findViewById(R.id.recyclerView_chapter), position);
    }

    /** A long work's volume leads to its chapter outline and, through 开始写小说, to the volume's chapters. */
    @Test
    public void volumeLeadsToItsChapters() {
        logIn("13700000003");
        NovelListActivity list = openList();
        OutlineResultActivity outline = createWork(list, R.id.create_novel_long_layout, "长篇");
        outline.findViewById(R.id.btn_create).performClick();
        WorkDetailActivity detail = follow(outline);
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.tv_chapter_name) != null, 5000);
        tapRow(detail, 0);
        NovelResultActivity volume = follow(detail);
        assertEquals("开始生成章节大纲", text(volume, R.id.btn_start_continue_write_next));
        volume.findViewById(R.id.btn_start_continue_write_next).performClick();
        OutlineResultActivity chapters = follow(volume);
        settle(() -> !chapters.isGenerating());
        chapters.findViewById(R.id.btn_create).performClick();
        WorkDetailChildActivity child = follow(chapters);
        AppTestSupport.waitFor(() -> !child.getChapterListAdapter().getData().isEmpty(), 5000);
        assertTrue(child.getChapterListAdapter().getData().get(0).getChapter().startsWith("第1章"));
    }

    /** AI 作品名称 fills the name field, with the partial text shown while it is still being written. */
    @Test
    public void aiNameStreamsIntoTheField() {
        logIn("13700000007");
        NovelListActivity list = openList();
        NovelCreateActivity create = openForm(list, R.id.create_novel_short_layout);
        create.findViewById(R.id.btn_ai_write_name).performClick();
        EditText name = create.findViewById(R.id.ed_novel_name);
        boolean[] partial = {false};
        settle(() -> {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && name.length() > 0) partial[0] = true;
            return !ShadowDialog.getLatestDialog().isShowing();
        });
        assertTrue(partial[0]);
        assertTrue(name.length() > 0);
    }
}
