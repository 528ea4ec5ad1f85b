package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.RefreshFlags;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.activity.CharacterSettingActivity;
import com.tortatia.ainovelwexpert.activity.Novel2ScriptNovelListActivity;
import com.tortatia.ainovelwexpert.adapter.HomeGridAdapter;
import com.tortatia.ainovelwexpert.entity.HomeItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A home tool tile opens the screen its name stands for. */
@RunWith(RobolectricTestRunner.class)
public class HomeTileClickTest {
    @Test
    public void tilesOpenTheirScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeGridAdapter adapter = new HomeGridAdapter(R.layout.adapter_home_item, new ArrayList<>(Arrays.asList(
                new HomeItemEntity(1, "", "人物设定", ""), new HomeItemEntity(2, "", "小说转剧本", ""))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).performClick();
        assertEquals(CharacterSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RefreshFlags.INSTANCE.setScript("1");
        list.getChildAt(1).performClick();
        assertEquals(Novel2ScriptNovelListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
