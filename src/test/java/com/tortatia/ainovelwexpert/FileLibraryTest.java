package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.NovelImitativeActivity;
import com.tortatia.ainovelwexpert.activity.NovelOptimizeActivity;
import com.tortatia.ainovelwexpert.activity.NovelResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The file library tab: the user's saved AI results. */
@RunWith(RobolectricTestRunner.class)
public class FileLibraryTest {

    @Before
    public void server() {
        AppTestSupport.server();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Waits until the result screen that the form opened has its finished answer. */
    private static void finish(Activity form) {
        NovelResultActivity result = AppTestSupport.followStart(form);
        AppTestSupport.waitFor(() -> !result.isGENERATING(), 10000);
    }

    @Test
    public void savedResultsAppearOpenAndDelete() {
        AppTestSupport.logIn("13800001001");
        // 小说扩写 and 小说仿写, opened as their Home tiles open them
        NovelOptimizeActivity expand = Robolectric.buildActivity(NovelOptimizeActivity.class,
                new Intent().putExtra("title", "小说扩写")).setup().get();
        ((EditText) expand.findViewById(R.id.ed_input_text)).setText("雨夜，他推开了旧书店的门。");
        expand.findViewById(R.id.btn_start_create).performClick();
        finish(expand);
        NovelImitativeActivity imitate = Robolectric.buildActivity(NovelImitativeActivity.class,
                new Intent().putExtra("title", "小说仿写")).setup().get();
        ((EditText) imitate.findViewById(R.id.ed_novel_origin)).setText("春风拂过山岗，少年望向远方。");
        imitate.getTypeAdapter().getOnItemClickListener().onItemClick(imitate.getTypeAdapter(),
                imitate.findViewById(R.id.recyclerView_novel_type), 0);
        imitate.findViewById(R.id.btn_create).performClick();
        finish(imitate);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_file_library).performClick();
        RecyclerView rows = main.findViewById(R.id.recyclerView_file).findViewById(R.id.recyclerView);
        List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        AppTestSupport.waitFor(() -> data.size() == 2, 5000);
        System.out.println(AppTestSupport.visibleTexts(main));
        String imitated = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
        rows.getChildAt(0).performClick();
        NovelResultActivity opened = AppTestSupport.followStart(main);
        System.out.println(AppTestSupport.visibleTexts(opened));
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> data.size() == 1, 5000);
        System.out.println(AppTestSupport.visibleTexts(main));
        AppTestSupport.waitFor(() -> true, 2000);
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE, 5000);
    }
}
