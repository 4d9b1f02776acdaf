package com.obrinex.bemetrics;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int common_google_signin_btn_text_dark = 0x7f06004b;
        public static final int common_google_signin_btn_text_dark_default = 0x7f06004c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f06004d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f06004e;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f06004f;
        public static final int common_google_signin_btn_text_light = 0x7f060050;
        public static final int common_google_signin_btn_text_light_default = 0x7f060051;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060052;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060053;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060054;
        public static final int common_google_signin_btn_tint = 0x7f060055;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int common_full_open_on_phone = 0x7f080101;
        public static final int common_google_signin_btn_icon_dark = 0x7f080102;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f080103;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f080104;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080105;
        public static final int common_google_signin_btn_icon_disabled = 0x7f080106;
        public static final int common_google_signin_btn_icon_light = 0x7f080107;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f080108;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f080109;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08010a;
        public static final int common_google_signin_btn_text_dark = 0x7f08010b;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f08010c;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f08010d;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08010e;
        public static final int common_google_signin_btn_text_disabled = 0x7f08010f;
        public static final int common_google_signin_btn_text_light = 0x7f080110;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080111;
        public static final int common_google_signin_btn_text_light_normal = 0x7f080112;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f080113;
        public static final int googleg_disabled_color_18 = 0x7f080122;
        public static final int googleg_standard_color_18 = 0x7f080123;
    }

    public static final class id {
        private id() {
        }

        public static final int adjust_height = 0x7f0a0046;
        public static final int adjust_width = 0x7f0a0047;
        public static final int auto = 0x7f0a004c;
        public static final int button = 0x7f0a0061;
        public static final int center = 0x7f0a0067;
        public static final int dark = 0x7f0a008c;
        public static final int icon_only = 0x7f0a00c1;
        public static final int light = 0x7f0a00cd;
        public static final int none = 0x7f0a00f7;
        public static final int normal = 0x7f0a00f8;
        public static final int radio = 0x7f0a0112;
        public static final int slide = 0x7f0a013d;
        public static final int standard = 0x7f0a014a;
        public static final int text = 0x7f0a015f;
        public static final int text2 = 0x7f0a0160;
        public static final int wide = 0x7f0a0186;
        public static final int wrap_content = 0x7f0a0188;
    }

    public static final class integer {
        private integer() {
        }

        public static final int google_play_services_version = 0x7f0b0008;
    }

    public static final class string {
        private string() {
        }

        public static final int common_google_play_services_enable_button = 0x7f11005c;
        public static final int common_google_play_services_enable_text = 0x7f11005d;
        public static final int common_google_play_services_enable_title = 0x7f11005e;
        public static final int common_google_play_services_install_button = 0x7f11005f;
        public static final int common_google_play_services_install_text = 0x7f110060;
        public static final int common_google_play_services_install_title = 0x7f110061;
        public static final int common_google_play_services_notification_channel_name = 0x7f110062;
        public static final int common_google_play_services_notification_ticker = 0x7f110063;
        public static final int common_google_play_services_unknown_issue = 0x7f110064;
        public static final int common_google_play_services_unsupported_text = 0x7f110065;
        public static final int common_google_play_services_update_button = 0x7f110066;
        public static final int common_google_play_services_update_text = 0x7f110067;
        public static final int common_google_play_services_update_title = 0x7f110068;
        public static final int common_google_play_services_updating_text = 0x7f110069;
        public static final int common_google_play_services_wear_update_text = 0x7f11006a;
        public static final int common_open_on_phone = 0x7f11006b;
        public static final int common_signin_button_text = 0x7f11006c;
        public static final int common_signin_button_text_long = 0x7f11006d;
        public static final int fcm_fallback_notification_channel_label = 0x7f110075;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_IAPTheme = 0x7f1201a6;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int AdsAttrs_adSize = 0x00000000;
        public static final int AdsAttrs_adSizes = 0x00000001;
        public static final int AdsAttrs_adUnitId = 0x00000002;
        public static final int LoadingImageView_circleCrop = 0x00000000;
        public static final int LoadingImageView_imageAspectRatio = 0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
        public static final int SignInButton_buttonSize = 0x00000000;
        public static final int SignInButton_colorScheme = 0x00000001;
        public static final int SignInButton_scopeUris = 0x00000002;
        public static final int[] AdsAttrs = {0x7f040027, 0x7f040028, 0x7f040029};
        public static final int[] LoadingImageView = {0x7f040095, 0x7f04016d, 0x7f04016e};
        public static final int[] SignInButton = {0x7f04006c, 0x7f0400b5, 0x7f040235};
    }

    public static final class attr {
        private attr() {
        }

        public static final int adSize = 0x7f040027;
        public static final int adSizes = 0x7f040028;
        public static final int adUnitId = 0x7f040029;
        public static final int buttonSize = 0x7f04006c;
        public static final int circleCrop = 0x7f040095;
        public static final int colorScheme = 0x7f0400b5;
        public static final int imageAspectRatio = 0x7f04016d;
        public static final int imageAspectRatioAdjust = 0x7f04016e;
        public static final int scopeUris = 0x7f040235;
    }
}
