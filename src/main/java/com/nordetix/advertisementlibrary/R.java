package com.nordetix.advertisementlibrary;

public final class R {

    public static final class attr {
        public static final int adSize = 2130772001;
        public static final int adSizes = 2130772002;
        public static final int adUnitId = 2130772003;
        public static final int buttonSize = 2130772320;
        public static final int circleCrop = 2130772240;
        public static final int colorScheme = 2130772321;
        public static final int imageAspectRatio = 2130772239;
        public static final int imageAspectRatioAdjust = 2130772238;
        public static final int scopeUris = 2130772322;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131558455;
        public static final int common_google_signin_btn_text_dark = 2131558620;
        public static final int common_google_signin_btn_text_dark_default = 2131558456;
        public static final int common_google_signin_btn_text_dark_disabled = 2131558457;
        public static final int common_google_signin_btn_text_dark_focused = 2131558458;
        public static final int common_google_signin_btn_text_dark_pressed = 2131558459;
        public static final int common_google_signin_btn_text_light = 2131558621;
        public static final int common_google_signin_btn_text_light_default = 2131558460;
        public static final int common_google_signin_btn_text_light_disabled = 2131558461;
        public static final int common_google_signin_btn_text_light_focused = 2131558462;
        public static final int common_google_signin_btn_text_light_pressed = 2131558463;
        public static final int common_plus_signin_btn_text_dark = 2131558622;
        public static final int common_plus_signin_btn_text_dark_default = 2131558464;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131558465;
        public static final int common_plus_signin_btn_text_dark_focused = 2131558466;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131558467;
        public static final int common_plus_signin_btn_text_light = 2131558623;
        public static final int common_plus_signin_btn_text_light_default = 2131558468;
        public static final int common_plus_signin_btn_text_light_disabled = 2131558469;
        public static final int common_plus_signin_btn_text_light_focused = 2131558470;
        public static final int common_plus_signin_btn_text_light_pressed = 2131558471;
    }

    public static final class id {
        public static final int adjust_height = 2131689544;
        public static final int adjust_width = 2131689545;
        public static final int auto = 2131689560;
        public static final int dark = 2131689561;
        public static final int icon_only = 2131689557;
        public static final int light = 2131689562;
        public static final int none = 2131689506;
        public static final int standard = 2131689558;
        public static final int wide = 2131689559;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492871;
    }

    public static final class string {
        public static final int accept = 2131230819;
        public static final int app_name = 2131230822;
        public static final int common_google_play_services_api_unavailable_text = 2131230739;
        public static final int common_google_play_services_enable_button = 2131230740;
        public static final int common_google_play_services_enable_text = 2131230741;
        public static final int common_google_play_services_enable_title = 2131230742;
        public static final int common_google_play_services_install_button = 2131230743;
        public static final int common_google_play_services_install_text_phone = 2131230744;
        public static final int common_google_play_services_install_text_tablet = 2131230745;
        public static final int common_google_play_services_install_title = 2131230746;
        public static final int common_google_play_services_invalid_account_text = 2131230747;
        public static final int common_google_play_services_invalid_account_title = 2131230748;
        public static final int common_google_play_services_network_error_text = 2131230749;
        public static final int common_google_play_services_network_error_title = 2131230750;
        public static final int common_google_play_services_notification_ticker = 2131230751;
        public static final int common_google_play_services_resolution_required_text = 2131230752;
        public static final int common_google_play_services_resolution_required_title = 2131230753;
        public static final int common_google_play_services_restricted_profile_text = 2131230754;
        public static final int common_google_play_services_restricted_profile_title = 2131230755;
        public static final int common_google_play_services_sign_in_failed_text = 2131230756;
        public static final int common_google_play_services_sign_in_failed_title = 2131230757;
        public static final int common_google_play_services_unknown_issue = 2131230758;
        public static final int common_google_play_services_unsupported_text = 2131230759;
        public static final int common_google_play_services_unsupported_title = 2131230760;
        public static final int common_google_play_services_update_button = 2131230761;
        public static final int common_google_play_services_update_text = 2131230762;
        public static final int common_google_play_services_update_title = 2131230763;
        public static final int common_google_play_services_updating_text = 2131230764;
        public static final int common_google_play_services_updating_title = 2131230765;
        public static final int common_google_play_services_wear_update_text = 2131230766;
        public static final int common_open_on_phone = 2131230767;
        public static final int common_signin_button_text = 2131230768;
        public static final int common_signin_button_text_long = 2131230769;
        public static final int create_calendar_message = 2131230837;
        public static final int create_calendar_title = 2131230838;
        public static final int decline = 2131230840;
        public static final int store_picture_message = 2131230942;
        public static final int store_picture_title = 2131230943;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131362118;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130772001, 2130772002, 2130772003};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130772238, 2130772239, 2130772240};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130772320, 2130772321, 2130772322};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
