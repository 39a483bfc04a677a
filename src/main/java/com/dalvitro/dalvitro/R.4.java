package com.dalvitro.dalvitro;

public final class R {

    public static final class id_2 {
        public static final int tvOldPrice = 0x7f0a0915;

        public static final int tvOlderTotle = 0x7f0a0916;

        public static final int tvOpenNotify = 0x7f0a0917;

        public static final int tvParcel = 0x7f0a0918;

        public static final int tvParcelInternational = 0x7f0a0919;

        public static final int tvPasswordAgainError = 0x7f0a091a;

        public static final int tvPasswordError = 0x7f0a091b;

        public static final int tvPasswordsEmailError = 0x7f0a091c;

        public static final int tvPayInfo = 0x7f0a091d;

        public static final int tvPayName = 0x7f0a091e;

        public static final int tvPhoneForgetWord = 0x7f0a091f;

        public static final int tvPhoneNumber = 0x7f0a0920;

        public static final int tvPhoneNumberCode = 0x7f0a0921;

        public static final int tvPhonePasswordTipView = 0x7f0a0922;

        public static final int tvPoint = 0x7f0a0923;

        public static final int tvPointAmount = 0x7f0a0924;

        public static final int tvPrice = 0x7f0a0925;

        public static final int tvProductName = 0x7f0a0926;

        public static final int tvProductPrice = 0x7f0a0927;

        public static final int tvProgressTitle = 0x7f0a0928;

        public static final int tvPromisionTextViewName = 0x7f0a0929;

        public static final int tvPromotionTitle = 0x7f0a092a;

        public static final int tvPurchases = 0x7f0a092b;

        public static final int tvRecommandTitle = 0x7f0a092c;

        public static final int tvRecommend = 0x7f0a092d;

        public static final int tvReset = 0x7f0a092e;

        public static final int tvReturnCancel = 0x7f0a092f;

        public static final int tvReturnInsurancePrice = 0x7f0a0930;

        public static final int tvReview = 0x7f0a0931;

        public static final int tvSavePrice = 0x7f0a0932;

        public static final int tvSignin = 0x7f0a0933;

        public static final int tvSize = 0x7f0a0934;

        public static final int tvSizeProduct = 0x7f0a0935;

        public static final int tvSmartCardBanner = 0x7f0a0936;

        public static final int tvSoldOut = 0x7f0a0937;

        public static final int tvSort = 0x7f0a0938;

        public static final int tvState = 0x7f0a0939;

        public static final int tvSub = 0x7f0a093a;

        public static final int tvSubTitle = 0x7f0a093b;

        public static final int tvTabName = 0x7f0a093c;

        public static final int tvTime = 0x7f0a093d;

        public static final int tvTimeDownView = 0x7f0a093e;

        public static final int tvTipExchange = 0x7f0a093f;

        public static final int tvTitle = 0x7f0a0940;

        public static final int tvTitleCounp = 0x7f0a0941;

        public static final int tvTitleOfRank = 0x7f0a0942;

        public static final int tvTotal = 0x7f0a0943;

        public static final int tvTotalCont = 0x7f0a0944;

        public static final int tvTotalPrice = 0x7f0a0945;

        public static final int tvTranceLate = 0x7f0a0946;

        public static final int tvTranceLateEnglish = 0x7f0a0947;

        public static final int tvUnit = 0x7f0a0948;

        public static final int tvUnusedCoupons = 0x7f0a0949;

        public static final int tvUseTitle = 0x7f0a094a;

        public static final int tvUserConponse = 0x7f0a094b;

        public static final int tvUserName = 0x7f0a094c;

        public static final int tvVerificationCodeTextView = 0x7f0a094d;

        public static final int tvVersion = 0x7f0a094e;

        public static final int tvViewRule = 0x7f0a094f;

        public static final int tvVieworder = 0x7f0a0950;

        public static final int tvWarmView = 0x7f0a0951;

        public static final int tv_01 = 0;

        public static final int tv_02 = 0;

        public static final int tv_03 = 0x7f0a0954;

        public static final int tv_04 = 0x7f0a0955;

        public static final int tv_05 = 0x7f0a0956;

        public static final int tv_1 = 0x7f0a0957;

