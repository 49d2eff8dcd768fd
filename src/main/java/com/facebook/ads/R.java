package com.facebook.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int fastScrollEnabled = 2130903177;
        public static final int fastScrollHorizontalThumbDrawable = 2130903178;
        public static final int fastScrollHorizontalTrackDrawable = 2130903179;
        public static final int fastScrollVerticalThumbDrawable = 2130903180;
        public static final int fastScrollVerticalTrackDrawable = 2130903181;
        public static final int font = 2130903183;
        public static final int fontProviderAuthority = 2130903185;
        public static final int fontProviderCerts = 2130903186;
        public static final int fontProviderFetchStrategy = 2130903187;
        public static final int fontProviderFetchTimeout = 2130903188;
        public static final int fontProviderPackage = 2130903189;
        public static final int fontProviderQuery = 2130903190;
        public static final int fontStyle = 2130903191;
        public static final int fontWeight = 2130903192;
        public static final int layoutManager = 2130903212;
        public static final int reverseLayout = 2130903318;
        public static final int spanCount = 2130903330;
        public static final int stackFromEnd = 2130903336;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034203;
        public static final int notification_icon_bg_color = 2131034204;
        public static final int notification_material_background_media_default_color = 2131034205;
        public static final int primary_text_default_material_dark = 2131034224;
        public static final int ripple_material_light = 2131034229;
        public static final int secondary_text_default_material_dark = 2131034230;
        public static final int secondary_text_default_material_light = 2131034231;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099732;
        public static final int compat_button_inset_vertical_material = 2131099733;
        public static final int compat_button_padding_horizontal_material = 2131099734;
        public static final int compat_button_padding_vertical_material = 2131099735;
        public static final int compat_control_corner_material = 2131099736;
        public static final int fastscroll_default_thickness = 2131099740;
        public static final int fastscroll_margin = 2131099741;
        public static final int fastscroll_minimum_range = 2131099742;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099758;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099759;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099760;
        public static final int notification_action_icon_size = 2131099761;
        public static final int notification_action_text_size = 2131099762;
        public static final int notification_big_circle_margin = 2131099763;
        public static final int notification_content_margin_start = 2131099764;
        public static final int notification_large_icon_height = 2131099765;
        public static final int notification_large_icon_width = 2131099766;
        public static final int notification_main_column_padding_top = 2131099767;
        public static final int notification_media_narrow_margin = 2131099768;
        public static final int notification_right_icon_size = 2131099769;
        public static final int notification_right_side_padding_top = 2131099770;
        public static final int notification_small_icon_background_padding = 2131099771;
        public static final int notification_small_icon_size_as_large = 2131099772;
        public static final int notification_subtext_size = 2131099773;
        public static final int notification_top_pad = 2131099774;
        public static final int notification_top_pad_large_text = 2131099775;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165340;
        public static final int notification_bg = 2131165341;
        public static final int notification_bg_low = 2131165342;
        public static final int notification_bg_low_normal = 2131165343;
        public static final int notification_bg_low_pressed = 2131165344;
        public static final int notification_bg_normal = 2131165345;
        public static final int notification_bg_normal_pressed = 2131165346;
        public static final int notification_icon_background = 2131165347;
        public static final int notification_template_icon_bg = 2131165348;
        public static final int notification_template_icon_low_bg = 2131165349;
        public static final int notification_tile_bg = 2131165350;
        public static final int notify_panel_notification_icon_bg = 2131165351;
    }

    public static final class id {
        public static final int action0 = 2131296267;
        public static final int action_container = 2131296275;
        public static final int action_divider = 2131296277;
        public static final int action_image = 2131296278;
        public static final int action_text = 2131296285;
        public static final int actions = 2131296286;
        public static final int async = 2131296298;
        public static final int blocking = 2131296301;
        public static final int cancel_action = 2131296315;
        public static final int center = 2131296316;
        public static final int chronometer = 2131296322;
        public static final int end_padder = 2131296341;
        public static final int forever = 2131296369;
        public static final int icon = 2131296378;
        public static final int icon_group = 2131296379;
        public static final int info = 2131296388;
        public static final int italic = 2131296391;
        public static final int item_touch_helper_previous_elevation = 2131296392;
        public static final int line1 = 2131296397;
        public static final int line3 = 2131296398;
        public static final int media_actions = 2131296409;
        public static final int none = 2131296423;
        public static final int normal = 2131296424;
        public static final int notification_background = 2131296425;
        public static final int notification_main_column = 2131296426;
        public static final int notification_main_column_container = 2131296427;
        public static final int radio = 2131296451;
        public static final int right_icon = 2131296455;
        public static final int right_side = 2131296456;
        public static final int standard = 2131296489;
        public static final int status_bar_latest_event_content = 2131296491;
        public static final int text = 2131296496;
        public static final int text2 = 2131296497;
        public static final int time = 2131296503;
        public static final int title = 2131296504;
        public static final int wrap_content = 2131296519;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361794;
        public static final int google_play_services_version = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361797;
    }

    public static final class layout {
        public static final int notification_action = 2131427376;
        public static final int notification_action_tombstone = 2131427377;
        public static final int notification_media_action = 2131427378;
        public static final int notification_media_cancel_action = 2131427379;
        public static final int notification_template_big_media = 2131427380;
        public static final int notification_template_big_media_custom = 2131427381;
        public static final int notification_template_big_media_narrow = 2131427382;
        public static final int notification_template_big_media_narrow_custom = 2131427383;
        public static final int notification_template_custom_big = 2131427384;
        public static final int notification_template_icon_group = 2131427385;
        public static final int notification_template_lines_media = 2131427386;
        public static final int notification_template_media = 2131427387;
        public static final int notification_template_media_custom = 2131427388;
        public static final int notification_template_part_chronometer = 2131427389;
        public static final int notification_template_part_time = 2131427390;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131689515;
        public static final int s1 = 2131689594;
        public static final int s2 = 2131689595;
        public static final int s3 = 2131689596;
        public static final int s4 = 2131689597;
        public static final int s5 = 2131689598;
        public static final int s6 = 2131689599;
        public static final int status_bar_notification_info_overflow = 2131689603;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755245;
        public static final int TextAppearance_Compat_Notification_Info = 2131755246;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755247;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755248;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755249;
        public static final int TextAppearance_Compat_Notification_Media = 2131755250;
        public static final int TextAppearance_Compat_Notification_Time = 2131755251;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755252;
        public static final int TextAppearance_Compat_Notification_Title = 2131755253;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755254;
        public static final int Theme_IAPTheme = 2131755279;
        public static final int Widget_Compat_NotificationActionContainer = 2131755359;
        public static final int Widget_Compat_NotificationActionText = 2131755360;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130903074, 2130903075, 2130903076};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130903183, 2130903191, 2130903192};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = {16842948, 16842993, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903212, 2130903318, 2130903330, 2130903336};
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
    }
}
