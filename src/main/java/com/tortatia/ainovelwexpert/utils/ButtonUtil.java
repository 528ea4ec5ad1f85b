/*
 * Debounces clicks with static state shared by every caller. A click counts as a repeat only when
 * it has the same button id as the last accepted click and falls inside the interval.
 */
package com.tortatia.ainovelwexpert.utils;

public class ButtonUtil {
    private static long DIFF = 1000;
    private static int lastButtonId = -1;
    private static long lastClickTime = 0;

    public static boolean delay3000() {
        return isFastDoubleClick(-1, 3000L);
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    // A repeated click inside the interval is rejected and does not restart the interval.
    public static boolean isFastDoubleClick(int buttonId, long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        // With a 1000 ms interval, id 5 accepted at t=1000 makes id 5 at t=1500 a repeat, while id
        // 7 at t=1500 is accepted and becomes the tracked id.
        if (lastButtonId == buttonId && lastClickTime > 0 && currentTimeMillis - lastClickTime < interval) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        lastButtonId = buttonId;
        return false;
    }
}