        public static final int tv_2 = 0x7f0a0958;

        public static final int tv_5 = 0x7f0a0959;

        public static final int tv_FreeShipping = 0;

        public static final int tv_Message = 0x7f0a095b;

        public static final int tv_about = 0x7f0a095c;

        public static final int tv_about_app = 0x7f0a095d;

        public static final int tv_add = 0;

        public static final int tv_add_address = 0x7f0a095f;

        public static final int tv_addbag = 0x7f0a0960;

        public static final int tv_address = 0x7f0a0961;

        public static final int tv_address_detail = 0x7f0a0962;

        public static final int tv_again = 0x7f0a0964;

        public static final int tv_aging = 0x7f0a0965;

        public static final int tv_agree = 0;

        public static final int tv_all = 0x7f0a0967;

        public static final int tv_also = 0x7f0a0968;

        public static final int tv_alsolike = 0x7f0a0969;

        public static final int tv_answer = 0;

        public static final int tv_apply = 0x7f0a096b;

        public static final int tv_arrival = 0x7f0a096c;

        public static final int tv_available = 0x7f0a096e;

        public static final int tv_babies = 0x7f0a096f;

        public static final int tv_back = 0;

        public static final int tv_bag = 0x7f0a0971;

        public static final int tv_billing = 0x7f0a0972;

        public static final int tv_bio = 0x7f0a0973;

        public static final int tv_body = 0;

        public static final int tv_body_all = 0x7f0a0975;

        public static final int tv_bottom_max_price = 0x7f0a0976;

        public static final int tv_bottom_min_price = 0x7f0a0977;

        public static final int tv_bust = 0x7f0a0979;

        public static final int tv_buy = 0x7f0a097a;

        public static final int tv_buynow = 0x7f0a097b;

        public static final int tv_cache_size = 0x7f0a097c;

        public static final int tv_cancel = 0;

        public static final int tv_canmatchwith = 0;

        public static final int tv_card_no = 0;

        public static final int tv_cardhold_name = 0x7f0a0981;

        public static final int tv_category = 0x7f0a0982;

        public static final int tv_categorytitle = 0x7f0a0983;

        public static final int tv_check = 0x7f0a0984;

        public static final int tv_check_address = 0x7f0a0985;

        public static final int tv_checkin = 0x7f0a0986;

        public static final int tv_city = 0;

        public static final int tv_clear = 0x7f0a0988;

        public static final int tv_clearall = 0x7f0a0989;

        public static final int tv_clearanceMsg = 0x7f0a098a;

        public static final int tv_clog = 0x7f0a098b;

        public static final int tv_clogs = 0x7f0a098c;

        public static final int tv_close = 0x7f0a098d;

        public static final int tv_cm = 0x7f0a098e;

        public static final int tv_code = 0x7f0a098f;

        public static final int tv_color = 0x7f0a0990;

        public static final int tv_color_dec = 0x7f0a0991;

        public static final int tv_color_size_01 = 0x7f0a0992;

        public static final int tv_color_size_02 = 0x7f0a0993;

        public static final int tv_color_size_03 = 0x7f0a0994;

        public static final int tv_combinatorial_title = 0x7f0a0995;

        public static final int tv_comment = 0x7f0a0996;

        public static final int tv_comment_num = 0x7f0a0997;

        public static final int tv_comments = 0;

        public static final int tv_commission = 0;

        public static final int tv_company = 0;

        public static final int tv_confirm = 0;

        public static final int tv_contact = 0;

        public static final int tv_contact_time = 0x7f0a099d;

        public static final int tv_content = 0;

        public static final int tv_copiar = 0x7f0a099f;

        public static final int tv_copy = 0x7f0a09a0;

        public static final int tv_country = 0;

        public static final int tv_coupon = 0x7f0a09a2;

        public static final int tv_coupon_label = 0x7f0a09a3;

        public static final int tv_coupon_name = 0x7f0a09a4;

        public static final int tv_couponmessage = 0x7f0a09a5;

        public static final int tv_coupons = 0x7f0a09a6;

        public static final int tv_create = 0x7f0a09a7;

        public static final int tv_create_date = 0x7f0a09a8;

        public static final int tv_create_time = 0x7f0a09a9;

