package android.support.viewpager;

public final class R {

    public static final class id {
        public static final int async = 0x7f080029;
        public static final int blocking = 0x7f08002e;
        public static final int forever = 0x7f080088;
        public static final int chronometer = 0x7f080041;
        public static final int actions = 0x7f08001f;
        public static final int line1 = 0x7f0800c0;
        public static final int line3 = 0x7f0800c1;
        public static final int info = 0x7f0800a5;
        public static final int italic = 0x7f0800a7;
        public static final int time = 0x7f080142;
        public static final int title = 0x7f080143;
        public static final int text2 = 0x7f08013a;
        public static final int text = 0x7f080139;
        public static final int normal = 0x7f0800e3;
        public static final int right_icon = 0x7f0800ff;
        public static final int action_container = 0x7f080015;
        public static final int action_divider = 0x7f080017;
        public static final int action_image = 0x7f080018;
        public static final int action_text = 0x7f08001e;
        public static final int icon_group = 0x7f08009b;
        public static final int icon = 0x7f08009a;
        public static final int notification_background = 0x7f0800e5;
        public static final int notification_main_column = 0x7f0800e6;
        public static final int notification_main_column_container = 0x7f0800e7;
        public static final int right_side = 0x7f080100;
        public static final int tag_transition_group = 0x7f080138;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f09000d;
    }

    public static final class layout {
        public static final int notification_template_icon_group = 0x7f0b004b;
        public static final int notification_template_part_time = 0x7f0b0050;
        public static final int notification_action = 0x7f0b0042;
        public static final int notification_template_part_chronometer = 0x7f0b004f;
        public static final int notification_template_custom_big = 0x7f0b004a;
        public static final int notification_action_tombstone = 0x7f0b0043;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e0042;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f010f;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0111;
        public static final int TextAppearance_Compat_Notification = 0x7f0f0109;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f010a;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01b6;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f01b7;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f010c;
    }

    public static final class styleable {
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f03011d, 0x7f030125, 0x7f030126, 0x7f030127, 0x7f030252
        };
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;

        public static final int[] FontFamily = {
                0x7f03011f, 0x7f030120, 0x7f030121, 0x7f030122, 0x7f030123, 0x7f030124
        };
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f06004f;
        public static final int compat_button_inset_vertical_material = 0x7f060050;
        public static final int compat_button_padding_horizontal_material = 0x7f060051;
        public static final int compat_button_padding_vertical_material = 0x7f060052;
        public static final int compat_control_corner_material = 0x7f060053;
        public static final int notification_action_icon_size = 0x7f0600ce;
        public static final int notification_action_text_size = 0x7f0600cf;
        public static final int notification_big_circle_margin = 0x7f0600d0;
        public static final int notification_content_margin_start = 0x7f0600d1;
        public static final int notification_large_icon_width = 0x7f0600d3;
        public static final int notification_main_column_padding_top = 0x7f0600d4;
        public static final int notification_media_narrow_margin = 0x7f0600d5;
        public static final int notification_right_icon_size = 0x7f0600d6;
        public static final int notification_right_side_padding_top = 0x7f0600d7;
        public static final int notification_small_icon_background_padding = 0x7f0600d8;
        public static final int notification_small_icon_size_as_large = 0x7f0600d9;
        public static final int notification_subtext_size = 0x7f0600da;
        public static final int notification_top_pad = 0x7f0600db;
        public static final int notification_top_pad_large_text = 0x7f0600dc;
        public static final int notification_large_icon_height = 0x7f0600d2;
    }

    public static final class drawable {
        public static final int notification_template_icon_low_bg = 0x7f0700d1;
        public static final int notification_bg_normal = 0x7f0700cd;
        public static final int notification_bg_low_normal = 0x7f0700cb;
        public static final int notification_action_background = 0x7f0700c8;
        public static final int notification_bg = 0x7f0700c9;
        public static final int notification_tile_bg = 0x7f0700d2;
        public static final int notification_bg_low = 0x7f0700ca;
        public static final int notification_icon_background = 0x7f0700cf;
        public static final int notification_template_icon_bg = 0x7f0700d0;
        public static final int notification_bg_normal_pressed = 0x7f0700ce;
        public static final int notification_bg_low_pressed = 0x7f0700cc;
        public static final int notify_panel_notification_icon_bg = 0x7f0700d3;
    }

    public static final class color {
        public static final int notification_icon_bg_color = 0x7f050074;
        public static final int ripple_material_light = 0x7f050080;
        public static final int secondary_text_default_material_light = 0x7f050082;
        public static final int notification_action_color_filter = 0x7f050073;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }

    public static final class attr {
        public static final int fontProviderCerts = 0x7f030120;
        public static final int fontProviderFetchTimeout = 0x7f030122;
        public static final int fontProviderFetchStrategy = 0x7f030121;
        public static final int fontProviderPackage = 0x7f030123;
        public static final int font = 0x7f03011d;
        public static final int fontProviderAuthority = 0x7f03011f;
        public static final int fontStyle = 0x7f030125;
        public static final int fontVariationSettings = 0x7f030126;
        public static final int fontProviderQuery = 0x7f030124;
        public static final int ttcIndex = 0x7f030252;
        public static final int fontWeight = 0x7f030127;
    }

}
