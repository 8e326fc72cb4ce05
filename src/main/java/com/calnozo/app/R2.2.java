package com.calnozo.app;

import android.support.annotation.IdRes;

/**
 * Holds view ids as compile-time constants. Every value must equal the R.id value for the resource
 * with the same name. If one drifts, a lookup by that field finds a different view or none at all,
 * and nothing flags it at build time.
 */
public final class R2 {
    /**
     * These members are static final ints with literal initializers, so javac copies each value
     * into every class that reads it. After a value changes here, callers compiled against the old
     * value keep using it until they are rebuilt.
     */
    public static final class id {
        @IdRes
        public static final int collapseActionView = 0x7f100064;
        /**
         * These fields are constant expressions, so they can appear in switch case labels and
         * annotation arguments. If two fields ever shared a value, a switch with both as labels
         * would fail to compile with a duplicate case label.
         */
        @IdRes
        public static final int collection_view = 0x7f1000ca;
        @IdRes
        public static final int commit_pic_tv = 0x7f100241;
        @IdRes
        public static final int commit_tv = 0x7f10015e;
        @IdRes
        public static final int complete_ll = 0x7f10022c;
        /**
         * complete_time_tv (0x7f100140) and complete_tv (0x7f10022d) are separate ids. A shared
         * name prefix does not make two fields interchangeable.
         */
        @IdRes
        public static final int complete_time_tv = 0x7f100140;
        @IdRes
        public static final int complete_tv = 0x7f10022d;
        @IdRes
        public static final int confirm_tv = 0x7f100179;
        @IdRes
        public static final int container = 0x7f100072;
        @IdRes
        public static final int contentPanel = 0x7f10008a;
        @IdRes
        public static final int content_tv = 0x7f100152;
        @IdRes
        public static final int content_view = 0x7f100144;
        @IdRes
        public static final int coordinator = 0x7f100161;
        @IdRes
        public static final int copy_link_view = 0x7f1000dc;
        @IdRes
        public static final int coupon_num_view = 0x7f1001ce;
        @IdRes
        public static final int coupon_price_view = 0x7f100182;
        @IdRes
        public static final int coupon_score_view = 0x7f100181;
        @IdRes
        public static final int coupon_view = 0x7f100180;
        @IdRes
        public static final int create_buy = 0x7f1001f8;
        @IdRes
        public static final int create_sale = 0x7f1001f7;
        @IdRes
        public static final int create_tv = 0x7f10023d;
        @IdRes
        public static final int currency_clear_iv = 0x7f10022f;
        @IdRes
        public static final int currency_cost = 0x7f100145;
        @IdRes
        public static final int currency_edit_view = 0x7f100230;
        @IdRes
        public static final int currency_num = 0x7f100146;
        @IdRes
        public static final int currency_tv = 0x7f100172;
        @IdRes
        public static final int custom = 0x7f100091;
        @IdRes
        public static final int customPanel = 0x7f100090;
        @IdRes
        public static final int date_tv = 0x7f1001a2;
        @IdRes
        public static final int day_profit = 0x7f1002ab;
        @IdRes
        public static final int deal_pic_tv = 0x7f100243;
        @IdRes
        public static final int decor_content_parent = 0x7f10009e;
        @IdRes
        public static final int default_activity_button = 0x7f100084;
        @IdRes
        public static final int default_address_view = 0x7f1001a5;
        @IdRes
        public static final int del_view = 0x7f1001c0;
        @IdRes
        public static final int delete = 0x7f1001bc;
        @IdRes
        public static final int delete_view = 0x7f1000be;
        @IdRes
        public static final int deliver_mode_view = 0x7f1001e5;
        @IdRes
        public static final int design_bottom_sheet = 0x7f100163;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f10016a;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f100169;
        @IdRes
        public static final int design_menu_item_text = 0x7f100168;
        @IdRes
        public static final int design_navigation_view = 0x7f100167;
        @IdRes
        public static final int dialog_root = 0x7f100143;
        @IdRes
        public static final int disableHome = 0x7f100028;
        @IdRes
        public static final int done = 0x7f1002c3;
        @IdRes
        public static final int download_icon = 0x7f10016c;
        @IdRes
        public static final int draw_num_view = 0x7f1001af;
        /**
         * draw_number_view (0x7f1001aa) and draw_number_view2 (0x7f1001e1) are different ids. Code
         * that binds one does not reach the view carrying the other.
         */
        @IdRes
        public static final int draw_number_view = 0x7f1001aa;
        @IdRes
        public static final int draw_number_view2 = 0x7f1001e1;
        @IdRes
        public static final int drawing_view = 0x7f1001e0;
        @IdRes
        public static final int earnings_view = 0x7f1000ea;
        @IdRes
        public static final int edit_phone_view = 0x7f100195;
        @IdRes
        public static final int edit_query = 0x7f1000a2;
        /**
         * edit_view is a separate id (0x7f1000bc) from edit_phone_view, edit_query and the other
         * *_edit_view fields. Each must be looked up by its own constant.
         */
        @IdRes
        public static final int edit_view = 0x7f1000bc;
        @IdRes
        public static final int empty_view = 0x7f1001b1;
        @IdRes
        public static final int end = 0x7f100048;
        /**
         * Fields are listed in ASCII name order, with upper case before lower case, which is why
         * mAutoScrollViewPager comes before market_enter_ll. Values are not in order. Lookup is by
         * value, so field order has no effect at runtime.
         */
        @IdRes
        public static final int end_padder = 0x7f10020d;
        @IdRes
        public static final int enterAlways = 0x7f100037;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f100038;
        @IdRes
        public static final int enter_icon = 0x7f10028d;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f100039;
        @IdRes
        public static final int expand_activities_button = 0x7f100082;
        @IdRes
        public static final int expanded_menu = 0x7f100096;
        @IdRes
        public static final int face_view = 0x7f1000bf;
        @IdRes
        public static final int fees_ll = 0x7f100277;
        @IdRes
        public static final int fees_tip_tv = 0x7f100173;
        @IdRes
        public static final int fees_tv = 0x7f100278;
        @IdRes
        public static final int fill = 0x7f100053;
        @IdRes
        public static final int fill_horizontal = 0x7f100054;
        @IdRes
        public static final int fill_vertical = 0x7f100049;
        @IdRes
        public static final int first_floor_count_view = 0x7f100114;
        @IdRes
        public static final int first_floor_image_view = 0x7f100115;
        @IdRes
        public static final int first_floor_name_view = 0x7f100116;
        @IdRes
        public static final int first_floor_view = 0x7f100113;
        @IdRes
        public static final int first_psw_show = 0x7f10014e;
        /**
         * Some names here are shared with other toolkits' attribute values, such as fixed, front,
         * left and right. Each is still only the int shown, with no link to any attribute of the
         * same name.
         */
        @IdRes
        public static final int fixed = 0x7f10006c;
        @IdRes
        public static final int fl_content = 0x7f1001a4;
        @IdRes
        public static final int flag_join_view = 0x7f1001b0;
        @IdRes
        public static final int forever = 0x7f100059;
        @IdRes
        public static final int forget_password_view = 0x7f1000df;
        @IdRes
        public static final int forget_psw_tv = 0x7f100175;
        @IdRes
        public static final int forget_psw_view = 0x7f100151;
        @IdRes
        public static final int front = 0x7f10006b;
        @IdRes
        public static final int get_code_view = 0x7f100198;
        @IdRes
        public static final int get_verify_code_view = 0x7f1000c3;
        @IdRes
        public static final int ghost_view = 0x7f100009;
        @IdRes
        public static final int give_tv = 0x7f1002af;
        @IdRes
        public static final int go_view = 0x7f100189;
        @IdRes
        public static final int goods_detail_add_cart = 0x7f1000cd;
        @IdRes
        public static final int goods_detail_buy = 0x7f1000ce;
        @IdRes
        public static final int goods_info_view = 0x7f10017a;
        @IdRes
        public static final int goods_name_view = 0x7f10018d;
        @IdRes
        public static final int handle_ll = 0x7f100240;
        @IdRes
        public static final int handle_tv = 0x7f1002bc;
        @IdRes
        public static final int has_address_view = 0x7f1001c6;
        @IdRes
        public static final int has_new_version_view = 0x7f10010e;
        @IdRes
        public static final int head_view = 0x7f10019a;
        @IdRes
        public static final int hint_view = 0x7f100188;
        @IdRes
        public static final int home = 0x7f10000a;
        @IdRes
        public static final int homeAsUp = 0x7f100029;
        @IdRes
        public static final int icon = 0x7f100086;
        @IdRes
        public static final int icon1 = 0x7f100298;
        @IdRes
        public static final int icon2 = 0x7f100299;
        @IdRes
        public static final int icon3 = 0x7f1002c0;
        @IdRes
        public static final int icon_group = 0x7f10020c;
        @IdRes
        public static final int id_choose_dir = 0x7f100137;
        @IdRes
        public static final int id_dir_item_count = 0x7f1001f5;
        @IdRes
        public static final int id_dir_item_image = 0x7f1001f3;
        @IdRes
        public static final int id_dir_item_name = 0x7f1001f4;
        @IdRes
        public static final int id_gridView = 0x7f100135;
        @IdRes
        public static final int id_item_image = 0x7f10019e;
        @IdRes
        public static final int id_item_select = 0x7f10019f;
        @IdRes
        public static final int id_list_dir = 0x7f1001f2;
        @IdRes
        public static final int id_total_count = 0x7f100138;
        @IdRes
        public static final int ifRoom = 0x7f100065;
        @IdRes
        public static final int image = 0x7f100083;
        @IdRes
        public static final int imageView = 0x7f1001a1;
        @IdRes
        public static final int image_view = 0x7f10017b;
        @IdRes
        public static final int image_view_crop = 0x7f10025b;
        @IdRes
        public static final int image_view_logo = 0x7f100249;
        @IdRes
        public static final int image_view_state_aspect_ratio = 0x7f100252;
        @IdRes
        public static final int image_view_state_rotate = 0x7f100254;
        @IdRes
        public static final int image_view_state_scale = 0x7f100250;
        @IdRes
        public static final int info = 0x7f100208;
        @IdRes
        public static final int inputView = 0x7f1001a0;
        @IdRes
        public static final int integral_balance_view = 0x7f1001bf;
        @IdRes
        public static final int integral_num_view = 0x7f1001cc;
        @IdRes
        public static final int integral_score_view = 0x7f10017f;
        @IdRes
        public static final int integral_tip_tv = 0x7f1002a7;
        /**
         * integral_view (0x7f10017e) and intetral_view (0x7f1001cb) are distinct ids with
         * different values. Renaming either would break code that looks up the view by that exact
         * name.
         */
        @IdRes
        public static final int integral_view = 0x7f10017e;
        @IdRes
        public static final int intetral_view = 0x7f1001cb;
        @IdRes
        public static final int introduce_content_view = 0x7f100101;
        @IdRes
        public static final int introduce_view = 0x7f100100;
        @IdRes
        public static final int invite_code = 0x7f10029e;
        @IdRes
        public static final int invite_code_view = 0x7f1000dd;
        @IdRes
        public static final int invite_content_view = 0x7f1000fc;
        @IdRes
        public static final int invite_count_view = 0x7f1000de;
        @IdRes
        public static final int invite_head_view = 0x7f100290;
        @IdRes
        public static final int invite_name_view = 0x7f100291;
        @IdRes
        public static final int invite_phone_view = 0x7f100292;
        @IdRes
        public static final int invite_view = 0x7f1000fb;
        @IdRes
        public static final int inviter_edit_view = 0x7f10021c;
        @IdRes
        public static final int inviter_icon_view = 0x7f10021b;
        @IdRes
        public static final int italic = 0x7f10005a;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f10000b;
        /**
         * item_view and list_item (0x7f100085) are unrelated ids despite their similar names. Each
         * one matches only the resource of the same name.
         */
        @IdRes
        public static final int item_view = 0x7f10029f;
        @IdRes
        public static final int iv_back_top = 0x7f1001c4;
        @IdRes
        public static final int iv_dir_cover = 0x7f100076;
        @IdRes
        public static final int iv_pager = 0x7f10007c;
        @IdRes
        public static final int iv_photo = 0x7f100079;
        @IdRes
        public static final int iv_shop_car = 0x7f1001ef;
        @IdRes
        public static final int join_num_view = 0x7f1001c1;
        @IdRes
        public static final int join_view = 0x7f1000d5;
        @IdRes
        public static final int keyword_view = 0x7f1001a3;
        @IdRes
        public static final int label_view = 0x7f1001f1;
        @IdRes
        public static final int largeLabel = 0x7f100160;
        @IdRes
        public static final int layout_aspect_ratio = 0x7f10024c;
        @IdRes
        public static final int layout_rotate_wheel = 0x7f10024d;
        @IdRes
        public static final int layout_scale_wheel = 0x7f10024e;
        @IdRes
        public static final int leader_profit = 0x7f1002ad;
        @IdRes
        public static final int left = 0x7f100030;
        @IdRes
        public static final int length_view = 0x7f1000bd;
        @IdRes
        public static final int line1 = 0x7f10000c;
        @IdRes
        public static final int line3 = 0x7f10000d;
        @IdRes
        public static final int listMode = 0x7f100025;
        @IdRes
        public static final int list_item = 0x7f100085;
        @IdRes
        public static final int llPoint = 0x7f10018c;
        @IdRes
        public static final int ll_Marquee = 0x7f1001d5;
        @IdRes
        public static final int ll_hot_news = 0x7f1001d4;
        @IdRes
        public static final int load_more_load_end_view = 0x7f10021a;
        @IdRes
        public static final int load_more_load_fail_view = 0x7f100218;
        @IdRes
        public static final int load_more_loading_view = 0x7f100215;
        @IdRes
        public static final int loading_progress = 0x7f100216;
        @IdRes
        public static final int loading_text = 0x7f100217;
        @IdRes
        public static final int login_view = 0x7f1000e0;
        @IdRes
        public static final int look_detail_view = 0x7f100191;
        @IdRes
        public static final int look_pic_tv = 0x7f100242;
        @IdRes
        public static final int lottery_number_view = 0x7f1001e4;
        @IdRes
        public static final int ltr = 0x7f100035;
        /**
         * Names keep the exact case of the resource name, for example mRecyclerView and
         * mSwipeRefreshLayout. Java field names are case sensitive, so a field name must match its
         * resource name character for character.
         */
        @IdRes
        public static final int mAutoScrollViewPager = 0x7f10018b;
        @IdRes
        public static final int mBottomLayout = 0x7f100136;
        @IdRes
        public static final int mRecyclerView = 0x7f1000b7;
        @IdRes
        public static final int mSearchRecycleView = 0x7f10010a;
        @IdRes
        public static final int mSwipeRefreshLayout = 0x7f1000b9;
        @IdRes
        public static final int mWebView = 0x7f100131;
        @IdRes
        public static final int market_enter_ll = 0x7f10028a;
        @IdRes
        public static final int market_icon = 0x7f10028b;
        @IdRes
        public static final int market_tip_tv = 0x7f10028c;
        @IdRes
        public static final int market_tv = 0x7f10028e;
        @IdRes
        public static final int marqueeView = 0x7f1001d7;
        @IdRes
        public static final int masked = 0x7f1002c2;
        @IdRes
        public static final int matched_tv = 0x7f10022a;
        @IdRes
        public static final int max_currency_tv = 0x7f10027a;
        @IdRes
        public static final int max_tip_tv = 0x7f10015a;
        @IdRes
        public static final int media_actions = 0x7f100201;
        @IdRes
        public static final int member_list_title_view = 0x7f100295;
        @IdRes
        public static final int menu_crop = 0x7f1002c4;
        @IdRes
        public static final int menu_loader = 0x7f1002c5;
        @IdRes
        public static final int message = 0x7f100225;
        @IdRes
        public static final int middle = 0x7f10005c;
        @IdRes
        public static final int mini = 0x7f100056;
        @IdRes
        public static final int minus_num_view = 0x7f100186;
        @IdRes
        public static final int modify_password_view = 0x7f10010b;
        @IdRes
        public static final int money_tv = 0x7f10020f;
        @IdRes
        public static final int multiply = 0x7f10003c;
        @IdRes
        public static final int my_invite_icon = 0x7f10028f;
        @IdRes
        public static final int my_lottery_view = 0x7f1001e3;
        @IdRes
        public static final int my_type_ll = 0x7f100237;
        @IdRes
        public static final int my_type_tv = 0x7f100238;
        @IdRes
        public static final int name_content_view = 0x7f1000b0;
        @IdRes
        public static final int name_et = 0x7f100231;
        @IdRes
        public static final int name_tip_tv = 0x7f100227;
        @IdRes
        public static final int name_title_view = 0x7f1000c1;
        @IdRes
        public static final int name_tv = 0x7f100177;
        @IdRes
        public static final int name_view = 0x7f1000c0;
        @IdRes
        public static final int navigation_header_container = 0x7f100166;
        @IdRes
        public static final int never = 0x7f100066;
        @IdRes
        public static final int next_handle_view = 0x7f100150;
        @IdRes
        public static final int next_tv = 0x7f100279;
        @IdRes
        public static final int no_address_view = 0x7f1001c5;
        @IdRes
        public static final int none = 0x7f10002a;
        @IdRes
        public static final int normal = 0x7f100026;
        @IdRes
        public static final int not_sufficient_coupon_view = 0x7f1001cf;
        @IdRes
        public static final int not_sufficient_integral_view = 0x7f1001cd;
        /**
         * The three not_sufficient_* ids (0x7f1001cf, 0x7f1001cd, 0x7f1001ca) are close in value
         * but distinct. Nearby values carry no meaning beyond ordering within the type.
         */
        @IdRes
        public static final int not_sufficient_yfintegral_view = 0x7f1001ca;
        @IdRes
        public static final int notification_background = 0x7f10020a;
        @IdRes
        public static final int notification_main_column = 0x7f100204;
        @IdRes
        public static final int notification_main_column_container = 0x7f100203;
        @IdRes
        public static final int null_view = 0x7f100297;
        @IdRes
        public static final int num = 0x7f100069;
        @IdRes
        public static final int num_hint_view = 0x7f1000d3;
        @IdRes
        public static final int num_view = 0x7f1000d2;
        @IdRes
        public static final int numberPassword = 0x7f10006e;
        @IdRes
        public static final int ok = 0x7f1001bb;
        @IdRes
        public static final int old_price_view = 0x7f10018e;
        @IdRes
        public static final int online_ll = 0x7f10027e;
        @IdRes
        public static final int online_money = 0x7f10027f;
        @IdRes
        public static final int online_or_all_top_view = 0x7f1002a3;
        @IdRes
        public static final int online_to_all = 0x7f1002b6;
        @IdRes
        public static final int online_to_change = 0x7f1002b5;
        @IdRes
        public static final int open_fail_reason_view = 0x7f1001de;
        @IdRes
        public static final int open_fail_view = 0x7f1001dd;
        @IdRes
        public static final int open_now_view = 0x7f10029a;
        @IdRes
        public static final int open_view = 0x7f1000e5;
        @IdRes
        public static final int opened_view = 0x7f1001da;
        @IdRes
        public static final int order_price = 0x7f100147;
        @IdRes
        public static final int order_view = 0x7f1000f3;
        @IdRes
        public static final int out_to_cy_ll = 0x7f1002be;
        @IdRes
        public static final int out_to_person_ll = 0x7f1002bf;
        @IdRes
        public static final int out_tv = 0x7f100154;
        @IdRes
        public static final int parallax = 0x7f10004c;
        @IdRes
        public static final int parameter_view = 0x7f1001bd;
        @IdRes
        public static final int parentPanel = 0x7f100089;
        @IdRes
        public static final int parent_integral_title = 0x7f10027b;
        @IdRes
        public static final int parent_matrix = 0x7f10000e;
        @IdRes
        public static final int parent_price_tv = 0x7f10027c;
        @IdRes
        public static final int parent_up_or_down_tv = 0x7f10027d;
        @IdRes
        public static final int password_selector = 0x7f1000c6;
        @IdRes
        public static final int password_view = 0x7f1000c5;
        @IdRes
        public static final int pay = 0x7f1001ba;
        @IdRes
        public static final int pay_view = 0x7f1000bb;
        @IdRes
        public static final int people_num_view = 0x7f1002a0;
        @IdRes
        public static final int person_center_iv = 0x7f100235;
        @IdRes
        public static final int person_count_tv = 0x7f100155;
        @IdRes
        public static final int person_money_tv = 0x7f10019c;
        @IdRes
        public static final int person_results_num_view = 0x7f1002a1;
        @IdRes
        public static final int person_total_tv = 0x7f100156;
        @IdRes
        public static final int person_view = 0x7f1000e7;
        @IdRes
        public static final int phone = 0x7f100050;
        @IdRes
        public static final int phone_clear_iv = 0x7f100272;
        @IdRes
        public static final int phone_content_view = 0x7f1000b1;
        @IdRes
        public static final int phone_edit_view = 0x7f100196;
        @IdRes
        public static final int phone_et = 0x7f100232;
        @IdRes
        public static final int phone_icon_view = 0x7f100210;
        @IdRes
        public static final int phone_ll = 0x7f100271;
        @IdRes
        public static final int phone_show_view = 0x7f100193;
        @IdRes
        public static final int phone_view = 0x7f1000c2;
        @IdRes
        public static final int photoPagerFragment = 0x7f100073;
        @IdRes
        public static final int photo_view = 0x7f100224;
        @IdRes
        public static final int pin = 0x7f10004d;
        @IdRes
        public static final int postage_view = 0x7f1001c7;
        @IdRes
        public static final int postalcode_content_view = 0x7f1000b5;
        @IdRes
        public static final int price_tv = 0x7f100228;
        @IdRes
        public static final int price_up_or_down_tv = 0x7f100234;
        @IdRes
        public static final int price_view = 0x7f1000ba;
        @IdRes
        public static final int progressBar = 0x7f10016d;
        @IdRes
        public static final int progressTv = 0x7f10016e;
        @IdRes
        public static final int progress_bar_parent = 0x7f100264;
        @IdRes
        public static final int progress_circular = 0x7f10000f;
        @IdRes
        public static final int progress_hint_view = 0x7f1001e2;
        @IdRes
        public static final int progress_horizontal = 0x7f100010;
        @IdRes
        public static final int progress_message = 0x7f100214;
        @IdRes
        public static final int progress_number_view = 0x7f1001ad;
        @IdRes
        public static final int progress_ratio_view = 0x7f1001ae;
        @IdRes
        public static final int progress_view = 0x7f100213;
        @IdRes
        public static final int pswView = 0x7f100174;
        @IdRes
        public static final int psw_view = 0x7f100178;
        @IdRes
        public static final int pure_cyan = 0x7f100032;
        @IdRes
        public static final int pure_teal = 0x7f100033;
        @IdRes
        public static final int qq_view = 0x7f1000da;
        @IdRes
        public static final int query_edit = 0x7f100109;
        @IdRes
        public static final int radio = 0x7f100099;
        @IdRes
        public static final int random = 0x7f100034;
        @IdRes
        public static final int ready_get_num_view = 0x7f1000f9;
        @IdRes
        public static final int ready_get_view = 0x7f1000f8;
        @IdRes
        public static final int ready_pay_num_view = 0x7f1000f5;
        @IdRes
        public static final int ready_pay_view = 0x7f1000f4;
        @IdRes
        public static final int ready_send_num_view = 0x7f1000f7;
        @IdRes
        public static final int ready_send_view = 0x7f1000f6;
        @IdRes
        public static final int receiver_head_view = 0x7f100275;
        @IdRes
        public static final int receiver_ll = 0x7f100273;
        @IdRes
        public static final int receiver_msg_ll = 0x7f100274;
        @IdRes
        public static final int receiver_name_view = 0x7f100276;
        /**
         * region_cancle is used exactly as spelled. Any lookup has to use this same spelling to
         * get 0x7f100106.
         */
        @IdRes
        public static final int region_cancle = 0x7f100106;
        @IdRes
        public static final int region_content_view = 0x7f1000b3;
        @IdRes
        public static final int region_layout = 0x7f100105;
        @IdRes
        public static final int region_layout_bg = 0x7f100104;
        @IdRes
        public static final int region_parent = 0x7f100108;
        @IdRes
        public static final int region_sure = 0x7f100107;
        @IdRes
        public static final int region_view = 0x7f1000b2;
        @IdRes
        public static final int register_view = 0x7f100212;
        @IdRes
        public static final int results_num_view = 0x7f1002a2;
        @IdRes
        public static final int return_time_view = 0x7f1001b6;
        @IdRes
        public static final int return_tip_view = 0x7f1001b5;
        @IdRes
        public static final int return_view = 0x7f1001b4;
        @IdRes
        public static final int right = 0x7f100031;
        @IdRes
        public static final int right_icon = 0x7f100209;
        @IdRes
        public static final int right_side = 0x7f100205;
        @IdRes
        public static final int right_time_tv = 0x7f100244;
        @IdRes
        public static final int rlBanner = 0x7f1001d0;
        @IdRes
        public static final int root = 0x7f100265;
        @IdRes
        public static final int rootContentView = 0x7f100134;
        @IdRes
        public static final int root_view = 0x7f100103;
        @IdRes
        public static final int rotate_scroll_wheel = 0x7f100256;
        @IdRes
        public static final int rtl = 0x7f100036;
        @IdRes
        public static final int rule_tv = 0x7f1000d6;
        @IdRes
        public static final int rv_photos = 0x7f100074;
        @IdRes
        public static final int save_card_hint_view = 0x7f1001ed;
        @IdRes
        public static final int save_image_matrix = 0x7f100011;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f100012;
        @IdRes
        public static final int save_scale_type = 0x7f100013;
        @IdRes
        public static final int save_view = 0x7f1000b6;
        @IdRes
        public static final int scale_scroll_wheel = 0x7f10025a;
        @IdRes
        public static final int schedule_view = 0x7f1001e9;
        @IdRes
        public static final int score_view = 0x7f1001a7;
        @IdRes
        public static final int screen = 0x7f10003d;
        @IdRes
        public static final int scroll = 0x7f10003a;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f10008f;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f10008b;
        @IdRes
        public static final int scrollView = 0x7f10008c;
        @IdRes
        public static final int scrollable = 0x7f10006d;
        @IdRes
        public static final int sdv_photo = 0x7f1001d1;
        @IdRes
        public static final int search_badge = 0x7f1000a4;
        @IdRes
        public static final int search_bar = 0x7f1000a3;
        @IdRes
        public static final int search_button = 0x7f1000a5;
        @IdRes
        public static final int search_close_btn = 0x7f1000aa;
        @IdRes
        public static final int search_edit_frame = 0x7f1000a6;
        @IdRes
        public static final int search_go_btn = 0x7f1000ac;
        /**
         * Across this class the entry indices shown run from 0x0009 (ghost_view) to 0x02c5
         * (menu_loader). All of them fit the 16-bit entry field, so no value reaches into the type
         * byte.
         */
        @IdRes
        public static final int search_mag_icon = 0x7f1000a7;
    }

}
