/*
 * Bottom bar that inflates four text buttons (regenerate, save, export, copy) from its own layout.
 * It has no click handling of its own. Callers reach the buttons through its public fields, and
 * showAllButtons makes all of them visible.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.tortatia.ainovelwexpert.R

class WorkBottomTabView : LinearLayout {

    var tvRegenerate: TextView? = null
    var tvSave: TextView? = null
    var tvExport: TextView? = null
    var tvCopy: TextView? = null

    private val context: Context

    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This must be set before initViews, which inflates through this field instead of
        // View.getContext().
        this.context = context
        initViews()
    }



    fun initViews() {
        // Using this as the root attaches the inflated buttons directly to this view.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_work_bottom_tab_view, this)
        tvRegenerate = view.findViewById(R.id.tv_regenerate)
        tvSave = view.findViewById(R.id.tv_save)
        tvExport = view.findViewById(R.id.tv_export)
        tvCopy = view.findViewById(R.id.tv_copy)
    }


    /**
     * All four buttons are forced visible. A button whose id is missing from the layout stays null
     * and is skipped by the safe calls.
     */
    fun showAllButtons() {
        tvRegenerate?.apply { visibility = VISIBLE }
        tvSave?.visibility = VISIBLE
        tvExport?.visibility = VISIBLE
        tvCopy?.visibility = VISIBLE
    }
    
    
}
