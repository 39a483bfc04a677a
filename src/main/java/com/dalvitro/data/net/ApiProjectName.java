/*
 * Shared constant strings and ints, two HTML page templates and one string helper. Every member is
 * static. The constants are compile-time values, so code that uses them gets the text inlined at
 * build time. String matches against them are exact and case-sensitive. Several constants share or
 * nearly share a value, as noted below, so pick a constant by its value rather than its name.
 */
package com.dalvitro.data.net;

public class ApiProjectName {

    public static final int GIFTRESULT = 100;
    public static final int ADDRESSCODE = 210;


    /**
     * These labels are capitalised, while FACEBOOKSHARE and EMAILSHARE are lower case.
     */
    public static final String REVIEW = "Review";
    public static final String SHARE = "Share";
    public static final String SURVEY = "Survey";
    public static final String SUGGESTION = "Suggestion";
    public static final String SUPPORT = "Support";

    public static final String API_VERSIONv1 = "api_version";
    /**
     * Differs from POINTS only in case, so equals treats "points" and "Points" as different
     * strings.
     */
    public static final String points = "points";
    public static final String COUPONS = "Coupons";
    public static final String POINTS = "Points";
    public static final String FREEGIFTS = "FreeGifts";
    /**
     * 86400 = 24 × 60 × 60, the seconds in one day; multiply by 1000 before comparing it with
     * millisecond clocks.
     */
    public static final int DAYTIME = 86400;

    /**
     * The value "coupon" is singular and lower case, unlike COUPONS ("Coupons").
     */
    public static final String COUPONCART = "coupon";
    public static final String GIFT = "gift";

    public static final String NEWIN = "NEWIN";
    /**
     * The value is "NEWDATE", not "NEWIN" with a suffix.
     */
    public static final String NEWIN_DATE = "NEWDATE";
    public static final String CLEARANCE = "clearance";
    public static final String COLLECION = "collection";
    public static final String YOUMAYALSOLIKE = "You May Also Like";
    /**
     * Name and value differ: the text is "Often Bought With".
     */
    public static final String YOUCANMATCHWITH = "Often Bought With";
    public static final String ME = "Me";
    public static final String SMARD_CARD = "Smart Card";
    public static final String P01D = "P01D";
    public static final String RERURNS = "Rerurns";
    /**
     * The value ends with a space, so it equals "wishlist " and not "wishlist".
     */
    public static final String WISHLIST = "wishlist ";
    public static final String BAG = "bag";
    public static final String CHECKOUT = "checkout";
    public static final String WALLET = "Wallet";
    public static final String FACEBOOKSHARE = "facebookshare";
    public static final String NOTIFICATION = "notification";
    public static final String SHOPPINGCART = "shoppingcart";
    public static final String SETTLEACCOUNT_ORDER = "order";
    /**
     * Empty string, which is distinct from null.
     */
    public static final String EMPTY = "";


    public static final String COUPONTIME = "coupontime";
    public static final String COUPONPRODUCTTIME = "couponproducttime";
    public static final String ISOPENPONITS = "isOpenPonits";
    public static final String ISREGISTER = "isRegister";
    public static final String PointsPolicy = "PointsPolicy";
    public static final String HISTORYWINDOW = "historyWindow";
    public static final String POINTSWINDOW = "pointsWindow";

    public static final String CheckInSuccess = "CheckInSuccess";
    public static final String IS_FIRST_ORDER = "isFirstOrder";

    /**
     * These utm_ names follow the common campaign-tagging query parameter convention.
     * ALI_REQUEST_ID's value is the key prefix that subString strips.
     */
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_SKU = "utm_sku";
    public static final String ALGO_SCORES = "algo_scores";
    public static final String ALI_REQUEST_ID = "ali_request_id";
    public static final String GEEKO_REQUEST_ID = "geeko_request_id";


    public static final String RECALL_TYPE = "recall_type";
    public static final String HTMl = "html";
    /**
     * Capitalised "Product", while PRODUCT_DETAIL holds lower-case "product".
     */
    public static final String PRODUCT = "Product";
    /**
     * Kept as strings so the leading zero survives; parsing them would give 5 and 2.
     */
    public static final String NUMBERFIVE = "05";
    public static final String NUMBERTWO = "02";
    public static final String CANBUYGIFT = "canBuyGift";
    public static final String ISPAYNOW = "isPayNow";
    public static final String GET10 = "Get$10";


    public static final String Guest_Login = "Guest Login";
    public static final String Guest_Checkout = "Guest Checkout";

