package com.tortatia.ainovelwexpert;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Robolectric gives each test fresh SharedPreferences, but utilcodex's SPUtils keeps the previous
 * test's instances in a static map; this empties it (and App's cached token, the EventBus and RefreshFlags) before
 * each test's App starts.
 */
public class FreshPreferencesPlugin implements TestEnvironmentLifecyclePlugin {
    /** RefreshFlags' values as a new process has them, read before the first test. */
    private static Map<Field, Object> freshFlags;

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
            // RefreshFlags is process-wide: the previous test's user-info answer (is_script, the
            // VIP end date) would still be in it.
            if (freshFlags == null) {
                freshFlags = new HashMap<>();
                for (Field f : app.login.RefreshFlags.class.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                        f.setAccessible(true);
                        freshFlags.put(f, f.get(null));
                    }
                }
            }
            for (Map.Entry<Field, Object> flag : freshFlags.entrySet()) flag.getKey().set(null, flag.getValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