        public static final int tv_credit = 0x7f0a09aa;

        public static final int tv_credit_number = 0x7f0a09ab;

        public static final int tv_creditmessage = 0;

        public static final int tv_credits = 0;

        public static final int tv_currency = 0x7f0a09ae;

        public static final int tv_current = 0x7f0a09af;

        public static final int tv_current01 = 0x7f0a09b0;

        public static final int tv_current_time = 0x7f0a09b2;

        public static final int tv_customer = 0x7f0a09b3;

        public static final int tv_customer_message = 0x7f0a09b4;

        public static final int tv_customer_name = 0x7f0a09b5;

        public static final int tv_data = 0x7f0a09b6;

        public static final int tv_date = 0x7f0a09b8;

        public static final int tv_day_flip_view = 0x7f0a09b9;

        public static final int tv_default = 0x7f0a09ba;

        public static final int tv_delect = 0;

        public static final int tv_delete = 0;

        public static final int tv_delivery_time = 0;

        public static final int tv_description = 0;

        public static final int tv_details = 0x7f0a09bf;

        public static final int tv_digitableLine = 0x7f0a09c0;

        public static final int tv_discount = 0x7f0a09c1;

        public static final int tv_document = 0x7f0a09c2;

        public static final int tv_done = 0;

        public static final int tv_double = 0x7f0a09c4;

        public static final int tv_drop = 0x7f0a09c5;

        public static final int tv_early_bird = 0x7f0a09c7;

        public static final int tv_easyReturnMsg = 0x7f0a09c8;

        public static final int tv_easytitle = 0x7f0a09c9;

        public static final int tv_edit = 0x7f0a09ca;

        public static final int tv_editmanually = 0x7f0a09cb;

        public static final int tv_editor = 0x7f0a09cc;

        public static final int tv_editor_02 = 0x7f0a09cd;

        public static final int tv_email = 0;

        public static final int tv_email_address = 0;

        public static final int tv_endin = 0x7f0a09d0;

        public static final int tv_enjoy = 0x7f0a09d1;

        public static final int tv_estimatedArrivalTime = 0x7f0a09d2;

        public static final int tv_everything = 0x7f0a09d3;

        public static final int tv_expiration = 0x7f0a09d4;

        public static final int tv_expired = 0x7f0a09d5;

        public static final int tv_explaining = 0x7f0a09d6;

        public static final int tv_faves = 0x7f0a09d7;

        public static final int tv_fb = 0;

        public static final int tv_fee = 0x7f0a09d9;

        public static final int tv_fill = 0x7f0a09da;

        public static final int tv_filter_type = 0x7f0a09db;

        public static final int tv_finish = 0x7f0a09dc;

        public static final int tv_first = 0;

        public static final int tv_fit = 0x7f0a09de;

        public static final int tv_flash_deal = 0x7f0a09df;

        public static final int tv_followed = 0x7f0a09e1;

        public static final int tv_follower = 0x7f0a09e2;

        public static final int tv_followers = 0x7f0a09e3;

        public static final int tv_following = 0x7f0a09e4;

        public static final int tv_forgot_password = 0x7f0a09e5;

        public static final int tv_freeShippingMs = 0x7f0a09e6;

        public static final int tv_free_shipping = 0x7f0a09e7;

        public static final int tv_freegift = 0x7f0a09e8;

        public static final int tv_func = 0x7f0a09e9;

        public static final int tv_func_get_more = 0x7f0a09ea;

        public static final int tv_func_shop = 0x7f0a09eb;

        public static final int tv_getMore = 0x7f0a09ec;

        public static final int tv_gift_title = 0;

        public static final int tv_going = 0x7f0a09ee;

        public static final int tv_good = 0x7f0a09ef;

        public static final int tv_good_fit = 0;

        public static final int tv_got = 0;

        public static final int tv_guest_checkout = 0x7f0a09f2;

        public static final int tv_guestemail = 0x7f0a09f3;

        public static final int tv_height = 0x7f0a09f4;

        public static final int tv_hip = 0x7f0a09f5;

        public static final int tv_hips = 0x7f0a09f6;

        public static final int tv_home = 0x7f0a09f7;

        public static final int tv_hour_flip_view = 0x7f0a09f8;

