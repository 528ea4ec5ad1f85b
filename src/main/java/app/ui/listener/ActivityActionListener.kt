package app.ui.listener

/** The confirm action a TextDialog runs when its confirm button is tapped. */
fun interface ActivityActionListener {
    fun onAction()
}
