/*
 * Input panel with two modes: typing text into an edit field, or showing a chosen file. It
 * inflates its layout into itself and passes this view, with codes 0 and 1 (tabs) and 2 (clear),
 * to TabClickListener; text changes go to InputWatcher with code 7. showFileInfo moves the panel
 * into file mode and records this in the public selectType and isFileSelected. setBaseConfig only
 * restyles the content container, and the setters for hint and tips text update single views.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.InputWatcher
import com.tortatia.ainovelwexpert.utils.FileUtil
import app.novel.widget.TabClickListener

/**
 * 输入或者上传文件
 */
class NovelFileTabView2 : LinearLayout {
    private val context: Context
    var inputText: TextView? = null //输入的界面
    /**
     * showFileInfo hides this view and shows uploadFileView.
     */
    var inputTextView: View? = null
    
    var uploadFileText: TextView? = null
    var numText: TextView? = null //总数量统计
    var uploadFileView: View? = null
    var contentLayout: View? = null //输入的界面整理
    var inputEditText: AppCompatEditText? = null
    var clearText: TextView? = null
    /**
     * This holds the upload prompt, which showFileInfo swaps out for showFileLayout.
     */
    var uploadFileLayout: LinearLayout? = null
    
    //显示文件的界面相关
    var showFileLayout: LinearLayout? = null
    var fileIcon: AppCompatImageView? = null
    var fileNameText: TextView? = null
    var fileSizeText: TextView? = null
    var reUploadText: TextView? = null
    var fileTipsText: TextView? = null


    //是否选择了文件
    var isFileSelected = false


    //0 输入进行创作，1 上传文件创作
    var selectType = 0 //选择的输入方式，默认是输入进行创作


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // This must be set before initViews, which inflates through this field rather than
        // View.getContext().
        this.context = context
        initViews()
    }

    fun initViews() {
        // Inflating with this as the root adds the layout's children to this view, so the
        // findViewById calls below search them.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_novel_file_tab_view2, this)
        inputText = view.findViewById(R.id.tv_input_text)
        inputTextView = view.findViewById(R.id.view_input_text)
        uploadFileText = view.findViewById(R.id.tv_upload_file)
        contentLayout = view.findViewById(R.id.content_layout)
        uploadFileView = view.findViewById(R.id.view_upload_file)
        numText = view.findViewById(R.id.tv_num)
        inputEditText = view.findViewById(R.id.ed_input_text)
        clearText = view.findViewById(R.id.tv_clear)
        uploadFileLayout = view.findViewById(R.id.upload_file_layout)
        showFileLayout = view.findViewById(R.id.show_file_layout)
        fileIcon = view.findViewById(R.id.iv_file)
        fileNameText = view.findViewById(R.id.tv_file_name)
        fileSizeText = view.findViewById(R.id.tv_file_size)
        reUploadText = view.findViewById(R.id.tv_re_upload)
        fileTipsText = view.findViewById(R.id.tv_file_tips)

        //输入界面的点击事件
        inputText?.setOnClickListener(TabClickListener(this, 0))
        //上传文件的点击事件
        uploadFileText?.setOnClickListener(TabClickListener(this, 1))
        // Every text change in the edit field reaches InputWatcher together with this view and the
        // code 7.
        inputEditText?.addTextChangedListener(InputWatcher(this, 7))
        // The clear button uses the same listener class as the two tabs, with code 2.
        clearText?.setOnClickListener(TabClickListener(this, 2))
    }

    /**
     * The icon is always the txt file icon, whatever fileName is. The size text is whatever
     * FileUtil.formatFileSize returns for the byte count. Both tab labels get the same color, the
     * edit field is hidden, and selectType becomes 1.
     */
    fun showFileInfo(fileName: String, fileSize: Long) {
        fileIcon?.setBackgroundResource(R.mipmap.ath_icon_file_txt)
        fileNameText?.text = fileName
        fileSizeText?.text = FileUtil.formatFileSize(fileSize)
        isFileSelected = true
        uploadFileText?.setTextColor(ContextCompat.getColor(context, R.color.color1C1C18))
        inputText?.setTextColor(ContextCompat.getColor(context, R.color.color1C1C18))
        inputTextView?.visibility = GONE
        uploadFileView?.visibility = VISIBLE
        inputEditText?.visibility = GONE

        //切换为上传文件的类型
        selectType = 1
        // isFileSelected was set to true a few lines above, so this check always hides the upload
        // prompt and shows the file card.
        if (isFileSelected) {
            uploadFileLayout?.visibility = GONE
            showFileLayout?.visibility = VISIBLE
        } else {
            uploadFileLayout?.visibility = VISIBLE
            showFileLayout?.visibility = GONE
        }
    }

    fun getEditText(): AppCompatEditText {
        // This throws a NullPointerException if the inflated layout has no ed_input_text.
        // Otherwise the field is filled during construction.
        return inputEditText!!
    }

    fun getText(): String {
        // If inputEditText is null, the safe call gives null, and Kotlin's toString on null
        // returns the four-letter string "null" rather than an empty string.
        return inputEditText?.text.toString()
    }

    //页面结构设置
    fun setBaseConfig(type: Int) {
        // Type 1 only swaps the background. Type 2 swaps it and sets 15 dp left, right and top
        // margins (30 px at density 2.0). Any other value leaves the view unchanged.
        when (type) {
            1 -> {
                contentLayout?.setBackgroundResource(R.drawable.corner_eight_color_fff)
            }

            2 -> {
                contentLayout?.setBackgroundResource(R.drawable.corner_eight_solid_fff_stroke_e6e9f0)
                contentLayout?.apply {
                    // The cast throws ClassCastException if the parent's layout params do not
                    // support margins. Reassigning layoutParams makes the new margins take effect
                    // on the next layout.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = SizeUtils.dp2px(15f)
                        rightMargin = SizeUtils.dp2px(15f)
                        topMargin = SizeUtils.dp2px(15f)
                    }
                }
            }
        }
    }

    fun setFileTipsText(tipsContent: String) {
        fileTipsText?.text = tipsContent
    }

    fun setHintText(hintContent: String) {
        inputEditText?.hint = hintContent
    }

}
