/*
 * Maps each custom view attribute name to a fixed int resource ID, in two groups: the
 * CircleProgressView_ fields and the isb_ fields. R$styleable repeats these same numbers inside
 * its int arrays and indexes them by position, so a value here and its copy there must stay equal
 * or an attribute lookup reads the wrong slot.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final with only a private constructor, so the class is never instantiated or extended and its
 * fields are read statically. The fields are not final, so they are not compile-time constants:
 * callers read them at run time and cannot use them as switch case labels.
 */
public final class R$attr {
    /**
     * The six CircleProgressView_ IDs run 2130903040 to 2130903045, one apart, in the same order
     * as the R$styleable.CircleProgressView array, where index 0 holds 2130903040.
     */
    public static int CircleProgressView_circle_color = 2130903040;
    public static int CircleProgressView_circle_width = 2130903041;
    public static int CircleProgressView_max = 2130903042;
    public static int CircleProgressView_progress = 2130903043;
    public static int CircleProgressView_progress_color = 2130903044;
    public static int CircleProgressView_start_angle = 2130903045;
    /**
     * The isb_ IDs are 38 consecutive values from 2130903590 to 2130903627 in name order, after a
     * jump from 2130903045. Each one minus 2130903590 gives its R$styleable index: isb_max is
     * 2130903596, and 2130903596 − 2130903590 = 6, matching IndicatorSeekBar_isb_max.
     */
    public static int isb_clear_default_padding = 2130903590;
    public static int isb_indicator_color = 2130903591;
    public static int isb_indicator_content_layout = 2130903592;
    public static int isb_indicator_text_color = 2130903593;
    public static int isb_indicator_text_size = 2130903594;
    public static int isb_indicator_top_content_layout = 2130903595;
    public static int isb_max = 2130903596;
    public static int isb_min = 2130903597;
    public static int isb_only_thumb_draggable = 2130903598;
    public static int isb_progress = 2130903599;
    public static int isb_progress_value_float = 2130903600;
    public static int isb_r2l = 2130903601;
    public static int isb_seek_smoothly = 2130903602;
    public static int isb_show_indicator = 2130903603;
    public static int isb_show_thumb_text = 2130903604;
    public static int isb_show_tick_marks_type = 2130903605;
    public static int isb_show_tick_texts = 2130903606;
    public static int isb_thumb_adjust_auto = 2130903607;
    public static int isb_thumb_color = 2130903608;
    public static int isb_thumb_drawable = 2130903609;
    public static int isb_thumb_size = 2130903610;
    public static int isb_thumb_text_color = 2130903611;
    public static int isb_tick_marks_color = 2130903612;
    public static int isb_tick_marks_drawable = 2130903613;
    public static int isb_tick_marks_ends_hide = 2130903614;
    public static int isb_tick_marks_size = 2130903615;
    public static int isb_tick_marks_swept_hide = 2130903616;
    public static int isb_tick_texts_array = 2130903617;
    public static int isb_tick_texts_color = 2130903618;
    public static int isb_tick_texts_size = 2130903619;
    public static int isb_tick_texts_typeface = 2130903620;
    public static int isb_ticks_count = 2130903621;
    public static int isb_track_background_color = 2130903622;
    public static int isb_track_background_size = 2130903623;
    public static int isb_track_progress_color = 2130903624;
    public static int isb_track_progress_size = 2130903625;
    public static int isb_track_rounded_corners = 2130903626;
    public static int isb_user_seekable = 2130903627;

    private R$attr() {
    }
}
