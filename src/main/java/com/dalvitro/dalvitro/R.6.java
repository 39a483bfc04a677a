package com.dalvitro.dalvitro;

public final class R {

    public static final class string {
        public static final int start_shopping = 2131887427;
        public static final int state = 2131887428;
        public static final int state_cant_be_empty = 2131887429;
        public static final int state_name = 2131887430;
        public static final int state_province = 2131887431;
        public static final int station_outside_review = 2131887432;
        public static final int stay_vibrant = 2131887434;
        public static final int street_address = 2131887435;
        public static final int street_cant_be_empty = 2131887436;
        public static final int subject = 2131887437;
        public static final int subject_empty = 2131887438;
        public static final int submit = 2131887439;
        public static final int submit_successfully = 2131887440;
        public static final int submitted_bag_again = 2131887441;
        public static final int submitted_successfully = 2131887442;
        public static final int subscription_email = 2131887443;
        public static final int subtotal = 2131887444;
        public static final int success_of_text = 2131887445;
        public static final int successful = 2131887446;
        public static final int successfully = 2131887447;
        public static final int suggestion = 2131887448;
        public static final int suggestion_amp_error_report = 2131887449;
        public static final int suggestion_comments = 2131887450;
        public static final int suggestion_empty = 2131887451;
        public static final int suggestion_info = 2131887452;
        public static final int suggestion_or_comments = 2131887453;
        public static final int suggestion_return = 2131887454;
        public static final int suggestion_title = 2131887455;
        public static final int suggestion_upload = 2131887456;
        public static final int support = 2131887457;
        public static final int supports = 2131887458;
        public static final int sure_to_cancel_order = 2131887459;
        public static final int sure_to_delete = 2131887460;
        public static final int sure_to_delete_address = 2131887461;
        public static final int switch_payment_method = 2131887462;
        public static final int system_updating = 2131887463;
        public static final int tab_earned = 2131887464;
        public static final int tab_userd = 2131887465;
        public static final int tack_no = 2131887466;
        public static final int tags = 2131887467;
        public static final int take_a_phonto_or = 2131887468;
        public static final int take_a_photo = 2131887469;
        public static final int taxt_install = 2131887470;
        public static final int taxt_install_mexico = 2131887471;
        public static final int taxt_unpaid = 2131887472;
        public static final int terms_and_policy = 2131887473;
        public static final int terms_conditions = 2131887474;
        public static final int terms_of_service = 2131887475;
        public static final int terms_onditions = 2131887476;
        public static final int thank_rate = 2131887477;
        public static final int the_is_slod_out = 2131887478;
        public static final int the_link_can = 2131887479;
        public static final int the_password = 2131887480;
        public static final int the_us_address = 2131887481;
        public static final int these_are_alse = 2131887482;
        public static final int ticket_message = 2131887483;
        public static final int ticket_title = 2131887484;
        public static final int time_left = 2131887485;
        public static final int time_of_cancel = 2131887486;
        public static final int time_of_payment = 2131887487;
        public static final int time_tion = 2131887488;
        public static final int tips_check_in = 2131887489;
        public static final int tips_coupon = 2131887490;
        public static final int tips_link_email = 2131887491;
        public static final int tips_notify = 2131887495;
        public static final int tips_passward_format = 2131887496;
        public static final int tips_point = 2131887497;
        public static final int title_check_in = 2131887498;
        public static final int title_congratulations = 2131887499;
        public static final int title_courier_company = 2131887500;
        public static final int title_invalid_password = 2131887501;
        public static final int title_my_payment_options = 2131887502;
        public static final int title_my_wallet = 2131887503;
        public static final int to = 2131887504;
        public static final int to_better_serve_you = 2131887505;
        public static final int to_review = 2131887506;
        public static final int toast_cancel = 2131887507;
        public static final int toast_invalid_Cpf = 2131887508;
        public static final int toast_invalid_Installments = 2131887509;
        public static final int toast_invalid_cardname = 2131887510;
        public static final int toast_invalid_holdname = 2131887511;
        public static final int toast_invalid_security = 2131887512;
        public static final int today = 2131887513;
        public static final int too_large = 2131887514;
        public static final int too_small = 2131887515;
        public static final int toomanymarketing = 2131887516;
        public static final int top_pickes = 2131887517;
        public static final int total = 2131887518;
        public static final int total_point = 2131887519;
        public static final int total_point_cretis = 2131887520;
        public static final int total_refund = 2131887521;
        public static final int track_number = 2131887522;
        public static final int track_order = 2131887523;
        public static final int tracking_information = 2131887524;
        public static final int tracking_num = 2131887525;
        public static final int tracking_number = 2131887526;
        public static final int trending_now = 2131887527;
        public static final int try_again = 2131887528;
        public static final int try_image_search = 2131887529;
        public static final int try_text_search = 2131887530;
        public static final int turn_on = 2131887531;
        public static final int turn_on_information = 2131887532;
        public static final int turn_on_the_notifacation = 2131887533;
        public static final int turn_on_your_camere = 2131887534;
        public static final int twopassword_no_inconsistent = 2131887535;
        public static final int type_available_code = 2131887536;
        public static final int type_your_coupon_code = 2131887537;
        public static final int type_your_password = 2131887538;
        public static final int un_available = 2131887539;
        public static final int unfollow = 2131887540;
        public static final int unfollowed = 2131887541;
        public static final int unit_day = 2131887542;
        public static final int unsatisfied = 2131887543;
        public static final int unused_coupons = 2131887544;
        public static final int upaid = 2131887545;
        public static final int update = 2131887546;
        public static final int update_success = 2131887547;
        public static final int update_version = 2131887548;
        public static final int upgrade_damaged_or = 2131887549;
        public static final int upload_image = 2131887550;
        public static final int upload_image_search = 2131887551;
        public static final int upload_receiptr = 2131887552;
        public static final int upload_screenshots = 2131887553;
        public static final int use = 2131887554;
        public static final int use_the_present_coupon = 2131887555;
        public static final int use_the_verification_code = 2131887556;
        public static final int use_the_via_password_phone = 2131887557;
        public static final int usr_points_to_redeem = 2131887558;
        public static final int v_clog_tab = 2131887559;
        public static final int v_shop_tab = 2131887560;
        public static final int valid_email_error = 2131887561;
        public static final int velvety_matte = 2131887562;
        public static final int verification_code_send_successfully = 2131887563;
        public static final int verification_incorrect_or_invalid = 2131887564;
        public static final int verified_email = 2131887565;
        public static final int verify_mailbox_text = 2131887566;
        public static final int verify_the_email = 2131887567;
        public static final int very_poor = 2131887568;
        public static final int very_satisfied = 2131887569;
        public static final int videoplay_hide = 2131887571;
        public static final int view = 2131887572;
        public static final int view_all = 2131887573;
        public static final int view_all_right = 2131887574;
        public static final int view_bag = 2131887575;
        public static final int view_more = 2131887576;
        public static final int view_more_size_information = 2131887577;
        public static final int view_order = 2131887578;
        public static final int view_rewards = 2131887579;
        public static final int view_rules = 2131887580;
        public static final int views = 2131887581;
        public static final int vip_expired_in = 2131887582;
        public static final int vip_faqs = 2131887583;
        public static final int vip_mark = 2131887584;
        public static final int vip_only_new = 2131887585;
        public static final int vip_title = 2131887586;
        public static final int vip_update_tip_after = 2131887587;
        public static final int vip_update_tip_beform = 2131887588;
        public static final int visual_search = 2131887589;
        public static final int waist = 2131887590;
        public static final int waiting_for_payment = 2131887591;
        public static final int wallet = 2131887592;
        public static final int wallet_applicable_purchases = 2131887593;
        public static final int wallet_credit = 2131887594;
        public static final int wallet_earned = 2131887595;
        public static final int wallet_expired = 2131887596;
        public static final int wallet_history = 2131887597;
        public static final int wallet_max_available = 2131887598;
        public static final int wallet_oder_id = 2131887599;
        public static final int we_have_successfully = 2131887600;
        public static final int wear = 2131887601;
        public static final int weight = 2131887602;
        public static final int welcome = 2131887603;
        public static final int what_is_your_pre = 2131887604;
        public static final int whats_app = 2131887605;
        public static final int whatsapp_number = 2131887606;
        public static final int whatsappall_number = 2131887607;
        public static final int when_01 = 2131887608;
        public static final int when_02 = 2131887609;
        public static final int which_are_your = 2131887610;
        public static final int who_arerre_style = 2131887611;
        public static final int who_doyou_buy = 2131887612;
        public static final int wholesale_policy = 2131887613;
        public static final int wishlist = 2131887614;
        public static final int wishlist_login = 2131887615;
        public static final int women = 2131887616;
        public static final int write_down = 2131887617;
        public static final int xpopup_cancel = 2131887618;
        public static final int yes = 2131887624;
        public static final int yesterday = 2131887625;
        public static final int you_can_check_you = 2131887626;
        public static final int you_can_match_with = 2131887627;
        public static final int you_chicme_acount = 2131887628;
        public static final int you_collect = 2131887629;
        public static final int you_have_already_tothe = 2131887630;
        public static final int you_have_no_notifications = 2131887631;
        public static final int you_have_no_validcoupons = 2131887632;
        public static final int you_likes = 2131887633;
        public static final int you_may_also_like = 2131887634;
        public static final int you_might_like_to = 2131887635;
        public static final int you_order_comfired = 2131887636;
        public static final int you_post = 2131887637;
        public static final int you_select = 2131887638;
        public static final int your_contact_subscription_address = 2131887639;
        public static final int your_current_password = 2131887640;
        public static final int your_registered_account = 2131887641;
        public static final int zip_cant_be_empty = 2131887642;
        public static final int zip_postal_code = 2131887643;
        public static final int zip_postal_codev1 = 2131887644;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
        public static final int ClockViewStyle = 2131951850;
        public static final int CountDownTimerViewStyle = 2131951851;
        public static final int DialogTheme = 2131951852;
        public static final int MyIndicator = 2131951880;
        public static final int MyLoadingDialog = 2131951881;
        public static final int MyRadioButton = 2131951882;
        public static final int MySwitch = 2131951883;
        public static final int RatingBar_CustomColor = 2131951905;
        public static final int SplashAppTheme = 2131951993;
        public static final int StyleProgressBarMini = 2131951994;
        public static final int customLineColor = 2131952441;
        public static final int custom_CardView = 2131952442;
        public static final int floatingStyle = 2131952444;
        public static final int formStyle = 2131952445;
        public static final int horizontalLineTheme = 2131952446;
        public static final int horizontalLineTheme_666666 = 2131952447;
        public static final int horizontalLineTheme_aaaaaa = 2131952448;
        public static final int horizontalLineTheme_cacaca = 2131952449;
        public static final int horizontalLineTheme_dddddd = 2131952450;
        public static final int horizontalLineTheme_e5e5e5 = 2131952451;
        public static final int horizontalLineTheme_eeeeee = 2131952452;
        public static final int horizontalLineTheme_f2f2f2 = 2131952453;
        public static final int horizontalLineTheme_f5f5f5 = 2131952454;
        public static final int indicatorSize = 2131952456;
        public static final int main_menu_animStyle = 2131952459;
        public static final int mdialog = 2131952460;
        public static final int normalGap = 2131952461;
        public static final int rightArrow = 2131952465;
        public static final int tab_style = 2131952466;
        public static final int tab_text_message_style = 2131952467;
        public static final int tab_text_style = 2131952468;
        public static final int tab_text_style_clog = 2131952469;
        public static final int toolbarBackButton = 2131952470;
        public static final int toolbarRightText = 2131952471;
        public static final int toolbarTitle = 2131952472;
        public static final int verticalLineTheme_aaaaaa = 2131952474;

