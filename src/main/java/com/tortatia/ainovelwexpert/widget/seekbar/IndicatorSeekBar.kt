/*
 * Maps a float value between min and max to a point on a horizontal track, then draws the track,
 * the progress stretch, tick circles with labels below and the thumb with a bubble above it. A
 * touch turns the finger's x into a value through valueAt and hands it to seekTo, which tells the
 * listener with fromUser true. Lifting the finger snaps the thumb to the nearest tick. The tick
 * labels are built ahead of time by refreshTickTexts whenever max, min, tickTexts or tickCount
 * change. One shared paint is used both to measure and to draw, so its text size is set again
 * before each use.
 */
package com.tortatia.ainovelwexpert.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.ainovelwexpert.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Seek bar between min and max with evenly spaced ticks, a label under each tick and an indicator
 * bubble over the thumb. With ticks, the thumb settles on the nearest tick when the finger lifts.
 * The indicator text format may hold ${PROGRESS} and ${TICK_TEXT}.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Tick values come from min and max, so changing either rebuilds the labels. For example, min
     * 0, max 100 and five ticks give the labels 0, 25, 50, 75 and 100.
     */
    var max = 100f
        set(value) {
            field = value
            refreshTickTexts()
        }
    var min = 0f
        set(value) {
            field = value
            refreshTickTexts()
        }
    /**
     * Only setProgress clamps this value. Touch values stay in range because valueAt clamps its
     * fraction to 0..1.
     */
    private var progress = 0f

    /** Right to left: min sits at the right end and the first label on the last tick. */
    var isReversed = false

    /** Labels for the ticks, first to last; a tick without one shows its value. */
    var tickTexts: Array<String>? = null
        set(value) {
            field = value
            refreshTickTexts()
        }

    /** What each tick shows now, left to right, and the width of each in pixels. */
    var currentTickTexts: Array<String>? = null
    /**
     * Widths are measured with tickTextSize. They stay zero when paint or textBounds is null.
     */
    var tickTextWidths: IntArray? = null

    /**
     * The label row adds height in onMeasure only while there are ticks, so a new count also asks
     * for a new layout.
     */
    var tickCount = 0
        set(value) {
            field = value
            refreshTickTexts()
            requestLayout()
        }

    /** Paint and scratch bounds used to measure and draw the texts. */
    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    var textBounds: Rect? = Rect()

    /**
     * When this is null, the bubble shows only the rounded progress.
     */
    private var indicatorFormat: String? = null
    private var listener: OnSeekChangeListener? = null

    private val showIndicator: Boolean
    private val showTickTexts: Boolean
    private val userSeekable: Boolean
    private val indicatorColor: Int
    private val indicatorTextColor: Int
    private val indicatorTextSize: Float
    private val thumbColor: Int
    private val thumbRadius: Float
    private val trackColor: Int
    private val trackSize: Float
    private val progressColor: Int
    private val progressSize: Float
    private val tickColor: Int
    private val tickRadius: Float
    private val tickTextColor: Int
    private val tickTextSize: Float
    /**
     * Serves as both the bubble's inner padding and its corner radius.
     */
    private val indicatorPadding = SizeUtils.dp2px(6f).toFloat()
    /**
     * The height of the bubble's pointer, and also half the width of its base.
     */
    private val arrowHeight = SizeUtils.dp2px(5f).toFloat()
    /**
     * The space between the bubble and the thumb, and between the track and the labels.
     */
    private val gap = SizeUtils.dp2px(6f).toFloat()

    /**
     * tickCount is read last. Every earlier setter refresh in this block therefore sees a count of
     * 0 and returns before tickTextSize is read. The single refresh that builds labels then uses
     * the final min, max, labels, direction and text size.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f)
        min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0f)
        progress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, min)
        isReversed = a.getBoolean(R.styleable.IndicatorSeekBar_isb_r2l, false)
        tickTexts = a.getTextArray(R.styleable.IndicatorSeekBar_isb_tick_texts_array)?.map { it.toString() }?.toTypedArray()
        // Enum 0 is "none"; the others draw the bubble.
        showIndicator = a.getInt(R.styleable.IndicatorSeekBar_isb_show_indicator, 2) != 0
        showTickTexts = a.getBoolean(R.styleable.IndicatorSeekBar_isb_show_tick_texts, true)
        userSeekable = a.getBoolean(R.styleable.IndicatorSeekBar_isb_user_seekable, true)
        indicatorColor = a.getColor(R.styleable.IndicatorSeekBar_isb_indicator_color, Color.parseColor("#F48A38"))
        indicatorTextColor = a.getColor(R.styleable.IndicatorSeekBar_isb_indicator_text_color, Color.WHITE)
        indicatorTextSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_indicator_text_size, SizeUtils.sp2px(13f).toFloat())
        thumbColor = a.getColor(R.styleable.IndicatorSeekBar_isb_thumb_color, Color.parseColor("#F48A38"))
        // The attribute gives a diameter, so it is halved to get the radius.
        thumbRadius = a.getDimension(R.styleable.IndicatorSeekBar_isb_thumb_size, SizeUtils.dp2px(18f).toFloat()) / 2
        trackColor = a.getColor(R.styleable.IndicatorSeekBar_isb_track_background_color, Color.parseColor("#F0F0F0"))
        trackSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_track_background_size, SizeUtils.dp2px(4f).toFloat())
        progressColor = a.getColor(R.styleable.IndicatorSeekBar_isb_track_progress_color, Color.parseColor("#F48A38"))
        progressSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_track_progress_size, SizeUtils.dp2px(4f).toFloat())
        tickColor = a.getColor(R.styleable.IndicatorSeekBar_isb_tick_marks_color, Color.parseColor("#D8D8D8"))
        tickRadius = a.getDimension(R.styleable.IndicatorSeekBar_isb_tick_marks_size, SizeUtils.dp2px(8f).toFloat()) / 2
        tickTextColor = a.getColor(R.styleable.IndicatorSeekBar_isb_tick_texts_color, Color.parseColor("#9B9B9A"))
        tickTextSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_tick_texts_size, SizeUtils.sp2px(13f).toFloat())
        tickCount = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, 0)
        a.recycle()
    }

    fun getProgress(): Float = progress

    /** Moves the thumb without telling the listener that the user moved it. */
    fun setProgress(value: Float) {
        // coerceIn needs min <= max, because it throws otherwise. Unlike seekTo, this call tells
        // the listener even when the value does not change.
        progress = value.coerceIn(min, max)
        listener?.onSeeking(this, progress, nearestTickText(), false)
        invalidate()
    }

    fun setIndicatorTextFormat(format: String) {
        indicatorFormat = format
        invalidate()
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }

    /** The tick texts, from tickTexts or else the tick values, with their widths. */
    private fun refreshTickTexts() {
        val count = tickCount
        if (count <= 0) {
            currentTickTexts = null
            tickTextWidths = null
            return
        }
        // labelIndex counts from min. Reversed, with three ticks and labels A, B, C, the bar shows
        // C, B, A from left to right. Without labels and with min 0, max 100, it shows 100, 50, 0,
        // which matches xOf placing min on the right.
        val texts = Array(count) { i ->
            val labelIndex = if (isReversed) count - 1 - i else i
            tickTexts?.getOrNull(labelIndex) ?: valueText(tickValue(labelIndex))
        }
        val widths = IntArray(count)
        val textPaint = paint
        val bounds = textBounds
        if (textPaint != null && bounds != null) {
            textPaint.textSize = tickTextSize
            texts.forEachIndexed { i, text ->
                textPaint.getTextBounds(text, 0, text.length, bounds)
                widths[i] = bounds.width()
            }
        }
        currentTickTexts = texts
        tickTextWidths = widths
        invalidate()
    }

    /** Value of the n-th tick counted from min. */
    private fun tickValue(n: Int): Float =
        if (tickCount <= 1) min else min + (max - min) * n / (tickCount - 1)

    /**
     * roundToInt rounds ties up, so 12.5 shows as 13.
     */
    private fun valueText(value: Float): String = value.roundToInt().toString()

    /** Index (from min) of the tick closest to the progress, or -1 without ticks. */
    private fun nearestTick(): Int {
        if (tickCount <= 0) return -1
        // When two ticks are equally close, minByOrNull keeps the first. Progress 12.5 between
        // ticks at 0 and 25 therefore picks the tick at 0.
        return (0 until tickCount).minByOrNull { abs(tickValue(it) - progress) } ?: -1
    }

    private fun nearestTickText(): String? {
        val n = nearestTick()
        if (n < 0) return null
        val texts = currentTickTexts ?: return null
        // Converts the index counted from min into the left-to-right index of currentTickTexts.
        return texts.getOrNull(if (isReversed) tickCount - 1 - n else n)
    }

    private fun indicatorText(): String {
        val format = indicatorFormat ?: return valueText(progress)
        // The format "${PROGRESS}%" with progress 42.4 becomes "42%". ${TICK_TEXT} becomes empty
        // when there are no ticks.
        return format.replace("\${PROGRESS}", valueText(progress))
            .replace("\${TICK_TEXT}", nearestTickText() ?: "")
    }

    /**
     * Both track ends are inset by the thumb radius, so the thumb at either end stays inside the
     * padding.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun xOf(value: Float): Float {
        // When max <= min, every value lands on the start of the track, or on its end when
        // reversed.
        val fraction = if (max > min) (value - min) / (max - min) else 0f
        val f = if (isReversed) 1 - fraction else fraction
        // With trackStart 20, trackEnd 220 and a range of 0..100, the value 25 maps to 20 + 200 *
        // 0.25 = 70. Reversed, it maps to 20 + 200 * 0.75 = 170.
        return trackStart + (trackEnd - trackStart) * f
    }

    private fun valueAt(x: Float): Float {
        val length = trackEnd - trackStart
        // This is the inverse of xOf: x = 70 on that same track gives a fraction of 0.25, which is
        // the value 25. Positions past either end clamp to min or max.
        var f = if (length > 0) ((x - trackStart) / length).coerceIn(0f, 1f) else 0f
        if (isReversed) f = 1 - f
        return min + (max - min) * f
    }

    /**
     * Changes the paint's text size as a side effect. onDraw sets the size again before drawing
     * any text.
     */
    private fun indicatorHeight(): Float {
        if (!showIndicator) return 0f
        val textPaint = paint ?: return 0f
        textPaint.textSize = indicatorTextSize
        val fm = textPaint.fontMetrics
        return fm.descent - fm.ascent + indicatorPadding + arrowHeight + gap
    }

    private fun tickTextHeight(): Float {
        if (!showTickTexts || tickCount <= 0) return 0f
        val textPaint = paint ?: return 0f
        textPaint.textSize = tickTextSize
        val fm = textPaint.fontMetrics
        return gap + fm.descent - fm.ascent
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The stack is the bubble band, then the larger of the thumb and tick diameters, then the
        // label row. Width uses the default size.
        val height = paddingTop + paddingBottom + indicatorHeight() + 2 * maxOf(thumbRadius, tickRadius) + tickTextHeight()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val p = paint ?: return
        // The track runs through the middle of the band left below the bubble.
        val centerY = paddingTop + indicatorHeight() + maxOf(thumbRadius, tickRadius)
        val thumbX = xOf(progress)
        // The progress stretch runs from min's x to the thumb, so on a reversed bar it grows from
        // the right.
        val minX = xOf(min)

        p.style = Paint.Style.FILL
        p.strokeCap = Paint.Cap.ROUND
        p.color = trackColor
        p.strokeWidth = trackSize
        canvas.drawLine(trackStart, centerY, trackEnd, centerY, p)
        p.color = progressColor
        p.strokeWidth = progressSize
        canvas.drawLine(minX, centerY, thumbX, centerY, p)

        val texts = currentTickTexts
        for (n in 0 until tickCount) {
            val x = xOf(tickValue(n))
            // Ticks at or below the progress take the progress colour.
            p.color = if (tickValue(n) <= progress) progressColor else tickColor
            canvas.drawCircle(x, centerY, tickRadius, p)
            if (showTickTexts && texts != null) {
                val text = texts.getOrNull(if (isReversed) tickCount - 1 - n else n) ?: continue
                p.color = tickTextColor
                p.textSize = tickTextSize
                p.textAlign = Paint.Align.CENTER
                // The ascent is negative, so subtracting it puts the top of the text one gap below
                // the larger radius.
                canvas.drawText(text, x, centerY + maxOf(thumbRadius, tickRadius) + gap - p.fontMetrics.ascent, p)
            }
        }

        p.color = thumbColor
        canvas.drawCircle(thumbX, centerY, thumbRadius, p)

        if (showIndicator) {
            val text = indicatorText()
            p.textSize = indicatorTextSize
            p.textAlign = Paint.Align.CENTER
            val fm = p.fontMetrics
            val textWidth = p.measureText(text)
            // The arrow tip sits one gap above the thumb. When the thumb radius is the larger
            // radius, the bubble's top then lands exactly at paddingTop, because these pieces add
            // up to indicatorHeight.
            val bottom = centerY - thumbRadius - gap
            val top = bottom - arrowHeight - (fm.descent - fm.ascent) - indicatorPadding
            val bubble = RectF(thumbX - textWidth / 2 - indicatorPadding, top, thumbX + textWidth / 2 + indicatorPadding, bottom - arrowHeight)
            p.color = indicatorColor
            canvas.drawRoundRect(bubble, indicatorPadding, indicatorPadding, p)
            val arrow = Path().apply {
                moveTo(thumbX - arrowHeight, bubble.bottom)
                lineTo(thumbX + arrowHeight, bubble.bottom)
                lineTo(thumbX, bottom)
                close()
            }
            canvas.drawPath(arrow, p)
            p.color = indicatorTextColor
            // Shifting the baseline by half of ascent plus descent centres the text vertically in
            // the bubble.
            canvas.drawText(text, thumbX, bubble.centerY() - (fm.ascent + fm.descent) / 2, p)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture to other views when the bar cannot be dragged.
        if (!userSeekable || !isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the drag. The lift releases this
                // again.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                seekTo(valueAt(event.x))
            }
            MotionEvent.ACTION_MOVE -> seekTo(valueAt(event.x))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With ticks the thumb settles on the nearest one.
                val n = nearestTick()
                // With ticks, the lift position itself is ignored and the thumb lands on the tick
                // nearest the last value.
                if (n >= 0) seekTo(tickValue(n)) else seekTo(valueAt(event.x))
                listener?.onStopTrackingTouch(this)
                parent?.requestDisallowInterceptTouchEvent(false)
                // Each release also fires the view's click listener.
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun seekTo(value: Float) {
        // Repeated move events at the same value do not call onSeeking again.
        if (value == progress) return
        progress = value
        listener?.onSeeking(this, progress, nearestTickText(), true)
        invalidate()
    }
}
