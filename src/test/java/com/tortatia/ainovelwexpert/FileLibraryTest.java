/*
 * Robolectric tests of MainActivity's file library tab. The first test logs in and makes two
 * results through the expansion and imitation forms, waiting each time until the result screen has
 * finished generating. It then checks that both rows appear and that the first row opens its
 * result. Finally it deletes the rows through the confirmation dialog until the empty view shows.
 * The second test checks the empty view when no user is logged in.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelImitativeActivity;
import com.tortatia.ainovelwexpert.activity.NovelOptimizeActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;
import com.tortatia.ainovelwexpert.entity.DataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The file library tab: the user's saved AI results. */
@RunWith(RobolectricTestRunner.class)
public class FileLibraryTest {

    /**
     * The server starts only on the first call, so later tests share it.
     */
    @Before
    public void server() {
        AppTestSupport.server();
    }

    /** Waits until the result screen the form opened has its answer. */
    private static void answered(Activity form) {
        // The form starts the result screen. Generating runs over the network, so the test waits
        // for it to finish.
        NovelResultActivity result = AppTestSupport.followStart(form);
        AppTestSupport.waitFor(() -> !result.isGENERATING(), 10000);
    }

    private static MainActivity libraryTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_file_library).performClick();
        return main;
    }

    private static void delete(RecyclerView rows, int position) {
        // Finds rows by child position, so the list must already be laid out. The delete only
        // takes effect once the dialog is confirmed.
        rows.getChildAt(position).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void twoResultsAppearOneOpensOneIsDeleted() {
        // The results are made while logged in, so the library can list them for this user.
        AppTestSupport.logIn("13800001001");
        // 小说扩写 and 小说仿写, opened as their Home tiles open them
        NovelOptimizeActivity expand = Robolectric.buildActivity(NovelOptimizeActivity.class,
                new Intent().putExtra("title", "小说扩写")).setup().get();
        ((EditText) expand.findViewById(R.id.ed_input_text)).setText("雨夜，他推开了旧书店的门。");
        expand.findViewById(R.id.btn_start_create).performClick();
        answered(expand);
        NovelImitativeActivity imitate = Robolectric.buildActivity(NovelImitativeActivity.class,
                new Intent().putExtra("title", "小说仿写")).setup().get();
        ((EditText) imitate.findViewById(R.id.ed_novel_origin)).setText("春风拂过山岗，少年望向远方。");
        // Chooses the first imitation type by calling the adapter's listener directly.
        imitate.getTypeAdapter().getOnItemClickListener().onItemClick(imitate.getTypeAdapter(),
                imitate.findViewById(R.id.recyclerView_novel_type), 0);
        imitate.findViewById(R.id.btn_create).performClick();
        answered(imitate);

        MainActivity main = libraryTab();
        RecyclerView rows = main.findViewById(R.id.recyclerView_file).findViewById(R.id.recyclerView);
        // The rows load over the network, so the test waits until the adapter holds both.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2, 15000);
        @SuppressWarnings("unchecked")
        List<DataBean> data = ((BaseQuickAdapter<DataBean, ?>) rows.getAdapter()).getData();
        assertTrue(AppTestSupport.visibleTexts(main).containsAll(List.of("小说仿写", "小说扩写")));

        // The test expects the first row to be the imitation result, which was made second.
        rows.getChildAt(0).performClick();
        NovelResultActivity opened = AppTestSupport.followStart(main);
        assertEquals("小说仿写", ((TextView) opened.findViewById(R.id.base_title)).getText().toString());
        String shown = ((TextView) opened.findViewById(R.id.tv_result)).getText().toString();
        assertTrue(shown, shown.contains("少年望向远方"));

        // data is the adapter's own list, so waiting on its size sees the removal. Deleting row 1,
        // the expansion result, must keep the imitation's id.
        String kept = data.get(0).getQuestion_id();
        delete(rows, 1);
        AppTestSupport.waitFor(() -> data.size() == 1, 15000);
        assertEquals(kept, data.get(0).getQuestion_id());
        assertFalse(AppTestSupport.visibleTexts(main).contains("小说扩写"));

        // Removing the last row must bring up the empty view.
        delete(rows, 0);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE, 15000);
    }

    /** Logged out, the tab shows its empty view. */
    @Test
    public void loggedOutShowsTheEmptyView() {
        MainActivity main = libraryTab();
        // The condition is already true, so this only runs the main looper once, letting posted
        // work finish.
        AppTestSupport.waitFor(() -> true, 500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data_layout).getVisibility());
        assertTrue(AppTestSupport.visibleTexts(main).contains("暂无文件"));
    }
}
