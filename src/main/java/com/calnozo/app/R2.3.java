package com.calnozo.app;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/*
 * Resource identifier constants for views and drawables.
 */
public final class R2 {
    /**
     * Every field below is a compile-time constant, so callers copy its value into their own class
     * files when they compile. Changing a value here changes nothing in a caller until that caller
     * is recompiled.
     */
    public static final class drawable {
        /**
         * The first drawable is 2130837504, which is 0x7F020000 in hex. Under the Android resource
         * id layout that means package byte 0x7F, type byte 0x02 and entry 0. Every drawable in
         * this class shares the 0x7F02 prefix.
         */
        @DrawableRes
        public static final int __picker_bg_material_item = 2130837504;
        @DrawableRes
        public static final int __picker_camera = 2130837505;
        @DrawableRes
        public static final int __picker_checkbox_bg = 2130837506;
        @DrawableRes
        public static final int __picker_checkbox_marked = 2130837507;
        @DrawableRes
        public static final int __picker_checkbox_n = 2130837508;
        @DrawableRes
        public static final int __picker_delete = 2130837509;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2130837510;
        @DrawableRes
        public static final int __picker_ic_camera_n = 2130837511;
        @DrawableRes
        public static final int __picker_ic_camera_p = 2130837512;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2130837513;
        @DrawableRes
        public static final int __picker_ic_delete_n = 2130837514;
        @DrawableRes
        public static final int __picker_ic_delete_p = 2130837515;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2130837516;
        @DrawableRes
        public static final int __picker_photo_bg = 2130837517;
        /**
         * Fields are sorted by name, and '_' (0x5F) sorts before 'a' (0x61), so the "__picker"
         * entries come first. For drawables the values rise by one in the same order. This block
         * starts at entry 0x0E (2130837518).
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837518;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837519;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837520;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837521;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837522;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837523;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837524;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837525;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837526;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837527;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837528;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837529;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837530;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837531;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837532;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837533;
        @DrawableRes
        public static final int abc_control_background_material = 2130837534;
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837535;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837536;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837537;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837538;
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837539;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837540;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837541;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837542;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837543;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837544;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837545;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837546;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837547;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837548;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837549;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837550;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837551;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837552;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837553;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837554;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837555;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837556;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837557;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837558;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837559;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837560;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837561;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837562;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837563;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837564;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837565;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837566;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837567;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837568;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837569;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837570;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837571;
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837572;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837573;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837574;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837575;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837576;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837577;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837578;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837579;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837580;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837581;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837582;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837583;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837584;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837585;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837586;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837587;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837588;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837589;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837590;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837591;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837592;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837593;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837594;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837595;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837596;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837597;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837598;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837599;
        /**
         * This is the last drawable, at 2130837600 (0x7F020060, entry 96). That makes 97 drawable
         * constants, with no gaps between 2130837504 and 2130837600. Keep the run unbroken,
         * because a value that drifts away from its resource resolves to a different drawable or
         * to none.
         */
        @DrawableRes
        public static final int abc_vector_test = 2130837600;
    }

