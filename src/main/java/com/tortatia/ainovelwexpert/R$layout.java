/*
 * Assigns an int ID to each layout resource, for passing to setContentView, a LayoutInflater or an
 * adapter when a screen, list row, dialog or widget is built. The IDs rise with name order, so the
 * activity_, adapter_, dialog_, fragment_ and widget_ prefixes each form a block. Jumps between
 * some blocks leave numbers that no field here holds.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final with a private constructor; the fields are plain static ints, not constants.
 */
public final class R$layout {
    /**
     * The activity_ block runs 2131427356 to 2131427396, one apart, except that 2131427393,
     * between activity_swap_setting and activity_vip, is held by no field here.
     */
    public static int activity_about = 2131427356;
    public static int activity_base_view_model = 2131427357;
    public static int activity_character_setting = 2131427358;
    public static int activity_contact_service = 2131427359;
    public static int activity_create_finish = 2131427360;
    public static int activity_has_outline = 2131427361;
    public static int activity_login_code = 2131427362;
    public static int activity_login_phone = 2131427363;
    public static int activity_login_wechat = 2131427364;
    public static int activity_main = 2131427365;
    public static int activity_novel_2_script = 2131427366;
    public static int activity_novel_2_script_chapter_list = 2131427367;
    public static int activity_novel_2_script_novel_list = 2131427368;
    public static int activity_novel_cover = 2131427369;
    public static int activity_novel_create = 2131427370;
    /**
     * Layouts with an _old suffix are separate resources: activity_novel_create is 2131427370 and
     * activity_novel_create_old is 2131427371, so the field passed to the inflater decides which
     * one is built.
     */
    public static int activity_novel_create_old = 2131427371;
    public static int activity_novel_detail2 = 2131427372;
    public static int activity_novel_imitative = 2131427373;
    public static int activity_novel_info = 2131427374;
    public static int activity_novel_info_old = 2131427375;
    public static int activity_novel_list = 2131427376;
    public static int activity_novel_optimize = 2131427377;
    public static int activity_novel_outline = 2131427378;
    public static int activity_novel_result = 2131427379;
    public static int activity_novel_topic = 2131427380;
    public static int activity_outline_result = 2131427381;
    public static int activity_picture_selector = 2131427382;
    public static int activity_plot_setting = 2131427383;
    public static int activity_report = 2131427384;
    public static int activity_setting = 2131427385;
    public static int activity_short_play_create = 2131427386;
    public static int activity_short_play_create_detail = 2131427387;
    public static int activity_short_play_create_detail_old = 2131427388;
    public static int activity_short_play_info = 2131427389;
    public static int activity_splash = 2131427390;
    public static int activity_swap_result = 2131427391;
    public static int activity_swap_setting = 2131427392;
    public static int activity_vip = 2131427394;
    public static int activity_web_url = 2131427395;
    public static int activity_work_detail = 2131427396;
    /**
     * The 20 adapter_ layouts run 2131427397 to 2131427416 with no gaps, starting directly after
     * activity_work_detail.
     */
    public static int adapter_chapter_list = 2131427397;
    public static int adapter_file_library = 2131427398;
    public static int adapter_home = 2131427399;
    public static int adapter_home_item = 2131427400;
    public static int adapter_mine_list = 2131427401;
    public static int adapter_novel_2_script = 2131427402;
    public static int adapter_novel_2_script_chapter = 2131427403;
    public static int adapter_novel_cover = 2131427404;
    public static int adapter_novel_info = 2131427405;
    public static int adapter_novel_list = 2131427406;
    public static int adapter_novel_style = 2131427407;
    public static int adapter_novel_summarize_content = 2131427408;
    public static int adapter_novel_summarize_title = 2131427409;
    public static int adapter_novel_type = 2131427410;
    public static int adapter_novel_words = 2131427411;
    public static int adapter_picture_selector = 2131427412;
    public static int adapter_report_image = 2131427413;
    public static int adapter_setting = 2131427414;
    public static int adapter_vip_privilege = 2131427415;
    public static int adapter_vip_type = 2131427416;
    /**
     * The dialog_ layouts begin at 2131427436, a jump of 20 from adapter_vip_type (2131427416),
     * and run to dialog_vip_up at 2131427455.
     */
    public static int dialog_ai_write = 2131427436;
    public static int dialog_format_standard = 2131427437;
    public static int dialog_home_vip = 2131427438;
    public static int dialog_home_vip2 = 2131427439;
    public static int dialog_loading = 2131427440;
    public static int dialog_loading_text = 2131427441;
    public static int dialog_login_tip = 2131427442;
    public static int dialog_novel_create = 2131427443;
    public static int dialog_novel_customer = 2131427444;
    public static int dialog_novel_label = 2131427445;
    public static int dialog_novel_label_old = 2131427446;
    public static int dialog_novel_optimize = 2131427447;
    public static int dialog_novel_style = 2131427448;
    public static int dialog_novel_type = 2131427449;
    public static int dialog_progress = 2131427450;
    public static int dialog_splash = 2131427451;
    public static int dialog_text = 2131427452;
    public static int dialog_vip_pressback = 2131427453;
    public static int dialog_vip_pressback2 = 2131427454;
    public static int dialog_vip_up = 2131427455;
    /**
     * empty_view (2131427456) and the fragment_ layouts (2131427457 to 2131427462) continue the
     * sequence without gaps.
     */
    public static int empty_view = 2131427456;
    public static int fragment_base_view_model = 2131427457;
    public static int fragment_file_library = 2131427458;
    public static int fragment_home = 2131427459;
    public static int fragment_mine = 2131427460;
    public static int fragment_vip = 2131427461;
    public static int fragment_vip_old = 2131427462;
    /**
     * isb_indicator is a layout (2131427466), distinct from the drawables
     * R$drawable.isb_indicator_rounded_corners and isb_indicator_square_corners even though the
     * prefix matches.
     */
    public static int isb_indicator = 2131427466;
    /**
     * popup_window_more jumps to 2131427527, well past isb_indicator.
     */
    public static int popup_window_more = 2131427527;
    /**
     * The widget_ layouts hold 2131427533 to 2131427535 and 2131427539 to 2131427541; the three
     * numbers between them are not held by any field here.
     */
    public static int widget_main_bottom_tab_view = 2131427533;
    public static int widget_novel_bottom_tab_view = 2131427534;
    public static int widget_novel_file_tab_view2 = 2131427535;
    public static int widget_selectable_text_helper = 2131427539;
    public static int widget_swiper_recyclerview = 2131427540;
    public static int widget_work_bottom_tab_view = 2131427541;

    private R$layout() {
    }
}
