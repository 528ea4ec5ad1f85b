package typing

import com.tortatia.ainovelwexpert.widget.TypeWriterView

/**
 * One tick of TypeWriterView's typing (mode 8): shows the text received so far with a blinking
 * cursor and ticks again, until setComplete's text is shown in full without the cursor. The view's
 * listener hears the count on each tick and the end of typing.
 */
class TypeStepTask(@JvmField val view: TypeWriterView, @JvmField val mode: Int) : Runnable {
    override fun run() {
        // The whole text received so far is on screen, so it counts as typed.
        view.charIndex = view.fullText.length
        var charIndex = view.charIndex
        if (charIndex < view.textLength) {
            // With no new text since the last tick, typedCount keeps the cursor blinking.
            if (view.lastCharIndex == charIndex) {
                view.typedCount = view.typedCount + 1
                charIndex = view.typedCount
            }
            val cursor = if (charIndex % 2 == 0) "   " else " _"
            view.text = view.markdown.toMarkdown("${view.fullText}$cursor")
            if (view.charIndex > 0) {
                // Text is on screen: the listener hears the count typed so far.
                view.typeWriterListener?.updateCounter(view.charIndex, view.fullText)
            }
            view.lastCharIndex = view.charIndex
            view.typeHandler.postDelayed(this, view.initialDelay)
        } else {
            view.isPaused = false
            view.isTyping = false
            view.text = view.markdown.toMarkdown(view.fullText)
            view.typeWriterListener?.onTypingEnd(view.fullText)
        }
    }
}
