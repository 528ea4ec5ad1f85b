package com.tortatia.ainovelwexpert;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Robolectric gives each test fresh SharedPreferences, but utilcodex's SPUtils keeps the previous
 * test's instances in a static map; this empties it (and App's cached token, the EventBus and RefreshFlags)
 * before each test's App starts, and starts the stand-in server.
 */
public class FreshPreferencesPlugin implements TestEnvironmentLifecyclePlugin {
    private static final Map<String, Object> FIRST_FLAGS = new HashMap<>();

    @Override
    public void onSetupApplicationState() {
        // The app reads its base URL once per run: every test class talks to the stand-in.
        AppTestSupport.server();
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
            // RefreshFlags is static: each test starts from its first values.
            for (Field flag : app.login.RefreshFlags.class.getDeclaredFields()) {
                if (!Modifier.isStatic(flag.getModifiers()) || Modifier.isFinal(flag.getModifiers())) continue;
                flag.setAccessible(true);
                if (!FIRST_FLAGS.containsKey(flag.getName())) FIRST_FLAGS.put(flag.getName(), flag.get(null));
                flag.set(null, FIRST_FLAGS.get(flag.getName()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
