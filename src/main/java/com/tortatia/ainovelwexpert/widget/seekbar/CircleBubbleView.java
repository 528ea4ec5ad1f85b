/*
 * Bubble view that fills bubblePath in bubbleColor and writes progress text over it in textColor.
 * Its size comes from bubbleWidth and bubbleHeight, and setProgress swaps the text and redraws.
 */
package com.tortatia.ainovelwexpert.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CircleBubbleView extends View {

    public Path bubblePath;
    public Paint paint;
    public float bubbleWidth;
    public float bubbleHeight;
    public float textSize;
    public int bubbleColor;
    public int textColor;
    public String text;

    public CircleBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The float sizes are truncated to int, and the measure specs are ignored.
        setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // One Paint serves both draws, so the color must be switched before each one: bubble
        // first, then text on top.
        paint.setColor(bubbleColor);
        canvas.drawPath(bubblePath, paint);
        paint.setColor(textColor);
        // x is half the width. The baseline sits a quarter of textSize below the middle, e.g.
        // height 40 and size 16 give baseline 24.
        canvas.drawText(this.text, bubbleWidth / 2, bubbleHeight / 2 + textSize / 4, paint);
    }

    public void setProgress(String progressText) {
        text = progressText;
        invalidate();
    }
}
