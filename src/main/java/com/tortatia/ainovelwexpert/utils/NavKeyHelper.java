package com.tortatia.ainovelwexpert.utils;

import android.app.Activity;

public class NavKeyHelper {
    // Immersive mode with the navigation bar hidden.
    public static void hideNavKey(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    // Immersive full screen with the navigation bar hidden.
    public static void setFullScreenWithNavHidden(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(2054);
    }
}
