/*
 * Builds a static lookup from string tags to layout resource ids, covering activity and fragment
 * layouts alike. The map is filled once, when the class is first initialized. Callers look up a
 * tag such as "layout/activity_main_0" and get back R.layout.activity_main. Lookups are plain
 * HashMap gets, so keys are case sensitive and must match character for character. The map is
 * public and mutable, so any code holding it can add or replace entries at runtime.
 */
package app.binding;

import com.tortatia.ainovelwexpert.R;

import java.util.HashMap;

/**
 * Abstract with only static members, so the map is reached through the class itself rather than
 * through an instance.
 */
public abstract class LayoutMap {
    /**
     * Maps layout tag keys of the form "layout/<name>_0" to layout resource ids. A key not listed
     * here makes get() return null, so every new binding layout needs its own entry, with the "_0"
     * suffix matching exactly. An initial capacity of 47 gives a 64-slot table with a resize
     * threshold of 48. The 47 entries below therefore fit without a resize, but adding more than
     * one would trigger one.
     */
    public static final HashMap<String, Integer> layoutKeys = new HashMap<>(47);
    static {
        // Each key is "layout/", then the layout file name, then "_0". For example,
        // res/layout/activity_about.xml gives "layout/activity_about_0".
        layoutKeys.put("layout/activity_about_0", R.layout.activity_about);
        layoutKeys.put("layout/activity_base_view_model_0", R.layout.activity_base_view_model);
        layoutKeys.put("layout/activity_character_setting_0", R.layout.activity_character_setting);
        layoutKeys.put("layout/activity_contact_service_0", R.layout.activity_contact_service);
        layoutKeys.put("layout/activity_create_finish_0", R.layout.activity_create_finish);
        layoutKeys.put("layout/activity_has_outline_0", R.layout.activity_has_outline);
        layoutKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
        layoutKeys.put("layout/activity_login_wechat_0", R.layout.activity_login_wechat);
        layoutKeys.put("layout/activity_main_0", R.layout.activity_main);
        // Digits inside a layout name stay part of the name, with "_0" appended after. So
        // activity_novel_2_script becomes "layout/activity_novel_2_script_0", and a key's last
        // underscore segment is always the suffix.
        layoutKeys.put("layout/activity_novel_2_script_0", R.layout.activity_novel_2_script);
        layoutKeys.put("layout/activity_novel_2_script_chapter_list_0", R.layout.activity_novel_2_script_chapter_list);
        layoutKeys.put("layout/activity_novel_2_script_novel_list_0", R.layout.activity_novel_2_script_novel_list);
        layoutKeys.put("layout/activity_novel_cover_0", R.layout.activity_novel_cover);
        layoutKeys.put("layout/activity_novel_create_0", R.layout.activity_novel_create);
        layoutKeys.put("layout/activity_novel_create_detail_0", R.layout.activity_novel_create_detail);
        // Layouts ending in _old have their own keys beside their current counterparts, so each
        // resolves independently. Removing one entry leaves the other's key working.
        layoutKeys.put("layout/activity_novel_create_old_0", R.layout.activity_novel_create_old);
        layoutKeys.put("layout/activity_novel_detail2_0", R.layout.activity_novel_detail2);
        layoutKeys.put("layout/activity_novel_imitative_0", R.layout.activity_novel_imitative);
        layoutKeys.put("layout/activity_novel_info_0", R.layout.activity_novel_info);
        layoutKeys.put("layout/activity_novel_info_old_0", R.layout.activity_novel_info_old);
        layoutKeys.put("layout/activity_novel_list_0", R.layout.activity_novel_list);
        layoutKeys.put("layout/activity_novel_optimize_0", R.layout.activity_novel_optimize);
        layoutKeys.put("layout/activity_novel_outline_0", R.layout.activity_novel_outline);
        layoutKeys.put("layout/activity_novel_result_0", R.layout.activity_novel_result);
        layoutKeys.put("layout/activity_novel_roles_0", R.layout.activity_novel_roles);
        layoutKeys.put("layout/activity_novel_topic_0", R.layout.activity_novel_topic);
        layoutKeys.put("layout/activity_outline_result_0", R.layout.activity_outline_result);
        layoutKeys.put("layout/activity_picture_selector_0", R.layout.activity_picture_selector);
        layoutKeys.put("layout/activity_plot_setting_0", R.layout.activity_plot_setting);
        layoutKeys.put("layout/activity_report_0", R.layout.activity_report);
        layoutKeys.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutKeys.put("layout/activity_short_play_create_0", R.layout.activity_short_play_create);
        layoutKeys.put("layout/activity_short_play_create_detail_0", R.layout.activity_short_play_create_detail);
        layoutKeys.put("layout/activity_short_play_create_detail_old_0", R.layout.activity_short_play_create_detail_old);
        layoutKeys.put("layout/activity_short_play_info_0", R.layout.activity_short_play_info);
        layoutKeys.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutKeys.put("layout/activity_swap_result_0", R.layout.activity_swap_result);
        layoutKeys.put("layout/activity_swap_setting_0", R.layout.activity_swap_setting);
        layoutKeys.put("layout/activity_vip_0", R.layout.activity_vip);
        layoutKeys.put("layout/activity_web_url_0", R.layout.activity_web_url);
        layoutKeys.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
        // Fragment layouts follow the same key pattern as activities, and the map does not tell
        // the two kinds apart. The part after "layout/" is simply the file name.
        layoutKeys.put("layout/fragment_base_view_model_0", R.layout.fragment_base_view_model);
        layoutKeys.put("layout/fragment_file_library_0", R.layout.fragment_file_library);
        layoutKeys.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
        // A put with a key already present replaces the earlier id without any error, because a
        // HashMap keeps one value per key. A duplicate line here would therefore go unnoticed.
        layoutKeys.put("layout/fragment_vip_old_0", R.layout.fragment_vip_old);
    }
}
