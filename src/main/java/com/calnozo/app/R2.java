/*
 * Holds the app's Android resource identifiers as plain int constants in eight nested classes, one
 * per resource type, so code can name a resource as R2.kind.name instead of writing its number.
 * Nothing here holds a string, image, size or color. Each value is only the key that an Android
 * call such as findViewById, getString or getDrawable uses to look the resource up at runtime.
 * Every field is public static final and set from a literal, so it is a compile-time constant that
 * can appear in case labels and annotation arguments. The support annotations on the fields mark
 * which kind of resource each int names, which lets lint flag a mismatch; they do not change the
 * values. The classes keep no state, have no methods and need no call order.
 */
package com.calnozo.app;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 and its nested classes are final and hold only static fields, so callers never need an
 * instance and read, for example, R2.id.title directly. Because the values are compile-time
 * constants, javac copies each number into every class that reads it. A reader compiled against an
 * old value keeps that number until it is recompiled, and until then it looks up a different
 * resource than its source shows. Some values are written in decimal and some in hex. Both are
 * ordinary ints, and the notation carries no meaning.
 */
public final class R2 {

    /**
     * Integer resource ids. The values run from 2131558400 to 2131558410, which is 0x7f0d0000 to
     * 0x7f0d000a. A field is not the configured number itself. To read the number, pass the id to
     * Resources.getInteger, which throws Resources.NotFoundException when the running resource
     * table has no entry for that id.
     */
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
         * This field is listed seventh by name but holds the lowest value in the class,
         * 2131558400. The other ten fields take 2131558401 to 2131558410 in the order they are
         * listed. The int is an id, not a line count, so using it directly as a maximum number of
         * lines would pass 2131558400.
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