        public static final int tv_how = 0x7f0a09f9;

        public static final int tv_incentive_prompt = 0;

        public static final int tv_inch = 0x7f0a09fb;

        public static final int tv_info = 0x7f0a09fc;

        public static final int tv_information = 0x7f0a09fd;

        public static final int tv_insurance = 0x7f0a09fe;

        public static final int tv_insurance_price = 0x7f0a09ff;

        public static final int tv_invite = 0x7f0a0a00;

        public static final int tv_item = 0x7f0a0a01;

        public static final int tv_item_amount = 0;

        public static final int tv_items = 0x7f0a0a03;

        public static final int tv_itemtotal = 0x7f0a0a04;

        public static final int tv_keep = 0x7f0a0a05;

        public static final int tv_large = 0;

        public static final int tv_last = 0x7f0a0a07;

        public static final int tv_leave_cart_tip = 0x7f0a0a08;

        public static final int tv_like = 0x7f0a0a09;

        public static final int tv_likeNumber = 0x7f0a0a0a;

        public static final int tv_like_num = 0x7f0a0a0b;

        public static final int tv_likes = 0x7f0a0a0c;

        public static final int tv_live = 0x7f0a0a0d;

        public static final int tv_location = 0;

        public static final int tv_login = 0x7f0a0a0f;

        public static final int tv_logistics = 0x7f0a0a10;

        public static final int tv_m1072 = 0x7f0a0a11;

        public static final int tv_m1073 = 0x7f0a0a12;

        public static final int tv_main_category = 0x7f0a0a13;

        public static final int tv_manually = 0x7f0a0a14;

        public static final int tv_matchwitch = 0x7f0a0a15;

        public static final int tv_max = 0x7f0a0a16;

        public static final int tv_maxPrice = 0x7f0a0a17;

        public static final int tv_maxdolle = 0x7f0a0a18;

        public static final int tv_me = 0x7f0a0a19;

        public static final int tv_meassge = 0x7f0a0a1a;

        public static final int tv_meassge_wishlist = 0x7f0a0a1b;

        public static final int tv_measurements = 0x7f0a0a1c;

        public static final int tv_message = 0;

        public static final int tv_message_num = 0x7f0a0a1f;

        public static final int tv_min = 0x7f0a0a20;

        public static final int tv_minPrice = 0x7f0a0a21;

        public static final int tv_mindolle = 0x7f0a0a22;

        public static final int tv_minute_flip_view = 0x7f0a0a23;

        public static final int tv_model = 0x7f0a0a24;

        public static final int tv_more = 0;

        public static final int tv_more_color = 0x7f0a0a26;

        public static final int tv_more_like = 0x7f0a0a27;

        public static final int tv_msg = 0x7f0a0a28;

        public static final int tv_name = 0;

        public static final int tv_need = 0x7f0a0a2a;

        public static final int tv_new = 0x7f0a0a2b;

        public static final int tv_newarrivals = 0x7f0a0a2c;

        public static final int tv_next = 0;

        public static final int tv_nickName = 0x7f0a0a2e;

        public static final int tv_no_data = 0x7f0a0a2f;

        public static final int tv_none = 0x7f0a0a30;

        public static final int tv_normal_total = 0x7f0a0a31;

        public static final int tv_normal_total_paypal = 0x7f0a0a32;

        public static final int tv_notification_num = 0x7f0a0a33;

        public static final int tv_num = 0x7f0a0a34;

        public static final int tv_num1 = 0x7f0a0a35;

        public static final int tv_num2 = 0x7f0a0a36;

        public static final int tv_num3 = 0x7f0a0a37;

        public static final int tv_num4 = 0x7f0a0a38;

        public static final int tv_num_left = 0x7f0a0a39;

        public static final int tv_number = 0;

        public static final int tv_number_01 = 0x7f0a0a3b;

        public static final int tv_numbers = 0x7f0a0a3c;

        public static final int tv_numer = 0x7f0a0a3d;

        public static final int tv_off = 0;

        public static final int tv_off1 = 0x7f0a0a3f;

        public static final int tv_off2 = 0x7f0a0a40;

        public static final int tv_off3 = 0x7f0a0a41;

        public static final int tv_often = 0x7f0a0a42;

