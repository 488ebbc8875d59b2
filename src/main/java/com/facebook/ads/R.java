package com.facebook.ads;

/** 声明应用程序中的所有资源  最后，Android自动生成R类来表示res/目录下定义的所有资源，也就是图片等一些可以改动的资源*/
public final class R {

    public static final class attr {

        public static final int adSize = 2130903074;

        public static final int adSizes = 2130903075;

        public static final int adUnitId = 2130903076;

        public static final int buttonSize = 2130903136;

        public static final int circleCrop = 2130903171;

        public static final int colorScheme = 2130903204;

        public static final int fastScrollEnabled = 2130903281;

        public static final int fastScrollHorizontalThumbDrawable = 2130903282;

        public static final int fastScrollHorizontalTrackDrawable = 2130903283;

        public static final int fastScrollVerticalThumbDrawable = 2130903284;

        public static final int fastScrollVerticalTrackDrawable = 2130903285;

        public static final int font = 2130903287;

        public static final int fontProviderAuthority = 2130903289;

        public static final int fontProviderCerts = 2130903290;

        public static final int fontProviderFetchStrategy = 2130903291;

        public static final int fontProviderFetchTimeout = 2130903292;

        public static final int fontProviderPackage = 2130903293;

        public static final int fontProviderQuery = 2130903294;

        public static final int fontStyle = 2130903295;

        public static final int fontWeight = 2130903297;

        public static final int imageAspectRatio = 2130903321;

        public static final int imageAspectRatioAdjust = 2130903322;

        public static final int layoutManager = 2130903342;

        public static final int reverseLayout = 2130903465;

        public static final int scopeUris = 2130903467;

        public static final int spanCount = 2130903485;

        public static final int stackFromEnd = 2130903491;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark = 2131034158;

        public static final int common_google_signin_btn_text_dark_default = 2131034159;

        public static final int common_google_signin_btn_text_dark_disabled = 2131034160;

        public static final int common_google_signin_btn_text_dark_focused = 2131034161;

        public static final int common_google_signin_btn_text_dark_pressed = 2131034162;

        public static final int common_google_signin_btn_text_light = 2131034163;

        public static final int common_google_signin_btn_text_light_default = 2131034164;

        public static final int common_google_signin_btn_text_light_disabled = 2131034165;

        public static final int common_google_signin_btn_text_light_focused = 2131034166;

        public static final int common_google_signin_btn_text_light_pressed = 2131034167;

        public static final int notification_action_color_filter = 2131034229;

        public static final int notification_icon_bg_color = 2131034230;

        public static final int notification_material_background_media_default_color = 2131034231;

        public static final int primary_text_default_material_dark = 2131034236;

        public static final int ripple_material_light = 2131034241;

        public static final int secondary_text_default_material_dark = 2131034242;

        public static final int secondary_text_default_material_light = 2131034243;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131099729;

        public static final int compat_button_inset_vertical_material = 2131099730;

        public static final int compat_button_padding_horizontal_material = 2131099731;

        public static final int compat_button_padding_vertical_material = 2131099732;

        public static final int compat_control_corner_material = 2131099733;

        public static final int fastscroll_default_thickness = 2131099780;

        public static final int fastscroll_margin = 2131099781;

        public static final int fastscroll_minimum_range = 2131099782;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099790;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099791;

        public static final int item_touch_helper_swipe_escape_velocity = 2131099792;

        public static final int notification_action_icon_size = 2131099849;

        public static final int notification_action_text_size = 2131099850;

        public static final int notification_big_circle_margin = 2131099851;

        public static final int notification_content_margin_start = 2131099852;

        public static final int notification_large_icon_height = 2131099853;

        public static final int notification_large_icon_width = 2131099854;

        public static final int notification_main_column_padding_top = 2131099855;

        public static final int notification_media_narrow_margin = 2131099856;

        public static final int notification_right_icon_size = 2131099857;

        public static final int notification_right_side_padding_top = 2131099858;

        public static final int notification_small_icon_background_padding = 2131099859;

        public static final int notification_small_icon_size_as_large = 2131099860;

        public static final int notification_subtext_size = 2131099861;

        public static final int notification_top_pad = 2131099862;

        public static final int notification_top_pad_large_text = 2131099863;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2131165277;