        private style() {}
    }

    public static final class styleable {
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;

        public static final int[] AutofitTextView = {2130969398, 2130969501, 2130969718};

        public static final int BondView_viewSrc = 0;

        public static final int[] BondView = {2130970004};

        public static final int ClockView_textColor = 0;
        public static final int ClockView_textSize = 1;

        public static final int[] ClockView = {2130969892, 2130969904};

        public static final int CofferTextInputLayout_hintSelectTextColor = 0;
        public static final int CofferTextInputLayout_hintTextDefaultColor = 1;
        public static final int CofferTextInputLayout_hintTipText = 2;
        public static final int CofferTextInputLayout_useClean = 3;
        public static final int CofferTextInputLayout_useOpenEyes = 4;

        public static final int[] CofferTextInputLayout = {2130969124, 2130969127, 2130969128, 2130969984, 2130969987};

        public static final int CollapsedTextView_ctv_collapse_able = 0;
        public static final int CollapsedTextView_ctv_collapse_text = 1;
        public static final int CollapsedTextView_ctv_collapsed_lines = 2;
        public static final int CollapsedTextView_ctv_expand_able = 3;
        public static final int CollapsedTextView_ctv_expand_text = 4;
        public static final int CollapsedTextView_ctv_limited_lines = 5;
        public static final int CollapsedTextView_ctv_text_link_bg_color = 6;
        public static final int CollapsedTextView_ctv_text_link_color = 7;

