/*
 * Gives every view ID an int value, which code passes to findViewById or compares with
 * View.getId() to reach or recognise a particular view. The values run from 2131230793 to
 * 2131231812 in the character order of the names, mostly one apart, with a few jumps that leave
 * numbers unassigned here. Names come in parallel families, such as the novel_ and short_play_
 * edit, delete, count and title fields, but every name is its own value. A lookup succeeds only in
 * a layout that declares that ID.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final with a private constructor only. Because the fields are not final they are not constant
 * expressions, so a click handler cannot switch on them; it has to compare View.getId() against
 * each field in turn.
 */
public final class R$id {
    /**
     * ali_pay_layout holds the lowest value, 2131230793. Every value in the class is positive and
     * far from zero, so none equals 0 or View.NO_ID (-1).
     */
    public static int ali_pay_layout = 2131230793;
    /**
     * The seven base_ IDs are one apart, 2131230826 to 2131230832. base_title,
     * base_title_background and base_title_bar are three separate views, and they are ordered this
     * way because a name that is a prefix of a longer one sorts first.
     */
    public static int base_left = 2131230826;
    public static int base_nav = 2131230827;
    public static int base_parent = 2131230828;
    public static int base_right = 2131230829;
    public static int base_title = 2131230830;
    public static int base_title_background = 2131230831;
    public static int base_title_bar = 2131230832;
    public static int bottom_tab_view = 2131230838;
    /**
     * The btn_ group holds 31 IDs, 2131230842 to 2131230872, one apart in name order, so btn_agree
     * is first and btn_work_info last. Code must name the field it wants rather than compute an
     * offset from btn_agree.
     */
    public static int btn_agree = 2131230842;
    public static int btn_ai_write_cheat = 2131230843;
    public static int btn_ai_write_introduction = 2131230844;
    public static int btn_ai_write_main_storyline = 2131230845;
    public static int btn_ai_write_name = 2131230846;
    public static int btn_ai_write_requirement = 2131230847;
    public static int btn_ai_write_roles = 2131230848;
    public static int btn_ai_write_worldview = 2131230849;
    public static int btn_become_vip = 2131230850;
    public static int btn_confirm = 2131230851;
    public static int btn_create = 2131230852;
    public static int btn_customer = 2131230853;
    public static int btn_disagree = 2131230854;
    public static int btn_download = 2131230855;
    public static int btn_login = 2131230856;
    public static int btn_login_out = 2131230857;
    public static int btn_no_data_create = 2131230858;
    public static int btn_open_vip = 2131230859;
    public static int btn_order = 2131230860;
    public static int btn_outline = 2131230861;
    public static int btn_pay = 2131230862;
    public static int btn_quit = 2131230863;
    public static int btn_re_load = 2131230864;
    public static int btn_search = 2131230865;
    public static int btn_start_continue_write_next = 2131230866;
    public static int btn_start_create = 2131230867;
    public static int btn_submit = 2131230868;
    public static int btn_swap = 2131230869;
    public static int btn_vip_up = 2131230870;
    public static int btn_work_delete = 2131230871;
    public static int btn_work_info = 2131230872;
    /**
     * The 13 checkBox IDs run 2131230882 to 2131230894. Each channel choice has two IDs, such as
     * checkBox_channel_female (2131230884) and checkBox_channel_female_checked (2131230885), and
     * each is a distinct view, so a lookup with one never returns the other.
     */
    public static int checkBox = 2131230882;
    public static int checkBox_ali_pay = 2131230883;
    public static int checkBox_channel_female = 2131230884;
    public static int checkBox_channel_female_checked = 2131230885;
    public static int checkBox_channel_male = 2131230886;
    public static int checkBox_channel_male_checked = 2131230887;
    public static int checkBox_channel_other = 2131230888;
    public static int checkBox_channel_other_checked = 2131230889;
    public static int checkBox_female = 2131230890;
    public static int checkBox_male = 2131230891;
    public static int checkBox_normal_vip = 2131230892;
    public static int checkBox_super_vip = 2131230893;
    public static int checkBox_wx_pay = 2131230894;
    public static int circular_bubble = 2131230899;
    public static int cl_main_view = 2131230900;
    public static int condition_layout = 2131230909;
    public static int content_layout = 2131230916;
    public static int continue_write_layout = 2131230918;
    public static int create_novel_long_layout = 2131230923;
    public static int create_novel_short_layout = 2131230924;
    public static int create_novellas_layout = 2131230925;
    public static int custom = 2131230926;
    /**
     * divider starts a run of 17 IDs, 2131230949 to 2131230965. The bare name divider sorts before
     * divider_bottom and so takes the lower value.
     */
    public static int divider = 2131230949;
    public static int divider_bottom = 2131230950;
    public static int divider_end = 2131230951;
    public static int divider_local_cover = 2131230952;
    public static int divider_novel_label = 2131230953;
    public static int divider_novel_perspective = 2131230954;
    public static int divider_novel_roles = 2131230955;
    public static int divider_novel_style = 2131230956;
    public static int divider_novel_total_chapter = 2131230957;
    public static int divider_novel_total_volume = 2131230958;
    public static int divider_novel_type = 2131230959;
    public static int divider_short_play_channel = 2131230960;
    public static int divider_short_play_episode = 2131230961;
    public static int divider_short_play_style = 2131230962;
    public static int divider_short_play_type = 2131230963;
    public static int divider_start = 2131230964;
    public static int divider_top = 2131230965;
    public static int duplex_layout1 = 2131230973;
    /**
     * The 27 ed_ IDs, 2131230977 to 2131231003, give the novel fields (ed_novel_chapter_num
     * 2131230980 to ed_novel_worldview 2131230994) and the short_play fields (2131230996 to
     * 2131231002) separate values, so a novel field's ID never finds its short_play counterpart.
     */
    public static int ed_background = 2131230977;
    public static int ed_customer = 2131230978;
    public static int ed_input_text = 2131230979;
    public static int ed_novel_chapter_num = 2131230980;
    public static int ed_novel_cheat = 2131230981;
    public static int ed_novel_custom = 2131230982;
    public static int ed_novel_imitative_requirement = 2131230983;
    public static int ed_novel_introduction = 2131230984;
    public static int ed_novel_keywords = 2131230985;
    public static int ed_novel_main_storyline = 2131230986;
    public static int ed_novel_name = 2131230987;
    public static int ed_novel_origin = 2131230988;
    public static int ed_novel_outline = 2131230989;
    public static int ed_novel_requirement = 2131230990;
    public static int ed_novel_roles = 2131230991;
    public static int ed_novel_total_chapter_num = 2131230992;
    public static int ed_novel_total_volume_num = 2131230993;
    public static int ed_novel_worldview = 2131230994;
    public static int ed_search_novel = 2131230995;
    public static int ed_short_play_duration_num = 2131230996;
    public static int ed_short_play_episode_num = 2131230997;
    public static int ed_short_play_introduction = 2131230998;
    public static int ed_short_play_main_storyline = 2131230999;
    public static int ed_short_play_name = 2131231000;
    public static int ed_short_play_requirement = 2131231001;
    public static int ed_short_play_roles = 2131231002;
    public static int ed_words = 2131231003;
    public static int empty_base = 2131231009;
    public static int empty_base_fm = 2131231010;
    /**
     * etReportContact (2131231015) and etReportContent (2131231016) come before
     * et_login_identify_code (2131231017) because uppercase 'R' sorts ahead of '_' in character
     * order. Mixed-case names therefore do not group with their snake_case neighbours.
     */
    public static int etReportContact = 2131231015;
    public static int etReportContent = 2131231016;
    public static int et_login_identify_code = 2131231017;
    public static int et_login_phone = 2131231018;
    public static int example_layout = 2131231019;
    public static int file_tab_view = 2131231024;
    public static int filter_layout = 2131231029;
    public static int fix_background = 2131231035;
    public static int fl_container = 2131231037;
    public static int fmVip = 2131231040;
    public static int fun_layout = 2131231044;
    public static int group_edit = 2131231052;
    public static int group_no_data = 2131231053;
    public static int group_normal = 2131231054;
    public static int group_novel_background = 2131231055;
    public static int group_novel_characters = 2131231056;
    public static int group_novel_perspective = 2131231057;
    public static int group_novel_plot = 2131231058;
    public static int group_top_layout = 2131231059;
    public static int group_txt_layout = 2131231060;
    public static int group_wechat = 2131231061;
    public static int home_background = 2131231070;
    public static int home_banner = 2131231071;
    public static int home_grid_recyclerView = 2131231072;
    public static int home_recyclerView = 2131231073;
    /**
     * home_title here is the view ID 2131231074, while R$string.home_title is the text resource
     * 2131689543. Both are ints, so passing one where the other is expected compiles and fails
     * only at run time.
     */
    public static int home_title = 2131231074;
    /**
     * Numeric suffixes compare as text, not as numbers: imageView11 (2131231083) is the lowest,
     * and imageView7 (2131231088) comes after imageView61 (2131231087). image_wechat follows at
     * 2131231090 because 'V' sorts before '_'.
     */
    public static int imageView11 = 2131231083;
    public static int imageView34 = 2131231084;
    public static int imageView39 = 2131231085;
    public static int imageView55 = 2131231086;
    public static int imageView61 = 2131231087;
    public static int imageView7 = 2131231088;
    public static int imageView8 = 2131231089;
    public static int image_wechat = 2131231090;
    public static int indicator_arrow = 2131231092;
    public static int indicator_container = 2131231093;
    public static int instructions_layout = 2131231096;
    /**
     * isb_progress is a view ID, 2131231100, and is unrelated to the attribute R$attr.isb_progress
     * (2130903599). The two names match, but the values and their uses do not.
     */
    public static int isb_progress = 2131231100;
    public static int item_view = 2131231103;
    /**
     * ivCover through ivShow (2131231104 to 2131231108) precede iv_arr (2131231109) for the same
     * uppercase-before-underscore reason.
     */
    public static int ivCover = 2131231104;
    public static int ivDeleteIcon = 2131231105;
    public static int ivLeftBtnIcon = 2131231106;
    public static int ivSelect = 2131231107;
    public static int ivShow = 2131231108;
    public static int iv_arr = 2131231109;
    public static int iv_back = 2131231110;
    public static int iv_background = 2131231111;
    public static int iv_checkBox_normal_vip = 2131231112;
    public static int iv_checkBox_super_vip = 2131231113;
    public static int iv_close = 2131231114;
    public static int iv_create_novel_long = 2131231115;
    public static int iv_create_novel_short = 2131231116;
    public static int iv_create_novellas = 2131231117;
    public static int iv_delete = 2131231118;
    /**
     * Each editable field has its own delete-icon ID, from iv_delete_novel_cheat (2131231119) to
     * iv_delete_short_play_roles (2131231133), one apart, so a handler has to test for the
     * specific field's ID.
     */
    public static int iv_delete_novel_cheat = 2131231119;
    public static int iv_delete_novel_imitative_requirement = 2131231120;
    public static int iv_delete_novel_introduction = 2131231121;
    public static int iv_delete_novel_keywords = 2131231122;
    public static int iv_delete_novel_main_storyline = 2131231123;
    public static int iv_delete_novel_name = 2131231124;
    public static int iv_delete_novel_origin = 2131231125;
    public static int iv_delete_novel_requirement = 2131231126;
    public static int iv_delete_novel_roles = 2131231127;
    public static int iv_delete_novel_worldview = 2131231128;
    public static int iv_delete_short_play_introduction = 2131231129;
    public static int iv_delete_short_play_main_storyline = 2131231130;
    public static int iv_delete_short_play_name = 2131231131;
    public static int iv_delete_short_play_requirement = 2131231132;
    public static int iv_delete_short_play_roles = 2131231133;
    public static int iv_dialog_background = 2131231134;
    public static int iv_female = 2131231135;
    public static int iv_file = 2131231136;
    public static int iv_first_person = 2131231137;
    public static int iv_icon = 2131231138;
    public static int iv_left_image = 2131231139;
    public static int iv_logo = 2131231140;
    public static int iv_male = 2131231141;
    public static int iv_more = 2131231142;
    public static int iv_no_data = 2131231143;
    public static int iv_order = 2131231144;
    public static int iv_qq = 2131231145;
    public static int iv_recommend_pay = 2131231146;
    /**
     * The four bottom tabs each have three IDs in the same tab order, file_library, home, my, vip:
     * iv_tab_ at 2131231147 to 2131231150, rl_tab_ at 2131231373 to 2131231376 and tv_tab_ at
     * 2131231677 to 2131231680. A tab sits at the same offset in each run; for example, home is
     * the first value plus 1.
     */
    public static int iv_tab_file_library = 2131231147;
    public static int iv_tab_home = 2131231148;
    public static int iv_tab_my = 2131231149;
    public static int iv_tab_vip = 2131231150;
    public static int iv_third_person = 2131231151;
    public static int iv_tips = 2131231152;
    public static int iv_title = 2131231153;
    public static int iv_triangle = 2131231154;
    public static int iv_type = 2131231155;
    public static int iv_vip_diff = 2131231156;
    public static int iv_vip_status = 2131231157;
    public static int iv_vip_text_status = 2131231158;
    public static int iv_vip_up = 2131231159;
    public static int language_layout = 2131231163;
    public static int linearLayout = 2131231171;
    public static int ll_item_root = 2131231174;
    public static int mainViewPager = 2131231182;
    public static int monospace = 2131231215;
    public static int no_data_layout = 2131231257;
    public static int no_data_view = 2131231258;
    public static int none = 2131231259;
    public static int normal = 2131231260;
    public static int novel_cover = 2131231264;
    public static int novel_long_view1 = 2131231265;
    public static int novel_long_view2 = 2131231266;
    public static int novel_long_view3 = 2131231267;
    public static int novel_name = 2131231268;
    public static int novel_short_view1 = 2131231269;
    public static int novel_short_view2 = 2131231270;
    public static int novel_short_view3 = 2131231271;
    public static int novel_total_chapter_layout = 2131231272;
    public static int novel_total_volume_layout = 2131231273;
    public static int novellas_view1 = 2131231274;
    public static int novellas_view2 = 2131231275;
    public static int novellas_view3 = 2131231276;
    public static int open_cheat_layout = 2131231281;
    public static int open_introduction_layout = 2131231282;
    public static int open_name_layout = 2131231283;
    public static int open_roles_layout = 2131231284;
    public static int oval = 2131231306;
    public static int pay_type_layout = 2131231316;
    public static int price_layout = 2131231329;
    /**
     * progressBar (2131231330) and progress_bar (2131231331) are two distinct IDs, and
     * findViewById returns a view only for the exact one the inflated layout declares.
     */
    public static int progressBar = 2131231330;
    public static int progress_bar = 2131231331;
    /**
     * The four radio_button_ IDs, 2131231335 to 2131231338, are followed directly by
     * radio_group_optimize_type at 2131231339.
     */
    public static int radio_button_continue_write = 2131231335;
    public static int radio_button_expansion = 2131231336;
    public static int radio_button_imitative = 2131231337;
    public static int radio_button_rewrite = 2131231338;
    public static int radio_group_optimize_type = 2131231339;
    public static int rectangle = 2131231341;
    /**
     * The 21 recyclerView IDs run 2131231343 to 2131231363, with the bare recyclerView first.
     */
    public static int recyclerView = 2131231343;
    public static int recyclerView_chapter = 2131231344;
    public static int recyclerView_cover = 2131231345;
    public static int recyclerView_file = 2131231346;
    public static int recyclerView_language = 2131231347;
    public static int recyclerView_novel = 2131231348;
    public static int recyclerView_novel_background = 2131231349;
    public static int recyclerView_novel_female_characters = 2131231350;
    public static int recyclerView_novel_label_content = 2131231351;
    public static int recyclerView_novel_label_title = 2131231352;
    public static int recyclerView_novel_male_characters = 2131231353;
    public static int recyclerView_novel_plot = 2131231354;
    public static int recyclerView_novel_style = 2131231355;
    public static int recyclerView_novel_type = 2131231356;
    public static int recyclerView_novel_type_content = 2131231357;
    public static int recyclerView_novel_type_title = 2131231358;
    public static int recyclerView_short_play = 2131231359;
    public static int recyclerView_style = 2131231360;
    public static int recyclerView_vip_privileges = 2131231361;
    public static int recyclerView_vip_types = 2131231362;
    public static int recyclerView_words = 2131231363;
    /**
     * rlLeftBack (2131231371) precedes rl_root_view (2131231372), again because uppercase letters
     * sort before '_'.
     */
    public static int rlLeftBack = 2131231371;
    public static int rl_root_view = 2131231372;
    public static int rl_tab_file_library = 2131231373;
    public static int rl_tab_home = 2131231374;
    public static int rl_tab_my = 2131231375;
    public static int rl_tab_vip = 2131231376;
    public static int root_view = 2131231377;
    public static int rounded_rectangle = 2131231379;
    public static int rvFiles = 2131231381;
    public static int rvMy = 2131231382;
    public static int rvReportImages = 2131231383;
    public static int sans = 2131231385;
    public static int scroll_view = 2131231395;
    public static int seek_bar_optimize = 2131231408;
    public static int serif = 2131231412;
    public static int show_file_layout = 2131231417;
    public static int square = 2131231431;
    public static int style_layout = 2131231444;
    public static int svip_logo0 = 2131231447;
    public static int svip_logo1 = 2131231448;
    public static int svip_logo2 = 2131231449;
    public static int swipe_refresh_layout = 2131231450;
    public static int textView = 2131231472;
    public static int textView29 = 2131231473;
    public static int textView30 = 2131231474;
    public static int textView31 = 2131231475;
    public static int textView32 = 2131231476;
    public static int textView34 = 2131231477;
    public static int textView35 = 2131231478;
    public static int textView36 = 2131231479;
    public static int textView51 = 2131231480;
    public static int textView53 = 2131231481;
    public static int textView61 = 2131231482;
    /**
     * textView7 (2131231483) comes after textView61 (2131231482), by the same text-order rule as
     * the imageView IDs.
     */
    public static int textView7 = 2131231483;
    public static int tips_layout = 2131231496;
    public static int top_divider = 2131231503;
    public static int tvDuration = 2131231513;
    public static int tvLeftBtmText = 2131231514;
    public static int tvReport = 2131231515;
    public static int tvRightBtmText = 2131231516;
    /**
     * The tv_ run starts here at 2131231518 and ends at tv_words (2131231695). Within it the
     * values are one apart except at tv_qq.
     */
    public static int tv_agree = 2131231518;
    public static int tv_app_intro = 2131231519;
    public static int tv_app_version = 2131231520;
    public static int tv_back_previous_chapter = 2131231521;
    public static int tv_cancel = 2131231522;
    public static int tv_chapter_name = 2131231523;
    public static int tv_checkBox_super_vip = 2131231524;
    public static int tv_clear = 2131231525;
    public static int tv_condition = 2131231526;
    public static int tv_confirm = 2131231527;
    public static int tv_contact_type = 2131231528;
    public static int tv_content = 2131231529;
    public static int tv_copy = 2131231530;
    public static int tv_create_time = 2131231531;
    public static int tv_customer_cover = 2131231532;
    public static int tv_day_Price = 2131231533;
    public static int tv_delete_novel_custom = 2131231534;
    public static int tv_describe = 2131231535;
    public static int tv_disagree = 2131231536;
    public static int tv_empty_text = 2131231537;
    public static int tv_export = 2131231538;
    public static int tv_female = 2131231539;
    public static int tv_file_name = 2131231540;
    public static int tv_file_size = 2131231541;
    public static int tv_file_tips = 2131231542;
    public static int tv_filter_all = 2131231543;
    public static int tv_filter_finish = 2131231544;
    public static int tv_filter_un_finish = 2131231545;
    public static int tv_finish = 2131231546;
    public static int tv_first = 2131231547;
    public static int tv_first_person = 2131231548;
    public static int tv_getcode = 2131231549;
    public static int tv_has_outline = 2131231550;
    public static int tv_input_outline_title = 2131231551;
    public static int tv_input_text = 2131231552;
    public static int tv_instructions = 2131231553;
    public static int tv_left_text = 2131231554;
    public static int tv_list_name = 2131231555;
    public static int tv_local_cover = 2131231556;
    public static int tv_male = 2131231557;
    public static int tv_modify_novel_info = 2131231558;
    public static int tv_name = 2131231559;
    public static int tv_new_chapter = 2131231560;
    public static int tv_no_data = 2131231561;
    public static int tv_novel_background_tips = 2131231562;
    public static int tv_novel_background_title = 2131231563;
    public static int tv_novel_chapter_title = 2131231564;
    public static int tv_novel_characters_tips = 2131231565;
    public static int tv_novel_characters_title = 2131231566;
    public static int tv_novel_cheat = 2131231567;
    public static int tv_novel_cheat_ai_tips = 2131231568;
    public static int tv_novel_cheat_num = 2131231569;
    public static int tv_novel_cheat_title = 2131231570;
    public static int tv_novel_custom_num = 2131231571;
    public static int tv_novel_custom_title = 2131231572;
    public static int tv_novel_female_characters_title = 2131231573;
    public static int tv_novel_imitative_requirement_num = 2131231574;
    public static int tv_novel_imitative_requirement_title = 2131231575;
    public static int tv_novel_introduction = 2131231576;
    public static int tv_novel_introduction_ai_tips = 2131231577;
    public static int tv_novel_introduction_num = 2131231578;
    public static int tv_novel_introduction_title = 2131231579;
    public static int tv_novel_keywords_num = 2131231580;
    public static int tv_novel_keywords_title = 2131231581;
    public static int tv_novel_label = 2131231582;
    public static int tv_novel_label_title = 2131231583;
    public static int tv_novel_long_title = 2131231584;
    public static int tv_novel_main_storyline_ai_tips = 2131231585;
    public static int tv_novel_main_storyline_num = 2131231586;
    public static int tv_novel_main_storyline_title = 2131231587;
    public static int tv_novel_male_characters_title = 2131231588;
    public static int tv_novel_name = 2131231589;
    public static int tv_novel_name_ai_tips = 2131231590;
    public static int tv_novel_name_num = 2131231591;
    public static int tv_novel_name_title = 2131231592;
    public static int tv_novel_origin_num = 2131231593;
    public static int tv_novel_origin_title = 2131231594;
    public static int tv_novel_perspective_title = 2131231595;
    public static int tv_novel_plot_tips = 2131231596;
    public static int tv_novel_plot_title = 2131231597;
    public static int tv_novel_requirement_ai_tips = 2131231598;
    public static int tv_novel_requirement_num = 2131231599;
    public static int tv_novel_requirement_title = 2131231600;
    public static int tv_novel_roles = 2131231601;
    public static int tv_novel_roles_ai_tips = 2131231602;
    public static int tv_novel_roles_num = 2131231603;
    public static int tv_novel_roles_sensitive_tips = 2131231604;
    public static int tv_novel_roles_title = 2131231605;
    public static int tv_novel_short_title = 2131231606;
    public static int tv_novel_status = 2131231607;
    public static int tv_novel_style = 2131231608;
    public static int tv_novel_style_title = 2131231609;
    public static int tv_novel_total_chapter_title = 2131231610;
    public static int tv_novel_total_volume_title = 2131231611;
    public static int tv_novel_txt = 2131231612;
    public static int tv_novel_type = 2131231613;
    public static int tv_novel_type_title = 2131231614;
    public static int tv_novel_type_title1 = 2131231615;
    public static int tv_novel_type_title2 = 2131231616;
    public static int tv_novel_words = 2131231617;
    public static int tv_novel_worldview_ai_tips = 2131231618;
    public static int tv_novel_worldview_num = 2131231619;
    public static int tv_novel_worldview_title = 2131231620;
    public static int tv_novellas_title = 2131231621;
    public static int tv_num = 2131231622;
    public static int tv_old_price = 2131231623;
    public static int tv_order = 2131231624;
    public static int tv_origin_price = 2131231625;
    public static int tv_other_login = 2131231626;
    public static int tv_outline_num = 2131231627;
    public static int tv_price = 2131231628;
    public static int tv_privileges = 2131231629;
    public static int tv_progress = 2131231630;
    public static int tv_progress_type = 2131231631;
    /**
     * tv_qq is 2131231633, two above tv_progress_type (2131231631); no field here holds
     * 2131231632.
     */
    public static int tv_qq = 2131231633;
    public static int tv_re_upload = 2131231634;
    public static int tv_regenerate = 2131231635;
    public static int tv_remaining_char = 2131231636;
    public static int tv_result = 2131231637;
    public static int tv_right_text = 2131231638;
    public static int tv_save = 2131231639;
    public static int tv_second = 2131231640;
    public static int tv_set_novel_cover = 2131231641;
    public static int tv_short_play_channel_title = 2131231642;
    public static int tv_short_play_duration_title = 2131231643;
    public static int tv_short_play_episode_title = 2131231644;
    public static int tv_short_play_introduction_ai_tips = 2131231645;
    public static int tv_short_play_introduction_num = 2131231646;
    public static int tv_short_play_introduction_title = 2131231647;
    public static int tv_short_play_main_storyline_ai_tips = 2131231648;
    public static int tv_short_play_main_storyline_num = 2131231649;
    public static int tv_short_play_main_storyline_title = 2131231650;
    public static int tv_short_play_name_ai_tips = 2131231651;
    public static int tv_short_play_name_num = 2131231652;
    public static int tv_short_play_name_title = 2131231653;
    public static int tv_short_play_requirement_ai_tips = 2131231654;
    public static int tv_short_play_requirement_num = 2131231655;
    public static int tv_short_play_requirement_title = 2131231656;
    public static int tv_short_play_roles_ai_tips = 2131231657;
    public static int tv_short_play_roles_num = 2131231658;
    public static int tv_short_play_roles_title = 2131231659;
    public static int tv_short_play_style = 2131231660;
    public static int tv_short_play_style_title = 2131231661;
    public static int tv_short_play_txt = 2131231662;
    public static int tv_short_play_type = 2131231663;
    public static int tv_short_play_type_title2 = 2131231664;
    public static int tv_status = 2131231665;
    /**
     * The nine tv_step_ IDs, 2131231666 to 2131231674, come three per group in the order
     * novel_long, novel_short, novellas, each numbered 1 to 3.
     */
    public static int tv_step_novel_long1 = 2131231666;
    public static int tv_step_novel_long2 = 2131231667;
    public static int tv_step_novel_long3 = 2131231668;
    public static int tv_step_novel_short1 = 2131231669;
    public static int tv_step_novel_short2 = 2131231670;
    public static int tv_step_novel_short3 = 2131231671;
    public static int tv_step_novellas1 = 2131231672;
    public static int tv_step_novellas2 = 2131231673;
    public static int tv_step_novellas3 = 2131231674;
    public static int tv_super_vip = 2131231675;
    public static int tv_swap_chapter_num = 2131231676;
    public static int tv_tab_file_library = 2131231677;
    public static int tv_tab_home = 2131231678;
    public static int tv_tab_my = 2131231679;
    public static int tv_tab_vip = 2131231680;
    public static int tv_third_person = 2131231681;
    public static int tv_time = 2131231682;
    public static int tv_tips = 2131231683;
    public static int tv_tips2 = 2131231684;
    public static int tv_title = 2131231685;
    public static int tv_total_words = 2131231686;
    public static int tv_total_words_title = 2131231687;
    public static int tv_update_time = 2131231688;
    public static int tv_update_words = 2131231689;
    public static int tv_update_words_title = 2131231690;
    public static int tv_upload_file = 2131231691;
    public static int tv_vip_protocol = 2131231692;
    public static int tv_vip_type = 2131231693;
    public static int tv_vip_up_tips = 2131231694;
    public static int tv_words = 2131231695;
    public static int upload_file_layout = 2131231700;
    /**
     * user_avatar here is the view ID 2131231702, while R$mipmap.user_avatar is the image
     * 2131558517. Each must be used in its own role: the view ID to find the view, the image ID to
     * set its content.
     */
    public static int user_avatar = 2131231702;
    public static int user_id = 2131231703;
    public static int user_name = 2131231704;
    /**
     * view and its numbered variants run 2131231709 to 2131231716 in text order, so view10 to
     * view13 (2131231710 to 2131231713) come before view3 (2131231714), and view9 is last at
     * 2131231716.
     */
    public static int view = 2131231709;
    public static int view10 = 2131231710;
    public static int view11 = 2131231711;
    public static int view12 = 2131231712;
    public static int view13 = 2131231713;
    public static int view3 = 2131231714;
    public static int view33 = 2131231715;
    public static int view9 = 2131231716;
    public static int view_background = 2131231717;
    public static int view_bg = 2131231718;
    public static int view_bottom_layout = 2131231719;
    /**
     * The view_bottom_ IDs 2131231720 to 2131231731 match the novel_ and short_play_ field names
     * one to one, and each is a separate view.
     */
    public static int view_bottom_novel_cheat = 2131231720;
    public static int view_bottom_novel_introduction = 2131231721;
    public static int view_bottom_novel_main_storyline = 2131231722;
    public static int view_bottom_novel_name = 2131231723;
    public static int view_bottom_novel_requirement = 2131231724;
    public static int view_bottom_novel_roles = 2131231725;
    public static int view_bottom_novel_worldview = 2131231726;
    public static int view_bottom_short_play_introduction = 2131231727;
    public static int view_bottom_short_play_main_storyline = 2131231728;
    public static int view_bottom_short_play_name = 2131231729;
    public static int view_bottom_short_play_requirement = 2131231730;
    public static int view_bottom_short_play_roles = 2131231731;
    public static int view_btm_line = 2131231732;
    public static int view_click_phone_login = 2131231733;
    public static int view_click_wechat_login = 2131231734;
    public static int view_customer_cover = 2131231735;
    public static int view_filter = 2131231736;
    public static int view_fix_space = 2131231737;
    public static int view_input_text = 2131231738;
    public static int view_instructions = 2131231739;
    public static int view_list_background = 2131231740;
    public static int view_local_cover = 2131231741;
    public static int view_login_click = 2131231742;
    public static int view_novel = 2131231743;
    public static int view_novel_cheat = 2131231744;
    public static int view_novel_cheat_space = 2131231745;
    public static int view_novel_custom_layout = 2131231746;
    public static int view_novel_imitative_requirement = 2131231747;
    public static int view_novel_introduction = 2131231748;
    public static int view_novel_introduction_space = 2131231749;
    public static int view_novel_keywords = 2131231750;
    public static int view_novel_main_storyline = 2131231751;
    public static int view_novel_name = 2131231752;
    public static int view_novel_name_space = 2131231753;
    public static int view_novel_origin = 2131231754;
    public static int view_novel_perspective = 2131231755;
    public static int view_novel_requirement = 2131231756;
    public static int view_novel_roles = 2131231757;
    public static int view_novel_roles_space = 2131231758;
    public static int view_novel_summarize = 2131231759;
    public static int view_novel_type = 2131231760;
    public static int view_novel_worldview = 2131231761;
    public static int view_parent = 2131231763;
    public static int view_phone_login_click = 2131231764;
    public static int view_short_play = 2131231765;
    public static int view_short_play_duration = 2131231766;
    public static int view_short_play_introduction = 2131231767;
    public static int view_short_play_introduction_space = 2131231768;
    public static int view_short_play_main_storyline = 2131231769;
    public static int view_short_play_main_storyline_space = 2131231770;
    public static int view_short_play_name = 2131231771;
    public static int view_short_play_name_space = 2131231772;
    public static int view_short_play_requirement = 2131231773;
    public static int view_short_play_requirement_space = 2131231774;
    public static int view_short_play_roles = 2131231775;
    public static int view_short_play_roles_space = 2131231776;
    public static int view_short_play_summarize = 2131231777;
    public static int view_space = 2131231778;
    public static int view_space1 = 2131231779;
    public static int view_space2 = 2131231780;
    public static int view_space3 = 2131231781;
    public static int view_status = 2131231782;
    public static int view_title = 2131231783;
    /**
     * view_top_background is 2131231784 and view_upload_file is 2131231789; the four numbers
     * between them are not held by any field here.
     */
    public static int view_top_background = 2131231784;
    public static int view_upload_file = 2131231789;
    public static int view_user_agreement_click = 2131231790;
    public static int view_user_privacy_policy_click = 2131231791;
    public static int view_vip_layout = 2131231792;
    public static int view_wechat_login_click = 2131231793;
    public static int vip_layout = 2131231794;
    public static int vip_logo1 = 2131231795;
    public static int vip_logo2 = 2131231796;
    public static int vip_time = 2131231797;
    public static int vip_tips_layout = 2131231798;
    public static int vip_type_layout = 2131231799;
    /**
     * web (2131231802) sits three above vip_type_layout (2131231799).
     */
    public static int web = 2131231802;
    public static int wechat_pay_layout = 2131231803;
    public static int words_layout = 2131231807;
    public static int write_novel = 2131231811;
    /**
     * write_short_play holds the highest view ID, 2131231812.
     */
    public static int write_short_play = 2131231812;

    private R$id() {
    }
}
