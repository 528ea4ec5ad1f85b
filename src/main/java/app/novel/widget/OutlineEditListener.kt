package app.novel.widget

/** Hears a typewriter view (TypeEditView, TypeWriterView) start typing and change size. */
interface OutlineEditListener {
    fun onTypeStart(text: String)
    fun onViewSizeChanged()
}
