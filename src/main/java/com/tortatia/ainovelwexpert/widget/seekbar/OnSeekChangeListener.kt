package com.tortatia.ainovelwexpert.widget.seekbar

/**
 * Told by an IndicatorSeekBar when its progress moves. tickText is the label of the nearest tick,
 * or null when the bar has no ticks.
 */
interface OnSeekChangeListener {
    fun onSeeking(seekBar: IndicatorSeekBar, progress: Float, tickText: String?, fromUser: Boolean)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
}
