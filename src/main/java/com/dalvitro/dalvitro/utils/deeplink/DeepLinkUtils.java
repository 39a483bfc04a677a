/*
 * Routes an incoming link string to an app screen. A caller takes the shared instance from
 * getInstance and calls deepLink or deepLinkUrl with a Context and the link. deepLinkUrl first
 * reads source-attribution and campaign parameters and caches them. It then rewrites the host
 * through getUrl and walks one long if/else-if chain of substring tests, where the first test that
 * matches decides which activity starts or which tab-change event is posted. Most targets get the
 * same four source extras, added inline or through setIntent, and getStringSkuId takes an id from
 * the path segment before ".html". A link that matches no test does nothing.
 */
package com.dalvitro.dalvitro.utils.deeplink;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNotNull;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity;
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity;
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.CollectionClearanceActivity;
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity;
import com.dalvitro.dalvitro.view.activity.ExclusiveV2Activity;
import com.dalvitro.dalvitro.view.activity.FaceBookLiveActivity;
import com.dalvitro.dalvitro.view.activity.FullEventDiscountActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.LookBookAndShopTheLookActivity;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity;
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity;
import com.dalvitro.dalvitro.view.activity.NotificationSettingActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.OrdersActivity;
import com.dalvitro.dalvitro.view.activity.OutfitsActivity;
import com.dalvitro.dalvitro.view.activity.PickDetailActivity;
import com.dalvitro.dalvitro.view.activity.PlayYouteVideoListActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.ReferfriendActivity;
import com.dalvitro.dalvitro.view.activity.SearchResultActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.SupportAllActivity;
import com.dalvitro.dalvitro.view.activity.VipRightsAndInterestsActivity;
import com.dalvitro.dalvitro.view.activity.WalletActivity;
import com.dalvitro.dalvitro.view.activity.WebActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.EncodeUtils;
import com.dalvitro.data.utils.KlogUtils;

import java.net.URI;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Keeps every match pattern as a fixed instance field and does all routing in one method. Nothing
 * changes between calls, so the one shared instance can serve every caller in turn.
 */
public class DeepLinkUtils {

    /******************Productdetail******************/
    private String productDeepLinkv2 = "brand-a-alt.example/product";
    /**
     * Most patterns come in pairs. The plain field carries the custom app scheme, and the V2 field
     * has only a host and path. Because routing uses contains(), the V2 form matches the same path
     * under any scheme placed in front of it.
     */
    private String productDeepLink = "brand-a://brand-a-app.example/product";
    /******************collection******************/
    private String collectionUrl = "brand-a://brand-a-app.example/collection";
    /**
     * Has no V2 partner, so only the app-scheme form is recognized here. The feed form
     * "/i/trending-now" is caught by its own literal test further down the chain.
     */
    private String trendingnow = "brand-a://brand-a-app.example/trending-now";
    private String collectionUrlV2 = "brand-a-alt.example/collection";
    /**
     * In this pair the naming is reversed: the plain field holds the host-only form and the V2
     * field holds the scheme form. Both are always tested together, so the swap makes no
     * difference to matching.
     */
    private String clearance = "brand-a-alt.example/clearance";
    private String clearanceV2 = "brand-a://brand-a-app.example/clearance";
    /******************category******************/
    private String categoryDeepLink = "brand-a://brand-a-app.example/category";
    private String categoryDeepLinkV2 = "brand-a-alt.example/category";
    /******************web******************/
    private String webDeepLink = "brand-a://brand-a-app.example/web";
    private String webDeepLinkV2 = "brand-a-alt.example/web";
    /******************shop******************/
    private String shopDeepLink = "brand-a://brand-a-app.example/shop";
    private String shopDeepLinkV2 = "brand-a-alt.example/shop";
    /******************flashDeal******************/
    private String flashDealDeekLink = "brand-a://brand-a-app.example/flashDeal";
    private String flashDealDeekLinkV2 = "brand-a-alt.example/flashDeal";
    /******************trendingselling******************/
    private String trendingSellingUrl = "brand-a://brand-a-app.example/trendingselling";
    private String trendingSellingUrlV2 = "brand-a-alt.example/trendingselling";
    /******************newArrival******************/
    private String newArrival = "brand-a://brand-a-app.example/newarrival";
    private String newArrivalV2 = "brand-a-alt.example/newarrival";
    /******************orderHistory******************/
    private String orderHistoryUrl = "brand-a://brand-a-app.example/orderhistory";
    private String orderHistoryUrlV2 = "brand-a-alt.example/orderhistory";
    /******************contactUs******************/
    private String contactUsUrl = "brand-a://brand-a-app.example/contactus";
    private String contactUsUrlV2 = "brand-a-alt.example/contactus";
    /******************webSupport******************/
    private String contactwebSupport = "brand-a://brand-a-app.example/webSupport";
    private String contactwebSupportV2 = "brand-a-alt.example/webSupport";
    /******************coupon******************/
    private String couponUrl = "brand-a://brand-a-app.example/coupon";
    private String couponUrlV2 = "brand-a-alt.example/coupon";
    /******************credict******************/
    private String credictUrl = "brand-a://brand-a-app.example/credits";
    private String credictUrlV2 = "brand-a-alt.example/credits";
    /******************shoppingcart******************/
    private String shoppingcartUrl = "brand-a://brand-a-app.example/shoppingcart";
    private String shoppingcartUrlV2 = "brand-a-alt.example/shoppingcart";
    /******************preOrder******************/
    private String preOrderUrl = "brand-a://brand-a-app.example/pre-order";
    private String preOrderUrlV2 = "brand-a-alt.example/pre-order";
    /**
     * Home links are routed to a tab-change event followed by starting the main activity, instead
     * of to a dedicated screen.
     */
    private String homeUrl = "brand-a://brand-a-app.example/home";
    private String homeUrlV2 = "brand-a-alt.example/home";