        public static final int common_google_signin_btn_icon_dark = 2131165278;

        public static final int common_google_signin_btn_icon_dark_disabled = 2131165279;

        public static final int common_google_signin_btn_icon_dark_focused = 2131165280;

        public static final int common_google_signin_btn_icon_dark_normal = 2131165281;

        public static final int common_google_signin_btn_icon_dark_pressed = 2131165282;

        public static final int common_google_signin_btn_icon_light = 2131165283;

        public static final int common_google_signin_btn_icon_light_disabled = 2131165284;

        public static final int common_google_signin_btn_icon_light_focused = 2131165285;

        public static final int common_google_signin_btn_icon_light_normal = 2131165286;

        public static final int common_google_signin_btn_icon_light_pressed = 2131165287;

        public static final int common_google_signin_btn_text_dark = 2131165288;

        public static final int common_google_signin_btn_text_dark_disabled = 2131165289;

        public static final int common_google_signin_btn_text_dark_focused = 2131165290;

        public static final int common_google_signin_btn_text_dark_normal = 2131165291;

        public static final int common_google_signin_btn_text_dark_pressed = 2131165292;

        public static final int common_google_signin_btn_text_light = 2131165293;

        public static final int common_google_signin_btn_text_light_disabled = 2131165294;

        public static final int common_google_signin_btn_text_light_focused = 2131165295;

        public static final int common_google_signin_btn_text_light_normal = 2131165296;

        public static final int common_google_signin_btn_text_light_pressed = 2131165297;

        public static final int notification_action_background = 2131165313;

        public static final int notification_bg = 2131165314;

        public static final int notification_bg_low = 2131165315;

        public static final int notification_bg_low_normal = 2131165316;

        public static final int notification_bg_low_pressed = 2131165317;

        public static final int notification_bg_normal = 2131165318;

        public static final int notification_bg_normal_pressed = 2131165319;

        public static final int notification_icon_background = 2131165320;

        public static final int notification_template_icon_bg = 2131165321;

        public static final int notification_template_icon_low_bg = 2131165322;

        public static final int notification_tile_bg = 2131165323;

        public static final int notify_panel_notification_icon_bg = 2131165324;
    }

    public static final class id {

        public static final int action0 = 2131230726;

        public static final int action_container = 2131230734;

        public static final int action_divider = 2131230736;

        public static final int action_image = 2131230737;

        public static final int action_text = 2131230743;

        public static final int actions = 2131230744;

        public static final int adjust_height = 2131230749;

        public static final int adjust_width = 2131230750;

        public static final int async = 2131230754;

        public static final int auto = 2131230755;

        public static final int blocking = 2131230758;

        public static final int cancel_action = 2131230763;

        public static final int center = 2131230764;

        public static final int chronometer = 2131230769;

        public static final int dark = 2131230779;

        public static final int end_padder = 2131230793;

        public static final int forever = 2131230804;

        public static final int icon = 2131230811;

        public static final int icon_group = 2131230812;

        public static final int icon_only = 2131230813;

        public static final int info = 2131230817;

        public static final int italic = 2131230819;

        public static final int item_touch_helper_previous_elevation = 2131230820;

        public static final int light = 2131230824;

        public static final int line1 = 2131230825;

        public static final int line3 = 2131230826;

        public static final int media_actions = 2131230831;

        public static final int none = 2131230858;

        public static final int normal = 2131230859;

        public static final int notification_background = 2131230860;

        public static final int notification_main_column = 2131230861;

        public static final int notification_main_column_container = 2131230862;

        public static final int radio = 2131230873;

        public static final int right_icon = 2131230875;

        public static final int right_side = 2131230876;

        public static final int standard = 2131230913;

        public static final int status_bar_latest_event_content = 2131230915;

        public static final int text = 2131230921;

        public static final int text2 = 2131230922;

        public static final int time = 2131230929;

        public static final int title = 2131230930;

        public static final int toolbar = 2131230933;

        public static final int wide = 2131230950;

        public static final int wrap_content = 2131230953;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131296260;

        public static final int google_play_services_version = 2131296263;

        public static final int status_bar_notification_info_maxnum = 2131296269;
    }

    public static final class layout {

        public static final int notification_action = 2131427390;

        public static final int notification_action_tombstone = 2131427391;

        public static final int notification_media_action = 2131427392;