    /**
     * View and menu ids. View.findViewById and Activity.findViewById compare a value here against
     * the ids set on views. When no view in the searched tree carries the id, the call returns
     * null, so a wrong constant fails quietly at runtime rather than at compile time. The lowest
     * value is 2131689472, which is 0x7f0f0000 (2130706432 + 15 × 65536). Fields are listed by
     * name in ASCII order, uppercase before lowercase. Java names are case-sensitive, so names
     * that differ only in case or underscores are separate constants with separate values.
     */
    public static final class id {
        /**
         * ALT heads the listing but holds 2131689565, which is 0x7f0f005d (2131689565 − 2131689472
         * = 93 = 0x5d), while the next field holds the lowest value. ALT, CTRL, FUNCTION, META,
         * SHIFT and SYM take 0x5d to 0x62 in that order, right after middle at 0x7f0f005c. Fields
         * that sit next to each other in the listing are not next to each other in value.
         */
        @IdRes
        public static final int ALT = 2131689565;
        /**
         * The four BaseQuickAdapter_* fields hold 0x7f0f0000 to 0x7f0f0003. Together with the
         * lowercase fields from action_bar_activity_content to view_offset_helper, written in both
         * notations, 37 fields take 0x7f0f0000 through 0x7f0f0024 in name order. For example,
         * back_view is 2131689480, which is 0x7f0f0008, and ghost_view follows at 0x7f0f0009.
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
        /**
         * IDCard holds 2131689550, which is 0x7f0f004e. It sits between pin (0x7f0f004d) and card
         * (2131689551, 0x7f0f004f), and phone follows at 0x7f0f0050. IDCard and card differ by one
         * in value. Swapping them sends a lookup to the other view, and the compiler cannot catch
         * that because both are int.
         */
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
         * add holds 2131689537, which is 0x7f0f0041. It closes a run of six consecutive values
         * that starts with multiply at 0x7f0f003c and goes through screen, src_atop, src_in and
         * src_over. Two of the six are written in hex and four in decimal; for example, src_atop
         * is 2131689534, which is 0x7f0f003e.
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
        /**
         * alertTitle holds 2131689620, which is 0x7f0f0094 (2131689620 − 2131689472 = 148). From
         * buttonPanel (2131689607, 0x87) to titleDividerNoCustom (2131689621, 0x95), the fields
         * spacer, parentPanel, contentPanel, scrollIndicatorUp, scrollView, textSpacerNoTitle,
         * textSpacerNoButtons, scrollIndicatorDown, customPanel, custom, topPanel, title_template
         * and alertTitle fill each value in between. The listing scatters these fields across the
         * class.
         */
        @IdRes
        public static final int alertTitle = 2131689620;
        @IdRes
        public static final int alipay_view = 2131689699;
        /**
         * all holds 2131689557, which is 0x7f0f0055. With mini (0x56), async, blocking, forever,
         * italic, beginning and middle it fills 0x55 to 0x5c, and ALT continues at 0x5d. all,
         * all_ll (2131690119) and all_money (2131690120) are three separate ids. That all_ll and
         * all_money differ by one creates no link between them.
         */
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
         * always is 2131689571, which is 0x7f0f0063. collapseActionView (written as 0x7f0f0064),
         * ifRoom (0x65), never (0x66) and withText (2131689575, 0x67) follow it. So five
         * consecutive values are spread across two notations and four places in the listing.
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
        /**
         * auto is 2131689540, which is 0x7f0f0044. uniform (0x42), wrap_content (0x43), auto,
         * bottom, center_horizontal, center_vertical, end (0x48), fill_vertical (0x49), start
         * (2131689546, 0x4a) and top (2131689547, 0x4b) form ten consecutive values. parallax at
         * 0x4c and pin at 0x4d continue the run.
         */
        @IdRes
        public static final int auto = 2131689540;
        @IdRes
        public static final int back_view = 2131689480;
        /**
         * badge holds 2131689576, which is 0x7f0f0068, right after withText at 0x67. num (0x69),
         * behind (2131689578, 0x6a), front (0x6b), fixed (0x6c) and scrollable (0x6d) follow it,
         * and numberPassword at 0x6e starts the next group.
         */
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
        /**
         * center (2131689519, 0x7f0f002f) is a separate value from center_horizontal (0x7f0f0046)
         * and center_vertical (0x7f0f0047). It sits between useLogo (0x2e) and left (0x30), so a
         * shared prefix says nothing about nearby values.
         */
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
        /**
         * checkbox is 2131689623, which is 0x7f0f0097, and check_view is 2131689883, which is
         * 0x7f0f019b; the two are unrelated ids. checkbox sits among expanded_menu (0x96),
         * shortcut (0x98), radio (0x99) and submenuarrow (2131689626, 0x9a).
         */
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
        /**
         * This is the first field written in hex. Values stay in hex through search_mag_icon and
         * switch back to decimal at search_plate. For comparison, code_view above holds
         * 2131689691, which is 0x7f0f00db, so the hex and decimal fields share one range and can
         * be compared once converted.
         */
        @IdRes
        public static final int collapseActionView = 0x7f0f0064;
        @IdRes
        public static final int collection_view = 0x7f0f00ca;
        @IdRes
        public static final int commit_pic_tv = 0x7f0f0241;
        @IdRes
        public static final int commit_tv = 0x7f0f015e;
        @IdRes
        public static final int complete_ll = 0x7f0f022c;
        /**
         * complete_time_tv (0x7f0f0140) and complete_tv (0x7f0f022d) are separate ids. A shared
         * name prefix does not make two fields interchangeable.
         */
        @IdRes
        public static final int complete_time_tv = 0x7f0f0140;
        @IdRes
        public static final int complete_tv = 0x7f0f022d;
        @IdRes
        public static final int confirm_tv = 0x7f0f0179;
        @IdRes
        public static final int container = 0x7f0f0072;
        @IdRes
        public static final int contentPanel = 0x7f0f008a;
        @IdRes
        public static final int content_tv = 0x7f0f0152;
        @IdRes
        public static final int content_view = 0x7f0f0144;
        @IdRes
        public static final int coordinator = 0x7f0f0161;
        @IdRes
        public static final int copy_link_view = 0x7f0f00dc;
        @IdRes
        public static final int coupon_num_view = 0x7f0f01ce;
        @IdRes
        public static final int coupon_price_view = 0x7f0f0182;
        @IdRes
        public static final int coupon_score_view = 0x7f0f0181;
        @IdRes
        public static final int coupon_view = 0x7f0f0180;
        @IdRes
        public static final int create_buy = 0x7f0f01f8;
        @IdRes
        public static final int create_sale = 0x7f0f01f7;
        @IdRes
        public static final int create_tv = 0x7f0f023d;
        @IdRes
        public static final int currency_clear_iv = 0x7f0f022f;
        @IdRes
        public static final int currency_cost = 0x7f0f0145;
        @IdRes
        public static final int currency_edit_view = 0x7f0f0230;
        @IdRes
        public static final int currency_num = 0x7f0f0146;
        @IdRes
        public static final int currency_tv = 0x7f0f0172;
        @IdRes
        public static final int custom = 0x7f0f0091;
        @IdRes
        public static final int customPanel = 0x7f0f0090;
        @IdRes
        public static final int date_tv = 0x7f0f01a2;
        @IdRes
        public static final int day_profit = 0x7f0f02ab;
        @IdRes
        public static final int deal_pic_tv = 0x7f0f0243;
        @IdRes
        public static final int decor_content_parent = 0x7f0f009e;
        @IdRes
        public static final int default_activity_button = 0x7f0f0084;
        @IdRes
        public static final int default_address_view = 0x7f0f01a5;
        @IdRes
        public static final int del_view = 0x7f0f01c0;
        @IdRes
        public static final int delete = 0x7f0f01bc;
        @IdRes
        public static final int delete_view = 0x7f0f00be;
        @IdRes
        public static final int deliver_mode_view = 0x7f0f01e5;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0f0163;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0f016a;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0f0169;
        @IdRes
        public static final int design_menu_item_text = 0x7f0f0168;
        @IdRes
        public static final int design_navigation_view = 0x7f0f0167;
        @IdRes
        public static final int dialog_root = 0x7f0f0143;
        /**
         * disableHome (0x7f0f0028), homeAsUp (0x29), none (0x2a), showCustom (2131689515, 0x2b),
         * showHome (0x2c), showTitle (0x2d) and useLogo (2131689518, 0x2e) hold seven consecutive
         * values. They come right after listMode, normal and tabMode, which hold 0x25 to 0x27.
         */
        @IdRes
        public static final int disableHome = 0x7f0f0028;
        @IdRes
        public static final int done = 0x7f0f02c3;
        @IdRes
        public static final int download_icon = 0x7f0f016c;
        @IdRes
        public static final int draw_num_view = 0x7f0f01af;
        /**
         * draw_number_view (0x7f0f01aa) and draw_number_view2 (0x7f0f01e1) are different ids. Code
         * that binds one does not reach the view carrying the other.
         */
        @IdRes
        public static final int draw_number_view = 0x7f0f01aa;
        @IdRes
        public static final int draw_number_view2 = 0x7f0f01e1;
        @IdRes
        public static final int drawing_view = 0x7f0f01e0;
        @IdRes
        public static final int earnings_view = 0x7f0f00ea;
        @IdRes
        public static final int edit_phone_view = 0x7f0f0195;
        @IdRes
        public static final int edit_query = 0x7f0f00a2;
        /**
         * edit_view is a separate id (0x7f0f00bc) from edit_phone_view, edit_query and the other
         * *_edit_view fields. Each must be looked up by its own constant.
         */
        @IdRes
        public static final int edit_view = 0x7f0f00bc;
        @IdRes
        public static final int empty_view = 0x7f0f01b1;
        @IdRes
        public static final int end = 0x7f0f0048;
        @IdRes
        public static final int end_padder = 0x7f0f020d;
        /**
         * enterAlways (0x7f0f0037), enterAlwaysCollapsed (0x38), exitUntilCollapsed (0x39), scroll
         * (0x3a) and snap (2131689531, 0x3b) are consecutive, and multiply follows at 0x3c.
         * Worked: 2131689531 − 2131689472 = 59 = 0x3b.
         */
        @IdRes
        public static final int enterAlways = 0x7f0f0037;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0f0038;
        @IdRes
        public static final int enter_icon = 0x7f0f028d;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0f0039;
        @IdRes
        public static final int expand_activities_button = 0x7f0f0082;
        @IdRes
        public static final int expanded_menu = 0x7f0f0096;
        @IdRes
        public static final int face_view = 0x7f0f00bf;
        @IdRes
        public static final int fees_ll = 0x7f0f0277;
        @IdRes
        public static final int fees_tip_tv = 0x7f0f0173;
        @IdRes
        public static final int fees_tv = 0x7f0f0278;
        /**
         * fill (0x7f0f0053) and fill_horizontal (0x54) follow clip_horizontal (2131689553, 0x51)
         * and clip_vertical (2131689554, 0x52). fill_vertical, by contrast, sits much lower at
         * 0x7f0f0049. Similar names do not mean nearby values, so no id should be computed from
         * another by adding an offset.
         */
        @IdRes
        public static final int fill = 0x7f0f0053;
        @IdRes
        public static final int fill_horizontal = 0x7f0f0054;
        @IdRes
        public static final int fill_vertical = 0x7f0f0049;
        @IdRes
        public static final int first_floor_count_view = 0x7f0f0114;
        @IdRes
        public static final int first_floor_image_view = 0x7f0f0115;
        @IdRes
        public static final int first_floor_name_view = 0x7f0f0116;
        @IdRes
        public static final int first_floor_view = 0x7f0f0113;
        @IdRes
        public static final int first_psw_show = 0x7f0f014e;
        @IdRes
        public static final int fixed = 0x7f0f006c;
        @IdRes
        public static final int fl_content = 0x7f0f01a4;
        @IdRes
        public static final int flag_join_view = 0x7f0f01b0;
        @IdRes
        public static final int forever = 0x7f0f0059;
        @IdRes
        public static final int forget_password_view = 0x7f0f00df;
        @IdRes
        public static final int forget_psw_tv = 0x7f0f0175;
        @IdRes
        public static final int forget_psw_view = 0x7f0f0151;
        @IdRes
        public static final int front = 0x7f0f006b;
        @IdRes
        public static final int get_code_view = 0x7f0f0198;
        @IdRes
        public static final int get_verify_code_view = 0x7f0f00c3;
        @IdRes
        public static final int ghost_view = 0x7f0f0009;
        @IdRes
        public static final int give_tv = 0x7f0f02af;
        @IdRes
        public static final int go_view = 0x7f0f0189;
        @IdRes
        public static final int goods_detail_add_cart = 0x7f0f00cd;
        @IdRes
        public static final int goods_detail_buy = 0x7f0f00ce;
        @IdRes
        public static final int goods_info_view = 0x7f0f017a;
        @IdRes
        public static final int goods_name_view = 0x7f0f018d;
        @IdRes
        public static final int handle_ll = 0x7f0f0240;
        @IdRes
        public static final int handle_tv = 0x7f0f02bc;
        @IdRes
        public static final int has_address_view = 0x7f0f01c6;
        @IdRes
        public static final int has_new_version_view = 0x7f0f010e;
        @IdRes
        public static final int head_view = 0x7f0f019a;
        @IdRes
        public static final int hint_view = 0x7f0f0188;
        /**
         * home (0x7f0f000a) and homeAsUp (0x7f0f0029) differ in value by 31. Code that compares a
         * clicked item or view against one of them does not match the other.
         */
        @IdRes
        public static final int home = 0x7f0f000a;
        @IdRes
        public static final int homeAsUp = 0x7f0f0029;
        /**
         * icon is 0x7f0f0086, while icon1 (0x298), icon2 (0x299), icon3 (0x2c0) and icon_group
         * (0x20c) lie elsewhere. icon1 and icon2 are adjacent but icon3 is not, so the digit in
         * the name is not a step you can add.
         */
        @IdRes
        public static final int icon = 0x7f0f0086;
        @IdRes
        public static final int icon1 = 0x7f0f0298;
        @IdRes
        public static final int icon2 = 0x7f0f0299;
        @IdRes
        public static final int icon3 = 0x7f0f02c0;
        @IdRes
        public static final int icon_group = 0x7f0f020c;
        @IdRes
        public static final int id_choose_dir = 0x7f0f0137;
        @IdRes
        public static final int id_dir_item_count = 0x7f0f01f5;
        @IdRes
        public static final int id_dir_item_image = 0x7f0f01f3;
        @IdRes
        public static final int id_dir_item_name = 0x7f0f01f4;
        @IdRes
        public static final int id_gridView = 0x7f0f0135;
        @IdRes
        public static final int id_item_image = 0x7f0f019e;
        @IdRes
        public static final int id_item_select = 0x7f0f019f;
        @IdRes
        public static final int id_list_dir = 0x7f0f01f2;
        @IdRes
        public static final int id_total_count = 0x7f0f0138;
        @IdRes
        public static final int ifRoom = 0x7f0f0065;
        @IdRes
        public static final int image = 0x7f0f0083;
        @IdRes
        public static final int imageView = 0x7f0f01a1;
        /**
         * image (0x7f0f0083), imageView (0x7f0f01a1) and image_view (0x7f0f017b) are three
         * separate constants. Java names are case-sensitive and the underscore counts, so each
         * name reaches only the view that carries its own value.
         */
        @IdRes
        public static final int image_view = 0x7f0f017b;
        @IdRes
        public static final int image_view_crop = 0x7f0f025b;
        @IdRes
        public static final int image_view_logo = 0x7f0f0249;
        @IdRes
        public static final int image_view_state_aspect_ratio = 0x7f0f0252;
        @IdRes
        public static final int image_view_state_rotate = 0x7f0f0254;
        @IdRes
        public static final int image_view_state_scale = 0x7f0f0250;
        @IdRes
        public static final int info = 0x7f0f0208;
        @IdRes
        public static final int inputView = 0x7f0f01a0;
        @IdRes
        public static final int integral_balance_view = 0x7f0f01bf;
        @IdRes
        public static final int integral_num_view = 0x7f0f01cc;
        @IdRes
        public static final int integral_score_view = 0x7f0f017f;
        @IdRes
        public static final int integral_tip_tv = 0x7f0f02a7;
        /**
         * integral_view (0x7f0f017e) and intetral_view (0x7f0f01cb) are distinct ids with
         * different values. Renaming either would break code that looks up the view by that exact
         * name.
         */
        @IdRes
        public static final int integral_view = 0x7f0f017e;
        @IdRes
        public static final int intetral_view = 0x7f0f01cb;
        @IdRes
        public static final int introduce_content_view = 0x7f0f0101;
        @IdRes
        public static final int introduce_view = 0x7f0f0100;
        /**
         * invite_code (0x7f0f029e) and invite_code_view (0x7f0f00dd) are separate ids. Binding a
         * view with one and reading it back with the other finds nothing, or finds a different
         * view.
         */
        @IdRes
        public static final int invite_code = 0x7f0f029e;
        @IdRes
        public static final int invite_code_view = 0x7f0f00dd;
        @IdRes
        public static final int invite_content_view = 0x7f0f00fc;
        @IdRes
        public static final int invite_count_view = 0x7f0f00de;
        @IdRes
        public static final int invite_head_view = 0x7f0f0290;
        @IdRes
        public static final int invite_name_view = 0x7f0f0291;
        @IdRes
        public static final int invite_phone_view = 0x7f0f0292;
        @IdRes
        public static final int invite_view = 0x7f0f00fb;
        @IdRes
        public static final int inviter_edit_view = 0x7f0f021c;
        @IdRes
        public static final int inviter_icon_view = 0x7f0f021b;
        @IdRes
        public static final int italic = 0x7f0f005a;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0f000b;
        /**
         * item_view and list_item (0x7f0f0085) are unrelated ids despite their similar names. Each
         * one matches only the resource of the same name.
         */
        @IdRes
        public static final int item_view = 0x7f0f029f;
        @IdRes
        public static final int iv_back_top = 0x7f0f01c4;
        @IdRes
        public static final int iv_dir_cover = 0x7f0f0076;
        @IdRes
        public static final int iv_pager = 0x7f0f007c;
        @IdRes
        public static final int iv_photo = 0x7f0f0079;
        @IdRes
        public static final int iv_shop_car = 0x7f0f01ef;
        @IdRes
        public static final int join_num_view = 0x7f0f01c1;
        @IdRes
        public static final int join_view = 0x7f0f00d5;
        @IdRes
        public static final int keyword_view = 0x7f0f01a3;
        @IdRes
        public static final int label_view = 0x7f0f01f1;
        @IdRes
        public static final int largeLabel = 0x7f0f0160;
        @IdRes
        public static final int layout_aspect_ratio = 0x7f0f024c;
        @IdRes
        public static final int layout_rotate_wheel = 0x7f0f024d;
        @IdRes
        public static final int layout_scale_wheel = 0x7f0f024e;
        @IdRes
        public static final int leader_profit = 0x7f0f02ad;
        /**
         * left (0x7f0f0030), right (0x31), pure_cyan (0x32), pure_teal (0x33), random (0x34), ltr
         * (0x35) and rtl (0x36) are seven consecutive values. right_icon (0x209) and right_side
         * (0x205) share only the prefix with right.
         */
        @IdRes
        public static final int left = 0x7f0f0030;
        @IdRes
        public static final int length_view = 0x7f0f00bd;
        @IdRes
        public static final int line1 = 0x7f0f000c;
        @IdRes
        public static final int line3 = 0x7f0f000d;
        /**
         * listMode (0x7f0f0025), normal (0x26) and tabMode (2131689511, 0x27) are consecutive,
         * directly after view_offset_helper at 0x24.
         */
        @IdRes
        public static final int listMode = 0x7f0f0025;
        @IdRes
        public static final int list_item = 0x7f0f0085;
        @IdRes
        public static final int llPoint = 0x7f0f018c;
        @IdRes
        public static final int ll_Marquee = 0x7f0f01d5;
        @IdRes
        public static final int ll_hot_news = 0x7f0f01d4;
        /**
         * load_more_loading_view (0x7f0f0215), loading_progress (0x216), loading_text (0x217),
         * load_more_load_fail_view (0x218) and load_more_load_end_view (0x21a) lie close together
         * in value. Their values do not follow the listing order, and 0x219 belongs to none of
         * them.
         */
        @IdRes
        public static final int load_more_load_end_view = 0x7f0f021a;
        @IdRes
        public static final int load_more_load_fail_view = 0x7f0f0218;
        @IdRes
        public static final int load_more_loading_view = 0x7f0f0215;
        @IdRes
        public static final int loading_progress = 0x7f0f0216;
        @IdRes
        public static final int loading_text = 0x7f0f0217;
        @IdRes
        public static final int login_view = 0x7f0f00e0;
        @IdRes
        public static final int look_detail_view = 0x7f0f0191;
        @IdRes
        public static final int look_pic_tv = 0x7f0f0242;
        @IdRes
        public static final int lottery_number_view = 0x7f0f01e4;
        @IdRes
        public static final int ltr = 0x7f0f0035;
        @IdRes
        public static final int mAutoScrollViewPager = 0x7f0f018b;
        @IdRes
        public static final int mBottomLayout = 0x7f0f0136;
        @IdRes
        public static final int mRecyclerView = 0x7f0f00b7;
        @IdRes
        public static final int mSearchRecycleView = 0x7f0f010a;
        @IdRes
        public static final int mSwipeRefreshLayout = 0x7f0f00b9;
        @IdRes
        public static final int mWebView = 0x7f0f0131;
        @IdRes
        public static final int market_enter_ll = 0x7f0f028a;
        @IdRes
        public static final int market_icon = 0x7f0f028b;
        @IdRes
        public static final int market_tip_tv = 0x7f0f028c;
        @IdRes
        public static final int market_tv = 0x7f0f028e;
        @IdRes
        public static final int marqueeView = 0x7f0f01d7;
        @IdRes
        public static final int masked = 0x7f0f02c2;
        @IdRes
        public static final int matched_tv = 0x7f0f022a;
        @IdRes
        public static final int max_currency_tv = 0x7f0f027a;
        @IdRes
        public static final int max_tip_tv = 0x7f0f015a;
        @IdRes
        public static final int media_actions = 0x7f0f0201;
        @IdRes
        public static final int member_list_title_view = 0x7f0f0295;
        @IdRes
        public static final int menu_crop = 0x7f0f02c4;
        @IdRes
        public static final int menu_loader = 0x7f0f02c5;
        @IdRes
        public static final int message = 0x7f0f0225;
        @IdRes
        public static final int middle = 0x7f0f005c;
        @IdRes
        public static final int mini = 0x7f0f0056;
        @IdRes
        public static final int minus_num_view = 0x7f0f0186;
        @IdRes
        public static final int modify_password_view = 0x7f0f010b;
        @IdRes
        public static final int money_tv = 0x7f0f020f;
        @IdRes
        public static final int multiply = 0x7f0f003c;
        @IdRes
        public static final int my_invite_icon = 0x7f0f028f;
        @IdRes
        public static final int my_lottery_view = 0x7f0f01e3;
        @IdRes
        public static final int my_type_ll = 0x7f0f0237;
        @IdRes
        public static final int my_type_tv = 0x7f0f0238;
        @IdRes
        public static final int name_content_view = 0x7f0f00b0;
        @IdRes
        public static final int name_et = 0x7f0f0231;
        @IdRes
        public static final int name_tip_tv = 0x7f0f0227;
        @IdRes
        public static final int name_title_view = 0x7f0f00c1;
        @IdRes
        public static final int name_tv = 0x7f0f0177;
        @IdRes
        public static final int name_view = 0x7f0f00c0;
        @IdRes
        public static final int navigation_header_container = 0x7f0f0166;
        @IdRes
        public static final int never = 0x7f0f0066;
        @IdRes
        public static final int next_handle_view = 0x7f0f0150;
        @IdRes
        public static final int next_tv = 0x7f0f0279;
        @IdRes
        public static final int no_address_view = 0x7f0f01c5;
        @IdRes
        public static final int none = 0x7f0f002a;
        @IdRes
        public static final int normal = 0x7f0f0026;
        @IdRes
        public static final int not_sufficient_coupon_view = 0x7f0f01cf;
        @IdRes
        public static final int not_sufficient_integral_view = 0x7f0f01cd;
        /**
         * The three not_sufficient_* ids (0x7f0f01cf, 0x7f0f01cd, 0x7f0f01ca) are close in value
         * but distinct. Nearby values carry no meaning beyond ordering within the type.
         */
        @IdRes
        public static final int not_sufficient_yfintegral_view = 0x7f0f01ca;
        @IdRes
        public static final int notification_background = 0x7f0f020a;
        @IdRes
        public static final int notification_main_column = 0x7f0f0204;
        @IdRes
        public static final int notification_main_column_container = 0x7f0f0203;
        @IdRes
        public static final int null_view = 0x7f0f0297;
        @IdRes
        public static final int num = 0x7f0f0069;
        @IdRes
        public static final int num_hint_view = 0x7f0f00d3;
        @IdRes
        public static final int num_view = 0x7f0f00d2;
        /**
         * numberPassword (0x7f0f006e), textPassword (2131689583, 0x6f), textVisiblePassword (0x70)
         * and textWebPassword (0x71) are consecutive, and container follows at 0x72.
         */
        @IdRes
        public static final int numberPassword = 0x7f0f006e;
        @IdRes
        public static final int ok = 0x7f0f01bb;
        @IdRes
        public static final int old_price_view = 0x7f0f018e;
        @IdRes
        public static final int online_ll = 0x7f0f027e;
        @IdRes
        public static final int online_money = 0x7f0f027f;
        @IdRes
        public static final int online_or_all_top_view = 0x7f0f02a3;
        @IdRes
        public static final int online_to_all = 0x7f0f02b6;
        @IdRes
        public static final int online_to_change = 0x7f0f02b5;
        @IdRes
        public static final int open_fail_reason_view = 0x7f0f01de;
        @IdRes
        public static final int open_fail_view = 0x7f0f01dd;
        @IdRes
        public static final int open_now_view = 0x7f0f029a;
        @IdRes
        public static final int open_view = 0x7f0f00e5;
        @IdRes
        public static final int opened_view = 0x7f0f01da;
        @IdRes
        public static final int order_price = 0x7f0f0147;
        @IdRes
        public static final int order_view = 0x7f0f00f3;
        @IdRes
        public static final int out_to_cy_ll = 0x7f0f02be;
        @IdRes
        public static final int out_to_person_ll = 0x7f0f02bf;
        @IdRes
        public static final int out_tv = 0x7f0f0154;
        /**
         * parallax (0x7f0f004c) and pin (0x4d) continue the run that ends with top (2131689547,
         * 0x4b), and lead into IDCard at 0x4e.
         */
        @IdRes
        public static final int parallax = 0x7f0f004c;
        @IdRes
        public static final int parameter_view = 0x7f0f01bd;
        @IdRes
        public static final int parentPanel = 0x7f0f0089;
        @IdRes
        public static final int parent_integral_title = 0x7f0f027b;
        @IdRes
        public static final int parent_matrix = 0x7f0f000e;
        @IdRes
        public static final int parent_price_tv = 0x7f0f027c;
        @IdRes
        public static final int parent_up_or_down_tv = 0x7f0f027d;
        @IdRes
        public static final int password_selector = 0x7f0f00c6;
        @IdRes
        public static final int password_view = 0x7f0f00c5;
        @IdRes
        public static final int pay = 0x7f0f01ba;
        @IdRes
        public static final int pay_view = 0x7f0f00bb;
        @IdRes
        public static final int people_num_view = 0x7f0f02a0;
        @IdRes
        public static final int person_center_iv = 0x7f0f0235;
        @IdRes
        public static final int person_count_tv = 0x7f0f0155;
        @IdRes
        public static final int person_money_tv = 0x7f0f019c;
        @IdRes
        public static final int person_results_num_view = 0x7f0f02a1;
        @IdRes
        public static final int person_total_tv = 0x7f0f0156;
        @IdRes
        public static final int person_view = 0x7f0f00e7;
        /**
         * phone (0x7f0f0050) is a separate id from phone_view (0xc2), phone_edit_view (0x196),
         * phone_et (0x232) and the other phone_* fields. The shared prefix lets none of them stand
         * in for another.
         */
        @IdRes
        public static final int phone = 0x7f0f0050;
        @IdRes
        public static final int phone_clear_iv = 0x7f0f0272;
        @IdRes
        public static final int phone_content_view = 0x7f0f00b1;
        @IdRes
        public static final int phone_edit_view = 0x7f0f0196;
        @IdRes
        public static final int phone_et = 0x7f0f0232;
        @IdRes
        public static final int phone_icon_view = 0x7f0f0210;
        @IdRes
        public static final int phone_ll = 0x7f0f0271;
        @IdRes
        public static final int phone_show_view = 0x7f0f0193;
        @IdRes
        public static final int phone_view = 0x7f0f00c2;
        @IdRes
        public static final int photoPagerFragment = 0x7f0f0073;
        @IdRes
        public static final int photo_view = 0x7f0f0224;
        @IdRes
        public static final int pin = 0x7f0f004d;
        @IdRes
        public static final int postage_view = 0x7f0f01c7;
        @IdRes
        public static final int postalcode_content_view = 0x7f0f00b5;
        @IdRes
        public static final int price_tv = 0x7f0f0228;
        @IdRes
        public static final int price_up_or_down_tv = 0x7f0f0234;
        @IdRes
        public static final int price_view = 0x7f0f00ba;
        @IdRes
        public static final int progressBar = 0x7f0f016d;
        @IdRes
        public static final int progressTv = 0x7f0f016e;
        @IdRes
        public static final int progress_bar_parent = 0x7f0f0264;
        @IdRes
        public static final int progress_circular = 0x7f0f000f;
        @IdRes
        public static final int progress_hint_view = 0x7f0f01e2;
        @IdRes
        public static final int progress_horizontal = 0x7f0f0010;
        @IdRes
        public static final int progress_message = 0x7f0f0214;
        @IdRes
        public static final int progress_number_view = 0x7f0f01ad;
        @IdRes
        public static final int progress_ratio_view = 0x7f0f01ae;
        @IdRes
        public static final int progress_view = 0x7f0f0213;
        /**
         * pswView (0x7f0f0174), psw_view (0x7f0f0178) and password_view (0x7f0f00c5) are three
         * distinct ids. The first two differ only in case and underscore, yet are four apart in
         * value.
         */
        @IdRes
        public static final int pswView = 0x7f0f0174;
        @IdRes
        public static final int psw_view = 0x7f0f0178;
        @IdRes
        public static final int pure_cyan = 0x7f0f0032;
        @IdRes
        public static final int pure_teal = 0x7f0f0033;
        @IdRes
        public static final int qq_view = 0x7f0f00da;
        @IdRes
        public static final int query_edit = 0x7f0f0109;
        @IdRes
        public static final int radio = 0x7f0f0099;
        @IdRes
        public static final int random = 0x7f0f0034;
        /**
         * The ready_* fields are listed as get, pay, send, but their values run pay, send, get.
         * ready_pay_view is 0x7f0f00f4 and ready_pay_num_view 0xf5; ready_send_view is 0xf6 and
         * ready_send_num_view 0xf7; ready_get_view is 0xf8 and ready_get_num_view 0xf9. In each
         * pair, the *_view field is one below its *_num_view partner.
         */
        @IdRes
        public static final int ready_get_num_view = 0x7f0f00f9;
        @IdRes
        public static final int ready_get_view = 0x7f0f00f8;
        @IdRes
        public static final int ready_pay_num_view = 0x7f0f00f5;
        @IdRes
        public static final int ready_pay_view = 0x7f0f00f4;
        @IdRes
        public static final int ready_send_num_view = 0x7f0f00f7;
        @IdRes
        public static final int ready_send_view = 0x7f0f00f6;
        @IdRes
        public static final int receiver_head_view = 0x7f0f0275;
        @IdRes
        public static final int receiver_ll = 0x7f0f0273;
        @IdRes
        public static final int receiver_msg_ll = 0x7f0f0274;
        @IdRes
        public static final int receiver_name_view = 0x7f0f0276;
        /**
         * region_cancle is used exactly as spelled. Any lookup has to use this same spelling to
         * get 0x7f0f0106.
         */
        @IdRes
        public static final int region_cancle = 0x7f0f0106;
        @IdRes
        public static final int region_content_view = 0x7f0f00b3;
        /**
         * region_layout_bg (0x7f0f0104), region_layout (0x105), region_cancle (0x106), region_sure
         * (0x107) and region_parent (0x108) are consecutive. region_view (0xb2) and
         * region_content_view (0xb3) form a separate pair much lower down.
         */
        @IdRes
        public static final int region_layout = 0x7f0f0105;
        @IdRes
        public static final int region_layout_bg = 0x7f0f0104;
        @IdRes
        public static final int region_parent = 0x7f0f0108;
        @IdRes
        public static final int region_sure = 0x7f0f0107;
        @IdRes
        public static final int region_view = 0x7f0f00b2;
        @IdRes
        public static final int register_view = 0x7f0f0212;
        @IdRes
        public static final int results_num_view = 0x7f0f02a2;
        @IdRes
        public static final int return_time_view = 0x7f0f01b6;
        @IdRes
        public static final int return_tip_view = 0x7f0f01b5;
        @IdRes
        public static final int return_view = 0x7f0f01b4;
        @IdRes
        public static final int right = 0x7f0f0031;
        @IdRes
        public static final int right_icon = 0x7f0f0209;
        @IdRes
        public static final int right_side = 0x7f0f0205;
        @IdRes
        public static final int right_time_tv = 0x7f0f0244;
        @IdRes
        public static final int rlBanner = 0x7f0f01d0;
        @IdRes
        public static final int root = 0x7f0f0265;
        @IdRes
        public static final int rootContentView = 0x7f0f0134;
        @IdRes
        public static final int root_view = 0x7f0f0103;
        @IdRes
        public static final int rotate_scroll_wheel = 0x7f0f0256;
        @IdRes
        public static final int rtl = 0x7f0f0036;
        @IdRes
        public static final int rule_tv = 0x7f0f00d6;
        @IdRes
        public static final int rv_photos = 0x7f0f0074;
        @IdRes
        public static final int save_card_hint_view = 0x7f0f01ed;
        @IdRes
        public static final int save_image_matrix = 0x7f0f0011;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f0f0012;
        @IdRes
        public static final int save_scale_type = 0x7f0f0013;
        @IdRes
        public static final int save_view = 0x7f0f00b6;
        @IdRes
        public static final int scale_scroll_wheel = 0x7f0f025a;
        @IdRes
        public static final int schedule_view = 0x7f0f01e9;
        @IdRes
        public static final int score_view = 0x7f0f01a7;
        @IdRes
        public static final int screen = 0x7f0f003d;
        @IdRes
        public static final int scroll = 0x7f0f003a;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0f008f;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0f008b;
        @IdRes
        public static final int scrollView = 0x7f0f008c;
        @IdRes
        public static final int scrollable = 0x7f0f006d;
        @IdRes
        public static final int sdv_photo = 0x7f0f01d1;
        @IdRes
        public static final int search_badge = 0x7f0f00a4;
        @IdRes
        public static final int search_bar = 0x7f0f00a3;
        @IdRes
        public static final int search_button = 0x7f0f00a5;
        @IdRes
        public static final int search_close_btn = 0x7f0f00aa;
        @IdRes
        public static final int search_edit_frame = 0x7f0f00a6;
        @IdRes
        public static final int search_go_btn = 0x7f0f00ac;
        @IdRes
        public static final int search_mag_icon = 0x7f0f00a7;
        /**
         * search_plate holds 2131689640, which is 0x7f0f00a8, one above search_mag_icon's
         * 0x7f0f00a7 on the field above. Decimal notation resumes here. search_bar (0xa3) through
         * search_voice_btn (2131689645, 0xad) form eleven consecutive values. The one value in
         * that run not held by a search_* name, 0xab, belongs to submit_area (2131689643).
         */
        @IdRes
        public static final int search_plate = 2131689640;
        @IdRes
        public static final int search_src_text = 2131689641;
        /**
         * search_view (2131689679, which is 0x7f0f00cf) lies outside the 0xa3 to 0xad run. Despite
         * its name, it is not adjacent to the other search_* ids.
         */
        @IdRes
        public static final int search_view = 2131689679;
        @IdRes
        public static final int search_voice_btn = 2131689645;
        /**
         * second_floor_view holds 2131689751, which is 0x7f0f0117. first_floor_view (0x113)
         * through third_floor_2_right_name_view (2131689776, 0x130) take 30 consecutive values. In
         * each group the *_view field holds the lowest value, even though the listing places it
         * after its count, image and name fields. For example, second_floor_left_view is
         * 2131689752, one below second_floor_left_count_view at 2131689753.
         */
        @IdRes
        public static final int second_floor_left_count_view = 2131689753;
        @IdRes
        public static final int second_floor_left_image_view = 2131689754;
        @IdRes
        public static final int second_floor_left_name_view = 2131689755;
        @IdRes
        public static final int second_floor_left_view = 2131689752;
        @IdRes
        public static final int second_floor_right_count_view = 2131689757;
        @IdRes
        public static final int second_floor_right_image_view = 2131689758;
        @IdRes
        public static final int second_floor_right_name_view = 2131689759;
        @IdRes
        public static final int second_floor_right_view = 2131689756;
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
        @IdRes
        public static final int src_atop = 2131689534;
        @IdRes
        public static final int src_in = 2131689535;
        @IdRes
        public static final int src_over = 2131689536;
        @IdRes
        public static final int start = 2131689546;
        /**
         * state_aspect_ratio (2131690065, 0x7f0f0251) sits one below image_view_state_aspect_ratio
         * (0x252). state_scale (0x24f) with image_view_state_scale (0x250), and state_rotate
         * (0x253) with image_view_state_rotate (0x254), pair up the same way. Each pair is still
         * two ids, and a lookup with one constant finds only the view tagged with that same value.
         */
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
         * text (2131689494, 0x7f0f0016) and text2 (0x17) are adjacent and come just before
         * textinput_counter (0x18) and textinput_error (0x19). textPassword and the other
         * camel-case text* fields sit far higher.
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
        /**
         * title holds 2131689498, which is 0x7f0f001a. titleTv (2131689945, 0x1d9), title_tv
         * (2131689804, 0x14c), toolbar_title (0x246) and tv_title (2131689938, 0x1d2) are
         * unrelated ids, each with its own value.
         */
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
         * transition_current_scene through transition_transform hold 2131689502 to 2131689506,
         * which is 0x7f0f001e to 0x22. They come right after title_bar_view at 0x1d.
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
        /**
         * tv_cancle is 2131690096 (0x7f0f0270). tv_content (0x26e) and tv_submit (0x26f) sit just
         * below it, so the values run content, submit, cancle, although the listing puts tv_cancle
         * first. umeng_del at 0x26d sits directly below this group.
         */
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
         * ucrop holds 2131690058, which is 0x7f0f024a. From ucrop_photobox (2131690053, 0x245) to
         * view_overlay (2131690076, 0x25c), 24 consecutive values are held by fields listed far
         * apart and written in both notations. They are ucrop, ucrop_frame, toolbar_title,
         * image_view_logo, the wrapper_* and layout_* fields, the state pairs, text_view_rotate,
         * text_view_scale, the two scroll wheels and image_view_crop.
         */
        @IdRes
        public static final int ucrop = 2131690058;
        @IdRes
        public static final int ucrop_frame = 2131690055;
        @IdRes
        public static final int ucrop_photobox = 2131690053;
        /**
         * umeng_back holds 2131690079, which is 0x7f0f025f. The run continues past view_overlay:
         * umeng_socialize_titlebar (0x25d) through umeng_del (2131690093, 0x26d) take 17
         * consecutive values. webView (0x263), progress_bar_parent (0x264) and root (0x265) fall
         * inside that run despite their names.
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
        /**
         * up (2131689507, 0x7f0f0023) and view_offset_helper (2131689508, 0x24) close the 37-value
         * run that starts at 0x7f0f0000.
         */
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
         * viewpager (2131689778, 0x7f0f0132) and viewPager (2131689684, 0x7f0f00d4) differ only in
         * the case of one letter, yet are 94 apart in value. A lookup must match the case exactly.
         */
        @IdRes
        public static final int viewpager = 2131689778;
        /**
         * visible holds 2131690177, which is 0x7f0f02c1 (2131690177 − 2131689472 = 705). It sits
         * between icon3 (0x2c0) and masked (0x2c2), followed by done (0x2c3), menu_crop (0x2c4)
         * and menu_loader (0x2c5).
         */
        @IdRes
        public static final int visible = 2131690177;
        @IdRes
        public static final int vp_content = 2131689673;
        @IdRes
        public static final int vp_photos = 2131689595;
        /**
         * webView (2131690083, 0x7f0f0263), mWebView (0x7f0f0131) and wv_detail (2131689874,
         * 0x7f0f0192) are three distinct ids.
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
         * yfintetral_num_view (2131689929) and yfintetral_view (2131689928) use the spelling
         * "intetral", while not_sufficient_yfintegral_view uses "integral". Each spelling names
         * its own id: 0x7f0f01c9, 0x7f0f01c8 and 0x7f0f01ca respectively.
         */
        @IdRes
        public static final int yfintetral_num_view = 2131689929;
        @IdRes
        public static final int yfintetral_view = 2131689928;
    }