    /**
     * Unlike the patterns above, these are public and can be read by other classes. Routing
     * matches them the same way, with contains() on the normalized link.
     */
    public String lotteryDeepLink = "brand-a://brand-a-app.example/lottery";
    public String lotteryDeepLinkV2 = "brand-a-alt.example/lottery";
    public String loginRoot = "brand-a://brand-a-app.example/loginRoot";
    /*Vip jump*/
    public String vipJump = "brand-a://brand-a-app.example/vip";
    /**
     * Only the app-scheme form exists for the wallet, VIP and login-root patterns. A host-only
     * link for these screens matches none of them.
     */
    public String WALLET_CONSTANT_JUMP = "brand-a://brand-a-app.example/wallet";
    public String referAFriend = "brand-a://brand-a-app.example/referAFriend";
    public String referAFriendV2 = "brand-a-alt.example/referAFriend";
    /******************Exclusive******************/
    private String exclusiveUrl = "brand-a://brand-a-app.example/exclusive";
    private String exclusiveUrlV2 = "brand-a-alt.example/exclusive";
    /******************Outfits******************/
    public String outfitsUrl = "brand-a://brand-a-app.example/qutfits";
    public String outfitsUrlV2 = "brand-a-alt.example/qutfits";
    /******************search******************/
    private String searchUrl = "brand-a://brand-a-app.example/search";
    private String searchUrlV2 = "brand-a-alt.example/search";
    /******************historyView******************/
    private String historyView = "brand-a://brand-a-app.example/historyView";
    /******************saveProduct******************/
    private String savedProducts = "brand-a://brand-a-app.example/savedProducts";
    /******************OrderDetail******************/
    private String orderDetail = "brand-a://brand-a-app.example/orderDetail";
    private String orderDetailV2 = "brand-a-alt.example/orderDetail";//order detail
    /******************Ordercheckout******************/
    private String ordercheckOut = "brand-a://brand-a-app.example/checkOut";
    private String ordercheckOutV2 = "brand-a-alt.example/checkOut";//Ordercheckout
    /******************topPickCollection******************/
    private String topPickCollection = "brand-a://brand-a-app.example/topPickCollection";
    private String topPickCollectionV2 = "brand-a-alt.example/topPickCollection";//topPickCollection
    /******************open_notification******************/
    private String openNotification = "brand-a://brand-a-app.example/opennotification";//open_notification
    /******************---------------通用的H5类型----------------******************/
    private String collectionCollectionTest = "collection/collectionTest";
    private String categoryDresses = "/category/";
    private String collectionCollectionTestV1 = "/collection/";
    private String productUniversal = "/product/";
    private String contactUsUniversal = "fs/contact-us-pc";
    private String ticketUrl = "me/m/faq/support-ticket";
    /**
     * Tested early in the chain, before the plain collection patterns. Any link that contains this
     * fragment is steered to the discount-screen variants, even when it is also a collection or
     * trending link.
     */
    private String fulleventDiacountConstantUrl = "/promotionCollection";
    /**
     * Share links use this pattern. The share_type parameter then picks one of three different
     * viewers.
     */
    private String showDetail = "brand-a://brand-a-app.example/show_detail";


    public DeepLinkUtils() {
    }

    /**
     * The lazily created shared instance that getInstance returns. It stays null until the first
     * call.
     */
    private static DeepLinkUtils deepLinkUtils;

    /**
     * Creates the instance on first use and returns the same object afterwards. The method is
     * synchronized and the creation also runs under the class lock, so two threads calling at once
     * still end up with a single instance.
     */
    public static synchronized DeepLinkUtils getInstance() {
        if (deepLinkUtils == null) {
            synchronized (DeepLinkUtils.class) {
                if (deepLinkUtils == null) {
                    deepLinkUtils = new DeepLinkUtils();
                }
            }
        }
        return deepLinkUtils;
    }


    /**
     * Convenience entry point that passes empty strings for all four source fields. It returns at
     * once when the context is null or the link is empty, a guard that deepLinkUrl does not
     * repeat. Direct callers of deepLinkUrl must therefore supply a non-null context and link
     * themselves.
     */
    public void deepLink(Context context, String chicmeDeepLink) {
        if (context == null || TextUtils.isEmpty(chicmeDeepLink)) {
            return;
        }
        deepLinkUrl(context, chicmeDeepLink, "", "", "", "");
    }