    /**
     * The view ids use the type byte 0x0F. For example, search_plate = 2131689640 = 0x7F0F0000 +
     * 168, which is 0x7F0F00A8.
     */
    public static final class id {
        /**
         * Ids are sorted by name here, but their values are not. search_view is 2131689679 and the
         * next name, search_voice_btn, is 2131689645. So an id cannot be derived from a
         * neighbouring field. Each value has to be looked up on its own.
         */
        @IdRes
        public static final int search_plate = 2131689640;
        @IdRes
        public static final int search_src_text = 2131689641;
        @IdRes
        public static final int search_view = 2131689679;
        @IdRes
        public static final int search_voice_btn = 2131689645;
        @IdRes
        public static final int second_floor_left_count_view = 2131689753;
        @IdRes
        public static final int second_floor_left_image_view = 2131689754;
        @IdRes
        public static final int second_floor_left_name_view = 2131689755;
        /**
         * Each floor groups a container id with its count, image and name ids. Here the container
         * comes first in value: second_floor_left_view is 2131689752, and its count, image and
         * name views are 2131689753 to 2131689755.
         */
        @IdRes
        public static final int second_floor_left_view = 2131689752;
        @IdRes
        public static final int second_floor_right_count_view = 2131689757;
        @IdRes
        public static final int second_floor_right_image_view = 2131689758;
        @IdRes
        public static final int second_floor_right_name_view = 2131689759;
        /**
         * The right side follows the same pattern: the container is 2131689756, and its count,
         * image and name views are 2131689757 to 2131689759.
         */
        @IdRes
        public static final int second_floor_right_view = 2131689756;
        /**
         * The whole "second_floor" group spans 2131689751 to 2131689759. second_floor_view holds
         * the lowest value of the nine.
         */
        @IdRes
        public static final int second_floor_view = 2131689751;
        @IdRes
        public static final int second_psw_show = 2131690016;
        @IdRes
        public static final int select_alipay_view = 2131689700;
        @IdRes
        public static final int select_dialog_listview = 2131689646;
        @IdRes
        public static final int select_parent_view = 2131689744;
        @IdRes
        public static final int select_view = 2131689745;
        @IdRes
        public static final int select_wxpay_view = 2131689698;
        @IdRes
        public static final int selected_spec_view = 2131689872;
        @IdRes
        public static final int sell_total_tv = 2131690025;
        @IdRes
        public static final int seller_ll = 2131690022;
        @IdRes
        public static final int service_iv = 2131690038;
        @IdRes
        public static final int set_invite_code = 2131690141;
        @IdRes
        public static final int set_psw_tv = 2131690140;
        @IdRes
        public static final int set_psw_view = 2131690139;
        @IdRes
        public static final int set_view = 2131689702;
        @IdRes
        public static final int setting_view = 2131690134;
        @IdRes
        public static final int sex_content_view = 2131689726;
        @IdRes
        public static final int sex_view = 2131689725;
        @IdRes
        public static final int share_card_root_view = 2131689962;
        @IdRes
        public static final int share_card_view = 2131689963;
        @IdRes
        public static final int share_code_option_root_view = 2131690018;
        @IdRes
        public static final int share_profit = 2131690156;
        @IdRes
        public static final int shortcut = 2131689624;
        /**
         * showCustom, showHome and showTitle sit next to each other in value (2131689515 to
         * 2131689517). useLogo, further down, is 2131689518.
         */
        @IdRes
        public static final int showCustom = 2131689515;
        @IdRes
        public static final int showHome = 2131689516;
        @IdRes
        public static final int showTitle = 2131689517;
        @IdRes
        public static final int shuangdi_view = 2131689911;
        @IdRes
        public static final int sign_out_view = 2131689743;
        @IdRes
        public static final int signature_content_view = 2131689727;
        @IdRes
        public static final int signature_view = 2131689704;
        @IdRes
        public static final int sina_view = 2131689688;
        @IdRes
        public static final int smallLabel = 2131689823;
        @IdRes
        public static final int snackbar_action = 2131689829;
        @IdRes
        public static final int snackbar_text = 2131689828;
        @IdRes
        public static final int snap = 2131689531;
        @IdRes
        public static final int spacer = 2131689608;
        @IdRes
        public static final int spec_layout = 2131689861;
        @IdRes
        public static final int spec_name_view = 2131689968;
        @IdRes
        public static final int spec_view = 2131689871;
        @IdRes
        public static final int split_action_bar = 2131689492;
        /**
         * src_atop, src_in and src_over are consecutive ids (2131689534 to 2131689536). They are
         * view ids like every other field in this class, not blend-mode constants.
         */
        @IdRes
        public static final int src_atop = 2131689534;
        @IdRes
        public static final int src_in = 2131689535;
        @IdRes
        public static final int src_over = 2131689536;
        @IdRes
        public static final int start = 2131689546;
        @IdRes
        public static final int state_aspect_ratio = 2131690065;
        @IdRes
        public static final int state_icon_view = 2131689896;
        @IdRes
        public static final int state_rotate = 2131690067;
        @IdRes
        public static final int state_scale = 2131690063;
        @IdRes
        public static final int statistics_view = 2131689912;
        @IdRes
        public static final int status_bar_latest_event_content = 2131689984;
        @IdRes
        public static final int status_ll = 2131689790;
        @IdRes
        public static final int status_tv = 2131689791;
        @IdRes
        public static final int status_view = 2131689918;
        @IdRes
        public static final int stock_view = 2131689859;
        @IdRes
        public static final int store_name_view = 2131689894;
        @IdRes
        public static final int submenuarrow = 2131689626;
        @IdRes
        public static final int submit_area = 2131689643;
        @IdRes
        public static final int sure_view = 2131689671;
        @IdRes
        public static final int sv_switch = 2131689866;
        @IdRes
        public static final int tabLayout = 2131689672;
        @IdRes
        public static final int tabMode = 2131689511;
        @IdRes
        public static final int tag_layout_helper_bg = 2131689493;
        @IdRes
        public static final int team_count_content_view = 2131689711;
        @IdRes
        public static final int team_count_parent_view = 2131689712;
        @IdRes
        public static final int team_left_count_view = 2131689713;
        @IdRes
        public static final int team_money_tv = 2131689885;
        @IdRes
        public static final int team_people_num = 2131690131;
        @IdRes
        public static final int team_profit = 2131690158;
        @IdRes
        public static final int team_results_num = 2131690132;
        @IdRes
        public static final int team_right_count_view = 2131689714;
        @IdRes
        public static final int team_view = 2131689710;
        /**
         * text and text2 are consecutive (2131689494 and 2131689495). textinput_counter and
         * textinput_error follow at 2131689496 and 2131689497, and title comes right after at
         * 2131689498.
         */
        @IdRes
        public static final int text = 2131689494;
        @IdRes
        public static final int text2 = 2131689495;
        @IdRes
        public static final int textPassword = 2131689583;
        @IdRes
        public static final int textSpacerNoButtons = 2131689614;
        @IdRes
        public static final int textSpacerNoTitle = 2131689613;
        @IdRes
        public static final int textVisiblePassword = 2131689584;
        @IdRes
        public static final int textWebPassword = 2131689585;
        @IdRes
        public static final int text_input_password_toggle = 2131689835;
        @IdRes
        public static final int text_view_rotate = 2131690069;
        @IdRes
        public static final int text_view_scale = 2131690073;
        @IdRes
        public static final int textinput_counter = 2131689496;
        @IdRes
        public static final int textinput_error = 2131689497;
        /**
         * The two "third_floor" rows repeat the layout of the second floor. third_floor_view is
         * 2131689760, row 1 covers 2131689761 to 2131689768, and row 2 covers 2131689769 to
         * 2131689776. Within each side, the container comes first, followed by its count, image
         * and name ids.
         */
        @IdRes
        public static final int third_floor_1_left_count_view = 2131689762;
        @IdRes
        public static final int third_floor_1_left_image_view = 2131689763;
        @IdRes
        public static final int third_floor_1_left_name_view = 2131689764;
        @IdRes
        public static final int third_floor_1_left_view = 2131689761;
        @IdRes
        public static final int third_floor_1_right_count_view = 2131689766;
        @IdRes
        public static final int third_floor_1_right_image_view = 2131689767;
        @IdRes
        public static final int third_floor_1_right_name_view = 2131689768;
        @IdRes
        public static final int third_floor_1_right_view = 2131689765;
        @IdRes
        public static final int third_floor_2_left_count_view = 2131689770;
        @IdRes
        public static final int third_floor_2_left_image_view = 2131689771;
        @IdRes
        public static final int third_floor_2_left_name_view = 2131689772;
        @IdRes
        public static final int third_floor_2_left_view = 2131689769;
        @IdRes
        public static final int third_floor_2_right_count_view = 2131689774;
        @IdRes
        public static final int third_floor_2_right_image_view = 2131689775;
        @IdRes
        public static final int third_floor_2_right_name_view = 2131689776;
        @IdRes
        public static final int third_floor_2_right_view = 2131689773;
        @IdRes
        public static final int third_floor_view = 2131689760;
        @IdRes
        public static final int time = 2131689990;
        @IdRes
        public static final int time_tip_tv = 2131690030;
        @IdRes
        public static final int time_tv = 2131689788;
        @IdRes
        public static final int time_view = 2131689897;
        @IdRes
        public static final int tip_tv1 = 2131689805;
        @IdRes
        public static final int tip_tv2 = 2131689879;
        @IdRes
        public static final int title = 2131689498;
        @IdRes
        public static final int titleDividerNoCustom = 2131689621;
        @IdRes
        public static final int titleLayout = 2131689944;
        @IdRes
        public static final int titleTv = 2131689945;
        @IdRes
        public static final int title_bar_divider_view = 2131689499;
        @IdRes
        public static final int title_bar_title_text_view = 2131689500;
        @IdRes
        public static final int title_bar_view = 2131689501;
        @IdRes
        public static final int title_template = 2131689619;
        @IdRes
        public static final int title_tv = 2131689804;
        @IdRes
        public static final int toolbar = 2131689597;
        @IdRes
        public static final int toolbar_title = 2131690054;
        @IdRes
        public static final int top = 2131689547;
        @IdRes
        public static final int topPanel = 2131689618;
        @IdRes
        public static final int topTabLayout = 2131689817;
        @IdRes
        public static final int top_bg_iv = 2131690148;
        @IdRes
        public static final int top_bg_view = 2131689681;
        @IdRes
        public static final int top_tip_view = 2131689876;
        @IdRes
        public static final int top_view = 2131689786;
        @IdRes
        public static final int total_price_view = 2131689923;
        @IdRes
        public static final int total_tv = 2131689794;
        @IdRes
        public static final int touch_outside = 2131689826;
        /**
         * The five transition_* ids are consecutive, from 2131689502 to 2131689506.
         */
        @IdRes
        public static final int transition_current_scene = 2131689502;
        @IdRes
        public static final int transition_layout_save = 2131689503;
        @IdRes
        public static final int transition_position = 2131689504;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131689505;
        @IdRes
        public static final int transition_transform = 2131689506;
        @IdRes
        public static final int tv1 = 2131689977;
        @IdRes
        public static final int tv2 = 2131689978;
        @IdRes
        public static final int tv_cancle = 2131690096;
        @IdRes
        public static final int tv_content = 2131690094;
        @IdRes
        public static final int tv_dir_count = 2131689592;
        @IdRes
        public static final int tv_dir_name = 2131689591;
        @IdRes
        public static final int tv_prompt = 2131690009;
        @IdRes
        public static final int tv_qd = 2131689779;
        @IdRes
        public static final int tv_submit = 2131690095;
        @IdRes
        public static final int tv_title = 2131689938;
        @IdRes
        public static final int tv_top_news = 2131689942;
        @IdRes
        public static final int type_icon = 2131689998;
        @IdRes
        public static final int type_tv = 2131689841;
        @IdRes
        public static final int type_view = 2131689860;
        /**
         * The ucrop* ids do not run together: ucrop_photobox is 2131690053, ucrop_frame is
         * 2131690055 and ucrop is 2131690058. Ids with related names can still be several values
         * apart.
         */
        @IdRes
        public static final int ucrop = 2131690058;
        @IdRes
        public static final int ucrop_frame = 2131690055;
        @IdRes
        public static final int ucrop_photobox = 2131690053;
        /**
         * The umeng* ids range from 2131690077 to 2131690093. Their name order does not match
         * their value order.
         */
        @IdRes
        public static final int umeng_back = 2131690079;
        @IdRes
        public static final int umeng_del = 2131690093;
        @IdRes
        public static final int umeng_image_edge = 2131690090;
        @IdRes
        public static final int umeng_share_btn = 2131690080;
        @IdRes
        public static final int umeng_share_icon = 2131690091;
        @IdRes
        public static final int umeng_socialize_follow = 2131690081;
        @IdRes
        public static final int umeng_socialize_follow_check = 2131690082;
        @IdRes
        public static final int umeng_socialize_share_bottom_area = 2131690089;
        @IdRes
        public static final int umeng_socialize_share_edittext = 2131690087;
        @IdRes
        public static final int umeng_socialize_share_titlebar = 2131690086;
        @IdRes
        public static final int umeng_socialize_share_word_num = 2131690088;
        @IdRes
        public static final int umeng_socialize_titlebar = 2131690077;
        @IdRes
        public static final int umeng_title = 2131690078;
        @IdRes
        public static final int umeng_web_title = 2131690092;
        @IdRes
        public static final int un_matched_tv = 2131690027;
        @IdRes
        public static final int undo_handle_tv = 2131689789;
        @IdRes
        public static final int uniform = 2131689538;
        @IdRes
        public static final int unit_price_view = 2131689922;
        @IdRes
        public static final int up = 2131689507;
        @IdRes
        public static final int up_or_down_tv = 2131690121;
        @IdRes
        public static final int useLogo = 2131689518;
        @IdRes
        public static final int user_view = 2131689680;
        @IdRes
        public static final int v_selected = 2131689594;
        @IdRes
        public static final int verify_code_view = 2131689668;
        @IdRes
        public static final int version_view = 2131689647;
        @IdRes
        public static final int view = 2131689839;
        @IdRes
        public static final int viewPager = 2131689684;
        @IdRes
        public static final int view_offset_helper = 2131689508;
        @IdRes
        public static final int view_overlay = 2131690076;
        /**
         * viewpager and viewPager are separate fields with different values (2131689778 and
         * 2131689684). Java names are case-sensitive, so mixing them up compiles without error but
         * targets a different view.
         */
        @IdRes
        public static final int viewpager = 2131689778;
        @IdRes
        public static final int visible = 2131690177;
        @IdRes
        public static final int vp_content = 2131689673;
        @IdRes
        public static final int vp_photos = 2131689595;
        /**
         * webView (2131690083) and wv_detail (2131689874) are separate ids. A lookup with one will
         * not find a view declared with the other.
         */
        @IdRes
        public static final int webView = 2131690083;
        @IdRes
        public static final int win_icon_View = 2131689951;
        @IdRes
        public static final int win_number_parent_view = 2131689899;
        @IdRes
        public static final int win_number_view = 2131689900;
        @IdRes
        public static final int winner_face_view = 2131689947;
        @IdRes
        public static final int winner_name_view = 2131689948;
        @IdRes
        public static final int withText = 2131689575;
        @IdRes
        public static final int wrap_content = 2131689539;
        @IdRes
        public static final int wrapper_controls = 2131690056;
        @IdRes
        public static final int wrapper_reset_rotate = 2131690071;
        @IdRes
        public static final int wrapper_rotate_by_angle = 2131690072;
        @IdRes
        public static final int wrapper_states = 2131690059;
        @IdRes
        public static final int wv_detail = 2131689874;
        @IdRes
        public static final int wx_circle_view = 2131689687;
        @IdRes
        public static final int wx_view = 2131689689;
        @IdRes
        public static final int wxpay_view = 2131689697;
        /**
         * yfintetral_view is 2131689928 and its count field, yfintetral_num_view, is the next
         * value at 2131689929. Here the container comes before the number view in value order,
         * even though the names sort the other way.
         */
        @IdRes
        public static final int yfintetral_num_view = 2131689929;
        @IdRes
        public static final int yfintetral_view = 2131689928;
    }
}
