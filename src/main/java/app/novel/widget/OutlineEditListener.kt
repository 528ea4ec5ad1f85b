package app.novel.widget

/**
 * Hears a typewriter view (TypeEditView, TypeWriterView) start typing, change size, show more text
 * while typing (count is the length typed so far) and end typing with its whole text.
 */
interface OutlineEditListener {
    fun onTypeStart(text: String)
    fun onViewSizeChanged()
    fun updateCounter(count: Int, text: String)
    fun onTypingEnd(text: String)
}
