package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tortatia.ainovelwexpert.base.TagMessage;
import com.tortatia.ainovelwexpert.entity.BaseResult;
import com.tortatia.ainovelwexpert.entity.HomeEntity;
import com.tortatia.ainovelwexpert.entity.HomeItemEntity;
import com.tortatia.ainovelwexpert.entity.HomeListEntity;
import com.tortatia.ainovelwexpert.event.LoginMessageEvent;
import com.tortatia.ainovelwexpert.viewModel.HomeResultTypeToken;
import com.tortatia.ainovelwexpert.widget.seekbar.IndicatorSeekBar;
import com.tortatia.ainovelwexpert.widget.seekbar.OnSeekChangeListener;
import com.tortatia.ainovelwexpert.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayAndSeekBarTest {

    /** The strength bar of the optimize dialog: three labelled ticks, the thumb on the middle one. */
    @Test
    public void seekBarNamesTheTickItStandsOn() {
        IndicatorSeekBar bar = new IndicatorSeekBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppBaseTheme));
        String[] seen = new String[1];
        bar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(IndicatorSeekBar seekBar, float progress, String tickText, boolean fromUser) {
                seen[0] = tickText;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        bar.setTickTexts(new String[]{"弱", "中", "强"});
        bar.setTickCount(3);
        bar.setMax(100f);
        bar.setMin(0f);
        bar.setProgress(50f);
        assertEquals("中", seen[0]);
        assertEquals(3, bar.getCurrentTickTexts().length);
        bar.setProgress(100f);
        assertEquals("强", seen[0]);
    }

    /** A granted WeChat login hands its code on; a cancelled one signs nobody in. */
    @Test
    public void weChatLoginPostsOnlyAGrantedCode() {
        LoginEvents subscriber = new LoginEvents();
        List<LoginMessageEvent> events = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp denied = new SendAuth.Resp();
            denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            activity.onResp(denied);
            assertTrue(events.isEmpty());
            SendAuth.Resp granted = new SendAuth.Resp();
            granted.errCode = BaseResp.ErrCode.ERR_OK;
            granted.code = "wx-code";
            activity.onResp(granted);
            assertEquals(1, events.size());
            assertEquals("LOGIN_EVENT", events.get(0).getTag());
            assertEquals(Integer.valueOf(2), events.get(0).getType());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Collects the login events posted on the EventBus. */
    public static class LoginEvents {
        final List<LoginMessageEvent> events = new ArrayList<>();

        @Subscribe
        public void on(TagMessage message) {
            if (message instanceof LoginMessageEvent) events.add((LoginMessageEvent) message);
        }
    }

    /** The bundled home page names every tool the home grid can open. */
    @Test
    public void bundledHomePageNamesTheTools() throws Exception {
        BaseResult<HomeEntity> result;
        try (InputStreamReader reader = new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("HomeEntity.json"), StandardCharsets.UTF_8)) {
            result = new Gson().fromJson(reader, new HomeResultTypeToken().getType());
        }
        assertNotNull(result.getData());
        List<String> names = new ArrayList<>();
        for (HomeListEntity section : result.getData().getList()) {
            for (HomeItemEntity item : section.getList()) names.add(item.getName());
        }
        assertEquals(List.of("小说选题", "生成大纲", "人物设定", "剧情设定", "小说仿写", "小说扩写", "小说改写",
                "小说续写", "小说转剧本"), names);
    }
}
