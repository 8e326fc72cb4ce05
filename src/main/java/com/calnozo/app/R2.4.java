package com.calnozo.app;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource IDs as compile-time constants. Each field is static final with a literal,
 * so javac copies the value into every class that reads it. A changed value therefore reaches only
 * callers that are recompiled. Being constants, these IDs can also appear where Java requires a
 * constant, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Every entry in this class carries the type byte 0x02. A value with any other type byte
     * placed here would point into a different resource table. Fields are sorted by name, not by
     * ID, so neighbours in the source need not be neighbours in value.
     */
    public static final class drawable {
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
        @DrawableRes
        public static final int avd_hide_password = 0x7f020069;
        /**
         * The numbered avd_hide_password variants sit at entries 0x16f to 0x171. That is after the
         * last plainly named drawable (0x16c), not beside avd_hide_password at 0x069. Code that
         * compares or steps through ID values cannot assume they follow name order.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f02016f;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f020170;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f020171;
        @DrawableRes
        public static final int avd_show_password = 0x7f02006a;
        /**
         * Like the hide variants, these numbered entries (0x172 to 0x174) come after the main
         * block rather than after avd_show_password at 0x06a.
         */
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
         * netload_01 to netload_12 take the consecutive entries 0x0db to 0x0e6 in the same order
         * as their numbers, so netload_01 + 11 equals netload_12. Adding a drawable whose name
         * sorts between them would shift these values on regeneration.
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
         * This entry and the next use 0x16d and 0x16e, also past the main block. Across this class
         * the drawable entries run from 0x061 to 0x174 with no value used twice. A duplicate would
         * make two names load the same resource.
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
        @DrawableRes
        public static final int zhifubao_iconx = 0x7f02016c;
    }

    public static final class dimen {
        /**
         * The leading double underscore is part of the resource name. The field name has to match
         * the name the resource defines exactly, or it no longer refers to the same entry.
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
        /**
         * This entry index is 0x0001, while the fields on either side hold 0x000f and 0x0021.
         * Indices come from the resource compiler, not from the alphabetical order of this file,
         * so inserting a field here does not mean taking the next number.
         */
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
        /**
         * Another low index (0x0002) among higher ones. Low dimen indices are spread through the
         * list, so no range of this class can be treated as contiguous.
         */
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
    }
}
