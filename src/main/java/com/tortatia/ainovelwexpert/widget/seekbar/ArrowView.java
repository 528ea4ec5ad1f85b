/*
 * Fixed-size view that fills a downward-pointing triangle 12 dp wide and 7 dp tall, drawn in the
 * color given to setColor.
 */
package com.tortatia.ainovelwexpert.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class ArrowView extends View {
    public final int arrowWidth;
    public final int arrowHeight;
    public final Path path;
    public final Paint paint;


    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrowWidth = SizeUtils.dp2px(12.0F);
        arrowHeight = SizeUtils.dp2px(7.0F);
        path = new Path();
        // Corners are top-left, top-right, then bottom centre. At density 3 that gives (0,0),
        // (36,0), (18,21).
        path.moveTo(0,0);
        path.lineTo(arrowWidth, 0);
        path.lineTo((float) arrowWidth/2, arrowHeight);
        path.close();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so layout params cannot resize the view and the
        // path always fits it exactly.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        // Until this is called, the Paint keeps its default black.
        paint.setColor(color);
        invalidate();
    }
}