        public static final int tv_ok = 0;

        public static final int tv_online_help = 0;

        public static final int tv_opt = 0;

        public static final int tv_orderV1 = 0x7f0a0a46;

        public static final int tv_order_back = 0x7f0a0a47;

        public static final int tv_order_no = 0;

        public static final int tv_order_ship = 0x7f0a0a49;

        public static final int tv_order_status = 0x7f0a0a4a;

        public static final int tv_order_time = 0x7f0a0a4b;

        public static final int tv_order_title = 0;

        public static final int tv_others = 0x7f0a0a4d;

        public static final int tv_oversea = 0;

        public static final int tv_overseas_delivery = 0x7f0a0a4f;

        public static final int tv_packed = 0x7f0a0a50;

        public static final int tv_page = 0x7f0a0a51;

        public static final int tv_pay = 0x7f0a0a53;

        public static final int tv_pay_date = 0;

        public static final int tv_pay_method = 0x7f0a0a55;

        public static final int tv_pay_name = 0x7f0a0a56;

        public static final int tv_pay_with = 0x7f0a0a57;

        public static final int tv_paynow = 0x7f0a0a58;

        public static final int tv_paypal = 0x7f0a0a59;

        public static final int tv_perce_v1 = 0x7f0a0a5a;

        public static final int tv_perce_v2 = 0x7f0a0a5b;

        public static final int tv_percentage = 0x7f0a0a5c;

        public static final int tv_phone = 0x7f0a0a5d;

        public static final int tv_phonemexico = 0x7f0a0a5e;

        public static final int tv_pick = 0x7f0a0a5f;

        public static final int tv_point = 0;

        public static final int tv_point1 = 0;

        public static final int tv_point2 = 0;

        public static final int tv_point_bg = 0x7f0a0a63;

        public static final int tv_point_history = 0x7f0a0a64;

        public static final int tv_point_soon = 0x7f0a0a65;

        public static final int tv_points = 0x7f0a0a66;

        public static final int tv_pointsCredit = 0x7f0a0a67;

        public static final int tv_pointsRede = 0x7f0a0a68;

        public static final int tv_points_content = 0x7f0a0a69;

        public static final int tv_points_title = 0x7f0a0a6a;

        public static final int tv_ponits = 0x7f0a0a6b;

        public static final int tv_ponitstitle = 0x7f0a0a6c;

        public static final int tv_post = 0x7f0a0a6d;

        public static final int tv_post_style_name = 0x7f0a0a6e;

        public static final int tv_posts = 0x7f0a0a6f;

        public static final int tv_praise = 0x7f0a0a70;

        public static final int tv_pre_order = 0x7f0a0a71;

        public static final int tv_pre_order_time = 0x7f0a0a72;

        public static final int tv_preference = 0x7f0a0a73;

        public static final int tv_preview = 0x7f0a0a74;

        public static final int tv_previous = 0;

        public static final int tv_price = 0;

        public static final int tv_price_01 = 0x7f0a0a77;

        public static final int tv_price_02 = 0x7f0a0a78;

        public static final int tv_product_name = 0x7f0a0a79;

        public static final int tv_progress = 0x7f0a0a7a;

        public static final int tv_promotion_des = 0x7f0a0a7b;

        public static final int tv_quantity = 0x7f0a0a7d;

        public static final int tv_question = 0;

        public static final int tv_raffle = 0x7f0a0a7f;

        public static final int tv_rateview = 0x7f0a0a80;

        public static final int tv_ratings = 0;

        public static final int tv_reason = 0x7f0a0a82;

        public static final int tv_recived = 0x7f0a0a83;

        public static final int tv_recommend = 0;

        public static final int tv_redeem = 0x7f0a0a85;

        public static final int tv_refertitle = 0x7f0a0a86;

        public static final int tv_regist_email = 0;

        public static final int tv_regist_m1072 = 0;

        public static final int tv_regist_m1520 = 0;

        public static final int tv_register = 0x7f0a0a8a;

        public static final int tv_reset = 0;

        public static final int tv_reset_title = 0;

        public static final int tv_return_insurance_price = 0x7f0a0a8d;

        public static final int tv_review = 0x7f0a0a8e;

