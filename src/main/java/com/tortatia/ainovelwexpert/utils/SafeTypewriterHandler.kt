/*
 * Provides a Handler whose messages and posted runnables run on Android's main looper thread.
 */
package com.tortatia.ainovelwexpert.utils

import android.os.Handler
import android.os.Looper
import com.tortatia.ainovelwexpert.activity.NovelCreateDetailActivity

class SafeTypewriterHandler(activity: NovelCreateDetailActivity) : Handler(Looper.getMainLooper()) {

}