    /**
     * Does the full routing. The four source arguments are defaults that a gf parameter in the
     * link can overwrite. Campaign values are cached before routing, so they are stored even when
     * no branch matches. Each branch builds an Intent, attaches the source extras and starts it on
     * the given context. For account screens, a signed-out user is sent to the login activity
     * instead.
     */
    public void deepLinkUrl(Context context, String chicmeDeepLink, String pageTitle
            , String position, String type, String resourceContent
    ) {
        // These values are read from the raw link before any rewriting. In the af_android_url case
        // the page id and messagerid are replaced by the values in the nested link, but the utm
        // values always come from the outer link.
        String af_page_id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "facebook_page_id");
        String messagerid = UrlParamFetcher.getParamByKey(chicmeDeepLink, "messagerid");
        String utm_source = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_source");
        String utm_campaign = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_campaign");
        String utm_medium = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_medium");
        String utm_term = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_term");
        String utm_content = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_content");
        String utm_sku = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_sku");
        // Logs every raw link at error level before it is rewritten, so the log shows the link
        // exactly as it arrived.
        KlogUtils.e("当前的url是多少:" + chicmeDeepLink);
        // gf is url encoded as pageTitle~type~resourceContent~position
        String gf = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "gf"));//原生页面来源来源统计
        // The gf value is URL-decoded before it is split. For example, a decoded
        // "Home~banner~Summer~3" sets pageTitle to "Home", type to "banner", resourceContent to
        // "Summer" and position to "3".
        if (!TextUtils.isEmpty(gf)) {
            String gfDecoded = isEmptyNoBlank(EncodeUtils.urlDecode(gf));
            try {
                // Each slot is assigned only when the split produced that many parts. With a gf of
                // just "Home", only pageTitle changes and the other three keep the values the
                // caller passed.
                String[] gfParts = gfDecoded.split("\\~");
                if (gfParts.length > 0) {
                    pageTitle = isEmptyNoBlank(gfParts[0]);
                }
                if (gfParts.length > 1) {
                    type = isEmptyNoBlank(gfParts[1]);
                }
                if (gfParts.length > 2) {
                    resourceContent = isEmptyNoBlank(gfParts[2]);
                }
                if (gfParts.length > 3) {
                    position = isEmptyNoBlank(gfParts[3]);
                }
            } catch (Exception e) {
                // A failure while decoding or splitting only prints the stack trace. Any fields
                // already overwritten keep their new values, and routing goes on with the rest
                // unchanged.
                e.printStackTrace();
            }
        }

        String urlSource = "af_android_url";
        // The link is checked for the parameter name with plain text matching. A link wrapping
        // another link in af_android_url is unpacked, and only the nested link is routed.
        if (chicmeDeepLink.contains(urlSource)) {
            List<NameValuePair> params;
            try {
                // URLEncodedUtils.parse reads the query of the URI and decodes names and values as
                // UTF-8. new URI throws on illegal characters such as raw spaces. In that case the
                // catch below only logs, and chicmeDeepLink is routed as it arrived, without
                // passing through getUrl.
                params = URLEncodedUtils.parse(new URI(chicmeDeepLink), "UTF-8");
                for (NameValuePair param : params) {
                    if (param.getName().equals("af_android_url")) {
                        // The page id and messagerid now come from the nested link. If the nested
                        // link lacks them, these variables take whatever the fetcher returns for a
                        // missing key, replacing the outer values.
                        af_page_id = UrlParamFetcher.getParamByKey(param.getValue(), "facebook_page_id");
                        messagerid = UrlParamFetcher.getParamByKey(param.getValue(), "messagerid");
                        try {
                            // Removes any leftover "af_android_url=" text from the decoded value
                            // before it is normalized. The result replaces chicmeDeepLink, so
                            // every test below sees only the nested link.
                            String value = param.getValue().replace("af_android_url=", "");
                            chicmeDeepLink = getUrl(value);
                        } catch (Exception e) {
                            KlogUtils.e("af_android_url convert failed:" + e.getMessage());
                        }
                        // Stops at the first parameter with this name. Any later af_android_url
                        // parameter is ignored.
                        break;
                    }
                }
            } catch (Exception e) {
                KlogUtils.e("af_android_url parse failed:" + e.getMessage());
            }
        } else {
            // Links without the wrapper parameter are normalized directly, so other hosts and
            // schemes are mapped to the patterns held in the fields.
            chicmeDeepLink = getUrl(chicmeDeepLink);
        }
        // Reports all six campaign values to the event-tracking helper on every call, empty or
        // not, before any routing decision is made.
        AmazonEventNameUtils.SensorsHomedeeplinkTrack(utm_source, utm_term, utm_content, utm_sku, utm_campaign, utm_medium);
        if (!TextUtils.isEmpty(utm_source)) {
            // The lifetime argument 30*24*60*60 evaluates to 2,592,000, the number of seconds in
            // thirty days. Only non-empty values are written, so a link without a given utm key
            // leaves any earlier cached value for that key in place.
            AcacheUtils.Companion.saveMmkvAcache("utm_source", utm_source, 30 * 24 * 60 * 60);
        }
        if (!TextUtils.isEmpty(utm_campaign)) {
            AcacheUtils.Companion.saveMmkvAcache("utm_campaign", utm_campaign, 30 * 24 * 60 * 60);
        }
        if (!TextUtils.isEmpty(utm_medium)) {
            AcacheUtils.Companion.saveMmkvAcache("utm_medium", utm_medium, 30 * 24 * 60 * 60);
        }
        if (!TextUtils.isEmpty(utm_term)) {
            AcacheUtils.Companion.saveMmkvAcache("utm_term", utm_term, 30 * 24 * 60 * 60);
        }
        if (!TextUtils.isEmpty(utm_content)) {
            AcacheUtils.Companion.saveMmkvAcache("utm_content", utm_content, 30 * 24 * 60 * 60);
        }
        if (!TextUtils.isEmpty(utm_sku)) {
            AcacheUtils.Companion.saveMmkvAcache("utm_sku", utm_sku, 30 * 24 * 60 * 60);
        }
        // The page id lifetime depends on the session. Signed in it is 48*60*60 = 172,800, two
        // days in seconds. Signed out it is 72*60*60 = 259,200, three days. messagerid gets the
        // thirty-day figure in both cases.
        if (BaseApplication.getMessSession().hasLogin()) {
            if (!TextUtils.isEmpty(af_page_id)) {
                AcacheUtils.Companion.saveMmkvAcache("facebook_page_id", af_page_id, 48 * 60* 60);
            }
            if (!TextUtils.isEmpty(messagerid)) {
                AcacheUtils.Companion.saveMmkvAcache("messagerid", messagerid, 30 * 24 * 60 * 60);
            }
        } else {
            if (!TextUtils.isEmpty(af_page_id)) {
                AcacheUtils.Companion.saveMmkvAcache("facebook_page_id", af_page_id, 72 * 60* 60);
            }
            if (!TextUtils.isEmpty(messagerid)) {
                AcacheUtils.Companion.saveMmkvAcache("messagerid", messagerid, 30 * 24 * 60 * 60);
            }
        }
        // The routing chain starts here. Branches are tested in order and only the first match
        // runs, so moving a test can change where a link lands. Web product pages on the listed
        // hosts are caught here; for the last host the link must also contain ".html". The product
        // id comes from getStringSkuId, and "deep_link" is passed to the product screen.
        if (chicmeDeepLink.contains("www.brand-a-alt.example/product") || chicmeDeepLink.contains("www.brand-b.example/product") ||
                chicmeDeepLink.contains("www.brand-a.example/product") || chicmeDeepLink.contains("www.brand-d.example/product") ||
                chicmeDeepLink.contains("www.brand-c.example/product") || (chicmeDeepLink.contains("www.brand-e.example/product") && chicmeDeepLink.contains(".html"))) {//产品详情
            Intent intent = ProductActivity.Companion.navigator(context, getStringSkuId(chicmeDeepLink), null, "deep_link");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            // The extra is set only when the parameter is exactly "1". Any other value, including
            // "true", leaves the extra off the intent.
            String go_shop_look = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "go_shop_look"));
            if (go_shop_look.equals("1")) {
                intent.putExtra("go_shop_look", true);
            }
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(webDeepLink) || chicmeDeepLink.contains(lotteryDeepLink) || chicmeDeepLink.contains(webDeepLinkV2)
                || chicmeDeepLink.contains(lotteryDeepLinkV2)) {//web
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            // href is read with a different helper from the other parameters. The resulting url
            // has to be non-empty for a web page to open.
            String url = UIUitls.getParamByKeyGetAll(chicmeDeepLink, "href");
            if (!TextUtils.isEmpty(url)) {
                Intent intent = WebActivity.navigator(context, url, name);
                if (TextUtils.isEmpty(gf)) {
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                }
                context.startActivity(intent);
            } else {
                // Reached when a web-style link has no href. Because the web pattern is a prefix
                // of the webSupport pattern, support links arrive here and open the fixed support
                // URL. Other web links without an href do nothing.
                if (chicmeDeepLink.contains(contactwebSupport) || chicmeDeepLink.contains(contactwebSupportV2)) {//webSupport
                    Intent intent = WebActivity.navigator(context, AppConstants.URL_SUPPORT, context.getString(R.string.contact_us));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                }
            }
        } else if (chicmeDeepLink.contains(categoryDresses) && chicmeDeepLink.contains(".html")) {//category dresses category产品
            Intent intent = CategoryDetailJAVAActivity.navigatorDeeplink(context, getStringSkuId(chicmeDeepLink), "", "");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT(getStringSkuId(chicmeDeepLink), "CategoryDetail", "indexhome");
        } else if (chicmeDeepLink.contains(productUniversal) && chicmeDeepLink.contains(".html")) {//产品详情的h5
            Intent intent = ProductActivity.Companion.navigator(context, getStringSkuId(chicmeDeepLink));
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            String go_shop_look = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "go_shop_look"));
            if (go_shop_look.equals("1")) {
                intent.putExtra("go_shop_look", true);
            }
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(contactUsUniversal) && chicmeDeepLink.contains(".html")) {//Contact US
            Intent intent = WebActivity.navigator(context, AppConstants.CONTACT_US_ALL, context.getString(R.string.contact_us));
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(fulleventDiacountConstantUrl)) {
            String productIds = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "productId"));
            String activityId = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "activityId"));
            // Collection page links carrying the promotion fragment. This is the same id
            // extraction as the plain collection-page branch further down, but it opens the
            // discount screen with the promotion extras.
            if ((chicmeDeepLink.contains(collectionCollectionTest) || chicmeDeepLink.contains(collectionCollectionTestV1)) && chicmeDeepLink.contains(".html")) {//collection的h5
                if (chicmeDeepLink.contains("sort_by")) {
                    // The id is taken from the path after the query is cut off. For
                    // ".../collection/summer.html?sort_by=hot", the text before the last "?" ends
                    // "/collection/summer.html", its last segment is "/summer.html", and removing
                    // ".html" and "/" gives "summer".
                    int sort_by_index = chicmeDeepLink.lastIndexOf("?");
                    String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
                    String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
                    String url = chicmeDeepLink.substring(0, sort_by_index);
                    String substring = url.substring(url.lastIndexOf("/"), url.length());
                    String collectionName = substring.replace(".html", "").replace("/", "");
                    Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, collectionName, name, sort_by);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(collectionName, "Collection", "indexhome");
                } else {
                    // Without sort_by, the id comes from getStringSkuId, and the name and sort
                    // arguments are empty.
                    Intent intent = FullEventDiscountActivity.Companion.navigator(context, getStringSkuId(chicmeDeepLink), "", "");
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(getStringSkuId(chicmeDeepLink), "Collection", "indexhome");
                }
            } else if (chicmeDeepLink.contains(collectionUrl) || chicmeDeepLink.contains(collectionUrlV2)) {//collection
                String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
                String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
                String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
                String promotionType = UrlParamFetcher.getParamByKey(chicmeDeepLink, "promotionType");
                String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
                // A promotionType of exactly "raffle" uses the navigator overload with a trailing
                // true flag. The return then skips the collectionId and id launches below.
                if (!TextUtils.isEmpty(promotionType) && promotionType.equals("raffle")) {
                    Intent intent = FullEventDiscountActivity.Companion.navigator(context, collectionId, name, sort_by, true);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
                    return;
                }
                if (!TextUtils.isEmpty(collectionId)) {
                    Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, collectionId, name, sort_by);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
                }
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, id, name, sort_by);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(id, "Collection", "indexhome");
                }
            } else if (chicmeDeepLink.contains(trendingnow)) {//trendingnow
                Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, "1F4e3n1T8G5R0k4V6s5h3G4C4C", "", "");
                intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT("1F4e3n1T8G5R0k4V6s5h3G4C4C", "TrendingNow", "indexhome");
            } else if (chicmeDeepLink.contains(collectionUrl) || chicmeDeepLink.contains(collectionUrlV2)) {//collection
                String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
                String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
                String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
                String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
                String promotionType = UrlParamFetcher.getParamByKey(chicmeDeepLink, "promotionType");
                if (!TextUtils.isEmpty(promotionType) && promotionType.equals("raffle")) {
                    Intent intent = FullEventDiscountActivity.Companion.navigator(context, id, name, sort_by, true);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
                    return;
                }
                if (!TextUtils.isEmpty(collectionId)) {
                    Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, id, name, sort_by);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
                }
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, id, name, sort_by);
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                    intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                    AmazonEventNameUtils.EVENTS_ENENT(id, "Collection", "indexhome");
                }
            } else if (chicmeDeepLink.contains("/i/collection/products")) {//Feed collection
                String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
                String collectionName = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
                String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
                Intent intent = FullEventDiscountActivity.Companion.navigatorDeeplink(context, collectionId, collectionName, sort_by);
                intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                intent.putExtra(FullEventDiscountActivity.Companion.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
            } else if (chicmeDeepLink.contains(trendingSellingUrl) || chicmeDeepLink.contains(trendingSellingUrlV2)) {//trendingselling
                String id = "1F4e3n1T8G5R0k4V6s5h3G4C4C";
                String name = context.getResources().getString(R.string.trending_now);
                FullEventDiscountActivity.Companion fullEventDiscountActivity = FullEventDiscountActivity.Companion;
                Intent intent = fullEventDiscountActivity.navigator(context, id, name, "");
                intent.putExtra(fullEventDiscountActivity.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                intent.putExtra(fullEventDiscountActivity.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT("TrendingNow", "TrendingNow", "indexhome");
            } else if (chicmeDeepLink.contains("/i/trending-now")) {//Feed trending
                String id = "1F4e3n1T8G5R0k4V6s5h3G4C4C";
                String name = context.getResources().getString(R.string.trending_now);
                FullEventDiscountActivity.Companion fullEventDiscountActivity = FullEventDiscountActivity.Companion;
                Intent intent = fullEventDiscountActivity.navigator(context, id, name, "");
                intent.putExtra(fullEventDiscountActivity.getPRODUCTID_OF_ACTIVITY_CONSTANT(), isEmptyNoBlank(productIds));
                intent.putExtra(fullEventDiscountActivity.getPRODUCT_ACTIVITY_ID(), isEmptyNoBlank(activityId));
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT("TrendingNow", "TrendingNow", "indexhome");
            }
        } else if ((chicmeDeepLink.contains(collectionCollectionTest) || chicmeDeepLink.contains(collectionCollectionTestV1)) && chicmeDeepLink.contains(".html")) {//collection的h5
            if (chicmeDeepLink.contains("sort_by")) {
                int sort_by_index = chicmeDeepLink.lastIndexOf("?");
                String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
                String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
                String url = chicmeDeepLink.substring(0, sort_by_index);
                String substring = url.substring(url.lastIndexOf("/"), url.length());
                String collectionName = substring.replace(".html", "").replace("/", "");
                Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, collectionName, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(collectionName, "Collection", "indexhome");
            } else {
                Intent intent = CollectionActivity.Companion.navigator(context, getStringSkuId(chicmeDeepLink), "", "");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(getStringSkuId(chicmeDeepLink), "Collection", "indexhome");
            }
        } else if (chicmeDeepLink.contains(productDeepLink) || chicmeDeepLink.contains(productDeepLinkv2)) {//产品详情
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String utmSource = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_source");
            String utmCampaign = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_campaign");
            String utmMedium = UrlParamFetcher.getParamByKey(chicmeDeepLink, "utm_medium");
            if (!TextUtils.isEmpty(id)) {
                Intent intent = ProductActivity.Companion.navigator(context, id, null, "deep_link", utmSource, utmCampaign, utmMedium);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                String go_shop_look = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "go_shop_look"));
                if (go_shop_look.equals("1")) {
                    intent.putExtra("go_shop_look", true);
                }
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains("/product_detail?")) {
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "productId");
            if (!TextUtils.isEmpty(id)) {
                Intent intent = ProductActivity.Companion.navigator(context, id, null, "deep_link", "", "", "");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                String go_shop_look = isEmptyNoBlank(UrlParamFetcher.getParamByKey(chicmeDeepLink, "go_shop_look"));
                if (go_shop_look.equals("1")) {
                    intent.putExtra("go_shop_look", true);
                }
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(collectionUrl) || chicmeDeepLink.contains(collectionUrlV2)) {//collection
            String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");

            String promotionType = UrlParamFetcher.getParamByKey(chicmeDeepLink, "promotionType");
            String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
            if (!TextUtils.isEmpty(promotionType) && promotionType.equals("raffle")) {
                Intent intent = CollectionActivity.Companion.navigator(context, collectionId, name, sort_by, true);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
                return;
            }
            if (!TextUtils.isEmpty(collectionId)) {
                Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, collectionId, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
            }
            if (!TextUtils.isEmpty(id)) {
                Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, id, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(id, "Collection", "indexhome");
            }
        } else if (chicmeDeepLink.contains(trendingnow)) {//trendingnow
            // Trending app links open the collection screen with the fixed id literal and empty
            // name and sort values.
            Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, "1F4e3n1T8G5R0k4V6s5h3G4C4C", "", "");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("1F4e3n1T8G5R0k4V6s5h3G4C4C", "TrendingNow", "indexhome");
        } else if (chicmeDeepLink.contains(collectionUrl) || chicmeDeepLink.contains(collectionUrlV2)) {//collection
            String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
            String promotionType = UrlParamFetcher.getParamByKey(chicmeDeepLink, "promotionType");
            if (!TextUtils.isEmpty(promotionType) && promotionType.equals("raffle")) {
                Intent intent = CollectionActivity.Companion.navigator(context, id, name, sort_by, true);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
                return;
            }
            if (!TextUtils.isEmpty(collectionId)) {
                Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, id, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
            }
            if (!TextUtils.isEmpty(id)) {
                Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, id, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(id, "Collection", "indexhome");
            }
        } else if (chicmeDeepLink.contains(clearance) || chicmeDeepLink.contains(clearanceV2)) {//clearance
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            Intent intent = CollectionClearanceActivity.Companion.navigatorDeeplink(context, "", name, "");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains("/i/collection/products")) {//Feed collection
            String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
            String collectionName = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
            Intent intent = CollectionActivity.Companion.navigatorDeeplink(context, collectionId, collectionName, sort_by);
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT(collectionId, "Collection", "indexhome");
        } else if (chicmeDeepLink.contains(categoryDeepLink) || chicmeDeepLink.contains(categoryDeepLinkV2)) {//category
            String categoryId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "categoryId");
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
            if (!TextUtils.isEmpty(categoryId)) {
                Intent intent = CategoryDetailJAVAActivity.navigatorDeeplink(context, categoryId, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(categoryId, "category", "indexhome");
            } else if (!TextUtils.isEmpty(id)) {
                Intent intent = CategoryDetailJAVAActivity.navigatorDeeplink(context, id, name, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(id, "category", "indexhome");
            } else {
                // postSticky keeps the event in EventBus after delivery, so a subscriber that
                // registers later still receives the most recent event of this type.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 1));
            }
        } else if (chicmeDeepLink.contains("/i/category/products")) {//class
            // Feed category links name their title parameter "categoryName", not "name". Without a
            // categoryId they fall back to the same tab-change event with index 1.
            String categoryId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "categoryId");
            String categoryName = UrlParamFetcher.getParamByKey(chicmeDeepLink, "categoryName");
            String sort_by = UrlParamFetcher.getParamByKey(chicmeDeepLink, "sort_by");
            if (!TextUtils.isEmpty(categoryId)) {
                Intent intent = CategoryDetailJAVAActivity.navigatorDeeplink(context, categoryId, categoryName, sort_by);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
                AmazonEventNameUtils.EVENTS_ENENT(categoryId, "category", "indexhome");
            } else {
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 1));
            }
        } else if (chicmeDeepLink.contains(shopDeepLink) || chicmeDeepLink.contains(shopDeepLinkV2)) {//shop
            // A cart link lands here because the shop pattern is its prefix. Only the app-scheme
            // cart text is checked, so a host-only cart link takes the tab switch below.
            if (chicmeDeepLink.contains("brand-a://brand-a-app.example/shoppingcart")) {
                Intent intent = new Intent(context, ShoppingCartGeekoActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 2));
            }
        } else if (chicmeDeepLink.contains("/cart")) {//cart
            // Any remaining link containing "/cart" switches to the tab with index 2 and starts no
            // activity. This is the same index the shop branch posts.
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 2));
        } else if (chicmeDeepLink.contains(flashDealDeekLink) || chicmeDeepLink.contains(flashDealDeekLinkV2)) {//flashDeal
            String collectionId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "collectionId");
            // The one-argument navigator is tried first. If it throws, the catch builds the intent
            // with the five-argument overload instead, passing the "index" parameter converted
            // with Integer.parseInt.
            try {
                Intent intent = BestCrazyPriceActivity.Companion.navigator(context, collectionId);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } catch (Exception e) {
                Intent BestCrazyPriceActions = BestCrazyPriceActivity.Companion.navigator(context, collectionId, null, "", Integer.parseInt(UrlParamFetcher.getParamByKey(chicmeDeepLink, "index")));
                BestCrazyPriceActions.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                BestCrazyPriceActions.putExtra("resourcePosition", isEmptyNotNull(position));
                BestCrazyPriceActions.putExtra("resourceType", isEmptyNotNull(type));
                BestCrazyPriceActions.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(BestCrazyPriceActions);
            }
        } else if (chicmeDeepLink.contains(trendingSellingUrl) || chicmeDeepLink.contains(trendingSellingUrlV2)) {//trendingselling
            // Trendingselling outside the promotion branch opens CollectionActivity with the fixed
            // id literal and the trending_now resource title.
            String id = "1F4e3n1T8G5R0k4V6s5h3G4C4C";
            String name = context.getResources().getString(R.string.trending_now);
            Intent intent = CollectionActivity.Companion.navigator(context, id, name, "");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("TrendingNow", "TrendingNow", "indexhome");
        } else if (chicmeDeepLink.contains("/i/trending-now")) {//Feed trending
            String id = "1F4e3n1T8G5R0k4V6s5h3G4C4C";
            String name = context.getResources().getString(R.string.trending_now);
            Intent intent = CollectionActivity.Companion.navigator(context, id, name, "");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("TrendingNow", "TrendingNow", "indexhome");
        } else if (chicmeDeepLink.contains(newArrival) || chicmeDeepLink.contains(newArrivalV2)) {//new-arrivals
            // New-arrival links open a screen that takes no id or name from the link, only the
            // four source extras.
            Intent intent = new Intent(context, NewArrivalActivity.class);
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("NewArrival", "NewArrival", "indexhome");
        } else if (chicmeDeepLink.contains("/i/new-arrivals")) {//Feed newarrival
            Intent intent = new Intent(context, NewArrivalActivity.class);
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("NewArrival", "NewArrival", "indexhome");
        } else if (chicmeDeepLink.contains(orderHistoryUrl) || chicmeDeepLink.contains(orderHistoryUrlV2)) {//orderHistory
            // Order history requires a signed-in session. Otherwise the login screen opens with
            // "isOpen" set, and the order list is not opened afterwards by this code.
            if (BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, OrdersActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                intent.putExtra("isOpen", "isOpen");
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains("me/m/order")) {//订单列表
            if (BaseApplication.getMessSession().hasLogin()) {
                // This test runs inside the session check, so a signed-out user always gets the
                // login screen, whether the link is for the list or a detail page.
                if (chicmeDeepLink.contains("/order/detail")) {
                    if (BaseApplication.getMessSession().hasLogin()) {
                        // StringUtils.split treats runs of "/" as one separator and drops empty
                        // tokens. For ".../order/detail/A123/" the last token is still "A123", and
                        // that becomes the orderId extra.
                        String[] orderList = StringUtils.split(chicmeDeepLink, "/");
                        if (orderList != null && orderList.length > 1) {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                            intent.putExtra("resourcePosition", isEmptyNotNull(position));
                            intent.putExtra("resourceType", isEmptyNotNull(type));
                            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                            String orderId = orderList[orderList.length - 1];
                            if (orderId != null && !orderId.equals("")) {
                                intent.putExtra("orderId", orderId);
                                context.startActivity(intent);
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(context, OrdersActivity.class);
                    intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                    intent.putExtra("resourcePosition", isEmptyNotNull(position));
                    intent.putExtra("resourceType", isEmptyNotNull(type));
                    intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                intent.putExtra("isOpen", "isOpen");
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(contactUsUrl) || chicmeDeepLink.contains(contactUsUrlV2)) {//contactus
            // Signed-in users get the ticket page built by appending the ticktId parameter, read
            // under that exact key, to the TickedUrl constant.
            if (BaseApplication.getMessSession().hasLogin()) {
                String ticktId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "ticktId");
                Intent intent = WebActivity.navigator(context, AppConstants.TickedUrl + ticktId, "Ticket");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                intent.putExtra("isOpen", "isOpen");
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(ticketUrl)) {//Ticket
            if (BaseApplication.getMessSession().hasLogin()) {
                // Ticket links open the link itself in the web screen. When signed out, the link
                // is passed to the login screen under "Ticketurl" along with "isOpen".
                Intent intent = WebActivity.navigator(context, chicmeDeepLink, "Ticket");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("isOpen", "isOpen");
                intent.putExtra("Ticketurl", chicmeDeepLink);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(contactwebSupport) || chicmeDeepLink.contains(contactwebSupportV2)) {//webSupport
            if (BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, SupportAllActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("isOpen", "isOpen");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(couponUrl) || chicmeDeepLink.contains(couponUrlV2) || chicmeDeepLink.contains("/me/m/coupons")) {//coupon
            if (BaseApplication.getMessSession().hasLogin()) {
                Intent intent = CreditAndCouponActivity.Companion.navigator(context, 0);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", true)//需要跳转
                        .putExtra("clickMaiDianConetent", "").putExtra("ClickSource", "Deeplink_Navigator_constant_jump_counp");
                setIntent(intent, pageTitle, position, type, resourceContent);
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(credictUrl) || chicmeDeepLink.contains(credictUrlV2) || chicmeDeepLink.contains("/me/m/credits")) {//credict
            // Credit links open the points screen with no session check.
            Intent intent = new Intent(context, MyPonitsActivity.class);
            setIntent(intent, pageTitle, position, type, resourceContent);
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(shoppingcartUrl) || chicmeDeepLink.contains(shoppingcartUrlV2)) {//shoppingcart
            Intent intent = new Intent(context, ShoppingCartGeekoActivity.class);
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(preOrderUrl) || chicmeDeepLink.contains(preOrderUrlV2) || chicmeDeepLink.contains("/i/early-bird")) {//pre-order
            // Pre-order links also match the feed path "/i/early-bird" and all open the same
            // screen.
            Intent intent = new Intent(context, EarlyBirdActivity.class);
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(homeUrl) || chicmeDeepLink.contains(homeUrlV2)) {//HOME
            // The tab index 0 is posted as a sticky event before the main activity starts, so the
            // event is already held when that activity's subscribers register.
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
            context.startActivity(new Intent(context, MainActivity.class));
        } else if (chicmeDeepLink.contains(referAFriend) || chicmeDeepLink.contains(referAFriendV2)) {
            // Refer-a-friend requires a session. Signed-out users get the login screen with
            // "isOpen" set.
            if (BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, ReferfriendActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("isOpen", "isOpen");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(exclusiveUrl) || chicmeDeepLink.contains(exclusiveUrlV2)) {//exclusive
            // The name parameter is URL-decoded before it goes into the intent, while the id is
            // passed as read. "frontPage" marks the screen as opened from a deep link.
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            Intent intent = new Intent(context, ExclusiveV2Activity.class);
            intent.putExtra("id", id);
            intent.putExtra("name", EncodeUtils.urlDecode(name));
            intent.putExtra("frontPage", "deep_link");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("Exclusive", "Exclusive", "indexhome");
        } else if (chicmeDeepLink.contains("i/exclusive/products")) {//Feed Exclusive
            // Feed exclusive links pass categoryId under the "id" key and send no name.
            String categoryId = UrlParamFetcher.getParamByKey(chicmeDeepLink, "categoryId");
            Intent intent = new Intent(context, ExclusiveV2Activity.class);
            intent.putExtra("id", categoryId);
            intent.putExtra("frontPage", "deep_link");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
            AmazonEventNameUtils.EVENTS_ENENT("Exclusive", "Exclusive", "indexhome");
        } else if (chicmeDeepLink.contains(outfitsUrl) || chicmeDeepLink.contains(outfitsUrlV2)) {//Outfits
            Intent intent = new Intent(context, OutfitsActivity.class);
            // The title extra is added only for a non-null, non-empty name. Otherwise the outfits
            // screen gets no title extra at all.
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            if (name != null && !name.equals("")) {
                intent.putExtra("title", name);
            }
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(searchUrl) || chicmeDeepLink.contains(searchUrlV2)) {//Search
            // Search needs a non-empty id, which becomes the first navigator argument. Without one
            // the link is dropped.
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            if (id != null && !id.equals("")) {
                Intent intent = SearchResultActivity.Companion.navigator(context, id, "");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(orderDetail) || chicmeDeepLink.contains(orderDetailV2)) {//OrderDetail
            // The order detail opens only when the id parameter is non-empty. Signed-out users get
            // the login screen regardless of the id.
            if (BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
                if (id != null && !id.equals("")) {
                    intent.putExtra("orderId", id);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                intent.putExtra("isOpen", "isOpen");
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains("/order-confirm/")) {//OrderConfirm
            if (BaseApplication.getMessSession().hasLogin()) {
                // The order id is the last "/"-separated token of the link, split the same way as
                // in the order-list branch.
                String[] orderList = StringUtils.split(chicmeDeepLink, "/");
                if (orderList != null && orderList.length > 1) {
                    String orderId = orderList[orderList.length - 1];
                    if (orderId != null && !orderId.equals("")) {
                        Intent intent = OrderConfirmActivity.Companion.navigator(context, orderId);
                        intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                        intent.putExtra("resourcePosition", isEmptyNotNull(position));
                        intent.putExtra("resourceType", isEmptyNotNull(type));
                        intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                        context.startActivity(intent);
                    }
                }
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("isOpen", "isOpen");
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(ordercheckOut) || chicmeDeepLink.contains(ordercheckOutV2)) {//checkOut
            // Checkout links open SettleAccountActivity with the id parameter as "orderId". The
            // screen does not start when id is empty.
            if (BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, SettleAccountActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
                if (id != null && !id.equals("")) {
                    intent.putExtra("orderId", id);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                intent.putExtra("isOpen", "isOpen");
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(topPickCollection) || chicmeDeepLink.contains(topPickCollectionV2)) {//topPickCollection
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String name = UrlParamFetcher.getParamByKey(chicmeDeepLink, "name");
            // The navigator takes name before id. Both are passed as read, and an empty id still
            // starts the screen.
            Intent intent = PickDetailActivity.Companion.navigator(context, name, id, "");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(openNotification)) {//open notification
            String promotionType = UrlParamFetcher.getParamByKey(chicmeDeepLink, "promotionType");
            // Any non-empty promotionType sets isOpenPonits to true, whatever its value. Without
            // one the flag is false.
            if (!TextUtils.isEmpty(promotionType)) {
                Intent intent = new Intent(context, NotificationSettingActivity.class).putExtra("isOpenPonits", true);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, NotificationSettingActivity.class).putExtra("isOpenPonits", false);
                intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
                intent.putExtra("resourcePosition", isEmptyNotNull(position));
                intent.putExtra("resourceType", isEmptyNotNull(type));
                intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(showDetail)) {//Show Detail
            String id = UrlParamFetcher.getParamByKey(chicmeDeepLink, "id");
            String share_type = UrlParamFetcher.getParamByKey(chicmeDeepLink, "share_type");
            // The three share_type tests are separate if statements compared exactly, so a value
            // such as "Video" matches none of them and nothing starts.
            if (share_type.equals("video")) {
                Intent intent = PlayYouteVideoListActivity.Companion.jumpActivityIntent(context, id, "");
                // jumpActivityIntent can return null. In that case no activity starts and the
                // extras are not set.
                if (intent != null) {
                    setIntent(intent, pageTitle, position, type, resourceContent);
                    context.startActivity(intent);
                }
            }
            if (share_type.equals("gal") || share_type.equals("outfit")) {
                // Gallery and outfit shares share one viewer. The id goes through isEmptyNoBlank
                // first, and a null intent is skipped as above.
                Intent intent = LookBookAndShopTheLookActivity.Companion.jumpActivityIntent(context, isEmptyNoBlank(id), "");
                if (intent != null) {
                    setIntent(intent, pageTitle, position, type, resourceContent);
                    context.startActivity(intent);
                }
            }
            if (share_type.equals("live")) {
                // Live shares pass the id under "liveShowId". No null check is needed here because
                // the intent is built directly.
                Intent intent = new Intent(context, FaceBookLiveActivity.class);
                intent.putExtra("liveShowId", id);
                setIntent(intent, pageTitle, position, type, resourceContent);
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(historyView)) {//History
            // History and saved-product links start their screens with no session check and no
            // parameters beyond the source extras.
            Intent intent = new Intent(context, BrowHistoryActivity.class);
            setIntent(intent, pageTitle, position, type, resourceContent);
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(savedProducts)) {//Saved Products
            Intent intent = new Intent(context, WishListActivity.class);
            setIntent(intent, pageTitle, position, type, resourceContent);
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(loginRoot)) {//Login
            // Login-root links always open the login screen with "isOpen", even when a session
            // already exists.
            Intent intent = new Intent(context, LoginBtfeelActivity.class);
            intent.putExtra("isOpen", "isOpen");
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
            context.startActivity(intent);
        } else if (chicmeDeepLink.contains(vipJump)) {//Vip
            // VIP links go through login when signed out. The ClickSource tag names the VIP
            // screen, which the login screen can use to continue there.
            if (!BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", true).putExtra("clickMaiDianConetent", "")
                        .putExtra("ClickSource", "MefragmentToVipRightsAndInterestsActivity");
                setIntent(intent, pageTitle, position, type, resourceContent);
                context.startActivity(intent);
            } else {
                Intent intent = VipRightsAndInterestsActivity.Companion.navigator(context);
                setIntent(intent, pageTitle, position, type, resourceContent);
                context.startActivity(intent);
            }
        } else if (chicmeDeepLink.contains(WALLET_CONSTANT_JUMP)) {//wallet
            // Wallet links follow the same pattern as VIP, with a ClickSource tag naming the
            // wallet screen.
            if (!BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", true).putExtra("clickMaiDianConetent", "")
                        .putExtra("ClickSource", "MefragmentToWalletactivity");
                setIntent(intent, pageTitle, position, type, resourceContent);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WalletActivity.class);
                setIntent(intent, pageTitle, position, type, resourceContent);
                context.startActivity(intent);
            }
        }

    }

    /**
     * Adds the four source extras under the same keys the inline branches use. A null intent is
     * ignored, which matters for the share viewers, whose builders may return null.
     */
    private void setIntent(Intent intent, String pageTitle, String position, String type, String resourceContent) {
        if (intent != null) {
            intent.putExtra("resourcepageTitle", isEmptyNotNull(pageTitle));
            intent.putExtra("resourcePosition", isEmptyNotNull(position));
            intent.putExtra("resourceType", isEmptyNotNull(type));
            intent.putExtra("resourceContent", isEmptyNotNull(resourceContent));
        }
    }

    /**
     * Returns the path segment before the first ".html". For "shop/product/red-dress-9.html?a=1",
     * the text up to ".html" ends "/red-dress-9", and stripping the slash gives "red-dress-9".
     * Without ".html", indexOf returns -1, substring throws, and the catch returns "".
     */
    public String getStringSkuId(String url) {
        try {
            url = url.substring(0, url.indexOf(".html"));
            String substring = url.substring(url.lastIndexOf("/"), url.length());
            return substring.replace(".html", "").replace("/", "");
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Only the first matching case runs because the tests are an else-if chain. Two custom schemes
     * are rewritten to the primary app scheme, so app-scheme patterns match them. Five other hosts
     * are rewritten to the host used by the V2 fields. replace changes every occurrence of the
     * text, not only the first, and a link matching no case is returned unchanged.
     */
    public String getUrl(String chicmeDeepLink) {
        if (chicmeDeepLink.startsWith("brand-b://brand-b.example")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-b://brand-b.example/", "brand-a://brand-a-app.example/");
        } else if (chicmeDeepLink.startsWith("brand-c://brand-c.example")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-c://brand-c.example/", "brand-a://brand-a-app.example/");
        } else if (chicmeDeepLink.contains("/brand-c.example/")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-c.example/", "brand-a-alt.example/");
        } else if (chicmeDeepLink.contains("/brand-b.example/")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-b.example/", "brand-a-alt.example/");
        } else if (chicmeDeepLink.contains("/brand-a.example/")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-a.example/", "brand-a-alt.example/");
        } else if (chicmeDeepLink.contains("/brand-d.example/")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-d.example/", "brand-a-alt.example/");
        } else if (chicmeDeepLink.contains("/brand-e.example/")) {
            chicmeDeepLink = chicmeDeepLink.replace("brand-e.example/", "brand-a-alt.example/");
        }
        return chicmeDeepLink;
    }

}
