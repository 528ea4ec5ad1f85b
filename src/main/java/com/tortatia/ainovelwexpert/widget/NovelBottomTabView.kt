/*
 * Bottom action bar that inflates four text buttons (regenerate, save, export, copy) into itself.
 * A caller can hide only the regenerate button, and it can hand all four clicks to a hosting
 * activity.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity

class NovelBottomTabView : LinearLayout, View.OnClickListener {

    var tvRegenerate: TextView? = null
    var tvSave: TextView? = null
    var tvExport: TextView? = null
    var tvCopy: TextView? = null

    private val context: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // This must be assigned before initViews, because initViews inflates through this field,
        // which shadows View.getContext().
        this.context = context
        initViews()
    }

    fun initViews() {
        // Passing this as the root attaches the inflated children to this view and returns this
        // view, so the lookups below search those children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_novel_bottom_tab_view, this)
        tvRegenerate = view.findViewById(R.id.tv_regenerate)
        tvSave = view.findViewById(R.id.tv_save)
        tvExport = view.findViewById(R.id.tv_export)
        tvCopy = view.findViewById(R.id.tv_copy)
    }

    /**
     * Only regenerate follows the flag; save, export and copy are made visible on every call. For
     * example, setRegenerateVisible(false) leaves three buttons showing.
     */
    fun setRegenerateVisible(visible: Boolean) {
        tvRegenerate?.visibility = if (visible) View.VISIBLE else View.GONE
        tvSave?.visibility = View.VISIBLE
        tvExport?.visibility = View.VISIBLE
        tvCopy?.visibility = View.VISIBLE
    }

    /**
     * The activity itself becomes the click listener, so taps on these buttons are handled in the
     * activity, not in this view's onClick.
     */
    fun bindClickListeners(activity: BaseViewModelActivity<*, *>) {
        tvRegenerate?.setOnClickListener(activity)
        tvSave?.setOnClickListener(activity)
        tvExport?.setOnClickListener(activity)
        tvCopy?.setOnClickListener(activity)
    }

    override fun onClick(view: View) {

    }

}