    /**
     * String resource ids, all written in decimal, starting at 2131296256, which is 0x7f090000
     * (2130706432 + 9 × 65536). Resources.getString or Context.getString turns an id into text and
     * throws Resources.NotFoundException when no string has that id. The text and any format
     * placeholders live in the resource, not in this class.
     */
    public static final class string {
        /**
         * __picker_all_image (2131296283, 0x7f09001b) through __picker_yes (2131296295,
         * 0x7f090027) take thirteen consecutive values in name order. Leading underscores are
         * legal in Java names, so these fields are read as, for example, R2.string.__picker_title.
         */
        @StringRes
        public static final int __picker_all_image = 2131296283;
        @StringRes
        public static final int __picker_cancel = 2131296284;
        @StringRes
        public static final int __picker_confirm_to_delete = 2131296285;
        /**
         * R2.string.__picker_delete is 2131296286 (0x7f09001e), and R2.drawable.__picker_delete is
         * 2130837509 (0x7f020005). The same simple name in two nested classes gives two unrelated
         * ints. The nested class written at the call site decides which one is used.
         */
        @StringRes
        public static final int __picker_delete = 2131296286;
        @StringRes
        public static final int __picker_deleted_a_photo = 2131296287;
        @StringRes
        public static final int __picker_done = 2131296288;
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
        /**
         * abc_action_bar_home_description holds the lowest string value, 2131296256. The abc_*
         * fields are consecutive through abc_capital_on (0x7f090009), and again from
         * abc_search_hint (0x0a) to abc_toolbar_collapse_description (2131296274, 0x12). The
         * abc_font_family_* fields listed between those two groups jump to 0x2a through 0x35.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131296256;
        /**
         * A name ending in _format, or one like character_counter_pattern, only labels the id. The
         * string resource itself decides how many format arguments the text takes, and nothing in
         * this class checks that a caller passes the matching count.
         */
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
        /**
         * account_login (2131296310, 0x7f090036) begins a run that continues in name order up to
         * welcome_to_app. Fields such as load_end, search_menu_title and the ucrop_* strings are
         * mixed into that listing at lower values.
         */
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
         * load_end (2131296280, 0x7f090018), load_failed (0x19) and loading (0x1a) are separate
         * from loading_wait (2131296337, 0x7f090051). The shared prefix puts them next to each
         * other only in the listing.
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
        /**
         * search_menu_title (2131296275, 0x7f090013) takes the value right after
         * abc_toolbar_collapse_description (0x12). status_bar_notification_info_overflow (0x14),
         * ucrop_label_edit_photo (0x15), ucrop_label_original (0x16) and ucrop_menu_crop (0x17)
         * continue up to load_end at 0x18.
         */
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
         * ucrop_error_input_data_is_absent (2131296296, 0x7f090028) and
         * ucrop_mutate_exception_hint (0x29) sit just after __picker_yes at 0x27 and before the
         * abc_font_family_* run at 0x2a. So the ucrop_* strings occupy two separate value ranges.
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
         * welcome_to_app holds 2131296426, which is 0x7f0900aa, the highest value in this class:
         * 2131296426 − 2131296256 = 170 = 0xaa.
         */
        @StringRes
        public static final int welcome_to_app = 2131296426;
    }

