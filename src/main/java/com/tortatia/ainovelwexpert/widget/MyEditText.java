/*
 * EditText that shares vertical drags with a scrolling parent. While the text has 11 or more lines
 * it asks the parent not to intercept, and when its own scroll hits the top or bottom it hands
 * touch back and cancels the rest of the gesture. onMeasure computes maxScroll, onScrollChanged
 * compares the scroll against it and sets cancelTouch, and dispatchTouchEvent reads cancelTouch on
 * each event. ACTION_DOWN clears the flag, so a gesture that begins here is not cancelled on its
 * first event.
 */
package com.tortatia.ainovelwexpert.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    /**
     * 控制滚动
     */
    public boolean cancelTouch = true;
    public int maxScroll;


    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Log.e("TAG","down");
        // This must run before the cancel check below, or a gesture starting after a top or bottom
        // hit would be cancelled at once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelTouch = false;//在这里及时重置为false，否则到scrollChanged方法再设置为false的话，不能及时阻止当前touch事件
        }
        if (cancelTouch) {
            event.setAction(MotionEvent.ACTION_CANCEL);//Touch事件有一系列的down、move、up事件组成，所以将本次touch事件改为ACTION_CANCEL以阻止本次touch事件的继续执行
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Log.e("TAG","error"+maxScroll);
        boolean flag = super.onTouchEvent(event);
        if (!cancelTouch) {
            // With fewer than 11 lines the parent may intercept, so drags scroll the parent rather
            // than the text.
            if (getLineCount()<11){
                getParent().requestDisallowInterceptTouchEvent(false);
                return flag;
            }
            // The flag is set again on every event, not just once, so the parent keeps this
            // request for the whole gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return flag;
    }

    @Override
    public final void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        Log.e("TAG","success");
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        if (vert == maxScroll || vert == 0) {//滑动到底部或顶部时，恢复整个View的Touch，交还给父View处理
            getParent().requestDisallowInterceptTouchEvent(false);
            cancelTouch = true;//点击的时候，默认取消
        }
    }

    /**
     * 如果存在循环的滚动，注意measure先于onScrollChanged执行的，不能在onScrollChanged中执行该方法
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //这里设置EditText的最大滚动量
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }
}
