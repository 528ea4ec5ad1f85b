package listener

/** Tab switch of MainBottomTabView: the page left and the page chosen, counted from 0. */
fun interface OnTabChangeListener {
    fun onTabChange(lastIndex: Int, newIndex: Int)
}
