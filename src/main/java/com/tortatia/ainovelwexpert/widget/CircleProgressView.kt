/*
 * Draws a ring track with an arc on top whose length is progress divided by max, set up from XML
 * attributes. The init block reads colors, stroke width, max, progress and start angle, then
 * builds two stroke paints that share that width. onMeasure forces a square, and onDraw derives
 * the radius from the width so the stroke stays inside the view. Setting progress clamps the value
 * and triggers a redraw.
 */
package com.tortatia.ainovelwexpert.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.tortatia.ainovelwexpert.R
import kotlin.math.min

class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // 可自定义属性
    private val circleColor: Int
    private val progressColor: Int
    private val circleWidth: Float
    var max: Int = 100
    private var currentProgress: Int = 0
    var progress: Int
        get() = currentProgress
        set(value) {
            // Clamps into 0..max using the max at assignment time, so with max 100, 150 stores 100
            // and -5 stores 0. Lowering max later does not re-clamp an already stored value.
            currentProgress = kotlin.math.max(0.0, min(value.toDouble(), max.toDouble())).toInt()
            invalidate()
        }
    /**
     * Canvas angles are in degrees, with 0 pointing right and positive values going clockwise.
     */
    private var startAngle: Float = -90f  // 默认从顶部开始

    // 画笔
    private val circlePaint: Paint
    private val progressPaint: Paint
    private val arcRect: RectF

    init {
        // 从XML属性获取自定义值
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgressView,
            0, 0
        )
        circleColor = typedArray.getColor(
            R.styleable.CircleProgressView_CircleProgressView_circle_color,
            Color.LTGRAY
        )
        progressColor = typedArray.getColor(
            R.styleable.CircleProgressView_CircleProgressView_progress_color,
            Color.WHITE
        )
        // The 10dp fallback is converted to pixels with the display density before it is used as
        // the stroke width.
        circleWidth = typedArray.getDimension(
            R.styleable.CircleProgressView_CircleProgressView_circle_width,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, typedArray.resources.displayMetrics)
        )
        max = typedArray.getInt(
            R.styleable.CircleProgressView_CircleProgressView_max,
            100
        )
        // 初始值直接赋值，不做范围限制
        currentProgress = typedArray.getInt(
            R.styleable.CircleProgressView_CircleProgressView_progress,
            0
        )
        startAngle = typedArray.getFloat(
            R.styleable.CircleProgressView_CircleProgressView_start_angle,
            -90f
        )
        // TypedArray instances are pooled, so this must come after the last attribute read and the
        // array must not be used afterward.
        typedArray.recycle()

        // 初始化画笔
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleColor
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            strokeCap = Paint.Cap.ROUND // 圆角端点
        }
        arcRect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A stroke is centered on its path, so half the stroke width is subtracted. For a width of
        // 200px and a stroke of 30px, the path sits at radius 85 and the outer edge at 100.
        val radius = (width / 2f) - (circleWidth / 2f)
        val centerX = width / 2f
        val centerY = height / 2f

        // 绘制背景圆环
        canvas.drawCircle(centerX, centerY, radius, circlePaint)

        // 绘制进度圆环
        arcRect.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        // With progress 25 and max 100, this gives 90 degrees. Progress read from XML is not
        // clamped and can sweep past 360. A max of 0 makes the float division give Infinity or NaN
        // instead of throwing.
        val sweepAngle = (progress.toFloat() / max) * 360
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 强制保持正方形视图
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics).toInt()
        val width = resolveSize(size, widthMeasureSpec)
        val height = resolveSize(size, heightMeasureSpec)
        // resolveSize keeps EXACTLY sizes, caps the size at AT_MOST limits, and returns the
        // desired size when UNSPECIFIED. Taking the smaller side keeps the view square, so specs
        // of 300 by 250 give 250 by 250.
        val finalSize = min(width.toDouble(), height.toDouble()).toInt()
        setMeasuredDimension(finalSize, finalSize)
    }
}
