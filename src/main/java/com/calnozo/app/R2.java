package com.calnozo.app;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field in this class is a static final int with a literal initializer, so it is a
 * compile-time constant. Java copies the literal into each class that reads it instead of looking
 * it up here at run time. If a value here changes, every user must be recompiled, or it keeps
 * using the old number.
 */
public final class R2 {

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558403;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558404;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558405;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558406;
        /**
         * Fields are listed by name, not by value. This entry holds 2131558400, the lowest in the
         * group, even though it sits near the end. Code that assumes the listed order is numeric
         * order, or that the first field is the smallest, gets the wrong answer.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558400;
        @IntegerRes
        public static final int hide_password_duration = 2131558407;
        @IntegerRes
        public static final int show_password_duration = 2131558408;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558409;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558410;
    }

    public static final class id {
        /**
         * Names in capitals such as ALT, CTRL, META, SHIFT and SYM are ordinary ids and follow the
         * same rules as the lowercase entries. Java does not treat a field as special because of
         * its case.
         */
        @IdRes
        public static final int ALT = 2131689565;
        /**
         * These four names hold the four lowest values in the id group, 2131689472 through
         * 2131689475. They are listed among the capitalised names only because of alphabetical
         * order. They share a prefix, but keep them distinct; the name alone decides which one a
         * caller gets.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131689472;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131689473;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131689474;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131689475;
        @IdRes
        public static final int CTRL = 2131689566;
        @IdRes
        public static final int FUNCTION = 2131689567;
        @IdRes
        public static final int IDCard = 2131689550;
        @IdRes
        public static final int META = 2131689568;
        @IdRes
        public static final int SHIFT = 2131689569;
        @IdRes
        public static final int SYM = 2131689570;
        @IdRes
        public static final int about_view = 2131689740;
        @IdRes
        public static final int account_login_view = 2131689730;
        @IdRes
        public static final int action0 = 2131689982;
        @IdRes
        public static final int action_bar = 2131689632;
        @IdRes
        public static final int action_bar_activity_content = 2131689476;
        @IdRes
        public static final int action_bar_container = 2131689631;
        @IdRes
        public static final int action_bar_root = 2131689627;
        @IdRes
        public static final int action_bar_spinner = 2131689477;
        @IdRes
        public static final int action_bar_subtitle = 2131689599;
        @IdRes
        public static final int action_bar_title = 2131689598;
        @IdRes
        public static final int action_container = 2131689979;
        @IdRes
        public static final int action_context_bar = 2131689633;
        @IdRes
        public static final int action_divider = 2131689986;
        @IdRes
        public static final int action_image = 2131689980;
        @IdRes
        public static final int action_menu_divider = 2131689478;
        @IdRes
        public static final int action_menu_presenter = 2131689479;
        @IdRes
        public static final int action_mode_bar = 2131689629;
        @IdRes
        public static final int action_mode_bar_stub = 2131689628;
        @IdRes
        public static final int action_mode_close_button = 2131689600;
        @IdRes
        public static final int action_text = 2131689981;
        @IdRes
        public static final int actions = 2131689995;
        @IdRes
        public static final int activation_integral_tip_tv = 2131690154;
        @IdRes
        public static final int activation_integral_tv = 2131690153;
        @IdRes
        public static final int active_ll = 2131690117;
        @IdRes
        public static final int active_money = 2131690118;
        @IdRes
        public static final int active_money_tv = 2131690152;
        @IdRes
        public static final int active_to_all = 2131690162;
        @IdRes
        public static final int active_to_my_change = 2131690164;
        @IdRes
        public static final int active_to_online = 2131690161;
        @IdRes
        public static final int active_to_order_active = 2131690163;
        @IdRes
        public static final int active_top_view = 2131690150;
        @IdRes
        public static final int activity_chooser_view_content = 2131689601;
        /**
         * Short generic names such as add, all, auto, bottom and center are ids like any other
         * here. They take no part in layout logic by their name. Renaming one changes every
         * reference to it, since references are resolved by field name at compile time.
         */
        @IdRes
        public static final int add = 2131689537;
        @IdRes
        public static final int add_num_view = 2131689863;
        @IdRes
        public static final int add_view = 2131689656;
        @IdRes
        public static final int address_content_view = 2131689652;
        @IdRes
        public static final int address_view = 2131689722;
        @IdRes
        public static final int agent_label_view = 2131689705;
        @IdRes
        public static final int agent_league_count_content_view = 2131689708;
        @IdRes
        public static final int agent_league_view = 2131689707;
        @IdRes
        public static final int agent_name_view = 2131689785;
        @IdRes
        public static final int alertTitle = 2131689620;
        @IdRes
        public static final int alipay_view = 2131689699;
        @IdRes
        public static final int all = 2131689557;
        @IdRes
        public static final int all_ll = 2131690119;
        @IdRes
        public static final int all_money = 2131690120;
        @IdRes
        public static final int all_to_active = 2131690171;
        @IdRes
        public static final int all_to_my_change = 2131690169;
        @IdRes
        public static final int all_to_order_change = 2131690170;
        /**
         * A field named always is still just an int id. It carries no boolean meaning, and its
         * value 2131689571 should not be used as a flag or count.
         */
        @IdRes
        public static final int always = 2131689571;
        @IdRes
        public static final int amount_tv = 2131689787;
        @IdRes
        public static final int angle_icon = 2131689974;
        @IdRes
        public static final int app_all_count_tv = 2131689815;
        @IdRes
        public static final int app_all_total_tv = 2131689816;
        @IdRes
        public static final int async = 2131689559;
        @IdRes
        public static final int auto = 2131689540;
        @IdRes
        public static final int back_view = 2131689480;
        @IdRes
        public static final int badge = 2131689576;
        @IdRes
        public static final int balance_tv = 2131689811;
        @IdRes
        public static final int bank_child_name_et = 2131689821;
        @IdRes
        public static final int bank_msg_view = 2131690046;
        @IdRes
        public static final int bank_name_et = 2131690035;
        @IdRes
        public static final int bank_num_et = 2131689820;
        @IdRes
        public static final int bank_user_name_et = 2131689819;
        @IdRes
        public static final int beginning = 2131689563;
        @IdRes
        public static final int behind = 2131689578;
        @IdRes
        public static final int bg_line = 2131689960;
        @IdRes
        public static final int bg_view = 2131689959;
        @IdRes
        public static final int blocking = 2131689560;
        @IdRes
        public static final int body_ll = 2131689939;
        @IdRes
        public static final int body_view = 2131689906;
        @IdRes
        public static final int bottom = 2131689541;
        @IdRes
        public static final int bottom_tip_view = 2131690015;
        @IdRes
        public static final int bottom_view = 2131690160;
        @IdRes
        public static final int button = 2131689589;
        @IdRes
        public static final int buttonPanel = 2131689607;
        @IdRes
        public static final int buy_num = 2131690044;
        @IdRes
        public static final int buy_num_ll = 2131690043;
        @IdRes
        public static final int buy_num_view = 2131689907;
        @IdRes
        public static final int buy_time = 2131690042;
        @IdRes
        public static final int buy_time_ll = 2131690041;
        @IdRes
        public static final int buy_tv = 2131689793;
        @IdRes
        public static final int buy_yf_ll = 2131690173;
        @IdRes
        public static final int cancel = 2131689913;
        @IdRes
        public static final int cancel_action = 2131689983;
        @IdRes
        public static final int cancel_tv = 2131689840;
        @IdRes
        public static final int cancel_view = 2131690019;
        @IdRes
        public static final int car_buy_view = 2131689709;
        @IdRes
        public static final int car_view = 2131689966;
        @IdRes
        public static final int card = 2131689551;
        @IdRes
        public static final int card_bank_name = 2131689803;
        @IdRes
        public static final int card_num = 2131689802;
        @IdRes
        public static final int card_num_view = 2131689676;
        @IdRes
        public static final int card_owner_mobile = 2131689801;
        @IdRes
        public static final int card_owner_name = 2131689800;
        @IdRes
        public static final int carriage_view = 2131689958;
        @IdRes
        public static final int cart_view = 2131689675;
        @IdRes
        public static final int center = 2131689519;
        @IdRes
        public static final int center_horizontal = 2131689542;
        @IdRes
        public static final int center_time = 2131690047;
        @IdRes
        public static final int center_vertical = 2131689543;
        @IdRes
        public static final int cf_vip_icon_view = 2131690014;
        @IdRes
        public static final int cf_vip_view = 2131690013;
        @IdRes
        public static final int change_ll = 2131690112;
        @IdRes
        public static final int change_money = 2131690113;
        @IdRes
        public static final int change_to_active = 2131690168;
        @IdRes
        public static final int change_to_all = 2131690167;
        @IdRes
        public static final int change_to_online_btn = 2131690149;
        @IdRes
        public static final int chaoying_score_view = 2131689853;
        @IdRes
        public static final int chaoying_view = 2131689852;
        @IdRes
        public static final int check_version_view = 2131689741;
        @IdRes
        public static final int check_view = 2131689883;
        @IdRes
        public static final int checkbox = 2131689623;
        @IdRes
        public static final int child_price_tv = 2131690115;
        @IdRes
        public static final int child_up_or_down_tv = 2131690116;
        @IdRes
        public static final int chlid_integral_title = 2131690114;
        @IdRes
        public static final int chronometer = 2131689991;
        @IdRes
        public static final int clip_horizontal = 2131689553;
        @IdRes
        public static final int clip_vertical = 2131689554;
        @IdRes
        public static final int close_iv = 2131689846;
        @IdRes
        public static final int close_view = 2131689746;
        @IdRes
        public static final int code_edit_first_view = 2131689807;
        @IdRes
        public static final int code_edit_second_view = 2131690017;
        @IdRes
        public static final int code_edit_view = 2131689881;
        @IdRes
        public static final int code_icon_view = 2131690001;
        @IdRes
        public static final int code_image_view = 2131689964;
        @IdRes
        public static final int code_view = 2131689691;
    }

    public static final class string {
        /**
         * A leading double underscore is legal in a Java identifier, so these names can be used as
         * written. Callers refer to them exactly as spelled, R2.string.__picker_title for example.
         */
        @StringRes
        public static final int __picker_all_image = 2131296283;
        @StringRes
        public static final int __picker_cancel = 2131296284;
        @StringRes
        public static final int __picker_confirm_to_delete = 2131296285;
        @StringRes
        public static final int __picker_delete = 2131296286;
        @StringRes
        public static final int __picker_deleted_a_photo = 2131296287;
        @StringRes
        public static final int __picker_done = 2131296288;
        /**
         * Entries whose names end in _count, _index or _with_count may be format strings that take
         * arguments. The type of this field alone does not show that. A caller passing format
         * arguments must match the placeholders in the resource text.
         */
        @StringRes
        public static final int __picker_done_with_count = 2131296289;
        @StringRes
        public static final int __picker_image_count = 2131296290;
        @StringRes
        public static final int __picker_image_index = 2131296291;
        @StringRes
        public static final int __picker_over_max_count_tips = 2131296292;
        @StringRes
        public static final int __picker_title = 2131296293;
        @StringRes
        public static final int __picker_undo = 2131296294;
        @StringRes
        public static final int __picker_yes = 2131296295;
        @StringRes
        public static final int abc_action_bar_home_description = 2131296256;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131296257;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
        @StringRes
        public static final int abc_action_bar_up_description = 2131296259;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131296260;
        @StringRes
        public static final int abc_action_mode_done = 2131296261;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131296262;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131296263;
        @StringRes
        public static final int abc_capital_off = 2131296264;
        @StringRes
        public static final int abc_capital_on = 2131296265;
        /**
         * The font family entries take the values 2131296298 through 2131296309. That range falls
         * between __picker_yes (2131296295) and account_login (2131296310), not next to the other
         * abc_ entries at 2131296256 to 2131296274. Only the field name links them as a set.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131296298;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131296299;
        @StringRes
        public static final int abc_font_family_button_material = 2131296300;
        @StringRes
        public static final int abc_font_family_caption_material = 2131296301;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131296302;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131296303;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131296304;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131296305;
        @StringRes
        public static final int abc_font_family_headline_material = 2131296306;
        @StringRes
        public static final int abc_font_family_menu_material = 2131296307;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131296308;
        @StringRes
        public static final int abc_font_family_title_material = 2131296309;
        @StringRes
        public static final int abc_search_hint = 2131296266;
        @StringRes
        public static final int abc_searchview_description_clear = 2131296267;
        @StringRes
        public static final int abc_searchview_description_query = 2131296268;
        @StringRes
        public static final int abc_searchview_description_search = 2131296269;
        @StringRes
        public static final int abc_searchview_description_submit = 2131296270;
        @StringRes
        public static final int abc_searchview_description_voice = 2131296271;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131296272;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131296273;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131296274;
        @StringRes
        public static final int account_login = 2131296310;
        @StringRes
        public static final int app_name = 2131296311;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131296312;
        @StringRes
        public static final int bottom_sheet_behavior = 2131296313;
        @StringRes
        public static final int build_invitation_fail = 2131296314;
        @StringRes
        public static final int button_sure = 2131296315;
        @StringRes
        public static final int character_counter_pattern = 2131296316;
        @StringRes
        public static final int choose_login_type = 2131296317;
        @StringRes
        public static final int confirm_give = 2131296318;
        @StringRes
        public static final int coupon_price_num = 2131296319;
        @StringRes
        public static final int draw_progress_hint = 2131296320;
        @StringRes
        public static final int enter_inviter_code = 2131296321;
        @StringRes
        public static final int enter_inviter_phone = 2131296322;
        @StringRes
        public static final int enter_the_inviter_code = 2131296323;
        @StringRes
        public static final int enter_the_password = 2131296324;
        @StringRes
        public static final int enter_the_phone_number = 2131296325;
        @StringRes
        public static final int enter_the_verify_code = 2131296326;
        @StringRes
        public static final int first_psw_hint = 2131296327;
        @StringRes
        public static final int forget_password = 2131296328;
        @StringRes
        public static final int forget_pay_psw = 2131296329;
        @StringRes
        public static final int forget_psw_flag = 2131296330;
        @StringRes
        public static final int forget_the_password = 2131296331;
        @StringRes
        public static final int get_code_top_tip = 2131296332;
        @StringRes
        public static final int get_phone_code_cd = 2131296333;
        @StringRes
        public static final int get_verify_code = 2131296334;
        @StringRes
        public static final int get_verify_code_cd = 2131296335;
        @StringRes
        public static final int invite_code_can_not_be_empty = 2131296336;
        /**
         * load_end, load_failed and loading hold 2131296280 to 2131296282, well below their
         * neighbours such as loading_wait at 2131296337. The fact that their names sort together
         * does not mean their values do.
         */
        @StringRes
        public static final int load_end = 2131296280;
        @StringRes
        public static final int load_failed = 2131296281;
        @StringRes
        public static final int loading = 2131296282;
        @StringRes
        public static final int loading_wait = 2131296337;
        @StringRes
        public static final int login = 2131296338;
        @StringRes
        public static final int login_failure = 2131296339;
        @StringRes
        public static final int look_around = 2131296340;
        @StringRes
        public static final int mobile_phone_format_error = 2131296341;
        @StringRes
        public static final int modify_password = 2131296342;
        @StringRes
        public static final int modify_password_failure = 2131296343;
        @StringRes
        public static final int modify_password_success = 2131296344;
        @StringRes
        public static final int new_register = 2131296345;
        @StringRes
        public static final int new_register_flag = 2131296346;
        @StringRes
        public static final int next_handle = 2131296347;
        @StringRes
        public static final int no_share_content = 2131296348;
        @StringRes
        public static final int open_now = 2131296349;
        @StringRes
        public static final int order_statistics = 2131296350;
        @StringRes
        public static final int password_length_limit = 2131296351;
        @StringRes
        public static final int password_toggle_content_description = 2131296352;
        /**
         * These path_ strings are read by the same getString call as display text. Whatever they
         * hold, the Java field is only an int handle, and changing the text does not change this
         * number.
         */
        @StringRes
        public static final int path_password_eye = 2131296353;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131296354;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131296355;
        @StringRes
        public static final int path_password_strike_through = 2131296356;
        @StringRes
        public static final int pay_psw_edit_hint = 2131296357;
        @StringRes
        public static final int phone_number_can_not_be_empty = 2131296358;
        @StringRes
        public static final int price_num = 2131296359;
        @StringRes
        public static final int psw_can_not_be_empty = 2131296360;
        @StringRes
        public static final int quick_login = 2131296361;
        @StringRes
        public static final int receive_person_info_empty = 2131296362;
        @StringRes
        public static final int register_bottom_tip_string = 2131296363;
        @StringRes
        public static final int reset_your_password = 2131296364;
        @StringRes
        public static final int search_menu_title = 2131296275;
        @StringRes
        public static final int send_verify_code_failure = 2131296365;
        @StringRes
        public static final int send_verify_code_success = 2131296366;
        @StringRes
        public static final int set_your_password = 2131296367;
        @StringRes
        public static final int shuangdi_shop_toast = 2131296368;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;
        /**
         * The two ucrop_ entries that are further apart in value, 2131296296 and 2131296297, sit
         * apart from 2131296277 to 2131296279 for the other three. Any range check on these ids
         * needs all five values, not a start and an end.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2131296296;
        @StringRes
        public static final int ucrop_label_edit_photo = 2131296277;
        @StringRes
        public static final int ucrop_label_original = 2131296278;
        @StringRes
        public static final int ucrop_menu_crop = 2131296279;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2131296297;
        @StringRes
        public static final int umeng_example_home_btn_plus = 2131296369;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str = 2131296370;
        @StringRes
        public static final int umeng_socialize_content_hint = 2131296371;
        @StringRes
        public static final int umeng_socialize_female = 2131296372;
        @StringRes
        public static final int umeng_socialize_mail = 2131296373;
        @StringRes
        public static final int umeng_socialize_male = 2131296374;
        @StringRes
        public static final int umeng_socialize_send_btn_str = 2131296375;
        @StringRes
        public static final int umeng_socialize_share = 2131296376;
        @StringRes
        public static final int umeng_socialize_sharetodouban = 2131296377;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 2131296378;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 2131296379;
        @StringRes
        public static final int umeng_socialize_sharetosina = 2131296380;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 2131296381;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 2131296382;
        @StringRes
        public static final int umeng_socialize_sina = 2131296383;
        @StringRes
        public static final int umeng_socialize_sms = 2131296384;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform = 2131296385;
        /**
         * The _key entries are string resource ids, not the key text itself. The field is an int
         * pointing into the resource table, and reading the actual content needs a Resources
         * lookup at run time.
         */
        @StringRes
        public static final int umeng_socialize_text_alipay_key = 2131296386;
        @StringRes
        public static final int umeng_socialize_text_dingding_key = 2131296387;
        @StringRes
        public static final int umeng_socialize_text_douban_key = 2131296388;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key = 2131296389;
        @StringRes
        public static final int umeng_socialize_text_evernote_key = 2131296390;
        @StringRes
        public static final int umeng_socialize_text_facebook_key = 2131296391;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key = 2131296392;
        @StringRes
        public static final int umeng_socialize_text_flickr_key = 2131296393;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key = 2131296394;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key = 2131296395;
        @StringRes
        public static final int umeng_socialize_text_instagram_key = 2131296396;
        @StringRes
        public static final int umeng_socialize_text_kakao_key = 2131296397;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131296398;
        @StringRes
        public static final int umeng_socialize_text_line_key = 2131296399;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key = 2131296400;
        @StringRes
        public static final int umeng_socialize_text_more_key = 2131296401;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key = 2131296402;
        @StringRes
        public static final int umeng_socialize_text_pocket_key = 2131296403;
        @StringRes
        public static final int umeng_socialize_text_qq_key = 2131296404;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key = 2131296405;
        @StringRes
        public static final int umeng_socialize_text_renren_key = 2131296406;
        @StringRes
        public static final int umeng_socialize_text_sina_key = 2131296407;
        @StringRes
        public static final int umeng_socialize_text_tencent_key = 2131296408;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key = 2131296409;
        @StringRes
        public static final int umeng_socialize_text_twitter_key = 2131296410;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key = 2131296411;
        @StringRes
        public static final int umeng_socialize_text_waitting_share = 2131296412;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 2131296413;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key = 2131296414;
        @StringRes
        public static final int umeng_socialize_text_weixin_key = 2131296415;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav = 2131296416;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key = 2131296417;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key = 2131296418;
        @StringRes
        public static final int umeng_socialize_text_yixin_key = 2131296419;
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 2131296420;
        @StringRes
        public static final int verify_code_can_not_be_empty = 2131296421;
        @StringRes
        public static final int verify_phone = 2131296422;
        @StringRes
        public static final int wealth_empty_tip = 2131296423;
        @StringRes
        public static final int wealth_invite_code_edit_hint = 2131296424;
        @StringRes
        public static final int wealth_invite_code_edit_tip = 2131296425;
        /**
         * The last field in the string group is not the highest value. welcome_to_app is
         * 2131296426, just above wealth_invite_code_edit_tip at 2131296425, but earlier fields
         * such as those starting abc_ are far lower. Use the annotation type and the name to find
         * an entry, never its position in this list.
         */
        @StringRes
        public static final int welcome_to_app = 2131296426;
    }
}