        public static final int[] CollapsedTextView = {2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947};

        public static final int FlipLayout_flipTextBackground = 0;
        public static final int FlipLayout_flipTextColor = 1;
        public static final int FlipLayout_flipTextSize = 2;

        public static final int[] FlipLayout = {2130969059, 2130969060, 2130969061};

        public static final int FlipsView_flips_view_unit = 0;

        public static final int[] FlipsView = {2130969062};

        public static final int FlowLayout_height_space = 0;
        public static final int FlowLayout_itemSpacing = 1;
        public static final int FlowLayout_lineSpacing = 2;
        public static final int FlowLayout_width_space = 3;

        public static final int[] FlowLayout = {2130969113, 2130969184, 2130969326, 2130970025};

        public static final int HeaderBar_bg_func_clolor = 0;
        public static final int HeaderBar_btn_func_clolor = 1;
        public static final int HeaderBar_btn_text = 2;
        public static final int HeaderBar_head_image = 3;
        public static final int HeaderBar_show_views = 4;
        public static final int HeaderBar_title_text = 5;
        public static final int HeaderBar_title_text_clolor = 6;

        public static final int[] HeaderBar = {2130968703, 2130968725, 2130968726, 2130969110, 2130969712, 2130969945, 2130969946};

        public static final int MClearEditText_mClearEditText_bottomLineColor = 0;
        public static final int MClearEditText_mClearEditText_bottomLineWidth = 1;
        public static final int MClearEditText_mClearEditText_disableClear = 2;
        public static final int MClearEditText_mClearEditText_leftDrawableSize = 3;
        public static final int MClearEditText_mClearEditText_rightDrawableAlwaysShow = 4;
        public static final int MClearEditText_mClearEditText_rightDrawableSize = 5;
        public static final int MClearEditText_mClearEditText_showBottomLine = 6;

