package com.telvavio.videoplayerlibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int quit_fullscreen = 2130772044;
        public static final int start_fullscreen = 2130772050;

        private anim() {
        }
    }

    public static final class attr {
        public static final int cropAspectRatioX = 2130968907;
        public static final int cropAspectRatioY = 2130968908;
        public static final int cropAutoZoomEnabled = 2130968909;
        public static final int cropBackgroundColor = 2130968910;
        public static final int cropBorderCornerColor = 2130968911;
        public static final int cropBorderCornerLength = 2130968912;
        public static final int cropBorderCornerOffset = 2130968913;
        public static final int cropBorderCornerThickness = 2130968914;
        public static final int cropBorderLineColor = 2130968915;
        public static final int cropBorderLineThickness = 2130968916;
        public static final int cropFixAspectRatio = 2130968917;
        public static final int cropFlipHorizontally = 2130968918;
        public static final int cropFlipVertically = 2130968919;
        public static final int cropGuidelines = 2130968920;
        public static final int cropGuidelinesColor = 2130968921;
        public static final int cropGuidelinesThickness = 2130968922;
        public static final int cropInitialCropWindowPaddingRatio = 2130968923;
        public static final int cropMaxCropResultHeightPX = 2130968924;
        public static final int cropMaxCropResultWidthPX = 2130968925;
        public static final int cropMaxZoom = 2130968926;
        public static final int cropMinCropResultHeightPX = 2130968927;
        public static final int cropMinCropResultWidthPX = 2130968928;
        public static final int cropMinCropWindowHeight = 2130968929;
        public static final int cropMinCropWindowWidth = 2130968930;
        public static final int cropMultiTouchEnabled = 2130968931;
        public static final int cropSaveBitmapToInstanceState = 2130968932;
        public static final int cropScaleType = 2130968933;
        public static final int cropShape = 2130968934;
        public static final int cropShowCropOverlay = 2130968935;
        public static final int cropShowProgressBar = 2130968936;
        public static final int cropSnapRadius = 2130968937;
        public static final int cropTouchRadius = 2130968938;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int jz_start_button_w_h_fullscreen = 2131165376;
        public static final int jz_start_button_w_h_normal = 2131165377;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int crop_image_menu_flip = 2131231091;
        public static final int crop_image_menu_rotate_left = 2131231092;
        public static final int crop_image_menu_rotate_right = 2131231093;
        public static final int jz_add_volume = 2131231323;
        public static final int jz_back_normal = 2131231324;
        public static final int jz_back_pressed = 2131231325;
        public static final int jz_back_tiny_normal = 2131231326;
        public static final int jz_back_tiny_pressed = 2131231327;
        public static final int jz_backward_icon = 2131231328;
        public static final int jz_battery_level_10 = 2131231329;
        public static final int jz_battery_level_100 = 2131231330;
        public static final int jz_battery_level_30 = 2131231331;
        public static final int jz_battery_level_50 = 2131231332;
        public static final int jz_battery_level_70 = 2131231333;
        public static final int jz_battery_level_90 = 2131231334;
        public static final int jz_bottom_bg = 2131231335;
        public static final int jz_bottom_progress = 2131231336;
        public static final int jz_bottom_seek_progress = 2131231337;
        public static final int jz_bottom_seek_thumb = 2131231338;
        public static final int jz_brightness_video = 2131231339;
        public static final int jz_clarity_popwindow_bg = 2131231340;
        public static final int jz_click_back_selector = 2131231341;
        public static final int jz_click_back_tiny_selector = 2131231342;
        public static final int jz_click_pause_selector = 2131231343;
        public static final int jz_click_play_selector = 2131231344;
        public static final int jz_click_replay_selector = 2131231345;
        public static final int jz_click_share_selector = 2131231346;
        public static final int jz_close_volume = 2131231347;
        public static final int jz_dialog_progress = 2131231348;
        public static final int jz_dialog_progress_bg = 2131231349;
        public static final int jz_enlarge = 2131231350;
        public static final int jz_forward_icon = 2131231351;
        public static final int jz_loading = 2131231352;
        public static final int jz_loading_bg = 2131231353;
        public static final int jz_pause_normal = 2131231354;
        public static final int jz_pause_pressed = 2131231355;
        public static final int jz_play_normal = 2131231356;
        public static final int jz_play_pressed = 2131231357;
        public static final int jz_restart_normal = 2131231358;
        public static final int jz_restart_pressed = 2131231359;
        public static final int jz_seek_thumb_normal = 2131231360;
        public static final int jz_seek_thumb_pressed = 2131231361;
        public static final int jz_share_normal = 2131231362;
        public static final int jz_share_pressed = 2131231363;
        public static final int jz_shrink = 2131231364;
        public static final int jz_title_bg = 2131231365;
        public static final int jz_volume_icon = 2131231366;
        public static final int jz_volume_progress_bg = 2131231367;
        public static final int retry_bg = 2131231504;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CropOverlayView = 2131361803;
        public static final int CropProgressBar = 2131361804;
        public static final int ImageView_image = 2131361813;
        public static final int back = 2131361932;
        public static final int back_tiny = 2131361935;
        public static final int battery_level = 2131361945;
        public static final int battery_time_layout = 2131361946;
        public static final int bottom_progress = 2131361957;
        public static final int bottom_seek_progress = 2131361958;
        public static final int brightness_progressbar = 2131361964;
        public static final int center = 2131362072;
        public static final int centerCrop = 2131362073;
        public static final int centerInside = 2131362074;
        public static final int clarity = 2131362102;
        public static final int cropImageView = 2131362153;
        public static final int crop_image_menu_crop = 2131362155;
        public static final int crop_image_menu_flip = 2131362156;
        public static final int crop_image_menu_flip_horizontally = 2131362157;
        public static final int crop_image_menu_flip_vertically = 2131362158;
        public static final int crop_image_menu_rotate_left = 2131362159;
        public static final int crop_image_menu_rotate_right = 2131362160;
        public static final int current = 2131362166;
        public static final int duration_image_tip = 2131362234;
        public static final int duration_progressbar = 2131362235;
        public static final int fitCenter = 2131362357;
        public static final int fullscreen = 2131362412;
        public static final int jz_fullscreen_id = 2131362834;
        public static final int jz_tiny_id = 2131362835;
        public static final int layout_bottom = 2131362840;
        public static final int layout_top = 2131362841;
        public static final int loading = 2131363203;
        public static final int off = 2131363358;
        public static final int on = 2131363361;
        public static final int onTouch = 2131363365;
        public static final int oval = 2131363378;
        public static final int rectangle = 2131363506;
        public static final int replay_text = 2131363604;
        public static final int retry_btn = 2131363606;
        public static final int retry_layout = 2131363607;
        public static final int start = 2131363886;
        public static final int start_layout = 2131363900;
        public static final int startplay = 2131363901;
        public static final int surface_container = 2131363915;
        public static final int thumb = 2131363984;
        public static final int title = 2131363988;
        public static final int total = 2131364006;
        public static final int tv_brightness = 2131364216;
        public static final int tv_current = 2131364271;
        public static final int tv_duration = 2131364294;
        public static final int tv_volume = 2131364613;
        public static final int video_current_time = 2131364655;
        public static final int video_item = 2131364657;
        public static final int video_quality_wrapper_area = 2131364660;
        public static final int volume_image_tip = 2131364717;
        public static final int volume_progressbar = 2131364718;

        private id() {
        }
    }

    public static final class layout {
        public static final int crop_image_activity = 2131558592;
        public static final int crop_image_view = 2131558593;
        public static final int jz_dialog_brightness = 2131558975;
        public static final int jz_dialog_progress = 2131558976;
        public static final int jz_dialog_volume = 2131558977;
        public static final int jz_layout_clarity = 2131558978;
        public static final int jz_layout_clarity_item = 2131558979;
        public static final int jz_layout_standard = 2131558980;

        private layout() {
        }
    }

    public static final class menu {
        public static final int crop_image_menu = 2131623936;

        private menu() {
        }
    }

    public static final class string {
        public static final int click_to_restart = 2131886283;
        public static final int crop_image_activity_no_permissions = 2131886377;
        public static final int crop_image_activity_title = 2131886378;
        public static final int crop_image_menu_crop = 2131886379;
        public static final int crop_image_menu_flip = 2131886380;
        public static final int crop_image_menu_flip_horizontally = 2131886381;
        public static final int crop_image_menu_flip_vertically = 2131886382;
        public static final int crop_image_menu_rotate_left = 2131886383;
        public static final int crop_image_menu_rotate_right = 2131886384;
        public static final int no_url = 2131886782;
        public static final int pick_image_intent_chooser_title = 2131886879;
        public static final int replay = 2131887118;
        public static final int tips_not_wifi = 2131887492;
        public static final int tips_not_wifi_cancel = 2131887493;
        public static final int tips_not_wifi_confirm = 2131887494;
        public static final int video_loading_faild = 2131887570;

        private string() {
        }
    }

    public static final class style {
        public static final int jz_popup_toast_anim = 2131952457;
        public static final int jz_style_dialog_progress = 2131952458;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CropImageView = new int[]{2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938};
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;

        private styleable() {
        }
    }
}
