/*
 * Names each mipmap image with an int ID: 120 values from 2131558400 to 2131558519 with no gaps,
 * in the character order of the names. The IDs are used wherever an image resource is expected and
 * never overlap the drawable IDs in R$drawable, which lie between 2131165303 and 2131165531.
 */
package com.tortatia.ainovelwexpert;

/**
 * Final holder with a private constructor, never instantiated; its static ints are not constants.
 */
public final class R$mipmap {
    /**
     * The ane_ images form the first 67 IDs, 2131558400 to 2131558466.
     */
    public static int ane_create_background = 2131558400;
    public static int ane_create_background2 = 2131558401;
    public static int ane_create_channel_checked = 2131558402;
    public static int ane_create_channel_female = 2131558403;
    public static int ane_create_channel_male = 2131558404;
    public static int ane_create_channel_other = 2131558405;
    public static int ane_create_delete_edit_icon = 2131558406;
    public static int ane_create_no_data = 2131558407;
    public static int ane_create_novel_cover_set_cover = 2131558408;
    public static int ane_create_novel_cover_set_info = 2131558409;
    public static int ane_create_novel_list_more = 2131558410;
    public static int ane_create_novel_long = 2131558411;
    public static int ane_create_novel_short = 2131558412;
    public static int ane_create_novellas = 2131558413;
    public static int ane_create_perspective_checked = 2131558414;
    public static int ane_create_perspective_normal = 2131558415;
    public static int ane_create_pull_down = 2131558416;
    public static int ane_create_search = 2131558417;
    public static int ane_dialog_close_icon = 2131558418;
    public static int ane_dialog_format_standard_background = 2131558419;
    public static int ane_dialog_format_standard_tips = 2131558420;
    public static int ane_file_library_character_setting = 2131558421;
    public static int ane_file_library_delete = 2131558422;
    public static int ane_file_library_novel2short_palyt = 2131558423;
    public static int ane_file_library_novel_continue_write = 2131558424;
    public static int ane_file_library_novel_expansion = 2131558425;
    public static int ane_file_library_novel_imitative = 2131558426;
    public static int ane_file_library_novel_outline = 2131558427;
    public static int ane_file_library_novel_plot_setting = 2131558428;
    public static int ane_file_library_novel_rewrite = 2131558429;
    public static int ane_file_library_novel_topic = 2131558430;
    public static int ane_home_vip_dialog_background = 2131558431;
    public static int ane_home_vip_dialog_background1 = 2131558432;
    public static int ane_home_vip_dialog_close_icon = 2131558433;
    public static int ane_home_vip_icon1 = 2131558434;
    public static int ane_home_vip_icon2 = 2131558435;
    public static int ane_home_vip_icon3 = 2131558436;
    public static int ane_home_vip_icon4 = 2131558437;
    public static int ane_icon_dialog_close = 2131558438;
    public static int ane_icon_upload_file = 2131558439;
    public static int ane_novel_detail_order_reverse = 2131558440;
    public static int ane_novel_detail_order_sequential = 2131558441;
    public static int ane_novel_detail_top_background = 2131558442;
    public static int ane_popup_window_more_work_delete = 2131558443;
    public static int ane_popup_window_more_work_info = 2131558444;
    public static int ane_splash_background = 2131558445;
    /**
     * ane_svip_logo0 to ane_svip_logo2 (2131558446 to 2131558448) are image IDs, while the R$id
     * fields svip_logo0 to svip_logo2 (2131231447 to 2131231449) are views. Code puts the image
     * into the view and cannot use one ID in place of the other.
     */
    public static int ane_svip_logo0 = 2131558446;
    public static int ane_svip_logo1 = 2131558447;
    public static int ane_svip_logo2 = 2131558448;
    public static int ane_svip_text_icon = 2131558449;
    public static int ane_theme_top_background = 2131558450;
    public static int ane_vip_back_icon = 2131558451;
    public static int ane_vip_close_dialog = 2131558452;
    public static int ane_vip_diff_background = 2131558453;
    public static int ane_vip_logo1 = 2131558454;
    public static int ane_vip_logo2 = 2131558455;
    public static int ane_vip_recommend_pay_super_vip_icon = 2131558456;
    public static int ane_vip_recommend_pay_vip_icon = 2131558457;
    public static int ane_vip_status_normal = 2131558458;
    public static int ane_vip_status_super_vip = 2131558459;
    public static int ane_vip_status_vip = 2131558460;
    public static int ane_vip_super_vip = 2131558461;
    public static int ane_vip_super_vip_icon = 2131558462;
    public static int ane_vip_text_icon = 2131558463;
    public static int ane_vip_title_background = 2131558464;
    public static int ane_vip_up_super_vip = 2131558465;
    public static int ane_work_show_content_delete = 2131558466;
    public static int app_logo = 2131558467;
    /**
     * The arrow images sort after app_logo (2131558467): arr_left_black is 2131558468,
     * arr_left_white 2131558469 and arr_right_gray_2 2131558470.
     */
    public static int arr_left_black = 2131558468;
    public static int arr_left_white = 2131558469;
    public static int arr_right_gray_2 = 2131558470;
    /**
     * The ten ath_ images take 2131558471 to 2131558480.
     */
    public static int ath_icon_back_previous_chapter = 2131558471;
    /**
     * ath_icon_check_default (2131558472) is a mipmap image separate from
     * R$drawable.icon_check_default (2131165429).
     */
    public static int ath_icon_check_default = 2131558472;
    public static int ath_icon_copy = 2131558473;
    public static int ath_icon_export = 2131558474;
    public static int ath_icon_file_pdf = 2131558475;
    public static int ath_icon_file_txt = 2131558476;
    public static int ath_icon_file_word = 2131558477;
    public static int ath_icon_gray_down_arrow = 2131558478;
    public static int ath_icon_regenerate = 2131558479;
    public static int ath_icon_save = 2131558480;
    public static int default_add_image = 2131558481;
    public static int delete_icon = 2131558482;
    /**
     * dialog_vip_back (2131558483) precedes dialog_vip_back1 and dialog_vip_back2 because a name
     * that is a prefix of another sorts first.
     */
    public static int dialog_vip_back = 2131558483;
    public static int dialog_vip_back1 = 2131558484;
    public static int dialog_vip_back2 = 2131558485;
    public static int empty_video_fv2 = 2131558486;
    /**
     * ic_launcher is 2131558487 and ic_launcher_round is 2131558488, two separate images.
     */
    public static int ic_launcher = 2131558487;
    public static int ic_launcher_round = 2131558488;
    public static int ic_pay_check_selected = 2131558489;
    public static int icon_ali_pay_trans = 2131558490;
    public static int icon_ali_pay_trans1 = 2131558491;
    public static int icon_login_code = 2131558492;
    public static int icon_login_phone = 2131558493;
    public static int icon_login_wechat = 2131558494;
    public static int icon_phone_message = 2131558495;
    public static int icon_qq = 2131558496;
    public static int icon_wechat_pay_trans = 2131558497;
    public static int icon_wechat_pay_trans1 = 2131558498;
    public static int icon_wechat_round = 2131558499;
    public static int icon_wechat_trans = 2131558500;
    /**
     * Each of the four main tabs has a checked and an unchecked image. Because "checked" sorts
     * before "unchecked", the checked ID is always one below its pair: main_tab1_checked is
     * 2131558501 and main_tab1_unchecked 2131558502, up to main_tab4 at 2131558507 and 2131558508.
     */
    public static int main_tab1_checked = 2131558501;
    public static int main_tab1_unchecked = 2131558502;
    public static int main_tab2_checked = 2131558503;
    public static int main_tab2_unchecked = 2131558504;
    public static int main_tab3_checked = 2131558505;
    public static int main_tab3_unchecked = 2131558506;
    public static int main_tab4_checked = 2131558507;
    public static int main_tab4_unchecked = 2131558508;
    public static int mine_become_vip_tips = 2131558509;
    public static int mine_become_vip_tips2 = 2131558510;
    public static int mine_feedback = 2131558511;
    public static int mine_privacy = 2131558512;
    public static int mine_protocol = 2131558513;
    public static int mine_service = 2131558514;
    public static int mine_setting = 2131558515;
    public static int mine_vip = 2131558516;
    /**
     * user_avatar here is the image 2131558517; the R$id field of the same name is the view
     * 2131231702.
     */
    public static int user_avatar = 2131558517;
    /**
     * vi_select and vi_unselect are the last two IDs, 2131558518 and 2131558519.
     */
    public static int vi_select = 2131558518;
    public static int vi_unselect = 2131558519;

    private R$mipmap() {
    }
}