        public static final int[] MClearEditText = {2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351};

        public static final int MaxLayout_ml_maxWidth = 0;
        public static final int MaxLayout_ml_maxheight = 1;
        public static final int MaxLayout_ml_ratio = 2;
        public static final int MaxLayout_ml_ratio_standard = 3;

        public static final int[] MaxLayout = {2130969401, 2130969402, 2130969403, 2130969404};

        public static final int MaxRecyclerView_maxHeight = 0;

        public static final int[] MaxRecyclerView = {2130969384};

        public static final int NotificationView_fontColor = 0;
        public static final int NotificationView_imageSrc = 1;
        public static final int NotificationView_pointSrc = 2;

        public static final int[] NotificationView = {2130969087, 2130969150, 2130969495};

        public static final int SlantedTextView_android_colorBackground = 0;
        public static final int SlantedTextView_android_gravity = 4;
        public static final int SlantedTextView_android_paddingHorizontal = 6;
        public static final int SlantedTextView_android_paddingVertical = 7;
        public static final int SlantedTextView_android_text = 5;
        public static final int SlantedTextView_android_textColor = 3;
        public static final int SlantedTextView_android_textSize = 1;
        public static final int SlantedTextView_android_textStyle = 2;
        public static final int SlantedTextView_triangle = 8;