    /**
     * Drawable resource ids. The decimal fields start at 2130837504, which is 0x7f020000
     * (2130706432 + 2 × 65536), and the hex fields continue in the same range.
     * Resources.getDrawable or ContextCompat.getDrawable turns an id into a Drawable; the id
     * itself carries no image.
     */
    public static final class drawable {
        /**
         * __picker_bg_material_item through __picker_photo_bg take 2130837504 to 2130837517, which
         * is 0x7f020000 to 0x7f02000d: fourteen consecutive values in name order.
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
         * abc_ab_share_pack_mtrl_alpha is 2130837518, which is 0x7f02000e. The abc_* drawables
         * then rise one by one in name order to abc_vector_test at 2130837600, which is 0x7f020060
         * (2130837600 − 2130837504 = 96).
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
        @DrawableRes
        public static final int abc_vector_test = 2130837600;
        /**
         * active_wallet_top_bg_icon switches to hex at 0x7f020061, one above abc_vector_test's
         * 0x7f020060. The change of notation does not break the sequence.
         */
        @DrawableRes
        public static final int active_wallet_top_bg_icon = 0x7f020061;
        @DrawableRes
        public static final int active_wallet_transfer_btn_selector = 0x7f020062;
        @DrawableRes
        public static final int add_btn_style = 0x7f020063;
        @DrawableRes
        public static final int address_default0_pic = 0x7f020064;
        @DrawableRes
        public static final int all_receive_active_icon = 0x7f020065;
        @DrawableRes
        public static final int all_receive_online_icon = 0x7f020066;
        @DrawableRes
        public static final int all_wallet_top_bg_icon = 0x7f020067;
        @DrawableRes
        public static final int all_wallet_transfer_btn_selector = 0x7f020068;
        /**
         * avd_hide_password is 0x7f020069, but avd_hide_password_1 to _3 hold 0x7f02016f to
         * 0x7f020171, and avd_show_password_1 to _3 hold 0x7f020172 to 0x7f020174, far above the
         * name-ordered run. The suffix number is not an offset from the base field:
         * avd_hide_password + 1 is 0x7f02006a, which is avd_show_password.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f020069;
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f02016f;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f020170;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f020171;
        @DrawableRes
        public static final int avd_show_password = 0x7f02006a;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f020172;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f020173;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f020174;
        @DrawableRes
        public static final int badge_point = 0x7f02006b;
        @DrawableRes
        public static final int button4 = 0x7f02006c;
        @DrawableRes
        public static final int button5 = 0x7f02006d;
        @DrawableRes
        public static final int button6 = 0x7f02006e;
        @DrawableRes
        public static final int button7 = 0x7f02006f;
        @DrawableRes
        public static final int button8 = 0x7f020070;
        @DrawableRes
        public static final int button9 = 0x7f020071;
        /**
         * button_129afd_radius8 is 0x7f020072. Text in a name that looks like a color, such as
         * 129afd or fd4165, is only part of the identifier. The int is a drawable id, and nothing
         * in this class ties it to a color field with a similar name.
         */
        @DrawableRes
        public static final int button_129afd_radius8 = 0x7f020072;
        @DrawableRes
        public static final int button_8980fb_shape = 0x7f020073;
        @DrawableRes
        public static final int button_ab40fe_radius8 = 0x7f020074;
        @DrawableRes
        public static final int button_c1 = 0x7f020075;
        @DrawableRes
        public static final int button_c1_radiu2 = 0x7f020076;
        @DrawableRes
        public static final int button_c2 = 0x7f020077;
        @DrawableRes
        public static final int button_c2_no_radius = 0x7f020078;
        @DrawableRes
        public static final int button_c3 = 0x7f020079;
        @DrawableRes
        public static final int button_enable_c1 = 0x7f02007a;
        @DrawableRes
        public static final int button_fd4165_no_radius = 0x7f02007b;
        @DrawableRes
        public static final int button_fd4165_radius8 = 0x7f02007c;
        @DrawableRes
        public static final int button_ff8b06_radius8 = 0x7f02007d;
        @DrawableRes
        public static final int buy_yf_icon = 0x7f02007e;
        @DrawableRes
        public static final int c1_stroke_bg = 0x7f02007f;
        @DrawableRes
        public static final int camera_tack_pic = 0x7f020080;
        @DrawableRes
        public static final int card_bg_radiu8 = 0x7f020081;
        @DrawableRes
        public static final int change_to_online_btn_bg = 0x7f020082;
        @DrawableRes
        public static final int change_wallet_top_bg_icon = 0x7f020083;
        @DrawableRes
        public static final int change_wallet_transfer_btn_selector = 0x7f020084;
        @DrawableRes
        public static final int close_psw_dialog_icon = 0x7f020085;
        @DrawableRes
        public static final int collection_default0_pic = 0x7f020086;
        @DrawableRes
        public static final int collection_delete_icon = 0x7f020087;
        @DrawableRes
        public static final int collection_selector = 0x7f020088;
        @DrawableRes
        public static final int cy_head_bg_icon = 0x7f020089;
        @DrawableRes
        public static final int cz2_stroke_bg = 0x7f02008a;
        @DrawableRes
        public static final int day_interest_icon = 0x7f02008b;
        @DrawableRes
        public static final int default_selector = 0x7f02008c;
        @DrawableRes
        public static final int delete_andriod_icon = 0x7f02008d;
        @DrawableRes
        public static final int delete_icon = 0x7f02008e;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f02008f;
        @DrawableRes
        public static final int design_fab_background = 0x7f020090;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f020091;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f020092;
        @DrawableRes
        public static final int design_password_eye = 0x7f020093;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f020094;
        @DrawableRes
        public static final int dir_choose = 0x7f020095;
        @DrawableRes
        public static final int edit_delete_icon = 0x7f020096;
        @DrawableRes
        public static final int edit_right_clear_icon = 0x7f020097;
        @DrawableRes
        public static final int empty_icon = 0x7f020098;
        @DrawableRes
        public static final int gray_and_8980fb_radius_btn_selector = 0x7f020099;
        @DrawableRes
        public static final int gray_and_fd4165_no_radius_btn_selector = 0x7f02009a;
        @DrawableRes
        public static final int green_selected_icon = 0x7f02009b;
        @DrawableRes
        public static final int green_selector = 0x7f02009c;
        @DrawableRes
        public static final int head_line_left_icon = 0x7f02009d;
        @DrawableRes
        public static final int ic_jump = 0x7f02009e;
        @DrawableRes
        public static final int ic_nav_back_black = 0x7f02009f;
        @DrawableRes
        public static final int ic_nav_search = 0x7f0200a0;
        @DrawableRes
        public static final int ic_nav_set = 0x7f0200a1;
        @DrawableRes
        public static final int ic_nav_x_mark = 0x7f0200a2;
        @DrawableRes
        public static final int ic_password_hide = 0x7f0200a3;
        @DrawableRes
        public static final int ic_password_selector = 0x7f0200a4;
        @DrawableRes
        public static final int ic_password_show = 0x7f0200a5;
        @DrawableRes
        public static final int ic_team_default_user = 0x7f0200a6;
        @DrawableRes
        public static final int ic_user_default = 0x7f0200a7;
        @DrawableRes
        public static final int icon_add_enable = 0x7f0200a8;
        @DrawableRes
        public static final int icon_add_normal = 0x7f0200a9;
        @DrawableRes
        public static final int icon_add_selector = 0x7f0200aa;
        @DrawableRes
        public static final int icon_agent_league = 0x7f0200ab;
        @DrawableRes
        public static final int icon_camera = 0x7f0200ac;
        @DrawableRes
        public static final int icon_car_buy = 0x7f0200ad;
        @DrawableRes
        public static final int icon_del_enable = 0x7f0200ae;
        @DrawableRes
        public static final int icon_del_normal = 0x7f0200af;
        @DrawableRes
        public static final int icon_del_selector = 0x7f0200b0;
        @DrawableRes
        public static final int icon_delivery = 0x7f0200b1;
        @DrawableRes
        public static final int icon_draw = 0x7f0200b2;
        @DrawableRes
        public static final int icon_draw_ing = 0x7f0200b3;
        @DrawableRes
        public static final int icon_draw_open_failure = 0x7f0200b4;
        @DrawableRes
        public static final int icon_draw_open_win = 0x7f0200b5;
        @DrawableRes
        public static final int icon_draw_open_win_detail = 0x7f0200b6;
        @DrawableRes
        public static final int icon_draw_opened = 0x7f0200b7;
        @DrawableRes
        public static final int icon_invited = 0x7f0200b8;
        @DrawableRes
        public static final int icon_jifen = 0x7f0200b9;
        @DrawableRes
        public static final int icon_order = 0x7f0200ba;
        @DrawableRes
        public static final int icon_payment = 0x7f0200bb;
        @DrawableRes
        public static final int icon_received = 0x7f0200bc;
        @DrawableRes
        public static final int icon_shopping_card = 0x7f0200bd;
        @DrawableRes
        public static final int icon_team_introduce = 0x7f0200be;
        @DrawableRes
        public static final int icon_yfjifen = 0x7f0200bf;
        @DrawableRes
        public static final int img_splash_icon = 0x7f0200c0;
        @DrawableRes
        public static final int img_splash_icon_shadow = 0x7f0200c1;
        @DrawableRes
        public static final int img_splash_text = 0x7f0200c2;
        @DrawableRes
        public static final int integral_default0_pic = 0x7f0200c3;
        @DrawableRes
        public static final int into_red_icon = 0x7f0200c4;
        @DrawableRes
        public static final int invite_code_bg = 0x7f0200c5;
        @DrawableRes
        public static final int invite_default0_pic = 0x7f0200c6;
        @DrawableRes
        public static final int invite_red_bg = 0x7f0200c7;
        @DrawableRes
        public static final int invite_top_banner = 0x7f0200c8;
        @DrawableRes
        public static final int inviter_cion = 0x7f0200c9;
        @DrawableRes
        public static final int jifen_top_bannner = 0x7f0200ca;
        @DrawableRes
        public static final int join_num_bg = 0x7f0200cb;
        @DrawableRes
        public static final int joined_flag_bg = 0x7f0200cc;
        @DrawableRes
        public static final int leader_income_icon = 0x7f0200cd;
        @DrawableRes
        public static final int left_circle_shape = 0x7f0200ce;
        @DrawableRes
        public static final int line_address_icon = 0x7f0200cf;
        @DrawableRes
        public static final int loading_animation = 0x7f0200d0;
        @DrawableRes
        public static final int location_icon = 0x7f0200d1;
        @DrawableRes
        public static final int login_and_register_edit_bg = 0x7f0200d2;
        @DrawableRes
        public static final int login_bg = 0x7f0200d3;
        @DrawableRes
        public static final int login_code_icon = 0x7f0200d4;
        @DrawableRes
        public static final int login_edit_bottom_bg = 0x7f0200d5;
        @DrawableRes
        public static final int login_edit_top_bg = 0x7f0200d6;
        @DrawableRes
        public static final int login_or_register_bg = 0x7f0200d7;
        @DrawableRes
        public static final int login_phone_icon = 0x7f0200d8;
        @DrawableRes
        public static final int market_top_bg_icon = 0x7f0200d9;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0200da;
        /**
         * netload_01 to netload_12 hold 0x7f0200db to 0x7f0200e6 in order. Nothing in this class
         * guarantees that spacing, so code that wants a particular frame should name its field
         * rather than add an index to netload_01.
         */
        @DrawableRes
        public static final int netload_01 = 0x7f0200db;
        @DrawableRes
        public static final int netload_02 = 0x7f0200dc;
        @DrawableRes
        public static final int netload_03 = 0x7f0200dd;
        @DrawableRes
        public static final int netload_04 = 0x7f0200de;
        @DrawableRes
        public static final int netload_05 = 0x7f0200df;
        @DrawableRes
        public static final int netload_06 = 0x7f0200e0;
        @DrawableRes
        public static final int netload_07 = 0x7f0200e1;
        @DrawableRes
        public static final int netload_08 = 0x7f0200e2;
        @DrawableRes
        public static final int netload_09 = 0x7f0200e3;
        @DrawableRes
        public static final int netload_10 = 0x7f0200e4;
        @DrawableRes
        public static final int netload_11 = 0x7f0200e5;
        @DrawableRes
        public static final int netload_12 = 0x7f0200e6;
        @DrawableRes
        public static final int notification_action_background = 0x7f0200e7;
        @DrawableRes
        public static final int notification_bg = 0x7f0200e8;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0200e9;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0200ea;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0200eb;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f0200ec;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0200ed;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0200ee;
        /**
         * notification_template_icon_bg (0x7f02016d) and notification_template_icon_low_bg (0x16e)
         * sit outside the name-ordered run. They are just above zhifubao_iconx at 0x16c and below
         * the avd_*_1 to _3 values.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f02016d;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f02016e;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0200ef;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0200f0;
        @DrawableRes
        public static final int online_wallet_top_bg_icon = 0x7f0200f1;
        @DrawableRes
        public static final int online_wallet_transfer_btn_selector = 0x7f0200f2;
        @DrawableRes
        public static final int order_schedule_selector = 0x7f0200f3;
        @DrawableRes
        public static final int order_selected_disable_icon = 0x7f0200f4;
        @DrawableRes
        public static final int order_selected_icon = 0x7f0200f5;
        @DrawableRes
        public static final int order_top_bg = 0x7f0200f6;
        @DrawableRes
        public static final int out_from_market_icon = 0x7f0200f7;
        @DrawableRes
        public static final int out_or_in_all_icon = 0x7f0200f8;
        @DrawableRes
        public static final int out_or_in_online_icon = 0x7f0200f9;
        @DrawableRes
        public static final int out_to_sell_icon = 0x7f0200fa;
        @DrawableRes
        public static final int person_icon = 0x7f0200fb;
        @DrawableRes
        public static final int pic_dir = 0x7f0200fc;
        @DrawableRes
        public static final int picture_unselected_copy = 0x7f0200fd;
        @DrawableRes
        public static final int pictures_selected_copy = 0x7f0200fe;
        @DrawableRes
        public static final int point = 0x7f0200ff;
        @DrawableRes
        public static final int point2 = 0x7f020100;
        @DrawableRes
        public static final int pop_top_angle_icon = 0x7f020101;
        @DrawableRes
        public static final int product_properties_close = 0x7f020102;
        @DrawableRes
        public static final int progress_backgroud = 0x7f020103;
        @DrawableRes
        public static final int progress_bg = 0x7f020104;
        @DrawableRes
        public static final int progress_color_horizontal = 0x7f020105;
        @DrawableRes
        public static final int progress_ratio = 0x7f020106;
        @DrawableRes
        public static final int psw_icon = 0x7f020107;
        @DrawableRes
        public static final int public_button_selector = 0x7f020108;
        @DrawableRes
        public static final int pyq_icon = 0x7f020109;
        @DrawableRes
        public static final int qq_icon = 0x7f02010a;
        @DrawableRes
        public static final int retry_btn_default = 0x7f02010b;
        @DrawableRes
        public static final int retry_btn_press = 0x7f02010c;
        @DrawableRes
        public static final int retry_btn_selector = 0x7f02010d;
        @DrawableRes
        public static final int sale_price_bg = 0x7f02010e;
        @DrawableRes
        public static final int sample_footer_loading = 0x7f02010f;
        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f020110;
        @DrawableRes
        public static final int search_delete_icon = 0x7f020111;
        @DrawableRes
        public static final int search_item_delete_icon = 0x7f020112;
        @DrawableRes
        public static final int selected_enable_icon = 0x7f020113;
        @DrawableRes
        public static final int selected_icon = 0x7f020114;
        @DrawableRes
        public static final int selected_normal_icon = 0x7f020115;
        @DrawableRes
        public static final int sell_to_user_icon = 0x7f020116;
        @DrawableRes
        public static final int service_icon = 0x7f020117;
        @DrawableRes
        public static final int share_code_icon = 0x7f020118;
        @DrawableRes
        public static final int share_copy_link_icon = 0x7f020119;
        @DrawableRes
        public static final int share_income_icon = 0x7f02011a;
        @DrawableRes
        public static final int share_pyq_icon = 0x7f02011b;
        @DrawableRes
        public static final int share_qq_icon = 0x7f02011c;
        @DrawableRes
        public static final int share_wechat_icon = 0x7f02011d;
        @DrawableRes
        public static final int share_weibo_icon = 0x7f02011e;
        @DrawableRes
        public static final int shopping_button_bottom = 0x7f02011f;
        @DrawableRes
        public static final int shoppingcar_collection_icon = 0x7f020120;
        @DrawableRes
        public static final int shoppingcar_collection_selected_icon = 0x7f020121;
        @DrawableRes
        public static final int shoppingcar_default0_pic = 0x7f020122;
        @DrawableRes
        public static final int shoppingcar_icon = 0x7f020123;
        @DrawableRes
        public static final int shoppingvoucher_default0_pic = 0x7f020124;
        @DrawableRes
        public static final int shoppingvoucher_top_bannner = 0x7f020125;
        @DrawableRes
        public static final int spec_label_bg = 0x7f020126;
        @DrawableRes
        public static final int team_bg = 0x7f020127;
        @DrawableRes
        public static final int team_card_adorn1 = 0x7f020128;
        @DrawableRes
        public static final int team_card_count_bg1 = 0x7f020129;
        @DrawableRes
        public static final int team_card_count_bg2 = 0x7f02012a;
        @DrawableRes
        public static final int team_card_count_bg3 = 0x7f02012b;
        @DrawableRes
        public static final int team_income_icon = 0x7f02012c;
        @DrawableRes
        public static final int theme_color_btn_pressed_shape = 0x7f02012d;
        @DrawableRes
        public static final int theme_color_btn_selector = 0x7f02012e;
        @DrawableRes
        public static final int to_top_icon = 0x7f02012f;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f020130;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f020131;
        @DrawableRes
        public static final int transfer_fees_icon = 0x7f020132;
        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f020133;
        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f020134;
        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f020135;
        @DrawableRes
        public static final int ucrop_ic_done = 0x7f020136;
        @DrawableRes
        public static final int ucrop_ic_next = 0x7f020137;
        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f020138;
        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f020139;
        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f02013a;
        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f02013b;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f02013c;
        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f02013d;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f02013e;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f02013f;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f020140;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f020141;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f020142;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f020143;
        /**
         * R2.drawable.umeng_socialize_edit_bg (0x7f020144) and R2.color.umeng_socialize_edit_bg
         * (0x7f0e0089) are two different ints with the same simple name. The nested class written
         * at the call site selects one of them.
         */
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f020144;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f020145;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f020146;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f020147;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f020148;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f020149;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f02014a;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f02014b;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f02014c;
        @DrawableRes
        public static final int umeng_socialize_sina = 0x7f02014d;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f02014e;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f02014f;
        @DrawableRes
        public static final int undo_sell_icon = 0x7f020150;
        @DrawableRes
        public static final int update_close = 0x7f020151;
        @DrawableRes
        public static final int update_cloud_icon = 0x7f020152;
        @DrawableRes
        public static final int update_roket = 0x7f020153;
        @DrawableRes
        public static final int update_title_icon = 0x7f020154;
        @DrawableRes
        public static final int user_give_from_sell_icon = 0x7f020155;
        @DrawableRes
        public static final int vip_flag_bg = 0x7f020156;
        @DrawableRes
        public static final int vip_icon = 0x7f020157;
        @DrawableRes
        public static final int wealth_empty_first_icon = 0x7f020158;
        @DrawableRes
        public static final int wealth_empty_second_icon = 0x7f020159;
        @DrawableRes
        public static final int wealth_gains_icon = 0x7f02015a;
        @DrawableRes
        public static final int wealth_integral_in_icon = 0x7f02015b;
        @DrawableRes
        public static final int wealth_integral_interest_icon = 0x7f02015c;
        @DrawableRes
        public static final int wealth_integral_out_icon = 0x7f02015d;
        @DrawableRes
        public static final int wealth_integral_out_to_all_icon = 0x7f02015e;
        @DrawableRes
        public static final int wealth_my_invite_icon = 0x7f02015f;
        @DrawableRes
        public static final int wealth_now_price_icon = 0x7f020160;
        @DrawableRes
        public static final int wealth_team_icon = 0x7f020161;
        @DrawableRes
        public static final int wealth_trading_market = 0x7f020162;
        @DrawableRes
        public static final int wechat_icon = 0x7f020163;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f020164;
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f020165;
        @DrawableRes
        public static final int white_circle_bg = 0x7f020166;
        @DrawableRes
        public static final int white_left_and_right_circle_btn = 0x7f020167;
        @DrawableRes
        public static final int wuyejiaofei_icon = 0x7f020168;
        @DrawableRes
        public static final int yanfengjifen_top_bannner = 0x7f020169;
        @DrawableRes
        public static final int yf_out_to_cy_icon = 0x7f02016a;
        @DrawableRes
        public static final int yf_out_to_person = 0x7f02016b;
        /**
         * zhifubao_iconx comes last by name and ends the name-ordered hex run at 0x7f02016c. The
         * eight out-of-run values from 0x16d to 0x174, listed earlier, are higher.
         */
        @DrawableRes
        public static final int zhifubao_iconx = 0x7f02016c;
    }