        public static final int tv_reviewTitle = 0x7f0a0a8f;

        public static final int tv_review_alert = 0x7f0a0a90;

        public static final int tv_review_by = 0x7f0a0a91;

        public static final int tv_review_num = 0x7f0a0a92;

        public static final int tv_review_prompt = 0x7f0a0a93;

        public static final int tv_reviews = 0x7f0a0a94;

        public static final int tv_right = 0;

        public static final int tv_romove = 0x7f0a0a97;

        public static final int tv_rules = 0x7f0a0a98;

        public static final int tv_sale = 0x7f0a0a99;

        public static final int tv_satisfied = 0;

        public static final int tv_save = 0x7f0a0a9b;

        public static final int tv_second = 0;

        public static final int tv_security_code = 0x7f0a0a9d;

        public static final int tv_select = 0x7f0a0a9e;

        public static final int tv_selection_name = 0x7f0a0aa0;

        public static final int tv_send = 0x7f0a0aa1;

        public static final int tv_service1 = 0;

        public static final int tv_service2 = 0;

        public static final int tv_service3 = 0;

        public static final int tv_sets = 0x7f0a0aa5;

        public static final int tv_setting = 0x7f0a0aa6;

        public static final int tv_share = 0x7f0a0aa7;

        public static final int tv_shiipingfee = 0x7f0a0aa8;

        public static final int tv_shiipingname = 0x7f0a0aa9;

        public static final int tv_ship_time = 0x7f0a0aaa;

        public static final int tv_shipping = 0x7f0a0aab;

        public static final int tv_shipping_method = 0x7f0a0aac;

        public static final int tv_shipping_price = 0x7f0a0aad;

        public static final int tv_shipping_to = 0x7f0a0aae;

        public static final int tv_shippinginsurance = 0x7f0a0aaf;

        public static final int tv_ships = 0x7f0a0ab0;

        public static final int tv_shop = 0x7f0a0ab1;

        public static final int tv_shopnow = 0x7f0a0ab2;

        public static final int tv_shows = 0x7f0a0ab3;

        public static final int tv_sign = 0x7f0a0ab4;

        public static final int tv_sign_up = 0x7f0a0ab5;

        public static final int tv_signin = 0x7f0a0ab6;

        public static final int tv_size = 0x7f0a0ab7;

        public static final int tv_size_chart = 0x7f0a0ab8;

        public static final int tv_size_dec = 0x7f0a0ab9;

        public static final int tv_size_select = 0x7f0a0aba;

        public static final int tv_size_title = 0x7f0a0abb;

        public static final int tv_sizehelp = 0x7f0a0abc;

        public static final int tv_skip = 0x7f0a0abd;

        public static final int tv_sku = 0x7f0a0abe;

        public static final int tv_skuName = 0x7f0a0abf;

        public static final int tv_small = 0;

        public static final int tv_sold_out = 0x7f0a0ac1;

        public static final int tv_soon_number = 0x7f0a0ac2;

        public static final int tv_sorter = 0x7f0a0ac3;

        public static final int tv_span = 0x7f0a0ac4;

        public static final int tv_special = 0x7f0a0ac5;

        public static final int tv_stagePrice = 0;

        public static final int tv_stataus = 0;

        public static final int tv_state = 0;

        public static final int tv_station = 0;

        public static final int tv_status = 0x7f0a0aca;

        public static final int tv_statusView = 0x7f0a0acb;

        public static final int tv_submit = 0;

        public static final int tv_subtitle = 0x7f0a0acd;

        public static final int tv_suggestion_num = 0x7f0a0ace;

        public static final int tv_suggestion_title = 0x7f0a0acf;

        public static final int tv_support = 0x7f0a0ad0;

        public static final int tv_supporter_message = 0x7f0a0ad1;

        public static final int tv_surveytitle = 0x7f0a0ad2;

        public static final int tv_switchMethods = 0x7f0a0ad3;

        public static final int tv_tab_title = 0x7f0a0ad4;

        public static final int tv_tacking_no = 0x7f0a0ad5;

        public static final int tv_tag = 0x7f0a0ad6;

        public static final int tv_tansation = 0x7f0a0ad7;

        public static final int tv_tax = 0;

