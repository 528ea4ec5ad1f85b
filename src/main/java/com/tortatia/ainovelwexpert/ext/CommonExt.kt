/*
 * Small UI helpers: adapter color lookup, a string check that also rejects the literal text
 * "null", batch click-listener binding, and a toast that skips empty messages.
 */
@file:JvmName("CommonExt")

package com.tortatia.ainovelwexpert.ext

import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.utils.Tos

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.getAdapterColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

fun isValidString(string: String?): Boolean {
    // Examples: null, "" and "null" give false; "abc" gives true.
    return if ("null" == string) {
        false
    } else !TextUtils.isEmpty(string)
}

/** The same check called on the string itself: `text.isValidString()`. */
@JvmName("isValidStringExt")
fun String?.isValidString(): Boolean = isValidString(this)

fun BaseViewModelActivity<*, *>.setActivityClickListeners(vararg views: View) {
    // The activity itself is the listener, so every view shares its single onClick.
    views.forEach { it.setOnClickListener(this) }
}

fun BaseViewModelFragment<*, *>.setFragmentClickListeners(vararg views: View) {
    views.forEach { it.setOnClickListener(this) }
}

fun showToast(value: String?) {
    // Invalid messages are silently ignored, so no empty toast appears.
    if (isValidString(value)) Tos.showToastShort(value)
}

/** The same toast called on the message itself: `"…".showToast()`. */
@JvmName("showToastExt")
fun String?.showToast() = showToast(this)