    /**
     * Dimension resource ids, all in hex from 0x7f0a0000. Resources.getDimension,
     * getDimensionPixelSize and getDimensionPixelOffset turn an id into a size for the current
     * device. The constant itself is not a length: a field named dp_10 is the key 0x7f0a008c, not
     * the number 10.
     */
    public static final class dimen {
        /**
         * __picker_item_camera_size (0x7f0a001d) through __picker_iwf_actionBarSize (0x20) are
         * consecutive, and abc_action_bar_elevation_material continues at 0x21. Fields with lower
         * values, such as abc_action_bar_default_height_material at 0x01, are spread through the
         * listing.
         */
        @DimenRes
        public static final int __picker_item_camera_size = 0x7f0a001d;
        @DimenRes
        public static final int __picker_item_directory_height = 0x7f0a001e;
        @DimenRes
        public static final int __picker_item_photo_size = 0x7f0a001f;
        @DimenRes
        public static final int __picker_iwf_actionBarSize = 0x7f0a0020;
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f0a000d;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f0a0001;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f0a0021;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0022;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0023;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0024;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f0a0025;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0026;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0027;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0028;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f0a0029;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f0a002a;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f0a002b;
        /**
         * abc_alert_dialog_button_bar_height holds 0x7f0a0000, the lowest dimen value. From this
         * field on, the code has no spaces around the equals sign. That is layout only and does
         * not change the constants.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f0a0000;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f0a002c;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f0a002d;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f0a002e;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f0a002f;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f0a0030;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f0a0005;
        @DimenRes
        public static final int abc_control_corner_material=0x7f0a0031;
        @DimenRes
        public static final int abc_control_inset_material=0x7f0a0032;
        @DimenRes
        public static final int abc_control_padding_material=0x7f0a0033;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f0a0006;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f0a0007;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f0a0008;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f0a0009;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f0a0034;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f0a0035;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f0a000a;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f0a000b;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f0a0036;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f0a0037;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f0a0038;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f0a0039;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f0a003a;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f0a003b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f0a003c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f0a003d;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f0a003e;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f0a003f;
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f0a0040;
        @DimenRes
        public static final int abc_floating_window_z=0x7f0a0041;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f0a0042;
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f0a0043;
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f0a0044;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f0a0045;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f0a0046;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f0a0047;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f0a0048;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f0a0049;
        @DimenRes
        public static final int abc_switch_padding=0x7f0a0019;
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f0a004a;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f0a004b;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f0a004c;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f0a004d;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f0a004e;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f0a004f;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f0a0050;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f0a0051;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f0a0052;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f0a0053;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f0a0054;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f0a0055;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f0a0056;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f0a0057;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f0a0058;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f0a0003;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f0a0059;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f0a0004;
        @DimenRes
        public static final int alphabet_size=0x7f0a005a;
        @DimenRes
        public static final int app_text_12=0x7f0a005b;
        @DimenRes
        public static final int app_title_height=0x7f0a005c;
        @DimenRes
        public static final int app_z1=0x7f0a005d;
        @DimenRes
        public static final int app_z2=0x7f0a005e;
        @DimenRes
        public static final int app_z3=0x7f0a005f;
        @DimenRes
        public static final int app_z4=0x7f0a0060;
        @DimenRes
        public static final int app_z5=0x7f0a0061;
        @DimenRes
        public static final int app_z6=0x7f0a0062;
        @DimenRes
        public static final int app_z7=0x7f0a0063;
        @DimenRes
        public static final int app_z8=0x7f0a0064;
        @DimenRes
        public static final int compat_button_inset_horizontal_material=0x7f0a0065;
        @DimenRes
        public static final int compat_button_inset_vertical_material=0x7f0a0066;
        @DimenRes
        public static final int compat_button_padding_horizontal_material=0x7f0a0067;
        @DimenRes
        public static final int compat_button_padding_vertical_material=0x7f0a0068;
        @DimenRes
        public static final int compat_control_corner_material=0x7f0a0069;
        @DimenRes
        public static final int def_height=0x7f0a006a;
        @DimenRes
        public static final int design_appbar_elevation=0x7f0a006b;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f0a006c;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f0a006d;
        @DimenRes
        public static final int design_bottom_navigation_elevation=0x7f0a006e;
        @DimenRes
        public static final int design_bottom_navigation_height=0x7f0a006f;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f0a0070;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f0a0071;
        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f0a0072;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f0a0073;
        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f0a0074;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f0a0075;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f0a0076;
        @DimenRes
        public static final int design_fab_border_width=0x7f0a0077;
        @DimenRes
        public static final int design_fab_elevation=0x7f0a0078;
        @DimenRes
        public static final int design_fab_image_size=0x7f0a0079;
        @DimenRes
        public static final int design_fab_size_mini=0x7f0a007a;
        @DimenRes
        public static final int design_fab_size_normal=0x7f0a007b;
        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f0a007c;
        @DimenRes
        public static final int design_navigation_elevation=0x7f0a007d;
        @DimenRes
        public static final int design_navigation_icon_padding=0x7f0a007e;
        @DimenRes
        public static final int design_navigation_icon_size=0x7f0a007f;
        @DimenRes
        public static final int design_navigation_max_width=0x7f0a0010;
        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f0a0080;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f0a0081;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f0a0011;
        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f0a0012;
        @DimenRes
        public static final int design_snackbar_elevation=0x7f0a0082;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f0a0013;
        @DimenRes
        public static final int design_snackbar_max_width=0x7f0a0014;
        @DimenRes
        public static final int design_snackbar_min_width=0x7f0a0015;
        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f0a0083;
        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f0a0084;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f0a0016;
        @DimenRes
        public static final int design_snackbar_text_size=0x7f0a0085;
        @DimenRes
        public static final int design_tab_max_width=0x7f0a0086;
        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f0a0017;
        @DimenRes
        public static final int design_tab_text_size=0x7f0a0087;
        @DimenRes
        public static final int design_tab_text_size_2line=0x7f0a0088;
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f0a0089;
        @DimenRes
        public static final int disabled_alpha_material_light=0x7f0a008a;
        /**
         * The dp_* fields are listed and numbered by the text order of their names, not by the
         * number in the name. dp_1 is 0x7f0a008b, dp_10 is 0x8c and dp_100 is 0x8d, while dp_11
         * comes only at 0x91. So the number in a name gives no way to compute the id of a
         * neighbouring size.
         */
        @DimenRes
        public static final int dp_1=0x7f0a008b;
        @DimenRes
        public static final int dp_10=0x7f0a008c;
        @DimenRes
        public static final int dp_100=0x7f0a008d;
        @DimenRes
        public static final int dp_104=0x7f0a008e;
        @DimenRes
        public static final int dp_105=0x7f0a008f;
        @DimenRes
        public static final int dp_106=0x7f0a0090;
        @DimenRes
        public static final int dp_11=0x7f0a0091;
        @DimenRes
        public static final int dp_114=0x7f0a0092;
        @DimenRes
        public static final int dp_12=0x7f0a0093;
        @DimenRes
        public static final int dp_120=0x7f0a0094;
        @DimenRes
        public static final int dp_124=0x7f0a0095;
        @DimenRes
        public static final int dp_13=0x7f0a0096;
        @DimenRes
        public static final int dp_130=0x7f0a0097;
        @DimenRes
        public static final int dp_138=0x7f0a0098;
        @DimenRes
        public static final int dp_14=0x7f0a0099;
        @DimenRes
        public static final int dp_140=0x7f0a009a;
        @DimenRes
        public static final int dp_142=0x7f0a009b;
        @DimenRes
        public static final int dp_145=0x7f0a009c;
        @DimenRes
        public static final int dp_148=0x7f0a009d;
        @DimenRes
        public static final int dp_15=0x7f0a009e;
        @DimenRes
        public static final int dp_16=0x7f0a009f;
        @DimenRes
        public static final int dp_17=0x7f0a00a0;
        @DimenRes
        public static final int dp_170=0x7f0a00a1;
        @DimenRes
        public static final int dp_18=0x7f0a00a2;
        @DimenRes
        public static final int dp_19=0x7f0a00a3;
        /**
         * dp_2 holds 0x7f0a00a4, above dp_19 (0xa3) and below dp_20 (0xa5), because "2" sorts
         * after "19" and before "20" as text. The size it names is whatever the resource table
         * holds when read at runtime.
         */
        @DimenRes
        public static final int dp_2=0x7f0a00a4;
        @DimenRes
        public static final int dp_20=0x7f0a00a5;
        @DimenRes
        public static final int dp_21=0x7f0a00a6;
        @DimenRes
        public static final int dp_22=0x7f0a00a7;
        @DimenRes
        public static final int dp_228=0x7f0a00a8;
        @DimenRes
        public static final int dp_23=0x7f0a00a9;
        @DimenRes
        public static final int dp_24=0x7f0a00aa;
        @DimenRes
        public static final int dp_240=0x7f0a00ab;
        @DimenRes
        public static final int dp_25=0x7f0a00ac;
        @DimenRes
        public static final int dp_26=0x7f0a00ad;
        @DimenRes
        public static final int dp_27=0x7f0a00ae;
        @DimenRes
        public static final int dp_28=0x7f0a00af;
        @DimenRes
        public static final int dp_29=0x7f0a00b0;
        @DimenRes
        public static final int dp_290=0x7f0a00b1;
        @DimenRes
        public static final int dp_3=0x7f0a00b2;
        @DimenRes
        public static final int dp_30=0x7f0a00b3;
        @DimenRes
        public static final int dp_31=0x7f0a00b4;
        @DimenRes
        public static final int dp_310=0x7f0a00b5;
        @DimenRes
        public static final int dp_32=0x7f0a00b6;
        @DimenRes
        public static final int dp_33=0x7f0a00b7;
        @DimenRes
        public static final int dp_34=0x7f0a00b8;
        @DimenRes
        public static final int dp_35=0x7f0a00b9;
        @DimenRes
        public static final int dp_36=0x7f0a00ba;
        @DimenRes
        public static final int dp_360=0x7f0a00bb;
        @DimenRes
        public static final int dp_37=0x7f0a00bc;
        @DimenRes
        public static final int dp_370=0x7f0a00bd;
        @DimenRes
        public static final int dp_38=0x7f0a00be;
        @DimenRes
        public static final int dp_39=0x7f0a00bf;
        @DimenRes
        public static final int dp_4=0x7f0a00c0;
        @DimenRes
        public static final int dp_40=0x7f0a00c1;
        @DimenRes
        public static final int dp_402=0x7f0a00c2;
        @DimenRes
        public static final int dp_41=0x7f0a00c3;
        @DimenRes
        public static final int dp_42=0x7f0a00c4;
        @DimenRes
        public static final int dp_43=0x7f0a00c5;
        @DimenRes
        public static final int dp_44=0x7f0a00c6;
        @DimenRes
        public static final int dp_45=0x7f0a00c7;
        @DimenRes
        public static final int dp_46=0x7f0a00c8;
        @DimenRes
        public static final int dp_47=0x7f0a00c9;
        @DimenRes
        public static final int dp_48=0x7f0a00ca;
        @DimenRes
        public static final int dp_49=0x7f0a00cb;
        @DimenRes
        public static final int dp_5=0x7f0a00cc;
        @DimenRes
        public static final int dp_50=0x7f0a00cd;
        @DimenRes
        public static final int dp_51=0x7f0a00ce;
        @DimenRes
        public static final int dp_52=0x7f0a00cf;
        @DimenRes
        public static final int dp_53=0x7f0a00d0;
        @DimenRes
        public static final int dp_54=0x7f0a00d1;
        @DimenRes
        public static final int dp_55=0x7f0a00d2;
        @DimenRes
        public static final int dp_56=0x7f0a00d3;
        @DimenRes
        public static final int dp_57=0x7f0a00d4;
        @DimenRes
        public static final int dp_58=0x7f0a00d5;
        @DimenRes
        public static final int dp_59=0x7f0a00d6;
        @DimenRes
        public static final int dp_6=0x7f0a00d7;
        @DimenRes
        public static final int dp_60=0x7f0a00d8;
        @DimenRes
        public static final int dp_61=0x7f0a00d9;
        @DimenRes
        public static final int dp_62=0x7f0a00da;
        @DimenRes
        public static final int dp_63=0x7f0a00db;
        @DimenRes
        public static final int dp_64=0x7f0a00dc;
        @DimenRes
        public static final int dp_65=0x7f0a00dd;
        @DimenRes
        public static final int dp_66=0x7f0a00de;
        @DimenRes
        public static final int dp_67=0x7f0a00df;
        @DimenRes
        public static final int dp_68=0x7f0a00e0;
        @DimenRes
        public static final int dp_69=0x7f0a00e1;
        @DimenRes
        public static final int dp_7=0x7f0a00e2;
        @DimenRes
        public static final int dp_70=0x7f0a00e3;
        @DimenRes
        public static final int dp_71=0x7f0a00e4;
        @DimenRes
        public static final int dp_72=0x7f0a00e5;
        @DimenRes
        public static final int dp_73=0x7f0a00e6;
        @DimenRes
        public static final int dp_74=0x7f0a00e7;
        @DimenRes
        public static final int dp_75=0x7f0a00e8;
        @DimenRes
        public static final int dp_76=0x7f0a00e9;
        @DimenRes
        public static final int dp_77=0x7f0a00ea;
        @DimenRes
        public static final int dp_78=0x7f0a00eb;
        @DimenRes
        public static final int dp_79=0x7f0a00ec;
        @DimenRes
        public static final int dp_8=0x7f0a00ed;
        @DimenRes
        public static final int dp_80=0x7f0a00ee;
        @DimenRes
        public static final int dp_81=0x7f0a00ef;
        @DimenRes
        public static final int dp_82=0x7f0a00f0;
        @DimenRes
        public static final int dp_83=0x7f0a00f1;
        @DimenRes
        public static final int dp_84=0x7f0a00f2;
        @DimenRes
        public static final int dp_85=0x7f0a00f3;
        @DimenRes
        public static final int dp_86=0x7f0a00f4;
        @DimenRes
        public static final int dp_87=0x7f0a00f5;
        @DimenRes
        public static final int dp_88=0x7f0a00f6;
        @DimenRes
        public static final int dp_9=0x7f0a00f7;
        @DimenRes
        public static final int dp_90=0x7f0a00f8;
        @DimenRes
        public static final int dp_94=0x7f0a00f9;
        @DimenRes
        public static final int dp_96=0x7f0a00fa;
        @DimenRes
        public static final int dp_98=0x7f0a00fb;
        @DimenRes
        public static final int fastscroll_default_thickness=0x7f0a00fc;
        @DimenRes
        public static final int fastscroll_margin=0x7f0a00fd;
        @DimenRes
        public static final int fastscroll_minimum_range=0x7f0a00fe;
        @DimenRes
        public static final int highlight_alpha_material_colored=0x7f0a00ff;
        @DimenRes
        public static final int highlight_alpha_material_dark=0x7f0a0100;
        @DimenRes
        public static final int highlight_alpha_material_light=0x7f0a0101;
        @DimenRes
        public static final int hint_alpha_material_dark=0x7f0a0102;
        @DimenRes
        public static final int hint_alpha_material_light=0x7f0a0103;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark=0x7f0a0104;
        @DimenRes
        public static final int hint_pressed_alpha_material_light=0x7f0a0105;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0a0106;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0a0107;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=0x7f0a0108;
        @DimenRes
        public static final int notification_action_icon_size=0x7f0a0109;
        @DimenRes
        public static final int notification_action_text_size=0x7f0a010a;
        @DimenRes
        public static final int notification_big_circle_margin=0x7f0a010b;
        @DimenRes
        public static final int notification_content_margin_start=0x7f0a001a;
        @DimenRes
        public static final int notification_large_icon_height=0x7f0a010c;
        @DimenRes
        public static final int notification_large_icon_width=0x7f0a010d;
        @DimenRes
        public static final int notification_main_column_padding_top=0x7f0a001b;
        @DimenRes
        public static final int notification_media_narrow_margin=0x7f0a001c;
        @DimenRes
        public static final int notification_right_icon_size=0x7f0a010e;
        @DimenRes
        public static final int notification_right_side_padding_top=0x7f0a0018;
        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f0a010f;
        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f0a0110;
        @DimenRes
        public static final int notification_subtext_size=0x7f0a0111;
        @DimenRes
        public static final int notification_top_pad=0x7f0a0112;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f0a0113;
        /**
         * sp_12 (0x7f0a0114), sp_14 (0x115) and sp_16 (0x116) are size ids, read the same way as
         * the dp_* fields. Text-size calls such as TextView.setTextSize take a number, not this
         * id, so look up the dimension first.
         */
        @DimenRes
        public static final int sp_12=0x7f0a0114;
        @DimenRes
        public static final int sp_14=0x7f0a0115;
        @DimenRes
        public static final int sp_16=0x7f0a0116;
        @DimenRes
        public static final int tooltip_corner_radius=0x7f0a0117;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f0a0118;
        @DimenRes
        public static final int tooltip_margin=0x7f0a0119;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f0a011a;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=0x7f0a011b;
        @DimenRes
        public static final int tooltip_vertical_padding=0x7f0a011c;
        @DimenRes
        public static final int tooltip_y_offset_non_touch=0x7f0a011d;
        @DimenRes
        public static final int tooltip_y_offset_touch=0x7f0a011e;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width=0x7f0a011f;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width=0x7f0a0120;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f0a0121;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold=0x7f0a0122;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size=0x7f0a0123;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text=0x7f0a0124;
        @DimenRes
        public static final int ucrop_height_divider_shadow=0x7f0a0125;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line=0x7f0a0126;
        @DimenRes
        public static final int ucrop_height_wrapper_controls=0x7f0a0127;
        @DimenRes
        public static final int ucrop_height_wrapper_states=0x7f0a0128;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line=0x7f0a0129;
        @DimenRes
        public static final int ucrop_margit_top_widget_text=0x7f0a012a;
        @DimenRes
        public static final int ucrop_padding_crop_frame=0x7f0a012b;
        @DimenRes
        public static final int ucrop_progress_size=0x7f0a012c;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view=0x7f0a012d;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button=0x7f0a012e;
        @DimenRes
        public static final int ucrop_text_size_widget_text=0x7f0a012f;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line=0x7f0a0130;
        @DimenRes
        public static final int umeng_socialize_pad_window_height=0x7f0a0131;
        /**
         * umeng_socialize_pad_window_width (0x7f0a0132) holds the highest dimen value here.
         * umeng_socialize_pad_window_height sits one below at 0x131.
         */
        @DimenRes
        public static final int umeng_socialize_pad_window_width=0x7f0a0132;
    }

