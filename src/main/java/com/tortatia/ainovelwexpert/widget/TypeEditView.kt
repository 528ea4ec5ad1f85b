/*
 * Editable text field with a typewriter-style reveal. Steps are posted to a main-thread Handler as
 * typeRunnable, a TypeEditTask built with this view and code 7. The typing state (fullText,
 * displayedText, charIndex, textLength, typedCount, lastCharIndex, isTyping, isPaused) is kept in
 * public fields. typeText starts or extends a run, setComplete restarts one with a known final
 * length, and both cancel anything pending on typeHandler first. Touches are split into taps and
 * vertical drags by a 10 px threshold, each posting a different TypeEditTask code. Markdown can be
 * shown directly through Markwon without typing.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import app.novel.widget.OutlineEditListener
import app.novel.widget.TypeEditTask

import kotlin.math.abs

import io.noties.markwon.Markwon

class TypeEditView : AppCompatEditText {
    var fullText: String = ""
    var displayedText: String = ""
    /**
     * This is the delay in milliseconds before each posted step. setDelay only accepts 20 to 150;
     * for example, setDelay(10) leaves it at 30.
     */
    var typeDelay: Long = 30L
    /**
     * This Handler is bound to the main looper, so posted steps run on the UI thread.
     * removeCallbacksAndMessages(null) clears every pending step it holds.
     */
    val typeHandler = Handler(Looper.getMainLooper())
    val markdown: Markwon = Markwon.builder(
        context
    ).build()
    var isTyping = false
    var pendingTask: TypeEditTask? = null
    var charIndex = INITIAL_INDEX
    /**
     * This stays at Int.MAX_VALUE until setComplete stores the real length of the final text.
     */
    var textLength = Int.MAX_VALUE
    var isPaused = false
    var typeWriterListener: OutlineEditListener? = null
        private set

    /**
     * A single instance is reposted by every start path, so typeHandler can cancel it as a whole.
     */
    val typeRunnable: TypeEditTask = TypeEditTask(this, 7)

    val initialDelay = 100L
    var typedCount = INITIAL_INDEX
    var lastCharIndex = -1


    var touchStartY = 0f
    var hasMoved = false

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * A null context fails here with a NullPointerException, before the view is built.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    /**
     * Append mode always runs: it cancels pending steps and concatenates, e.g. "abc" then "def"
     * gives fullText "abcdef". It keeps charIndex and the current text and does not call
     * onTypeStart. Replace mode is ignored while isTyping is true.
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
                // The listener receives the whole target text before the first step is posted.
                typeWriterListener?.onTypeStart(displayedText)
                typeHandler.postDelayed(typeRunnable, typeDelay)
            }
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (!gainFocus) {
            // The cursor is hidden on focus loss. A tap in onTouchEvent turns it back on.
            isCursorVisible = false
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当视图大小改变时，如果正在打字或暂停，通知监听器
        if (isTyping || isPaused) {
            typeWriterListener?.onViewSizeChanged()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                hasMoved = false
                // Holding the gesture keeps the parent from intercepting it until the finger moves
                // more than 10 px vertically. For example, down at y=100 and move to y=111 gives
                // 11, which is above 10, so the gesture is released to the parent.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val currentY = event.y
                if (abs(currentY - touchStartY) > 10f) {
                    hasMoved = true
                    // 如果是滑动操作，让父视图处理
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!hasMoved) {
                    // 如果用户没有滑动，说明是点击事件
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    isCursorVisible = true
                    // A tap makes the field focusable, focuses it, shows the cursor and posts
                    // TypeEditTask code 1 on the view's own queue.
                    post(TypeEditTask(this, 1))
                } else {
                    // A drag posts TypeEditTask code 0 after 300 ms on the view's own queue, so
                    // typeHandler.removeCallbacksAndMessages does not cancel it.
                    postDelayed(TypeEditTask(this, 0), 300)
                }
                hasMoved = false
            }
        }

        // The event is still passed to AppCompatEditText, so normal edit handling such as cursor
        // placement and selection keeps working.
        return super.onTouchEvent(event)
    }

    /**
     * Unlike typeText, this runs even while typing and does not clear the shown text or reset
     * charIndex. It replaces fullText and makes textLength the real length.
     */
    fun setComplete(text: String) {
        typeHandler.removeCallbacksAndMessages(null)
        typedCount = INITIAL_INDEX
        lastCharIndex = -1
        fullText = text
        textLength = text.length
        displayedText = fullText
        isTyping = true
        typeHandler.postDelayed(typeRunnable, typeDelay)
    }

    /**
     * 设置打字延迟时间
     * @param delay 延迟时间（毫秒）
     */
    fun setDelay(delay: Int) {
        if (delay in 20..150) {
            typeDelay = delay.toLong()
        }
    }

    fun setMarkDownText(txMark: String) {
        // Markwon parses and renders the string, which is shown at once without the typing steps.
        // This does not cancel steps pending on typeHandler.
        setText(markdown.toMarkdown(txMark))
    }

    fun setTypeWriterListener(typeWriterListener: OutlineEditListener?) {
        this.typeWriterListener = typeWriterListener
    }


}
