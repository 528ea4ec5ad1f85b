/*
 * Touch listener that clears focus on the watched view and hides the soft keyboard when a press
 * starts outside that view's visible area on screen.
 */
package com.tortatia.ainovelwexpert.base

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardTouchListener(val view: View, val activity: BaseViewModelActivity<*, *>) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Zero is MotionEvent.ACTION_DOWN, so the check runs once per gesture.
        if (event.action == 0) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // Raw coordinates are screen-relative, matching the global rect.
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                view.clearFocus()
                (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        }
        // Returning false leaves the event unconsumed for other handlers.
        return false
    }
}
