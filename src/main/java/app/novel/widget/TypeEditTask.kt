/*
 * Runnable posted to a TypeEditView, and mode picks one of three jobs. Mode 0 makes the view
 * focusable, focuses it, shows the cursor and posts a mode-1 task, which then asks the
 * InputMethodManager to show the keyboard, so the keyboard request runs after focus is taken. Any
 * other mode is a repeating typing tick that redraws the received text with an alternating
 * trailing mark until charIndex reaches textLength.
 */
package app.novel.widget

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortatia.ainovelwexpert.widget.TypeEditView

class TypeEditTask(
    @JvmField val view: TypeEditView, @JvmField val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                view.setFocusable(true)
                view.setFocusableInTouchMode(true)
                view.requestFocus()
                view.setCursorVisible(true)
                view.post(TypeEditTask(view, 1))
            }

            1 -> {
                val imm = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }

            else -> {
                // The whole text received so far is on screen, so it counts as typed.
                view.charIndex = view.fullText.length
                var charIndex = view.charIndex
                val length = view.textLength
                val markdown = view.markdown

                // The tick keeps running while fewer than textLength characters have arrived.
                if (charIndex < length) {
                    val lastCharIndex = view.lastCharIndex
                    // When no new text has arrived since the last tick, typedCount steps and sets
                    // the parity instead: e.g. typedCount 3 becomes 4, which is even, so three
                    // spaces are drawn; on the next tick it becomes 5, which is odd, and " _" is
                    // drawn.
                    if (lastCharIndex == charIndex) {
                        val typedCount = view.typedCount + 1
                        view.typedCount = typedCount
                        charIndex = typedCount
                    }

                    // Alternate the trailing cursor on every tick.
                    if (charIndex % 2 == 0) {
                        view.setText(
                            markdown
                                .toMarkdown("${view.fullText}   ")
                        )
                        // The tick posts itself again after initialDelay.
                        view.typeHandler
                            .postDelayed(this, view.initialDelay)
                    } else {
                        view.setText(
                            markdown
                                .toMarkdown("${view.fullText} _")
                        )
                        view.typeHandler
                            .postDelayed(this, view.initialDelay)
                    }
                    if (view.charIndex > 0) {
                        // Text is on screen: the listener hears the count typed so far.
                        view.typeWriterListener?.updateCounter(view.charIndex, view.fullText)
                    }
                    view.lastCharIndex = view.charIndex
                } else {
                    // Typing is done: the flags reset, the final text is drawn without the
                    // trailing mark, and no further tick is posted.
                    view.isPaused = false
                    view.isTyping = false
                    view.setText(markdown.toMarkdown(view.fullText.toString()))
                    view.typeWriterListener?.onTypingEnd(view.fullText)
                }
            }
        }
    }
}