    /**
     * Both client-id constants hold the same text as each other and as BuildConfig.CLIENT_ID.
     */
    public static final String CLIENT_ID_CHICME = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    public static final String CLIENT_ID_IVROSE = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

    public static final String VISUAL_SEARCH = "Visual Search";
    public static final String Only_CheckIn = "CheckIn";
    public static final String ERRMSG = "errMsg";
    public static final String CLI0 = "CLI0";
    public static final String CLI1 = "CLI1";
    public static final String APP0010 = "APP0010";
    public static final String M1578 = "M1578";
    public static final String ProductSize = "ProductSize";
    public static final String NoMail = "免邮";
    public static final String SHIPMETHOD = "ship_method";
    public static final String PAYMETHOD = "pay_method";
    /**
     * The value starts with a space, so it does not equal "Points_Review".
     */
    public static final String Points_Review = " Points_Review";
    public static final String Points_BuyEarn = "Points_BuyEarn";
    public static final String Points_Suggestion = "Points_Suggestion";
    public static final String Points_ReferFriend = "Points_ReferFriend";
    public static final String Points_Survey = "Points_Survey";
    public static final String Points_MoreWays = "Points_MoreWays";
    public static final String ADDTOCARTTIMESDOTASK = "addToCartTimesDoTask";
    /**
     * "addToCartTimes" is a prefix of ADDTOCARTTIMESDOTASK's value, so a startsWith or contains
     * check on it also matches that key.
     */
    public static final String ADDTOCARTTIMESINT = "addToCartTimes";
    public static final String GIFTWARNMSG = "giftWarnMsg";
    public static final String GIFTCOUNT = "GIFTCOUNT";
    public static final String TICKETURL = "Ticketurl";
    public static final String Home = "Home";
    public static final String RAFGLE = "raffle";

    public static final String messagerid = "messagerid";
    public static final String SHARETEMPATECODE = "shareTempateCode";
    public static final String redirectPayMethod = "redirectPayMethod";
    public static final String EMAILSHARE = "emailshare";
    public static final String CATEGORY = "category";
    public static final String ALL = "all";
    public static final String findsimilar = "findsimilar";
    public static final String notifyme = "notifyme";
    public static final String NOTICETYPE = "noticeType";
    public static final String QTYADD = "qtyadd";
    public static final String QTYLESS = "qtyless";
    public static final String PROMPT = "prompt";
    public static final String facebook_page_id = "facebook_page_id";
    /**
     * The three check-in values differ: "CheckIn", "CheckInSuccess" and "isCheckIn".
     */
    public static final String CHECKIN = "isCheckIn";
    public static final String FAILDTYPE = "faildType";
    public static final String EMAILSHAREURL = "emailshareUrl";
    /**
     * Capitalised status strings; matching is exact, so "shipped" would not equal SHIPPED.
     */
    public static final String SHIPPED = "Shipped";
    public static final String UNPAID = "Unpaid";
    public static final String PROCESSING = "Processing";
    /**
     * Same value "raffle" as RAFGLE, but a separate literal, so changing one does not change the
     * other.
     */
    public static final String RAFFLEPONITS = "raffle";
    public static final String PickGift = "PickGift";
    public static final String EDITADDRESS = "edit address";
    /**
     * Built from RAFGLE at compile time, giving "promotionType=raffle".
     */
    public static final String PROMOTIONTYPERAFFLE = "promotionType=" + RAFGLE;
    /**
     * Written out in lower case, while SHARE holds "Share", so the two are not interchangeable.
     */
    public static final String PROMOTIONTYPESHARE = "promotionType=share";

    /**
     * Hyphenated values; SERCHWORDS holds "search" spelled in full.
     */
    public static final String HOTWORDS = "hot-words";
    public static final String SERCHWORDS = "search-words";
    public static final String PRODUCT_DETAIL = "product";

    public static final String GF_CONSTANT = "gf";
    public static final String REFRESHACESSTOKEN_CONSTANT = "refreshAcessToken";

    public static final String GO_SHOP_LOOK_CONSTANT = "go_shop_look";

