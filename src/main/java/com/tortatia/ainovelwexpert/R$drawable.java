/*
 * Gives each drawable resource an int ID for use wherever the framework asks for a drawable
 * reference. Values rise with the sort order of the names but are not contiguous: runs such as the
 * corner_ shapes are one apart, while the jumps between runs leave numbers that no field here
 * holds. Code should always go through the field, never through arithmetic on a neighbour's value.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final, with a private constructor, so it is only a container for static fields. None of the
 * fields is final, so none can serve as a switch case label.
 */
public final class R$drawable {
    /**
     * The six ane_ IDs are 2131165303 to 2131165308, one apart.
     */
    public static int ane_ai_help_write_background = 2131165303;
    public static int ane_ai_help_write_pressed_background = 2131165304;
    public static int ane_create_novel_background = 2131165305;
    public static int ane_create_novel_long_background = 2131165306;
    public static int ane_create_novel_short_background = 2131165307;
    public static int ane_create_novellas_background = 2131165308;
    /**
     * After ane_create_novellas_background (2131165308) the next value is 2131165333, a step of
     * 25. The seven circle_color_ IDs then run 2131165333 to 2131165339.
     */
    public static int circle_color_08c77b = 2131165333;
    public static int circle_color_980af9 = 2131165334;
    public static int circle_color_ed248d = 2131165335;
    public static int circle_color_f48a38 = 2131165336;
    public static int circle_color_f7a656 = 2131165337;
    public static int circle_color_f8f8f8 = 2131165338;
    public static int circle_color_ffd50f = 2131165339;
    /**
     * copy_bottom (2131165340) precedes copy_top (2131165341) because names are ordered character
     * by character and 'b' sorts before 't'.
     */
    public static int copy_bottom = 2131165340;
    public static int copy_top = 2131165341;
    /**
     * The corner_ group is the longest run: 61 IDs from 2131165342 to 2131165402, each one above
     * the last in name order. corner_bottom_sixteen_color_3df0f0f0 is the first and
     * corner_two_color_f48a38 the last.
     */
    public static int corner_bottom_sixteen_color_3df0f0f0 = 2131165342;
    public static int corner_bottom_sixteen_color_f0f0f0 = 2131165343;
    public static int corner_bottom_sixteen_color_f5c380 = 2131165344;
    public static int corner_bottom_sixteen_color_fce1b4 = 2131165345;
    public static int corner_eight_37302b = 2131165346;
    public static int corner_eight_color_052b52 = 2131165347;
    public static int corner_eight_color_f4f4f4 = 2131165348;
    public static int corner_eight_color_f8f8f8 = 2131165349;
    public static int corner_eight_color_fff = 2131165350;
    public static int corner_eight_f5f5f5 = 2131165351;
    public static int corner_eight_gradient_fdd877_f48a38 = 2131165352;
    public static int corner_eight_solid_fff5ed_stroke_f48a38 = 2131165353;
    public static int corner_eight_solid_fff_stroke_052b52 = 2131165354;
    public static int corner_eight_solid_fff_stroke_e6e9f0 = 2131165355;
    public static int corner_eight_solid_fff_stroke_e9d19a = 2131165356;
    public static int corner_eight_solid_fff_stroke_f3f2f1 = 2131165357;
    public static int corner_eight_solid_fff_stroke_f48a38 = 2131165358;
    public static int corner_eighteen_gradient_fdd877_f48a38 = 2131165359;
    public static int corner_fifteen_color_052b52 = 2131165360;
    public static int corner_fifteen_solid_fff_stroke_052b52 = 2131165361;
    public static int corner_five_color342e44 = 2131165362;
    public static int corner_four_color_052b52 = 2131165363;
    public static int corner_four_color_99000000 = 2131165364;
    public static int corner_four_color_f8f8f8 = 2131165365;
    public static int corner_four_color_fff1e6 = 2131165366;
    public static int corner_four_stroke_e9eaf1 = 2131165367;
    public static int corner_fourteen_gradient_fdd877_f48a38 = 2131165368;
    public static int corner_left_eight_f48a38 = 2131165369;
    public static int corner_left_eight_f8f8f8 = 2131165370;
    public static int corner_right_eight_f48a38 = 2131165371;
    public static int corner_right_eight_f8f8f8 = 2131165372;
    public static int corner_six_color_f2e1c6 = 2131165373;
    public static int corner_six_color_fafafa = 2131165374;
    public static int corner_six_gradient_fae5c5_ffe0aa = 2131165375;
    public static int corner_six_solid_fbf4e4_stroke_e9d19a = 2131165376;
    public static int corner_six_stroke_fff = 2131165377;
    public static int corner_sixteen_color_37302b = 2131165378;
    public static int corner_sixteen_color_f8f8f8 = 2131165379;
    public static int corner_sixteen_color_ffefd5 = 2131165380;
    public static int corner_sixteen_color_fff = 2131165381;
    public static int corner_sixteen_color_fff5ee = 2131165382;
    public static int corner_sixteen_gradient_262324_37302b = 2131165383;
    public static int corner_sixteen_gradient_f7d19f_faedd5 = 2131165384;
    public static int corner_sixteen_solid_fff5ed_stroke_f48a38 = 2131165385;
    public static int corner_soild_fff_twelve_color_ef3b3b = 2131165386;
    public static int corner_ten_color_052b52 = 2131165387;
    public static int corner_thirteen_gradient_fdd877_f48a38 = 2131165388;
    public static int corner_top_twenty_solid_fff = 2131165389;
    public static int corner_twelve_color_f5f5f5 = 2131165390;
    public static int corner_twelve_color_fff = 2131165391;
    public static int corner_twelve_solid_fff_stroke_f48a38 = 2131165392;
    public static int corner_twenty_color_fff = 2131165393;
    public static int corner_twenty_gradient_fdd877_f48a38 = 2131165394;
    public static int corner_twenty_gradient_fde8af_f8b988 = 2131165395;
    public static int corner_twenty_six_gradient_fdd877_f48a38 = 2131165396;
    public static int corner_twenty_solid_fff_stroke_f48a38 = 2131165397;
    public static int corner_twenty_three_gradient_fdd877_f48a38 = 2131165398;
    public static int corner_twenty_two_gradient_f3c87b_ffecc8 = 2131165399;
    public static int corner_twenty_two_gradient_fae5c5_ffe0aa = 2131165400;
    public static int corner_two_color_1c1c18 = 2131165401;
    public static int corner_two_color_f48a38 = 2131165402;
    /**
     * drawable_seek_bar_thumb is 2131165408, six above corner_two_color_f48a38 (2131165402);
     * 2131165403 to 2131165407 belong to no field here.
     */
    public static int drawable_seek_bar_thumb = 2131165408;
    public static int gradient_bg_yellow = 2131165409;
    public static int gradient_fdd877_f48a38 = 2131165410;
    /**
     * icon_check_default and icon_check_selected are drawable IDs 2131165429 and 2131165430.
     * R$mipmap.ath_icon_check_default is a separate resource with ID 2131558472, so the two names
     * cannot be swapped without changing which image loads.
     */
    public static int icon_check_default = 2131165429;
    public static int icon_check_selected = 2131165430;
    /**
     * isb_indicator_rounded_corners and isb_indicator_square_corners are drawables, distinct from
     * the layout R$layout.isb_indicator (2131427466) even though the names share a prefix.
     */
    public static int isb_indicator_rounded_corners = 2131165431;
    public static int isb_indicator_square_corners = 2131165432;
    public static int login_protocol = 2131165433;
    /**
     * The press_ and selector_ IDs start at 2131165507, after login_protocol at 2131165433, and
     * run one apart up to 2131165526, with the one exception at
     * selector_text_color_check_box_channel.
     */
    public static int press_background_ai_help_button = 2131165507;
    public static int press_background_button = 2131165508;
    public static int selector_background_novel2script = 2131165509;
    public static int selector_background_novel2script_left = 2131165510;
    public static int selector_background_novel2script_right = 2131165511;
    public static int selector_background_novel_perspective = 2131165512;
    public static int selector_background_radio_button_novel_optimize = 2131165513;
    public static int selector_background_radio_button_vip = 2131165514;
    public static int selector_pay_type = 2131165515;
    /**
     * selector_text_color_check_box_channel is 2131165517, two above selector_pay_type
     * (2131165515); no field here holds 2131165516.
     */
    public static int selector_text_color_check_box_channel = 2131165517;
    public static int selector_text_color_check_box_novel2script = 2131165518;
    public static int selector_text_color_novel_perspective = 2131165519;
    public static int selector_text_color_radio_button_novel_optimize = 2131165520;
    public static int selector_text_color_radio_button_vip = 2131165521;
    public static int selector_tick_marks_drawable = 2131165522;
    public static int selector_vip_pay_type_selected = 2131165523;
    public static int selector_vip_pay_type_selected2 = 2131165524;
    public static int selector_vip_pay_type_unselected = 2131165525;
    public static int selector_vip_pay_type_unselected2 = 2131165526;
    /**
     * vip_dialog_button holds the highest drawable ID, 2131165531, five above
     * selector_vip_pay_type_unselected2 (2131165526).
     */
    public static int vip_dialog_button = 2131165531;

    private R$drawable() {
    }
}
