package com.calnozo.app;
import android.support.annotation.DimenRes;

// The nested dimen class declares the dimension resource IDs.
public final class R2 {

    /**
     * Every field in this class is a static final int with a constant initializer, so it is a
     * compile-time constant. Code that reads R2.dimen.x gets the number copied into it when
     * compiled, which is why these fields can appear in annotation arguments and switch case
     * labels. The catch is that editing a value here has no effect on already-compiled callers
     * until they are rebuilt too.
     */
    public static final class dimen {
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
        /**
         * Every ID in this class shares the high half 0x7f0a and differs only in the low 16 bits.
         * No two fields here share a value. A duplicate would make both names load the same
         * dimension and would break any switch that lists both as case labels.
         */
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
        /**
         * Fields are listed in name order, but the IDs are not in numeric order; this one is
         * 0x7f0a0003 while its neighbours are in the 0x7f0a004x range. Code should never rely on
         * adjacent names having adjacent or increasing IDs, or loop over a numeric range to visit
         * these dimensions.
         */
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
        /**
         * This is another out-of-order ID, 0x7f0a0010 between 0x7f0a007f and 0x7f0a0080. Sorting
         * these fields by name and by value gives different orders, so pick one key when merging
         * or diffing them.
         */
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
         * The dp_ names give no guarantee of the size they resolve to. The number in the name is
         * only part of the identifier, and the actual length comes from the dimension resource at
         * run time. Look up the resource rather than computing from the name.
         */
        @DimenRes
        public static final int dp_1=0x7f0a008b;
        /**
         * Names sort as text, not as numbers, so dp_10 and dp_100 come before dp_11 and dp_2. This
         * ordering is why dp_2 sits at 0x7f0a00a4, after dp_19 at 0x7f0a00a3.
         */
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
         * The sp_ fields follow the same naming as the dp_ fields and likewise carry only an ID.
         * The text size is resolved when the resource is read, not from the number in the name.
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
        /**
         * The ucrop_ fields use the names exactly as they stand, including "stoke" here and
         * "margit" at ucrop_margit_top_widget_text. Renaming a field without renaming the resource
         * it belongs to breaks every reference made through this class.
         */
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
        @DimenRes
        public static final int umeng_socialize_pad_window_width=0x7f0a0132;
    }
}