        public static final int tv_text = 0x7f0a0ad9;

        public static final int tv_text_01 = 0x7f0a0ada;

        public static final int tv_thank = 0x7f0a0adb;

        public static final int tv_ticket = 0x7f0a0adc;

        public static final int tv_time = 0;

        public static final int tv_time_range = 0x7f0a0ade;

        public static final int tv_timev1 = 0;

        public static final int tv_tips = 0x7f0a0ae0;

        public static final int tv_title = 0;

        public static final int tv_titles = 0x7f0a0ae2;

        public static final int tv_titlestyletype = 0x7f0a0ae3;

        public static final int tv_too_large = 0;

        public static final int tv_toreview = 0x7f0a0ae5;

        public static final int tv_total = 0;

        public static final int tv_total_title = 0x7f0a0ae8;

        public static final int tv_totalall = 0;

        public static final int tv_totalnumer = 0;

        public static final int tv_tracking = 0x7f0a0aeb;

        public static final int tv_true = 0x7f0a0aec;

        public static final int tv_trueNumber = 0;

        public static final int tv_type = 0;

        public static final int tv_unPayMessage = 0x7f0a0aef;

        public static final int tv_unred_num = 0x7f0a0af0;

        public static final int tv_unsatisfied = 0;

        public static final int tv_update_point = 0x7f0a0af2;

        public static final int tv_upload = 0x7f0a0af3;

        public static final int tv_url = 0x7f0a0af4;

        public static final int tv_us1 = 0x7f0a0af5;

        public static final int tv_us2 = 0x7f0a0af6;

        public static final int tv_us3 = 0x7f0a0af7;

        public static final int tv_usaddress = 0x7f0a0af8;

        public static final int tv_usageReminder = 0x7f0a0af9;

        public static final int tv_usdollars = 0x7f0a0afa;

        public static final int tv_use = 0x7f0a0afb;

        public static final int tv_used = 0x7f0a0afc;

        public static final int tv_validcoupons = 0;

        public static final int tv_view01 = 0x7f0a0afe;

        public static final int tv_view02 = 0x7f0a0aff;

        public static final int tv_view03 = 0x7f0a0b00;

        public static final int tv_viewall = 0x7f0a0b01;

        public static final int tv_viewmore = 0;

        public static final int tv_vieworder = 0x7f0a0b03;

        public static final int tv_views = 0x7f0a0b04;

        public static final int tv_waist = 0x7f0a0b06;

        public static final int tv_waiting = 0x7f0a0b07;

        public static final int tv_wear = 0x7f0a0b08;

        public static final int tv_weight = 0x7f0a0b09;

        public static final int tv_welcome = 0;

        public static final int tv_when = 0;

        public static final int tv_wholesale = 0x7f0a0b0c;

        public static final int tv_wish = 0x7f0a0b0d;

        public static final int tv_wishlist = 0x7f0a0b0e;

        public static final int tv_year = 0x7f0a0b0f;

        public static final int tvminPrice = 0x7f0a0b10;

        public static final int tvshopSimilar = 0x7f0a0b11;

        public static final int tvvipRewards = 0x7f0a0b12;

        public static final int upload_img = 0x7f0a0b18;

        public static final int v_line_01 = 0x7f0a0b1f;

        public static final int v_line_02 = 0x7f0a0b20;

        public static final int v_line_03 = 0x7f0a0b21;

        public static final int v_line_04 = 0x7f0a0b22;

        public static final int v_line_05 = 0x7f0a0b23;

        public static final int v_mask = 0x7f0a0b24;

        public static final int v_ratings = 0x7f0a0b26;

        public static final int v_select = 0x7f0a0b27;

        public static final int vendore_banner = 0x7f0a0b28;

        public static final int verificationCodeView = 0x7f0a0b29;

        public static final int viBgImage = 0x7f0a0b2c;

        public static final int viSmailImage = 0x7f0a0b2d;

        public static final int videoPlayRecyclerView = 0x7f0a0b2e;

        public static final int video_current_time = 0x7f0a0b2f;

        public static final int video_duration = 0x7f0a0b30;

        public static final int video_play_preview = 0x7f0a0b33;

        public static final int videoplay_hide = 0x7f0a0b36;

    }

}
