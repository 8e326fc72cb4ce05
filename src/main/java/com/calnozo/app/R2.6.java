package com.calnozo.app;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels, and it is copied
 * into every class that reads it. Changing a value here only reaches callers after they are
 * recompiled.
 */
public final class R2 {

    /**
     * Values follow the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 0x7f0c0003 splits into package 0x7f, type 0x0c and entry 3.
     * Every bool here shares type 0x0c, and entries 0 to 4 are used with no gaps.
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

    /**
     * All color IDs share type byte 0x0e. The order of fields in this class is not the order of
     * their IDs, so no entry index can be inferred from a field's position. Each value must stay
     * unique within the type, or two names would resolve to the same resource.
     */
    public static final class color {
        /**
         * This is entry 0x0002, yet it is listed before entries 0x0000 and 0x0001. Sorting or
         * grouping by name says nothing about the numeric order.
         */
        @ColorRes
        public static final int __picker_black_40 = 0x7f0e0002;
        /**
         * This holds the lowest color entry, 0x0000. An ID with entry index zero is still a valid
         * resource, so it is not an unset marker.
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
         * The hex-looking suffix in these names is only part of the identifier. Nothing here
         * checks it against the color the resource actually holds, so read the value from
         * resources rather than from the name.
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
        /**
         * This is entry 0x0001, out of sequence with its neighbours at 0x0061 and 0x0062. Together
         * with __picker_common_primary at 0x0000, it takes the first two slots ahead of every
         * other color.
         */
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
         * Numbering picks up at 0x0096, directly after umeng_socialize_web_bg at 0x0095. From here
         * the names restart alphabetically, so the file holds two separately ordered runs within
         * one type.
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
         * This is the highest color entry in the class, 0x00b2 (178). It must match the packaged
         * resource table; a value with no matching entry makes the resource lookup throw
         * Resources.NotFoundException.
         */
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0e00b2;
    }

    /**
     * Attribute IDs use type byte 0x01. The entries listed here are scattered between 0x000c and
     * 0x0198, so gaps in the numbers are expected and do not indicate an error.
     */
    public static final class attr {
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
         * At 0x7f01000c this is the lowest attribute ID in the class. Attribute entry order
         * follows neither the field order nor the alphabetical order of names.
         */
        @AttrRes
        public static final int background = 0x7f01000c;
        @AttrRes
        public static final int backgroundSplit = 0x7f01000e;
        @AttrRes
        public static final int backgroundStacked = 0x7f01000d;
        /**
         * backgroundTint (0x0197) and backgroundTintMode (0x0198) are the two highest attribute
         * IDs here. They sit far from the other background* attributes, which cluster at 0x000c to
         * 0x000e.
         */
        @AttrRes
        public static final int backgroundTint = 0x7f010197;
        @AttrRes
        public static final int backgroundTintMode = 0x7f010198;
        @AttrRes
        public static final int barLength = 0x7f0100f8;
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
         * R2.attr.color is an int field and is unrelated to the nested class R2.color. The two do
         * not clash because they live in different scopes; code that means the color class must
         * write R2.color, not refer to this field.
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
        @AttrRes
        public static final int colorPrimary = 0x7f0100aa;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0100ab;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0100b1;
        @AttrRes
        public static final int commitIcon = 0x7f01014f;
        /**
         * The container_* attributes occupy the consecutive IDs 0x0029 to 0x0030. Within that
         * block, the alphabetical field order runs the IDs partly in reverse, for example
         * background_color at 0x002c and border_width at 0x0029.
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
        /**
         * contentDescription here is an app attribute with ID 0x7f01011b, not the platform
         * attribute of the same name. The 0x7f package byte keeps the two distinct, so one cannot
         * stand in for the other in a styled-attribute lookup.
         */
        @AttrRes
        public static final int contentDescription = 0x7f01011b;
        /**
         * The contentInset* attributes take the consecutive entries 0x0016 to 0x001b, but not in
         * the order they are listed. contentInsetStart is the lowest at 0x0016 and
         * contentInsetEndWithActions the highest at 0x001b.
         */
        @AttrRes
        public static final int contentInsetEnd = 0x7f010017;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f01001b;
        @AttrRes
        public static final int contentInsetLeft = 0x7f010018;
        @AttrRes
        public static final int contentInsetRight = 0x7f010019;
        @AttrRes
        public static final int contentInsetStart = 0x7f010016;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f01001a;
        @AttrRes
        public static final int contentScrim = 0x7f0100d9;
        @AttrRes
        public static final int controlBackground = 0x7f0100b2;
    }
}
