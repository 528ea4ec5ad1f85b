package com.tortatia.ainovelwexpert;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric gives each test fresh SharedPreferences, but utilcodex's SPUtils keeps the previous
 * test's instances in a static map; this empties it (and App's cached token, and the EventBus) before each test's
 * App starts.
 */
public class FreshPreferencesPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
            // SPUtil.token prefers App's cached token to the stored one; a token left by the
            // previous test would log this test's App in at start.
            com.tortatia.ainovelwexpert.base.App.Companion.setUserToken(null);
            // Screens of earlier tests that were never destroyed stay on the default EventBus and
            // would answer this test's login events: each test gets a new bus.
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