    /**
     * HTML page that loads two scripts asynchronously and styles afterpay-placement, but its body
     * holds only the klarna-placement element. That element's attributes carry the literal text
     * "purchasexxxx" and "en-USv1", and nothing in this class replaces them.
     */
    public static final String HTMLTEXT = "<!doctype html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "   <script\n" +
            "       src=\"https://js.afterpay.com/afterpay-1.x.js\"\n" +
            "       async>\n" +
            "   </script>\n" +
            "   <script\n" +
            "        async\n" +
            "        src=\"https://naxx-library.klarnaservices.com/lib.js\"\n" +
            "        data-client-id=\"00000000-0000-0000-0000-xxxxxx\"\n" +
            "    ></script>\n" +
            "    <style >\n" +
            "      afterpay-placement {\n" +
            "        --logo-badge-width: 65px;\n" +
            "        font-family: SlatePro,\"Open Sans\",Arial,\"Helvetica Neue\",Helvetica,sans-serif;\n" +
            "        margin-top: 0;\n" +
            "        margin-bottom: 0;\n" +
            "      }\n" +
            "    </style>\n" +
            "  </head>\n" +
            "  <body style=\"background-color:#f7f7f7;\">\n" +
            "   \n" +
            "    <!-- Placement v2 -->\n" +
            "    <klarna-placement\n" +
            "        data-key=\"credit-promotion-badge\"\n" +
            "        data-locale=\"en-USv1\"\n" +
            "        data-purchase-amount=\"purchasexxxx\"\n" +
            "    ></klarna-placement>\n" +
            "    <!-- end Placement -->\n" +
            "    <!-- Afterpay Messaging Placement-->\n" +
            "  </body>\n" +
            "</html>";


    /**
     * Same page as HTMLTEXT plus an afterpay-placement element with the literal tokens "en_USxx",
     * "currencyxxx" and "amountxxxx". The two are separate literals, so a change to the shared
     * head or styles must be made in both.
     */
    public static final String HTMLTEXTALL = "<!doctype html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "   <script\n" +
            "       src=\"https://js.afterpay.com/afterpay-1.x.js\"\n" +
            "       async>\n" +
            "   </script>\n" +
            "   <script\n" +
            "        async\n" +
            "        src=\"https://naxx-library.klarnaservices.com/lib.js\"\n" +
            "        data-client-id=\"00000000-0000-0000-0000-xxxxxx\"\n" +
            "    ></script>\n" +
            "    <style >\n" +
            "      afterpay-placement {\n" +
            "        --logo-badge-width: 65px;\n" +
            "        font-family: SlatePro,\"Open Sans\",Arial,\"Helvetica Neue\",Helvetica,sans-serif;\n" +
            "        margin-top: 0;\n" +
            "        margin-bottom: 0;\n" +
            "      }\n" +
            "    </style>\n" +
            "  </head>\n" +
            "  <body style=\"background-color:#f7f7f7;\">\n" +
            "   \n" +
            "    <!-- Placement v2 -->\n" +
            "    <klarna-placement\n" +
            "        data-key=\"credit-promotion-badge\"\n" +
            "        data-locale=\"en-USv1\"\n" +
            "        data-purchase-amount=\"purchasexxxx\"\n" +
            "    ></klarna-placement>\n" +
            "    <!-- end Placement -->\n" +
            "    <!-- Afterpay Messaging Placement-->\n" +
            "    <afterpay-placement\n" +
            "     data-locale=\"en_USxx\"\n" +
            "     data-currency=\"currencyxxx\"\n" +
            "     data-amount=\"amountxxxx\"\n" +
            "     data-size=\"xs\">\n" +
            "     </afterpay-placement>\n" +
            "\n" +
            "  </body>\n" +
            "</html>";
    public static final String androidAppV = "androidAppV";
    /**
     * The value is "score", unlike ALGO_SCORES ("algo_scores").
     */
    public static final String ALI_SCORE = "score";

    // Drops everything before the first occurrence of sub, then returns the value up to the next ';'
    public static String subString(String source, String sub) {
        // Requires sub to occur in source and a ';' to follow it, otherwise substring throws.
        // Only the leading prefix is cut; later copies of that text are kept. Example:
        // "a=1;ali_request_id=xyz;b=2" with sub "ali_request_id" cuts "a=1;", stops at ';' and
        // strips the key, returning "xyz".
        int index = source.indexOf(sub);
        // Throws StringIndexOutOfBoundsException when sub is absent, because indexOf then gives
        // -1. prefix.length() equals index, so the next line starts the result at sub.
        String prefix = source.substring(0, index);
        String result = source.substring(prefix.length());
        int semicolonIndex = result.indexOf(";");
        result = result.substring(0, semicolonIndex);
        // Only the text "ali_request_id=" is removed, whatever sub was. For "utm_sku=5;x=1" with
        // sub "utm_sku", index is 0 and ';' sits at 9, so the result is "utm_sku=5".
        result = result.replace("ali_request_id=", "");
        return result;
    }
    /**
     * Passing this key to subString keeps its "ali_experiment_id=" prefix in the result, for the
     * reason above.
     */
    public static final String ALI_EXPERIMENT_ID = "ali_experiment_id";


}