        public static final int notification_media_cancel_action = 2131427393;

        public static final int notification_template_big_media = 2131427394;

        public static final int notification_template_big_media_custom = 2131427395;

        public static final int notification_template_big_media_narrow = 2131427396;

        public static final int notification_template_big_media_narrow_custom = 2131427397;

        public static final int notification_template_custom_big = 2131427398;

        public static final int notification_template_icon_group = 2131427399;

        public static final int notification_template_lines_media = 2131427400;

        public static final int notification_template_media = 2131427401;

        public static final int notification_template_media_custom = 2131427402;

        public static final int notification_template_part_chronometer = 2131427403;

        public static final int notification_template_part_time = 2131427404;
    }

    public static final class string {

        public static final int accept = 2131623965;

        public static final int common_google_play_services_enable_button = 2131623971;

        public static final int common_google_play_services_enable_text = 2131623972;

        public static final int common_google_play_services_enable_title = 2131623973;

        public static final int common_google_play_services_install_button = 2131623974;

        public static final int common_google_play_services_install_text = 2131623975;

        public static final int common_google_play_services_install_title = 2131623976;

        public static final int common_google_play_services_notification_ticker = 2131623977;

        public static final int common_google_play_services_unknown_issue = 2131623978;

        public static final int common_google_play_services_unsupported_text = 2131623979;

        public static final int common_google_play_services_update_button = 2131623980;

        public static final int common_google_play_services_update_text = 2131623981;

        public static final int common_google_play_services_update_title = 2131623982;

        public static final int common_google_play_services_updating_text = 2131623983;

        public static final int common_google_play_services_wear_update_text = 2131623984;

        public static final int common_open_on_phone = 2131623985;

        public static final int common_signin_button_text = 2131623986;

        public static final int common_signin_button_text_long = 2131623987;

        public static final int create_calendar_message = 2131623988;

        public static final int create_calendar_title = 2131623989;

        public static final int debug_menu_ad_information = 2131623990;

        public static final int debug_menu_creative_preview = 2131623991;

        public static final int debug_menu_title = 2131623992;

        public static final int debug_menu_troubleshooting = 2131623993;

        public static final int decline = 2131623994;

        public static final int status_bar_notification_info_overflow = 2131624011;

        public static final int store_picture_message = 2131624012;

        public static final int store_picture_title = 2131624013;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131689737;

        public static final int TextAppearance_Compat_Notification_Info = 2131689738;

        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689739;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131689740;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689741;

        public static final int TextAppearance_Compat_Notification_Media = 2131689742;

        public static final int TextAppearance_Compat_Notification_Time = 2131689743;

        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689744;

        public static final int TextAppearance_Compat_Notification_Title = 2131689745;

        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689746;

        public static final int Theme_IAPTheme = 2131689807;

        public static final int Widget_Compat_NotificationActionContainer = 2131689910;

        public static final int Widget_Compat_NotificationActionText = 2131689911;
    }

    public static final class styleable {

        public static final int AdsAttrs_adSize = 0;

        public static final int AdsAttrs_adSizes = 1;

        public static final int AdsAttrs_adUnitId = 2;

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int LoadingImageView_circleCrop = 0;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int RecyclerView_android_descendantFocusability = 1;

        public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_fastScrollEnabled = 2;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;

        public static final int RecyclerView_layoutManager = 7;

        public static final int RecyclerView_reverseLayout = 8;

        public static final int RecyclerView_spanCount = 9;

        public static final int RecyclerView_stackFromEnd = 10;

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int SignInButton_scopeUris = 2;

        public static final int[] AdsAttrs = { 2130903074, 2130903075, 2130903076 };

        public static final int[] FontFamily = { 2130903289, 2130903290, 2130903291, 2130903292,
            2130903293, 2130903294 };

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143,
            16844144, 2130903287, 2130903295, 2130903296, 2130903297, 2130903592 };

        public static final int[] LoadingImageView = { 2130903171, 2130903321, 2130903322 };

        public static final int[] RecyclerView = { 16842948, 16842993, 2130903281, 2130903282,
            2130903283, 2130903284, 2130903285, 2130903342, 2130903465, 2130903485, 2130903491 };

        public static final int[] SignInButton = { 2130903136, 2130903204, 2130903467 };
    }
}