        public static final int[] SlantedTextView = {android.R.attr.colorBackground, android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.gravity, android.R.attr.text, android.R.attr.paddingHorizontal, android.R.attr.paddingVertical, 2130969975};

        public static final int StickyScrollView_stuckShadowDrawable = 0;
        public static final int StickyScrollView_stuckShadowHeight = 1;

        public static final int[] StickyScrollView = {2130969814, 2130969815};

        public static final int SwitchButtonOf_kswAnimationDuration = 0;
        public static final int SwitchButtonOf_kswBackColor = 1;
        public static final int SwitchButtonOf_kswBackDrawable = 2;
        public static final int SwitchButtonOf_kswBackRadius = 3;
        public static final int SwitchButtonOf_kswFadeBack = 4;
        public static final int SwitchButtonOf_kswTextAdjust = 5;
        public static final int SwitchButtonOf_kswTextExtra = 6;
        public static final int SwitchButtonOf_kswTextOff = 7;
        public static final int SwitchButtonOf_kswTextOn = 8;
        public static final int SwitchButtonOf_kswTextThumbInset = 9;
        public static final int SwitchButtonOf_kswThumbColor = 10;
        public static final int SwitchButtonOf_kswThumbDrawable = 11;
        public static final int SwitchButtonOf_kswThumbHeight = 12;
        public static final int SwitchButtonOf_kswThumbMargin = 13;
        public static final int SwitchButtonOf_kswThumbMarginBottom = 14;
        public static final int SwitchButtonOf_kswThumbMarginLeft = 15;
        public static final int SwitchButtonOf_kswThumbMarginRight = 16;
        public static final int SwitchButtonOf_kswThumbMarginTop = 17;
        public static final int SwitchButtonOf_kswThumbRadius = 18;
        public static final int SwitchButtonOf_kswThumbRangeRatio = 19;
        public static final int SwitchButtonOf_kswThumbWidth = 20;
        public static final int SwitchButtonOf_kswTintColor = 21;

        public static final int[] SwitchButtonOf = {2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225};

        public static final int SwitchButton_sb_background = 0;
        public static final int SwitchButton_sb_border_width = 1;
        public static final int SwitchButton_sb_button_color = 2;
        public static final int SwitchButton_sb_checked = 3;
        public static final int SwitchButton_sb_checked_color = 4;
        public static final int SwitchButton_sb_checkline_color = 5;
        public static final int SwitchButton_sb_checkline_width = 6;
        public static final int SwitchButton_sb_effect_duration = 7;
        public static final int SwitchButton_sb_enable_effect = 8;
        public static final int SwitchButton_sb_shadow_color = 9;
        public static final int SwitchButton_sb_shadow_effect = 10;
        public static final int SwitchButton_sb_shadow_offset = 11;
        public static final int SwitchButton_sb_shadow_radius = 12;
        public static final int SwitchButton_sb_show_indicator = 13;
        public static final int SwitchButton_sb_uncheck_color = 14;
        public static final int SwitchButton_sb_uncheckcircle_color = 15;
        public static final int SwitchButton_sb_uncheckcircle_radius = 16;
        public static final int SwitchButton_sb_uncheckcircle_width = 17;

        public static final int[] SwitchButton = {2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605};

        public static final int TextBanner_animIn = 0;
        public static final int TextBanner_animOut = 1;
        public static final int TextBanner_delayTime = 2;
        public static final int TextBanner_duration = 3;

        public static final int[] TextBanner = {2130968630, 2130968631, 2130968970, 2130969004};

        public static final int TriangleView_tlv_color = 0;
        public static final int TriangleView_tlv_mode = 1;

        public static final int[] TriangleView = {2130969947, 2130969948};

        public static final int UnderlineTextView_underline_color = 0;
        public static final int UnderlineTextView_underline_height = 1;

        public static final int[] UnderlineTextView = {2130969981, 2130969982};

        public static final int typefacePathTextView_stv_typefacePath = 0;

        public static final int[] typefacePathTextView = {2130969816};

        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2132082688;
        public static final int network_security_config = 2132082690;
        public static final int provider_paths = 2132082692;
        public static final int searchable = 2132082694;

        private xml() {}
    }
}
