/*
 * Checks under Robolectric that IndicatorSeekBar tells its listener the tick text under the thumb
 * when progress is set in code.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.tortatia.ainovelwexpert.widget.seekbar.IndicatorSeekBar;
import com.tortatia.ainovelwexpert.widget.seekbar.OnSeekChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayAndSeekBarTest {

    /** The strength bar of the optimize dialog: three labelled ticks, the thumb on the middle one. */
    @Test
    public void seekBarNamesTheTickItStandsOn() {
        // The bar is built straight from the app theme with no activity, so only the widget's own
        // code runs.
        IndicatorSeekBar bar = new IndicatorSeekBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppBaseTheme));
        // A one-slot array lets the anonymous listener store the last tick text, which the asserts
        // then read back.
        String[] seen = new String[1];
        bar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(IndicatorSeekBar seekBar, float progress, String tickText, boolean fromUser) {
                seen[0] = tickText;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        // Three texts over three ticks on a 0–100 range put the ticks at 0, 50 and 100. So 50
        // lands on 中 and 100 on 强.
        bar.setTickTexts(new String[]{"弱", "中", "强"});
        bar.setTickCount(3);
        bar.setMax(100f);
        bar.setMin(0f);
        bar.setProgress(50f);
        assertEquals("中", seen[0]);
        assertEquals(3, bar.getCurrentTickTexts().length);
        bar.setProgress(100f);
        assertEquals("强", seen[0]);
    }
}
