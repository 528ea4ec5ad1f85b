/*
 * Groups attribute IDs into the int arrays a custom view passes when reading its XML attributes,
 * and gives each attribute its position in that array as an index. Both are filled in the static
 * initializer: CircleProgressView and IndicatorSeekBar receive copies of the R$attr IDs in
 * ascending order, and each index field receives the slot of one ID. Reading a value from the
 * returned attribute set therefore uses the index, never the raw ID.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final with a private constructor, so it only holds static data.
 */
public final class R$styleable {
    /**
     * Declared without a value, so it is null until the static block runs. Class initialization
     * finishes before any other class can read it, so callers always see the filled array.
     */
    public static int[] CircleProgressView;
    /**
     * The six index fields default to 0 and are set to 0 through 5 in the static block. Each must
     * equal the position of its attribute in CircleProgressView, or a lookup returns another
     * attribute's value.
     */
    public static int CircleProgressView_CircleProgressView_circle_color;
    public static int CircleProgressView_CircleProgressView_circle_width;
    public static int CircleProgressView_CircleProgressView_max;
    public static int CircleProgressView_CircleProgressView_progress;
    public static int CircleProgressView_CircleProgressView_progress_color;
    public static int CircleProgressView_CircleProgressView_start_angle;
    /**
     * The 38 IndicatorSeekBar_ index fields are set to 0 through 37, in the same name order as the
     * isb_ IDs in R$attr.
     */
    public static int IndicatorSeekBar_isb_clear_default_padding;
    public static int IndicatorSeekBar_isb_indicator_color;
    public static int IndicatorSeekBar_isb_indicator_content_layout;
    public static int IndicatorSeekBar_isb_indicator_text_color;
    public static int IndicatorSeekBar_isb_indicator_text_size;
    public static int IndicatorSeekBar_isb_indicator_top_content_layout;
    public static int IndicatorSeekBar_isb_max;
    public static int IndicatorSeekBar_isb_min;
    public static int IndicatorSeekBar_isb_only_thumb_draggable;
    public static int IndicatorSeekBar_isb_progress;
    public static int IndicatorSeekBar_isb_progress_value_float;
    public static int IndicatorSeekBar_isb_r2l;
    public static int IndicatorSeekBar_isb_seek_smoothly;
    public static int IndicatorSeekBar_isb_show_indicator;
    public static int IndicatorSeekBar_isb_show_thumb_text;
    public static int IndicatorSeekBar_isb_show_tick_marks_type;
    public static int IndicatorSeekBar_isb_show_tick_texts;
    public static int IndicatorSeekBar_isb_thumb_adjust_auto;
    public static int IndicatorSeekBar_isb_thumb_color;
    public static int IndicatorSeekBar_isb_thumb_drawable;
    public static int IndicatorSeekBar_isb_thumb_size;
    public static int IndicatorSeekBar_isb_thumb_text_color;
    public static int IndicatorSeekBar_isb_tick_marks_color;
    public static int IndicatorSeekBar_isb_tick_marks_drawable;
    public static int IndicatorSeekBar_isb_tick_marks_ends_hide;
    public static int IndicatorSeekBar_isb_tick_marks_size;
    public static int IndicatorSeekBar_isb_tick_marks_swept_hide;
    public static int IndicatorSeekBar_isb_tick_texts_array;
    public static int IndicatorSeekBar_isb_tick_texts_color;
    public static int IndicatorSeekBar_isb_tick_texts_size;
    public static int IndicatorSeekBar_isb_tick_texts_typeface;
    public static int IndicatorSeekBar_isb_ticks_count;
    public static int IndicatorSeekBar_isb_track_background_color;
    public static int IndicatorSeekBar_isb_track_background_size;
    public static int IndicatorSeekBar_isb_track_progress_color;
    public static int IndicatorSeekBar_isb_track_progress_size;
    public static int IndicatorSeekBar_isb_track_rounded_corners;
    public static int IndicatorSeekBar_isb_user_seekable;
    /**
     * The array field is declared after its index fields, which has no effect, since all of them
     * are assigned together in the static block below.
     */
    public static int[] IndicatorSeekBar;

