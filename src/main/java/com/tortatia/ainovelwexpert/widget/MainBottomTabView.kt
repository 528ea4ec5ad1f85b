/*
 * Inflates a four-tab layout into itself and keeps the selected tab number in currentTab. A click
 * on a tab container reaches onClick, which ignores the tab that is already selected and otherwise
 * calls selectTab. selectTab saves the old tab, updates currentTab, notifies the listener, and
 * then restyles the text and icons. The view fields start null and are dereferenced with !!, so
 * initViews must run before any styling call.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import listener.OnTabChangeListener
import com.tortatia.ainovelwexpert.R

/**
 * Bottom bar with four tabs numbered 1 to 4: home, file library, vip and my. Selecting a tab
 * restyles icons and text and tells the listener, which switches the pages.
 */
class MainBottomTabView : LinearLayout, View.OnClickListener {

    private var ivHome: ImageView? = null
    private var tvHome: TextView? = null

    private var ivFileLibrary: ImageView? = null
    private var tvFileLibrary: TextView? = null

    private var ivVip: ImageView? = null
    private var tvVip: TextView? = null

    private var ivMy: ImageView? = null
    private var tvMy: TextView? = null

    private var tabChangeListener: OnTabChangeListener? = null

    /**
     * Nothing is restyled until selectTab first runs, so the initial look comes from the layout. A
     * tap on tab 1 is ignored until another tab has been chosen.
     */
    private var currentTab = 1

    /**
     * Each constructor inflates the children right after the superclass setup, so the view fields
     * are filled before any public method can run.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Exactly one icon gets the checked image for values 1 to 4. Any other value leaves all four
     * icons unchanged.
     */
    private fun setIvBg(current: Int) {
        when (current) {
            1 -> {
                ivHome!!.setBackgroundResource(R.mipmap.main_tab1_checked)
                ivFileLibrary!!.setBackgroundResource(R.mipmap.main_tab2_unchecked)
                ivVip!!.setBackgroundResource(R.mipmap.main_tab3_unchecked)
                ivMy!!.setBackgroundResource(R.mipmap.main_tab4_unchecked)
            }

            2 -> {
                ivHome!!.setBackgroundResource(R.mipmap.main_tab1_unchecked)
                ivFileLibrary!!.setBackgroundResource(R.mipmap.main_tab2_checked)
                ivVip!!.setBackgroundResource(R.mipmap.main_tab3_unchecked)
                ivMy!!.setBackgroundResource(R.mipmap.main_tab4_unchecked)
            }

            3 -> {
                ivHome!!.setBackgroundResource(R.mipmap.main_tab1_unchecked)
                ivFileLibrary!!.setBackgroundResource(R.mipmap.main_tab2_unchecked)
                ivVip!!.setBackgroundResource(R.mipmap.main_tab3_checked)
                ivMy!!.setBackgroundResource(R.mipmap.main_tab4_unchecked)
            }

            4 -> {
                ivHome!!.setBackgroundResource(R.mipmap.main_tab1_unchecked)
                ivFileLibrary!!.setBackgroundResource(R.mipmap.main_tab2_unchecked)
                ivVip!!.setBackgroundResource(R.mipmap.main_tab3_unchecked)
                ivMy!!.setBackgroundResource(R.mipmap.main_tab4_checked)
            }
        }
    }

    /**
     * Each tab compares its own number with current, so exactly one tab is bold for 1 to 4 and
     * none is bold for any other value.
     */
    private fun setTabTextColor(current: Int) {
        setTabTextStyle(tvHome, (1 == current))
        setTabTextStyle(tvFileLibrary, (2 == current))
        setTabTextStyle(tvVip, (3 == current))
        setTabTextStyle(tvMy, (4 == current))
    }

    fun initViews() {
        // With this class as root, the layout is attached here and the returned view is this class
        // itself, so findViewById searches its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_main_bottom_tab_view, this)
        val rlTabHome = view.findViewById<RelativeLayout>(R.id.rl_tab_home)
        ivHome = view.findViewById(R.id.iv_tab_home)
        tvHome = view.findViewById(R.id.tv_tab_home)

        val rlTabFileLibrary = view.findViewById<RelativeLayout>(R.id.rl_tab_file_library)
        ivFileLibrary = view.findViewById(R.id.iv_tab_file_library)
        tvFileLibrary = view.findViewById(R.id.tv_tab_file_library)

        val rlTabVip = view.findViewById<RelativeLayout>(R.id.rl_tab_vip)
        ivVip = view.findViewById(R.id.iv_tab_vip)
        tvVip = view.findViewById(R.id.tv_tab_vip)

        val rlTabMy = view.findViewById<RelativeLayout>(R.id.rl_tab_my)
        ivMy = view.findViewById(R.id.iv_tab_my)
        tvMy = view.findViewById(R.id.tv_tab_my)

        rlTabHome!!.setOnClickListener(this)
        rlTabFileLibrary!!.setOnClickListener(this)
        rlTabVip!!.setOnClickListener(this)
        rlTabMy!!.setOnClickListener(this)
    }

    fun selectTab(current: Int) {
        // Unlike onClick, this does not skip the tab that is already selected, so calling it with
        // currentTab notifies the listener again with equal indexes.
        val last = currentTab
        currentTab = current
        // Tabs are 1-based and pager pages 0-based, so the listener gets tab 3 as page 2. A null
        // listener skips page switching, but the tabs still restyle.
        tabChangeListener?.onTabChange(last - 1, current - 1)
        setTabTextColor(current)
        setIvBg(current)
    }

    /**
     * tv must not be null, or the !! throws. That happens if the layout lacks the matching
     * TextView id.
     */
    fun setTabTextStyle(tv: TextView?, isChecked: Boolean) {
        if (isChecked) {
            tv!!.setTextColor(ContextCompat.getColor(context, R.color.color052B52))
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            tv!!.setTextColor(ContextCompat.getColor(context, R.color.colorC0C0C2))
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.rl_tab_home) {
            // This guard keeps repeated taps on the selected tab from notifying the listener and
            // restyling again.
            if (currentTab != 1) {
                selectTab(1)
            }
        } else if (id == R.id.rl_tab_file_library) {
            if (currentTab != 2) {
                selectTab(2)
            }
        } else if (id == R.id.rl_tab_vip) {
            if (currentTab != 3) {
                selectTab(3)
            }
        } else if (id == R.id.rl_tab_my) {
            if (currentTab != 4) {
                selectTab(4)
            }
        }
    }

    /**
     * Null leaves page switching off.
     */
    fun setTabChangeListener(listener: OnTabChangeListener?) {
        tabChangeListener = listener
    }
}
