/*
 * Read-only text view with the same typewriter reveal as the editable variant. Steps are posted on
 * a main-thread Handler as typeRunnable, a TypeStepTask built with this view and code 8. typeText
 * starts a fresh run or appends to the current one. setComplete restarts the run with the final
 * text, its real length and isComplete set to true. Markdown can be shown directly through
 * Markwon.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import typing.TypeStepTask

import com.tortatia.ainovelwexpert.utils.LogUtil

import app.novel.widget.OutlineEditListener

import io.noties.markwon.Markwon

/**
 * 打字机效果
 */
class TypeWriterView : AppCompatTextView {
    var fullText: String = ""
    var displayedText: String = ""
    /**
     * This is the delay in milliseconds before each posted step, changeable only through setDelay
     * within 20 to 150.
     */
    var typeDelay: Long = 30L
    val typeHandler = Handler(Looper.getMainLooper())
    val markdown: Markwon = Markwon.builder(
        context
    ).build()
    var isTyping = false
    var charIndex = INITIAL_INDEX
    /**
     * This stays at Int.MAX_VALUE until setComplete stores the length of the finished text.
     */
    var textLength = Int.MAX_VALUE
    var isPaused = false
    var typeWriterListener: OutlineEditListener? = null
        private set
    
    // 标记是否已收到完整文本
    var isComplete = false
    /**
     * The same instance is posted by typeText and setComplete, after typeHandler is cleared each
     * time.
     */
    val typeRunnable: TypeStepTask =
        TypeStepTask(this, 8)

    val initialDelay = 100L
    var typedCount = INITIAL_INDEX
    var lastCharIndex = -1

    companion object {
        private const val INITIAL_INDEX = 0
    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    /**
     * Appending always runs and keeps charIndex, isComplete and textLength. For example, fullText
     * "Once" plus " upon" gives "Once upon". A fresh run is dropped while isTyping is true and
     * otherwise clears the view first.
     */
    fun typeText(text: String, isAppend: Boolean) {
        if (isAppend) {
            typedCount = INITIAL_INDEX
            lastCharIndex = -1
            typeHandler.removeCallbacksAndMessages(null)
            fullText = buildString {
                append(fullText)
                append(text)
            }
            displayedText = fullText
            isTyping = true
            typeHandler.postDelayed(typeRunnable, typeDelay)
        } else {
            if (!isTyping) {
                isTyping = true
                fullText = text
                displayedText = text
                textLength = Int.MAX_VALUE
                charIndex = INITIAL_INDEX
                // 清除之前的文本
                setText("")
                typedCount = INITIAL_INDEX
                lastCharIndex = -1
                typeHandler.removeCallbacksAndMessages(null)
                // onTypeStart gets the full target text before any step runs.
                typeWriterListener?.onTypeStart(displayedText)
                typeHandler.postDelayed(typeRunnable, typeDelay)
            }
        }
    }

    /**
     * Listeners hear about size changes only while a run is active or paused.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当视图大小改变时，如果正在打字或暂停，通知监听器
        if (isTyping || isPaused) {
            typeWriterListener?.onViewSizeChanged()
        }
    }

    /**
     * This runs even while a run is active. Nothing in this class sets isComplete back to false,
     * so later appends keep it true.
     */
    fun setComplete(text: String) {
        LogUtil.d("测试一下：接口加载完成了->${text.length}")
        typeHandler.removeCallbacksAndMessages(null)
        typedCount = INITIAL_INDEX
        lastCharIndex = -1
        fullText = text
        isComplete = true  // 设置为true，表示这是完整文本
        textLength = text.length // 使用完整文本的长度
        displayedText = fullText
        isTyping = true
        typeHandler.postDelayed(typeRunnable, typeDelay)
    }

    /**
     * 设置打字延迟时间
     * @param delay 延迟时间（毫秒）
     */
    fun setDelay(delay: Int) {
        // Out-of-range values are ignored; for example, 200 leaves the delay unchanged.
        if (delay in 20..150) {
            typeDelay = delay.toLong()
        }
    }

    fun setMarkDownText(txMark: String) {
        // The rendered markdown replaces the text at once and leaves fullText and pending steps
        // alone.
        setText(markdown.toMarkdown(txMark))
    }

    fun setTypeWriterListener(typeWriterListener: OutlineEditListener?) {
        this.typeWriterListener = typeWriterListener
    }


}