    private R$styleable() {
    }

    static {
        // These six values equal R$attr.CircleProgressView_circle_color through
        // CircleProgressView_start_angle, in that order.
        int[] circleProgressViewAttrs = {2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045};
        CircleProgressView = circleProgressViewAttrs;
        CircleProgressView_CircleProgressView_circle_color = 0;
        CircleProgressView_CircleProgressView_circle_width = 1;
        // For example, CircleProgressView_CircleProgressView_max is 2, and element 2 of the array
        // is 2130903042, which is R$attr.CircleProgressView_max.
        CircleProgressView_CircleProgressView_max = 2;
        CircleProgressView_CircleProgressView_progress = 3;
        CircleProgressView_CircleProgressView_progress_color = 4;
        CircleProgressView_CircleProgressView_start_angle = 5;
        // 38 consecutive values, 2130903590 to 2130903627, the same as the R$attr isb_ fields, so
        // element i holds 2130903590 + i.
        int[] indicatorSeekBarAttrs = {2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597,
                2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605,
                2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613,
                2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621,
                2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627};
        IndicatorSeekBar = indicatorSeekBarAttrs;
        IndicatorSeekBar_isb_clear_default_padding = 0;
        IndicatorSeekBar_isb_indicator_color = 1;
        IndicatorSeekBar_isb_indicator_content_layout = 2;
        IndicatorSeekBar_isb_indicator_text_color = 3;
        IndicatorSeekBar_isb_indicator_text_size = 4;
        IndicatorSeekBar_isb_indicator_top_content_layout = 5;
        // For example, IndicatorSeekBar_isb_max is 6, and element 6 is 2130903590 + 6 =
        // 2130903596, which is R$attr.isb_max; isb_min then takes 7 and 2130903597.
        IndicatorSeekBar_isb_max = 6;
        IndicatorSeekBar_isb_min = 7;
        IndicatorSeekBar_isb_only_thumb_draggable = 8;
        IndicatorSeekBar_isb_progress = 9;
        IndicatorSeekBar_isb_progress_value_float = 10;
        IndicatorSeekBar_isb_r2l = 11;
        IndicatorSeekBar_isb_seek_smoothly = 12;
        IndicatorSeekBar_isb_show_indicator = 13;
        IndicatorSeekBar_isb_show_thumb_text = 14;
        IndicatorSeekBar_isb_show_tick_marks_type = 15;
        IndicatorSeekBar_isb_show_tick_texts = 16;
        IndicatorSeekBar_isb_thumb_adjust_auto = 17;
        IndicatorSeekBar_isb_thumb_color = 18;
        IndicatorSeekBar_isb_thumb_drawable = 19;
        IndicatorSeekBar_isb_thumb_size = 20;
        IndicatorSeekBar_isb_thumb_text_color = 21;
        IndicatorSeekBar_isb_tick_marks_color = 22;
        IndicatorSeekBar_isb_tick_marks_drawable = 23;
        IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
        IndicatorSeekBar_isb_tick_marks_size = 25;
        IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
        IndicatorSeekBar_isb_tick_texts_array = 27;
        IndicatorSeekBar_isb_tick_texts_color = 28;
        IndicatorSeekBar_isb_tick_texts_size = 29;
        IndicatorSeekBar_isb_tick_texts_typeface = 30;
        IndicatorSeekBar_isb_ticks_count = 31;
        IndicatorSeekBar_isb_track_background_color = 32;
        IndicatorSeekBar_isb_track_background_size = 33;
        IndicatorSeekBar_isb_track_progress_color = 34;
        IndicatorSeekBar_isb_track_progress_size = 35;
        IndicatorSeekBar_isb_track_rounded_corners = 36;
        // The last index, 37, equals the array length minus one. Any attribute added to the array
        // needs an index field at its new position, and every later index shifts with it.
        IndicatorSeekBar_isb_user_seekable = 37;
    }
}