    /**
     * Boolean resource ids, 0x7f0c0000 to 0x7f0c0004, consecutive in name order.
     * Resources.getBoolean reads the configured value. Testing the constant itself against zero
     * tells you nothing about the setting, since each id here is non-zero.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f0c0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f0c0001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f0c0002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0c0003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0c0004;
    }

    public static final class color {
        @ColorRes
        public static final int __picker_black_40 = 0x7f0e0002;
        /**
         * __picker_common_primary holds 0x7f0e0000 and notification_action_color_filter holds
         * 0x7f0e0001. Both are below __picker_black_40 at 0x7f0e0002, even though the listing puts
         * __picker_black_40 first.
         */
        @ColorRes
        public static final int __picker_common_primary = 0x7f0e0000;
        @ColorRes
        public static final int __picker_item_photo_border_n = 0x7f0e0003;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f0e0004;
        @ColorRes
        public static final int __picker_pager_bg = 0x7f0e0005;
        @ColorRes
        public static final int __picker_selected_bg = 0x7f0e0006;
        @ColorRes
        public static final int __picker_text_120 = 0x7f0e0007;
        @ColorRes
        public static final int __picker_text_40 = 0x7f0e0008;
        @ColorRes
        public static final int __picker_text_80 = 0x7f0e0009;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0e000a;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f0e000b;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0e000c;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f0e000d;
        @ColorRes
        public static final int accent_material_dark = 0x7f0e000e;
        @ColorRes
        public static final int accent_material_light = 0x7f0e000f;
        @ColorRes
        public static final int app_b1 = 0x7f0e0010;
        @ColorRes
        public static final int app_b2 = 0x7f0e0011;
        @ColorRes
        public static final int app_c1 = 0x7f0e0012;
        @ColorRes
        public static final int app_c2 = 0x7f0e0013;
        @ColorRes
        public static final int app_c3 = 0x7f0e0014;
        @ColorRes
        public static final int app_c4 = 0x7f0e0015;
        @ColorRes
        public static final int app_c5 = 0x7f0e0016;
        @ColorRes
        public static final int app_c6 = 0x7f0e0017;
        @ColorRes
        public static final int app_c7 = 0x7f0e0018;
        @ColorRes
        public static final int app_cz1 = 0x7f0e0019;
        @ColorRes
        public static final int app_cz2 = 0x7f0e001a;
        @ColorRes
        public static final int app_cz3 = 0x7f0e001b;
        /**
         * app_cz_000000 is the id 0x7f0e001c. Text in a name that reads like a hex color, here and
         * in the following app_cz_* fields down to app_cz_FFBB33, is only part of the identifier.
         * The color actually used is whatever the resource holds when it is looked up.
         */
        @ColorRes
        public static final int app_cz_000000 = 0x7f0e001c;
        @ColorRes
        public static final int app_cz_007AFF = 0x7f0e001d;
        @ColorRes
        public static final int app_cz_030303 = 0x7f0e001e;
        @ColorRes
        public static final int app_cz_0DBB18 = 0x7f0e001f;
        @ColorRes
        public static final int app_cz_129AFD = 0x7f0e0020;
        @ColorRes
        public static final int app_cz_1C1C1C = 0x7f0e0021;
        @ColorRes
        public static final int app_cz_32DE64 = 0x7f0e0022;
        @ColorRes
        public static final int app_cz_333333 = 0x7f0e0023;
        @ColorRes
        public static final int app_cz_41AEFF = 0x7f0e0024;
        @ColorRes
        public static final int app_cz_424242 = 0x7f0e0025;
        @ColorRes
        public static final int app_cz_7B7B7F = 0x7f0e0026;
        @ColorRes
        public static final int app_cz_7C7E86 = 0x7f0e0027;
        @ColorRes
        public static final int app_cz_808080 = 0x7f0e0028;
        @ColorRes
        public static final int app_cz_848484 = 0x7f0e0029;
        @ColorRes
        public static final int app_cz_8980FB = 0x7f0e002a;
        @ColorRes
        public static final int app_cz_979797 = 0x7f0e002b;
        @ColorRes
        public static final int app_cz_9B9B9B = 0x7f0e002c;
        @ColorRes
        public static final int app_cz_AB40FE = 0x7f0e002d;
        @ColorRes
        public static final int app_cz_CCCCCC = 0x7f0e002e;
        @ColorRes
        public static final int app_cz_D8D8D8 = 0x7f0e002f;
        @ColorRes
        public static final int app_cz_FAFAFA = 0x7f0e0030;
        @ColorRes
        public static final int app_cz_FD4165 = 0x7f0e0031;
        @ColorRes
        public static final int app_cz_FF155B = 0x7f0e0032;
        @ColorRes
        public static final int app_cz_FF8B06 = 0x7f0e0033;
        @ColorRes
        public static final int app_cz_FFBB33 = 0x7f0e0034;
        @ColorRes
        public static final int app_l1 = 0x7f0e0035;
        @ColorRes
        public static final int app_transparent = 0x7f0e0036;
        @ColorRes
        public static final int app_white = 0x7f0e0037;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f0e0038;
        @ColorRes
        public static final int background_floating_material_light = 0x7f0e0039;
        @ColorRes
        public static final int background_material_dark = 0x7f0e003a;
        @ColorRes
        public static final int background_material_light = 0x7f0e003b;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0e003c;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0e003d;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0e003e;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0e003f;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f0e0040;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f0e0041;
        @ColorRes
        public static final int button_material_dark = 0x7f0e0042;
        @ColorRes
        public static final int button_material_light = 0x7f0e0043;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0e0044;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0e0045;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0e0046;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0e0047;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0e0048;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0e0049;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0e004a;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0e004b;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0e004c;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0e004d;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0e004e;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0e004f;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0e0050;
        @ColorRes
        public static final int error_color_material = 0x7f0e0051;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0e0052;
        @ColorRes
        public static final int foreground_material_light = 0x7f0e0053;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0e0054;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0e0055;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0e0056;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0e0057;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0e0058;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0e0059;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0e005a;
        @ColorRes
        public static final int material_grey_100 = 0x7f0e005b;
        @ColorRes
        public static final int material_grey_300 = 0x7f0e005c;
        @ColorRes
        public static final int material_grey_50 = 0x7f0e005d;
        @ColorRes
        public static final int material_grey_600 = 0x7f0e005e;
        @ColorRes
        public static final int material_grey_800 = 0x7f0e005f;
        @ColorRes
        public static final int material_grey_850 = 0x7f0e0060;
        @ColorRes
        public static final int material_grey_900 = 0x7f0e0061;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0e0001;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0e0062;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0e0063;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0e0064;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0e0065;
        @ColorRes
        public static final int primary_material_dark = 0x7f0e0066;
        @ColorRes
        public static final int primary_material_light = 0x7f0e0067;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0e0068;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0e0069;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0e006a;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0e006b;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0e006c;
        @ColorRes
        public static final int ripple_material_light = 0x7f0e006d;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0e006e;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0e006f;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0e0070;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0e0071;
        @ColorRes
        public static final int swipe_refresh = 0x7f0e0072;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0e0073;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0e0074;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0e0075;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0e0076;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0e0077;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0e0078;
        @ColorRes
        public static final int ucrop_color_crop_background = 0x7f0e0079;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 0x7f0e007a;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 0x7f0e007b;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 0x7f0e007c;
        @ColorRes
        public static final int ucrop_color_default_logo = 0x7f0e007d;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x7f0e007e;
        @ColorRes
        public static final int ucrop_color_statusbar = 0x7f0e007f;
        @ColorRes
        public static final int ucrop_color_toolbar = 0x7f0e0080;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 0x7f0e0081;
        @ColorRes
        public static final int ucrop_color_widget = 0x7f0e0082;
        @ColorRes
        public static final int ucrop_color_widget_active = 0x7f0e0083;
        @ColorRes
        public static final int ucrop_color_widget_background = 0x7f0e0084;
        @ColorRes
        public static final int ucrop_color_widget_text = 0x7f0e0085;
        @ColorRes
        public static final int umeng_socialize_color_group = 0x7f0e0086;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 0x7f0e0087;
        @ColorRes
        public static final int umeng_socialize_divider = 0x7f0e0088;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 0x7f0e0089;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 0x7f0e008a;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0e008b;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 0x7f0e008c;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 0x7f0e008d;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 0x7f0e008e;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 0x7f0e008f;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 0x7f0e0090;
        @ColorRes
        public static final int umeng_socialize_text_time = 0x7f0e0091;
        @ColorRes
        public static final int umeng_socialize_text_title = 0x7f0e0092;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 0x7f0e0093;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 0x7f0e0094;
        @ColorRes
        public static final int umeng_socialize_web_bg = 0x7f0e0095;
        /**
         * From abc_background_cache_hint_selector_material_dark (0x7f0e0096) to
         * ucrop_scale_text_view_selector (0x7f0e00b2), 29 fields are listed after the umeng_*
         * fields and continue the value sequence one by one. In this class, name order holds only
         * up to umeng_socialize_web_bg at 0x95.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e0096;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0e0097;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0e0098;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0e0099;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f0e009a;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0e009b;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0e009c;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0e009d;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0e009e;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0e009f;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f0e00a0;
        @ColorRes
        public static final int abc_search_url_text = 0x7f0e00a1;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0e00a2;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0e00a3;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0e00a4;
        @ColorRes
        public static final int abc_tint_default = 0x7f0e00a5;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f0e00a6;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0e00a7;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f0e00a8;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f0e00a9;
        @ColorRes
        public static final int default_color_selector = 0x7f0e00aa;
        @ColorRes
        public static final int design_error = 0x7f0e00ab;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0e00ac;
        @ColorRes
        public static final int draw_number_text_color = 0x7f0e00ad;
        @ColorRes
        public static final int search_text_color = 0x7f0e00ae;
        @ColorRes
        public static final int spec_label_text_color = 0x7f0e00af;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0e00b0;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0e00b1;
        /**
         * ucrop_scale_text_view_selector holds 0x7f0e00b2, the last of those 29 fields and the
         * highest color value in the listing.
         */
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0e00b2;
    }

    /**
     * Attribute ids, all in hex with the prefix 0x7f01. An attr id names a slot, not a value.
     * Theme.resolveAttribute or obtainStyledAttributes reads what the current theme or style puts
     * in that slot. So the same constant can resolve to different resources under different
     * themes, or to nothing when the theme leaves it unset.
     */
    public static final class attr {
        /**
         * actionBarDivider is 0x7f01006d. It is listed first, but actionBarPopupTheme (0x67),
         * actionBarStyle (0x68) and others in this group are lower; the attr listing follows
         * names, not values.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f01006d;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f01006e;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f010067;
        @AttrRes
        public static final int actionBarSize = 0x7f01006c;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f010069;
        @AttrRes
        public static final int actionBarStyle = 0x7f010068;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f010063;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f010062;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f010064;
        @AttrRes
        public static final int actionBarTheme = 0x7f01006a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f01006b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f010088;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f010084;
        @AttrRes
        public static final int actionLayout = 0x7f010118;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f01006f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f010070;
        @AttrRes
        public static final int actionModeBackground = 0x7f010073;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f010072;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f010075;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f010077;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f010076;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f01007b;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f010078;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f01007d;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f010079;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f01007a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f010074;
        @AttrRes
        public static final int actionModeStyle = 0x7f010071;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f01007c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f010065;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f010066;
        @AttrRes
        public static final int actionProviderClass = 0x7f01011a;
        @AttrRes
        public static final int actionViewClass = 0x7f010119;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f010090;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f0100b5;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f0100b6;
        @AttrRes
        public static final int alertDialogStyle = 0x7f0100b4;
        @AttrRes
        public static final int alertDialogTheme = 0x7f0100b7;
        @AttrRes
        public static final int allowStacking = 0x7f0100d1;
        @AttrRes
        public static final int alpha = 0x7f0100e3;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f010115;
        @AttrRes
        public static final int arrowHeadLength = 0x7f0100f6;
        @AttrRes
        public static final int arrowShaftLength = 0x7f0100f7;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100bc;
        /**
         * autoSizeTextType (0x7f010052), autoSizeStepGranularity (0x53), autoSizePresetSizes
         * (0x54), autoSizeMinTextSize (0x55) and autoSizeMaxTextSize (0x56) are consecutive. The
         * listing shows them in the reverse order.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f010056;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f010055;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f010054;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f010053;
        @AttrRes
        public static final int autoSizeTextType = 0x7f010052;
        /**
         * background (0x7f01000c), backgroundStacked (0x0d) and backgroundSplit (0x0e) are
         * consecutive, while backgroundTint (0x197) and backgroundTintMode (0x198) sit far above
         * them. The shared prefix does not group the values.
         */
        @AttrRes
        public static final int background = 0x7f01000c;
        @AttrRes
        public static final int backgroundSplit = 0x7f01000e;
        @AttrRes
        public static final int backgroundStacked = 0x7f01000d;
        @AttrRes
        public static final int backgroundTint = 0x7f010197;
        @AttrRes
        public static final int backgroundTintMode = 0x7f010198;
        @AttrRes
        public static final int barLength = 0x7f0100f8;
        /**
         * behavior_peekHeight (0x7f0100ce), behavior_hideable (0xcf) and behavior_skipCollapsed
         * (0xd0) are consecutive, with allowStacking at 0xd1. behavior_autoHide (0xff) and
         * behavior_overlapTop (0x145) sit elsewhere.
         */
        @AttrRes
        public static final int behavior_autoHide = 0x7f0100ff;
        @AttrRes
        public static final int behavior_hideable = 0x7f0100cf;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f010145;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f0100ce;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f0100d0;
        @AttrRes
        public static final int borderWidth = 0x7f0100fd;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f01008d;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f0100ef;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f0100f0;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f01008a;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f0100ba;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f0100bb;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f0100b9;
        @AttrRes
        public static final int buttonBarStyle = 0x7f010089;
        @AttrRes
        public static final int buttonGravity = 0x7f01018c;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f010021;
        @AttrRes
        public static final int buttonStyle = 0x7f0100bd;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f0100be;
        @AttrRes
        public static final int buttonTint = 0x7f0100e4;
        @AttrRes
        public static final int buttonTintMode = 0x7f0100e5;
        @AttrRes
        public static final int cent_size = 0x7f010124;
        @AttrRes
        public static final int checkboxStyle = 0x7f0100bf;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f0100c0;
        @AttrRes
        public static final int closeIcon = 0x7f01014a;
        @AttrRes
        public static final int closeItemLayout = 0x7f01001e;
        @AttrRes
        public static final int collapseContentDescription = 0x7f01018e;
        @AttrRes
        public static final int collapseIcon = 0x7f01018d;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f0100de;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f0100d8;
        /**
         * The attr field color (0x7f0100f2) belongs to R2.attr and is unrelated to the nested
         * class R2.color. R2.attr.color is an attribute id, while the fields of R2.color are color
         * resource ids.
         */
        @AttrRes
        public static final int color = 0x7f0100f2;
        @AttrRes
        public static final int colorAccent = 0x7f0100ac;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f0100b3;
        @AttrRes
        public static final int colorButtonNormal = 0x7f0100b0;
        @AttrRes
        public static final int colorControlActivated = 0x7f0100ae;
        @AttrRes
        public static final int colorControlHighlight = 0x7f0100af;
        @AttrRes
        public static final int colorControlNormal = 0x7f0100ad;
        @AttrRes
        public static final int colorError = 0x7f0100cc;
        /**
         * colorPrimary (0x7f0100aa), colorPrimaryDark (0xab), colorAccent (0xac),
         * colorControlNormal (0xad), colorControlActivated (0xae), colorControlHighlight (0xaf),
         * colorButtonNormal (0xb0), colorSwitchThumbNormal (0xb1), controlBackground (0xb2) and
         * colorBackgroundFloating (0xb3) take ten consecutive values. That value order differs
         * from their name order, and alertDialogStyle follows at 0xb4.
         */
        @AttrRes
        public static final int colorPrimary = 0x7f0100aa;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0100ab;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0100b1;
        @AttrRes
        public static final int commitIcon = 0x7f01014f;
        /**
         * container_border_width (0x7f010029), container_border_radius (0x2a),
         * container_border_color (0x2b), container_background_color (0x2c), container_enable_drag
         * (0x2d), container_drag_sensitivity (0x2e), container_max_lines (0x2f) and
         * container_gravity (0x30) hold eight consecutive values. Because the listing runs by
         * name, container_background_color comes first here but is fourth by value.
         */
        @AttrRes
        public static final int container_background_color = 0x7f01002c;
        @AttrRes
        public static final int container_border_color = 0x7f01002b;
        @AttrRes
        public static final int container_border_radius = 0x7f01002a;
        @AttrRes
        public static final int container_border_width = 0x7f010029;
        @AttrRes
        public static final int container_drag_sensitivity = 0x7f01002e;
        @AttrRes
        public static final int container_enable_drag = 0x7f01002d;
        @AttrRes
        public static final int container_gravity = 0x7f010030;
        @AttrRes
        public static final int container_max_lines = 0x7f01002f;
        @AttrRes
        public static final int contentDescription = 0x7f01011b;
        @AttrRes
        public static final int contentInsetEnd = 0x7f010017;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f01001b;
        @AttrRes
        public static final int contentInsetLeft = 0x7f010018;
        @AttrRes
        public static final int contentInsetRight = 0x7f010019;
        /**
         * contentInsetStart (0x7f010016), contentInsetEnd (0x17), contentInsetLeft (0x18),
         * contentInsetRight (0x19), contentInsetStartWithNavigation (0x1a) and
         * contentInsetEndWithActions (0x1b) are consecutive. By name, contentInsetEnd is listed
         * first.
         */
        @AttrRes
        public static final int contentInsetStart = 0x7f010016;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f01001a;
        @AttrRes
        public static final int contentScrim = 0x7f0100d9;
        /**
         * controlBackground (0x7f0100b2) is the last attr in the listing, but
         * colorBackgroundFloating (0xb3) and others such as backgroundTint (0x197) are higher. The
         * last field listed is not the highest value.
         */
        @AttrRes
        public static final int controlBackground = 0x7f0100b2;
    }
}
