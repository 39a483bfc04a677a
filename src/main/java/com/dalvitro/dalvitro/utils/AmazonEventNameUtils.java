/*
 * Builds analytics events from UI actions and hands them to BaseApplication through two channels.
 * The first chains createEvent and withAttribute on the Amazon Mobile Analytics event client and
 * passes the result to recordAmazonEvent. The second fills an org.json JSONObject and passes it to
 * recordSensorsEvent, or to recordSensorsNoUtmEvent. Most builders read the shared session from
 * BaseApplication.getMessSession() for the customer and ip, and send a guest variant without
 * customerId when no customer is logged in. The list-exposure helpers walk a window of up to six
 * items ending at a given index, flag each item through isSensors and forward it to the per-item
 * exposure builders. Most methods catch their own exceptions, so a failure drops that one event
 * instead of reaching the caller.
 */
package com.dalvitro.dalvitro.utils;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.ChicMePage;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.net.SensorsDataEventName;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.SensorWishClickEntity;
import com.garrivan.domain.entity.SensorWishClickResultEntity;
import com.garrivan.domain.entity.SensorWishExposeEntity;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.garrivan.domain.entity.VariantEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every member is static and the class keeps no state of its own besides EMPTY. Per-call values
 * come from the parameters and from the session, configuration and caches reached through
 * BaseApplication, HeadInterceptor, DeviceUtils and AcacheUtils.
 */
public class AmazonEventNameUtils {
    /**
     * Placeholder passed as list_sort and list_attribute to the exposure builders when no
     * FilterEntity is given, so those keys are still written, holding an empty string, instead of
     * values taken from a filter.
     */
    public static String EMPTY = "";

    /**
     * Records PRODUCT_LIST_REFRESH for the SHOW_DETAIL page with no paging or filter data. The
     * only choice made is whether the session has a customer.
     */
    public static void ProductListRefresh() {
        try {
            // The ternary is evaluated once. Without a customer the event carries only ip and
            // currentPage; otherwise customerId is added first. Both branches read configInfo.ip,
            // so a missing session or configInfo throws before recording and the catch below drops
            // the event.
            BaseApplication.recordAmazonEvent(
                    BaseApplication.getMessSession().getCustomer() == null ?
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", ChicMePage.SHOW_DETAIL)
                            :
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", ChicMePage.SHOW_DETAIL));
        } catch (Exception e) {
            // The exception is only printed, and the caller carries on as if the event had been
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * 支付成功
     *
     * @param orderId 订单id
     * @param type    支付方式
     * @param money   金额
     */
    public static void recordAmazonEventData(String orderId, String type, String money) {
        // Requires a logged-in customer, because the unit is read from
        // getCustomer().currency.value with no null check. For a guest the NullPointerException is
        // caught below and no purchase event is recorded.
        try {
            // money goes through Double.parseDouble and back to a string, so "12" is sent as
            // "12.0" and "9.90" as "9.9". A null or non-numeric amount throws before the event is
            // recorded. currentPage is fixed to "shoppingcart" whichever screen calls this.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PURCHASE)
                    .withAttribute("money", String.valueOf(Double.parseDouble(money)))
                    .withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value)
                    .withAttribute("type", type).withAttribute("relatedId", orderId)
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", "shoppingcart"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分页加载
    public static void productListRefreshFilter(int pageCount, String relatedId, String currentPage) {
        try {
            // skip is pageCount converted with String.valueOf, and limit is always "26". For
            // example, pageCount 52 sends skip "52" with limit "26". No arithmetic is done on
            // pageCount, so the caller decides whether it is a page number or an item offset.
            BaseApplication.recordAmazonEvent(
                    BaseApplication.getMessSession().getCustomer() == null ?
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("skip", String.valueOf(pageCount)).
                                    withAttribute("limit", String.valueOf(26)).withAttribute("relatedId", relatedId).
                                    withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", currentPage) :
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("skip", String.valueOf(pageCount)).
                                    withAttribute("limit", String.valueOf(26))
                                    .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", currentPage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分页加载
    public static void productListRefreshFilter(FilterEntity entity, int pageCount, String relatedId) {
        try {
            // FilterEventName runs inside the try in both branches. A null entity, or a filter
            // item whose selections list is null, throws here and no event is recorded. With one
            // filter item "color" holding selections red and blue, the attribute is
            // "color-red,color-blue,".
            BaseApplication.recordAmazonEvent(
                    BaseApplication.getMessSession().getCustomer() == null ?
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("skip", String.valueOf(pageCount)).
                                    withAttribute("limit", String.valueOf(26)).withAttribute("relatedId", relatedId).withAttribute("filter", FilterEventName(entity))
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", ChicMePage.SHOW_DETAIL) :
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                                    .withAttribute("filter", FilterEventName(entity))
                                    .withAttribute("skip", String.valueOf(pageCount))
                                    .withAttribute("limit", String.valueOf(26))
                                    .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", ChicMePage.SHOW_DETAIL));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged refresh for a search result list. info is passed through as given, and currentPage is
     * fixed to "Search". No relatedId or filter attribute is sent in either branch.
     */
    public static void productListRefreshSearchFilter(int skip, String info) {
        try {
            // Uses the same limit of 26 as the other refresh builders. skip is the caller's value
            // converted with String.valueOf, so a first page with skip 0 is sent as "0".
            BaseApplication.recordAmazonEvent(
                    BaseApplication.getMessSession().getCustomer() == null ?
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("skip", String.valueOf(skip)).
                                    withAttribute("limit", String.valueOf(26)).withAttribute("info", info).withAttribute("currentPage", "Search")
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                            :
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                                    .withAttribute("skip", String.valueOf(skip))
                                    .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                                    .withAttribute("limit", String.valueOf(26)).withAttribute("info", info).withAttribute("currentPage", "Search")
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant that receives the applied filters as a key/value map. Only the map's values reach
     * the "filter" attribute, joined by FilterEventName(HashMap); the keys are not sent.
     */
    public static void productListRefreshFilter(HashMap<String, String> mmap, int pageCount, String relatedId) {
        try {
            // A null map throws inside FilterEventName and the catch drops the event. An empty map
            // yields an empty filter string. For a map holding "red" and "L" the attribute is
            // "red,L," or "L,red,", following HashMap iteration order rather than the order the
            // filters were added.
            BaseApplication.recordAmazonEvent(
                    BaseApplication.getMessSession().getCustomer() == null ?
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH).withAttribute("skip", String.valueOf(pageCount)).
                                    withAttribute("limit", String.valueOf(26)).withAttribute("relatedId", relatedId).withAttribute("filter", FilterEventName(mmap))
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", ChicMePage.SHOW_DETAIL) :
                            BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                                    .withAttribute("filter", FilterEventName(mmap))
                                    .withAttribute("skip", String.valueOf(pageCount))
                                    .withAttribute("limit", String.valueOf(26))
                                    .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                    .withAttribute("currentPage", ChicMePage.SHOW_DETAIL));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //收藏商品
    public static void productSave(String id) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_SAVE)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records PRODUCT_BUY for the product id on the product detail page. Unlike productSave,
     * guests are recorded too; their event differs only by the missing customerId.
     */
    public static void productBuy(String id) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_BUY)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            } else {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_BUY)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records PRODUCT_CLICK. type serves two roles: it is sent as the currentPage attribute, and
     * it decides which attribute receives idTwo.
     */
    public static void PRODUCT_CLICK(String id, String idTwo, String type) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_CLICK)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                // idTwo goes under relatedId2 only when type equals "you_may_also_like" exactly,
                // case included. Any other value, such as "You_may_also_like" or "search", files
                // it under relatedId3. A null type throws here after the event was built, so
                // nothing is recorded.
                if (type.equals("you_may_also_like")) {
                    analytics.withAttribute("relatedId2", idTwo);
                } else {
                    analytics.withAttribute("relatedId3", idTwo);
                }
                BaseApplication.recordAmazonEvent(analytics);

            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_CLICK)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                // The guest branch repeats the same relatedId2 or relatedId3 rule and differs only
                // by leaving out customerId. A change to the rule has to be made in both branches.
                if (type.equals("you_may_also_like")) {
                    analytics.withAttribute("relatedId2", idTwo);
                } else {
                    analytics.withAttribute("relatedId3", idTwo);
                }
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the three-argument PRODUCT_CLICK, plus a "frompage" attribute taken from fromPage.
     * Keep the relatedId2/relatedId3 rule in step with the other PRODUCT_CLICK overloads when
     * editing it.
     */
    public static void PRODUCT_CLICK(String id, String idTwo, String type, String fromPage) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_CLICK)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("frompage", fromPage)
                        .withAttribute("currentPage", type);
                // Worked case: with type "you_may_also_like" and idTwo "p2" the event carries
                // relatedId2 = "p2". With type "search" the same idTwo is sent as relatedId3 =
                // "p2" instead.
                if (type.equals("you_may_also_like")) {
                    analytics.withAttribute("relatedId2", idTwo);
                } else {
                    analytics.withAttribute("relatedId3", idTwo);
                }
                BaseApplication.recordAmazonEvent(analytics);
            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_CLICK)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("frompage", fromPage)
                        .withAttribute("currentPage", type);
                if (type.equals("you_may_also_like")) {
                    analytics.withAttribute("relatedId2", idTwo);
                } else {
                    analytics.withAttribute("relatedId3", idTwo);
                }
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PRODUCT_CLICK variant where the extra argument id1 is sent under the "type" attribute. The
     * parameter named type still becomes currentPage and drives the relatedId2/relatedId3 choice,
     * so the two type-like values end up in different attributes.
     */
    public static void PRODUCT_CLICKV1(String id, String idTwo, String type, String id1) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_CLICK)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("type", id1)
                        .withAttribute("currentPage", type);
                if (type.equals("you_may_also_like")) {
                    analytics.withAttribute("relatedId2", idTwo);
                } else {
                    analytics.withAttribute("relatedId3", idTwo);
                }
                BaseApplication.recordAmazonEvent(analytics);
            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_CLICK)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("type", id1)
                        .withAttribute("currentPage", type);
                if (type.equals("you_may_also_like")) {
                    analytics.withAttribute("relatedId2", idTwo);
                } else {
                    analytics.withAttribute("relatedId3", idTwo);
                }
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Records EVENTS_CLICK with the arguments crossed over. The parameter named currentPage is
     * stored as the "type" attribute, and the parameter named type is stored as "currentPage".
     * Callers pass values in that order, so swapping them to match the names would change what is
     * reported.
     */
    public static void EVENTS_ENENT(String id, String currentPage, String type) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.EVENTS_CLICK)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.EVENTS_CLICK)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape and the same currentPage/type crossover as EVENTS_ENENT, but the event is
     * recorded under the Adservices_Track name.
     */
    public static void EVENTS_ADSERVICES_TRACK(String id, String currentPage, String type) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.Adservices_Track)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.Adservices_Track)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records AWS_NOTIFICATION_CLICK. idTwo always goes under relatedId3, with no
     * "you_may_also_like" switch, and currentPage and type are crossed over as in EVENTS_ENENT.
     */
    public static void EVENTS_ENENTNotification(String id, String idTwo, String currentPage, String type) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.AWS_NOTIFICATION_CLICK)
                        .withAttribute("relatedId", id).withAttribute("relatedId3", idTwo)
                        .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.AWS_NOTIFICATION_CLICK)
                        .withAttribute("relatedId", id).withAttribute("relatedId3", idTwo)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as EVENTS_ENENTNotification, recorded under NOTIFICATION_CLICK instead, so the
     * two methods feed separate event names and are not interchangeable.
     */
    public static void EVENTS_ENENTNOTIFICATION_CLICK(String id, String idTwo, String currentPage, String type) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.NOTIFICATION_CLICK)
                        .withAttribute("relatedId", id).withAttribute("relatedId3", idTwo)
                        .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            } else {
                AnalyticsEvent analytics = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.NOTIFICATION_CLICK)
                        .withAttribute("relatedId", id).withAttribute("relatedId3", idTwo)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type);
                analytics.withAttribute("type", currentPage);
                BaseApplication.recordAmazonEvent(analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records EVENTS_ENTER for the id, with type sent as currentPage. No separate "type" attribute
     * is added, unlike the EVENTS_CLICK builder above.
     */
    public static void EVENTS_CLICK_ENENT(String id, String type) {
        try {
            if (BaseApplication.getMessSession().getCustomer() != null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.EVENTS_ENTER)
                        .withAttribute("relatedId", id).withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type));
            } else {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.EVENTS_ENTER)
                        .withAttribute("relatedId", id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flags as exposed the items in a window that ends at index and holds up to six items. For
     * example, index 7 covers positions 2 to 7 and index 3 covers 0 to 3. Only the isSensors flag
     * changes; no event is sent from here.
     */
    public static void AddListItemPitPositionExposure(List<ShowrealityMoudle> list, int index, JSONObject data) {
        // An index at or beyond the list size throws IndexOutOfBoundsException partway through the
        // loop. The exception is swallowed without logging, and the items flagged before that
        // point keep their new flag.
        try {
            // The threshold of 5 keeps the window start non-negative: index - 5 drops below zero
            // only when index is under 5, and that case starts at 0 instead.
            if (index >= 5) {
                for (int i = index - 5; i <= index; i++) {
                    if (!list.get(i).isSensors) {
                        list.get(i).isSensors = true;
                    }
                }
            } else {
                for (int i = 0; i <= index; i++) {
                    if (!list.get(i).isSensors) {
                        list.get(i).isSensors = true;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reports each product in the same window (index-5 to index, or 0 to index near the top) that
     * has not been reported yet, through SensorsHomeProductListExposure. One of four branches
     * runs, depending on which of filterEntity and data are present. A filter supplies list_sort
     * from sorter and list_attribute from getListAttribute(); without one, EMPTY is sent. When
     * data is present it is enriched with the item's recommendation fields first.
     */
    public static void AddListItemProductListExposure(List<ProductEntity> list, int index, FilterEntity filterEntity, JSONObject data) {
        try {
            if (index >= 5) {
                for (int i = index - 5; i <= index; i++) {
                    // isSensors is tested and set before anything is sent. Scrolling back over the
                    // same items therefore reports each one at most once per ProductEntity
                    // instance, and an item is not retried if sending it fails.
                    if (!list.get(i).isSensors) {
                        list.get(i).isSensors = true;
                        // data belongs to the caller and is reused for every item. Each put
                        // replaces the previous item's value for that key. A key that the current
                        // item leaves empty keeps the value written for an earlier item, in this
                        // call or an earlier one.
                        if (filterEntity != null && data != null) {
                            if (!TextUtils.isEmpty(list.get(i).dataSource)) {
                                data.put("data_source", list.get(i).dataSource);
                            }

                            if (!TextUtils.isEmpty(list.get(i).aliRequestId)) {
                                data.put("ali_request_id", list.get(i).aliRequestId);
                            }
                            if (!TextUtils.isEmpty(list.get(i).aliExperimentId)) {
                                data.put("ali_experiment_id", list.get(i).aliExperimentId);
                            }
                            // score is written only when strictly positive. A zero or negative
                            // score leaves the key out instead of sending 0.
                            if (list.get(i).score > 0) {
                                data.put("score", list.get(i).score);
                            }
                            if (!TextUtils.isEmpty(list.get(i).getAlgo_scores())) {
                                data.put("algo_scores", list.get(i).getAlgo_scores());
                            }
                            if (!TextUtils.isEmpty(list.get(i).recall_type)) {
                                data.put("recall_type", list.get(i).recall_type);
                            }
                            if(!TextUtils.isEmpty(list.get(i).apiVersion)){
                                data.put("api_version",list.get(i).apiVersion);
                            }
                            if(!TextUtils.isEmpty(list.get(i).geeko_request_id)){
                                data.put("geeko_request_id",list.get(i).geeko_request_id);
                            }
                            // The position is sent as the zero-based index String.valueOf(i), and
                            // SensorsHomeProductListExposure adds one. For example, list item 0 is
                            // reported as product_position 1, and item 5 as 6.
                            SensorsHomeProductListExposure(data, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i), list.get(i).id);
                        } else if (data == null && filterEntity != null) {
                            SensorsHomeProductListExposure(null, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i), list.get(i).id);
                        } else if (data != null) {
                            if (!TextUtils.isEmpty(list.get(i).dataSource)) {
                                data.put("data_source", list.get(i).dataSource);
                            }

                            if (!TextUtils.isEmpty(list.get(i).aliRequestId)) {
                                data.put("ali_request_id", list.get(i).aliRequestId);
                            }
                            if (!TextUtils.isEmpty(list.get(i).aliExperimentId)) {
                                data.put("ali_experiment_id", list.get(i).aliExperimentId);
                            }
                            if (list.get(i).score > 0) {
                                data.put("score", list.get(i).score);
                            }
                            if (!TextUtils.isEmpty(list.get(i).getAlgo_scores())) {
                                data.put("algo_scores", list.get(i).getAlgo_scores());
                            }
                            if (!TextUtils.isEmpty(list.get(i).recall_type)) {
                                data.put("recall_type", list.get(i).recall_type);
                            }
                            if(!TextUtils.isEmpty(list.get(i).apiVersion)){
                                data.put("api_version",list.get(i).apiVersion);
                            }
                            if(!TextUtils.isEmpty(list.get(i).geeko_request_id)){
                                data.put("geeko_request_id",list.get(i).geeko_request_id);
                            }
                            SensorsHomeProductListExposure(data, EMPTY, EMPTY, String.valueOf(i), list.get(i).id);
                        } else {
                            SensorsHomeProductListExposure(null, EMPTY, EMPTY, String.valueOf(i), list.get(i).id);
                        }
                    }

                }
            } else {
                // Near the top of the list the window starts at 0. For example, index 2 reports
                // items 0, 1 and 2, skipping any already flagged.
                for (int i = 0; i <= index; i++) {
                    if (!list.get(i).isSensors) {
                        list.get(i).isSensors = true;
                        if (filterEntity != null && data != null) {

                            if (!TextUtils.isEmpty(list.get(i).dataSource)) {
                                data.put("data_source", list.get(i).dataSource);
                            }

                            if (!TextUtils.isEmpty(list.get(i).aliRequestId)) {
                                data.put("ali_request_id", list.get(i).aliRequestId);
                            }
                            if (!TextUtils.isEmpty(list.get(i).aliExperimentId)) {
                                data.put("ali_experiment_id", list.get(i).aliExperimentId);
                            }
                            if(!TextUtils.isEmpty(list.get(i).apiVersion)){
                                data.put("api_version",list.get(i).apiVersion);
                            }
                            if(!TextUtils.isEmpty(list.get(i).geeko_request_id)){
                                data.put("geeko_request_id",list.get(i).geeko_request_id);
                            }
                            if (list.get(i).score > 0) {
                                data.put("score", list.get(i).score);
                            }
                            if (!TextUtils.isEmpty(list.get(i).getAlgo_scores())) {
                                data.put("algo_scores", list.get(i).getAlgo_scores());
                            }
                            if (!TextUtils.isEmpty(list.get(i).recall_type)) {
                                data.put("recall_type", list.get(i).recall_type);
                            }
                            // Only in this branch, a non-empty value read through
                            // AcacheUtils.Companion.getMmkvAcache under "api_Version" is put after
                            // the item's own apiVersion, so the cached value replaces it. The
                            // cache is read twice: once to test it and once to store it.
                            if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""))) {
                                data.put("api_version", AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""));
                            }
                            SensorsHomeProductListExposure(data, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i), list.get(i).id);
                        } else if (data == null && filterEntity != null) {
                            SensorsHomeProductListExposure(null, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i), list.get(i).id);
                        } else if (data != null) {

                            if (!TextUtils.isEmpty(list.get(i).dataSource)) {
                                data.put("data_source", list.get(i).dataSource);
                            }

                            if (!TextUtils.isEmpty(list.get(i).aliRequestId)) {
                                data.put("ali_request_id", list.get(i).aliRequestId);
                            }
                            if (!TextUtils.isEmpty(list.get(i).aliExperimentId)) {
                                data.put("ali_experiment_id", list.get(i).aliExperimentId);
                            }
                            if (list.get(i).score > 0) {
                                data.put("score", list.get(i).score);
                            }
                            if (!TextUtils.isEmpty(list.get(i).getAlgo_scores())) {
                                data.put("algo_scores", list.get(i).getAlgo_scores());
                            }
                            if (!TextUtils.isEmpty(list.get(i).recall_type)) {
                                data.put("recall_type", list.get(i).recall_type);
                            }
                            if(!TextUtils.isEmpty(list.get(i).apiVersion)){
                                data.put("api_version",list.get(i).apiVersion);
                            }
                            if(!TextUtils.isEmpty(list.get(i).geeko_request_id)){
                                data.put("geeko_request_id",list.get(i).geeko_request_id);
                            }
                            SensorsHomeProductListExposure(data, EMPTY, EMPTY, String.valueOf(i), list.get(i).id);


                        } else {
                            SensorsHomeProductListExposure(null, EMPTY, EMPTY, String.valueOf(i), list.get(i).id);
                        }
                    }

                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * V1 counterpart that feeds SensorsHomeProductListExposureV1. It uses the same window, flag
     * and four-way branch, but sends one-based positions and also passes the ProductEntity, from
     * which the callee reads data_source and the request ids.
     */
    public static void AddListItemProductListExposureV1(List<ProductEntity> list, int index, FilterEntity filterEntity, JSONObject data) {
        try {
            if (index >= 5) {
                for (int i = index - 5; i <= index; i++) {
                    if (!list.get(i).isSensors) {
                        list.get(i).isSensors = true;
                        if (filterEntity != null && data != null) {
                            // Only score, algo_scores, recall_type and the cached api_version are
                            // added to data here. data_source, ali_request_id, ali_experiment_id
                            // and geeko_request_id are taken from the entity inside the callee.
                            if (list.get(i).score > 0) {
                                data.put("score", list.get(i).score);
                            }
                            if (!TextUtils.isEmpty(list.get(i).getAlgo_scores())) {
                                data.put("algo_scores", list.get(i).getAlgo_scores());
                            }
                            if (!TextUtils.isEmpty(list.get(i).recall_type)) {
                                data.put("recall_type", list.get(i).recall_type);
                            }
                            if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""))) {
                                data.put("api_version", AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""));
                            }
                            // String.valueOf(i + 1) is already one-based because the V1 callee
                            // stores the position unchanged. For example, item 0 is sent as "1"
                            // and item 5 as "6".
                            SensorsHomeProductListExposureV1(data, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i + 1), list.get(i).id, list.get(i));
                        } else if (data == null && filterEntity != null) {
                            SensorsHomeProductListExposureV1(null, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i + 1), list.get(i).id, list.get(i));
                        } else if (data != null) {
                            if (list.get(i).score > 0) {
                                data.put("score", list.get(i).score);
                            }
                            if (!TextUtils.isEmpty(list.get(i).getAlgo_scores())) {
                                data.put("algo_scores", list.get(i).getAlgo_scores());
                            }
                            if (!TextUtils.isEmpty(list.get(i).recall_type)) {
                                data.put("recall_type", list.get(i).recall_type);
                            }
                            if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""))) {
                                data.put("api_version", AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""));
                            }
                            SensorsHomeProductListExposureV1(data, EMPTY, EMPTY, String.valueOf(i + 1), list.get(i).id, list.get(i));
                        } else {
                            SensorsHomeProductListExposureV1(null, EMPTY, EMPTY, String.valueOf(i + 1), list.get(i).id, list.get(i));
                        }
                    }
                }
            } else {
                // In the window that starts at 0, data is passed on as it stands, without the
                // score, algo_scores, recall_type or api_version puts made in the branch above.
                for (int i = 0; i <= index; i++) {
                    if (!list.get(i).isSensors) {
                        list.get(i).isSensors = true;
                        if (filterEntity != null && data != null) {
                            SensorsHomeProductListExposureV1(data, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i + 1), list.get(i).id, list.get(i));
                        } else if (data == null && filterEntity != null) {
                            SensorsHomeProductListExposureV1(null, filterEntity.sorter, filterEntity.getListAttribute(), String.valueOf(i + 1), list.get(i).id, list.get(i));
                        } else if (data != null) {
                            SensorsHomeProductListExposureV1(data, EMPTY, EMPTY, String.valueOf(i + 1), list.get(i).id, list.get(i));
                        } else {
                            SensorsHomeProductListExposureV1(null, EMPTY, EMPTY, String.valueOf(i + 1), list.get(i).id, list.get(i));
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 首页P位曝光
     */
    public static void SensorsHomePitPositionExposure(JSONObject data) {
        // Records PitPositionExposure for a home resource slot, copying four resource keys from
        // data and fixing page_sort to "home".
        try {
            JSONObject jsonObject = new JSONObject();
            // With null data an empty object is still recorded. With data present all four keys
            // are required: getString throws JSONException for a missing one, which the catch
            // turns into a dropped event.
            if (data != null) {
                jsonObject.put("resource_position", data.getString("resource_position")); //	资源位置
                jsonObject.put("resourcepage_title", data.getString("resourcepage_title"));
                // Every "&" in resource_type is stored as "@", so "banner&home" becomes
                // "banner@home". The other three values are copied as they are.
                jsonObject.put("resource_type", data.getString("resource_type").replace("&", "@"));
                jsonObject.put("resource_content", data.getString("resource_content"));
                jsonObject.put("page_sort", "home");
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionExposure, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as SensorsHomePitPositionExposure, except page_sort comes from sort instead of the
     * fixed "home". The same four keys are required when data is non-null.
     */
    public static void SensorsHomePitPositionExposureV1(JSONObject data, String sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (data != null) {
                jsonObject.put("resource_position", data.getString("resource_position")); //	资源位置
                jsonObject.put("resourcepage_title", data.getString("resourcepage_title"));
                jsonObject.put("resource_type", data.getString("resource_type").replace("&", "@"));
                jsonObject.put("resource_content", data.getString("resource_content"));
                jsonObject.put("page_sort", sort);
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionExposure, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pitPosition 商品列表详情页
     */
    public static void SensorsHomePitProductListPageView(JSONObject data) {
        try {
            JSONObject jsonObject = new JSONObject();
            // resource_position is the only optional key here. resourcepage_title, resource_type,
            // resource_content and page_sort must all exist in data, or the whole
            // ProductListPageView event is dropped.
            if (data != null) {
                if (data.has("resource_position")) {
                    jsonObject.put("resource_position", data.getString("resource_position")); //	资源位置
                }
                jsonObject.put("resourcepage_title", data.getString("resourcepage_title"));
                jsonObject.put("resource_type", data.getString("resource_type").replace("&", "@"));
                jsonObject.put("resource_content", data.getString("resource_content"));
                // page_content is filled from resource_content, so both keys carry the same value;
                // a page_content key in data is not read by this method.
                jsonObject.put("page_content", data.getString("resource_content"));
                jsonObject.put("page_sort", data.getString("page_sort")); //	储存频道信息
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListPageView, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 产品列表详情单个商品曝光
     */
    public static void SensorsHomeProductListExposure(JSONObject data, String list_sort, String list_attribute, String product_position, String product_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Unlike the pit-position builders, every key is optional: each is copied only when
            // data has it, so a sparse data object still produces an event.
            if (data != null) {
                if (data.has("resource_position")) {
                    jsonObject.put("resource_position", data.getString("resource_position")); //	资源位置
                }

                if (data.has("resourcepage_title")) {
                    jsonObject.put("resourcepage_title", data.getString("resourcepage_title"));
                }

                if (data.has("resource_type")) {
                    // The same "&" to "@" replacement as the pit-position builders is applied, so
                    // "a&b" is recorded as "a@b".
                    jsonObject.put("resource_type", data.getString("resource_type").replace("&", "@"));
                }

                if (data.has("resource_content")) {
                    jsonObject.put("resource_content", data.getString("resource_content"));
                }


                if (data.has("page_content")) {
                    jsonObject.put("page_content", data.getString("page_content"));
                }
                if (data.has("page_sort")) {
                    jsonObject.put("page_sort", data.getString("page_sort")); //	储存频道信息
                }

                if (data.has("data_source")) {
                    jsonObject.put("data_source", data.getString("data_source"));
                }
                if (data.has("ali_request_id")) {
                    jsonObject.put("ali_request_id", data.getString("ali_request_id"));
                }
                if (data.has("ali_experiment_id")) {
                    jsonObject.put("ali_experiment_id", data.getString("ali_experiment_id"));
                }
                // When data lacks geeko_request_id, the value cached under "geeko_requestId" is
                // used, with "" as the default. This fallback applies only when data is non-null.
                if (data.has("geeko_request_id")) {
                    jsonObject.put("geeko_request_id", data.getString("geeko_request_id"));
                } else {
                    jsonObject.put("geeko_request_id", AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""));
                }
            }
            // list_sort, list_attribute, product_position and product_id are written even when
            // data is null. A null list_sort or list_attribute leaves its key out, because
            // JSONObject.put with a null value removes the mapping.
            jsonObject.put("list_sort", list_sort);
            jsonObject.put("list_attribute", list_attribute);
            // product_position arrives zero-based and is stored as a number plus one, so "0"
            // becomes 1 and "11" becomes 12. A null or non-numeric string throws
            // NumberFormatException and no event is recorded.
            jsonObject.put("product_position", Integer.parseInt(product_position) + 1);
            jsonObject.put("product_id", product_id);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListExposure, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 产品列表详情单个商品曝光
     */
    public static void SensorsHomeProductListExposureV1(JSONObject data, String list_sort, String list_attribute, String product_position, String product_id, ProductEntity productEntity) {
        try {
            JSONObject jsonObject = new JSONObject();
            // productEntity is read only when data is non-null, and then it must be non-null too.
            // page_sort must also exist in data, because it is read with getString and no has
            // check. Either failure is caught and drops the event.
            if (data != null) {
                if (data.has("column")) {
                    jsonObject.put("column", data.getString("column"));
                }
                // The recommendation ids come from productEntity here, not from data. Keys that
                // the list helpers put into data are copied only if they appear in the has checks
                // below.
                if (!TextUtils.isEmpty(productEntity.dataSource)) {
                    jsonObject.put("data_source", productEntity.dataSource);
                }
                if (!TextUtils.isEmpty(productEntity.aliRequestId)) {
                    jsonObject.put("ali_request_id", productEntity.aliRequestId);
                }
                if (!TextUtils.isEmpty(productEntity.aliExperimentId)) {
                    jsonObject.put("ali_experiment_id", productEntity.aliExperimentId);
                }

                if(!TextUtils.isEmpty(productEntity.geeko_request_id)){
                    jsonObject.put("geeko_request_id",productEntity.geeko_request_id);
                }
                jsonObject.put("page_sort", data.getString("page_sort"));
                if (data.has("pdetai_product_id")) {
                    jsonObject.put("pdetai_product_id", data.getString("pdetai_product_id"));
                }
                if (data.has("resource_content")) {
                    jsonObject.put("resource_content", data.getString("resource_content"));
                }
                if (data.has("resource_type")) {
                    // resource_type is copied unchanged; the "&" to "@" replacement of the non-V1
                    // builder is not applied here.
                    jsonObject.put("resource_type", data.getString("resource_type"));
                }
                if (data.has("resourcepage_title")) {
                    jsonObject.put("resourcepage_title", data.getString("resourcepage_title"));
                }

                if (data.has("page_content")) {
                    jsonObject.put("page_content", data.getString("page_content"));
                }

            }
            jsonObject.put("list_sort", list_sort);
            jsonObject.put("list_attribute", list_attribute);
            // product_position is stored as the given string with no +1 and no parsing, so callers
            // such as AddListItemProductListExposureV1 pass values that are already one-based.
            jsonObject.put("product_position", product_position);
            jsonObject.put("product_id", product_id);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListExposure, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records the AddToWishList outcome. All four values are put as given, including fail_reason
     * when is_success reports success; a null argument just leaves its key out.
     */
    public static void SensorsHomeAddToWishList(String page_type, String is_success, String fail_reason, String page_sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_type", page_type); //	页面类型
            jsonObject.put("is_success", is_success);
            jsonObject.put("fail_reason", fail_reason);
            jsonObject.put("page_sort", page_sort); //	储存频道信息
            BaseApplication.recordSensorsEvent(SensorsDataEventName.AddToWishList, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * page_sort is fixed to "product". entity may be null, in which case only the four list fields
     * and page_sort are sent. The optional recommendation keys are added only when non-empty.
     */
    public static void SensorsHomeAddToWishListDetail(String list_sort, String list_attribute, String product_position, String product_id, ProductEntity entity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("list_sort", list_sort);
            jsonObject.put("list_attribute", list_attribute);
            jsonObject.put("product_position", product_position);
            jsonObject.put("product_id", product_id);
            jsonObject.put("page_sort", "product");
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.apiVersion)) {
                    jsonObject.put("api_version", entity.apiVersion);
                }
                if(!TextUtils.isEmpty(entity.geeko_request_id)){
                    jsonObject.put("geeko_request_id",entity.geeko_request_id);
                }


                if (!TextUtils.isEmpty(entity.dataSource)) {
                    jsonObject.put("data_source", entity.dataSource);
                }
                if (!TextUtils.isEmpty(entity.aliRequestId)) {
                    jsonObject.put("ali_request_id", entity.aliRequestId);
                }
                if (!TextUtils.isEmpty(entity.aliExperimentId)) {
                    jsonObject.put("ali_experiment_id", entity.aliExperimentId);
                }
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.AddToWishListDetail, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入商品
     */
    public static void SensorsHomeAddToCartDetail(String list_sort, String list_attribute, String product_position, String product_id, ProductEntity entity, String page_sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("list_sort", list_sort);
            jsonObject.put("list_attribute", list_attribute);
            jsonObject.put("product_position", product_position);
            jsonObject.put("product_id", product_id);
            jsonObject.put("page_sort", page_sort);
            // entity is dereferenced with no null check. A null entity throws here, after the list
            // fields were put, and the catch drops the event.
            if (!TextUtils.isEmpty(entity.dataSource)) {
                jsonObject.put("data_source", entity.dataSource);
            }
            if (!TextUtils.isEmpty(entity.aliRequestId)) {
                jsonObject.put("ali_request_id", entity.aliRequestId);
            }
            if (!TextUtils.isEmpty(entity.aliExperimentId)) {
                jsonObject.put("ali_experiment_id", entity.aliExperimentId);
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.AddToCartDetail, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends CheckoutButtonClick with page_sort as its only property.
     */
    public static void SensorsHomeCheckoutButtonClick(String page_sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_sort", page_sort); //	储存频道信息
            BaseApplication.recordSensorsEvent(SensorsDataEventName.CheckoutButtonClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rather than recording an event, posts the resource description as a sticky MessageEvent of
     * kind PRODUCTLISTEXPOSURE on the default EventBus. A sticky event stays cached until
     * replaced, so a subscriber that registers later still receives the latest one.
     */
    public static void EventBusData(String position, String type, String content, String sort) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resource_position", position);
            jsonObject.put("resource_type", type);
            // Every "_" in content becomes "@", so "sale_50" is posted as "sale@50". A null
            // content throws here, so nothing is posted. sort is stored as resourcepage_title, not
            // as page_sort.
            jsonObject.put("resource_content", content.replace("_", "@"));
            jsonObject.put("resourcepage_title", sort);
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCTLISTEXPOSURE, jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页推荐
     */
    public static void SensorsHomePitPositionClick(String resource_position, String resource_type, String resource_content, String page_sort) {
        // Home pit-position click: resourcepage_title is fixed to "home", while page_sort comes
        // from the caller.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_position", resource_position); //	资源位置
            jsonObject.put("resourcepage_title", "home");
            jsonObject.put("page_sort", page_sort); //	储存频道信息
            // Both replacements run on every call, so a null resource_type or resource_content
            // throws and the click is not recorded. For example, type "a&b" is sent as "a@b" and
            // content "id_3" as "id@3".
            jsonObject.put("resource_type", resource_type.replace("&", "@"));
            jsonObject.put("resource_content", resource_content.replace("_", "@"));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload and replacements as SensorsHomePitPositionClick, but resourcepage_title is
     * "Product" instead of "home".
     */
    public static void SensorsHomePitPositionProductClick(String resource_position, String resource_type, String resource_content, String page_sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_position", resource_position);
            jsonObject.put("resourcepage_title", "Product");
            jsonObject.put("page_sort", page_sort);
            jsonObject.put("resource_type", resource_type.replace("&", "@"));
            jsonObject.put("resource_content", resource_content.replace("_", "@"));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ELClick with clicks and page_sort. page_title is added only when it is non-empty, so a null
     * or "" title leaves the key out.
     */
    public static void SensorsMePitPositionCick(String clicks, String page_sort, String page_title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clicks", clicks);
            jsonObject.put("page_sort", page_sort);
            if (!TextUtils.isEmpty(page_title)) {
                jsonObject.put("page_title", page_title);
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Size-related ELClick tagged with clicks "ProductSize". size and both SKU values are passed
     * through as given.
     */
    public static void SensorsBigOrSmallCick(String size, String product_sku, String related_sku) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clicks", "ProductSize");
            jsonObject.put("size", size);
            jsonObject.put("product_sku", product_sku);
            jsonObject.put("related_sku", related_sku);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant ELClick carrying the id, sku, color and size of entity. A null entity throws after
     * clicks and page_sort were put, and no event is recorded.
     */
    public static void SensorsMePitPositionCick(String clicks, String page_sort, VariantEntity entity) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clicks", clicks);
            jsonObject.put("page_sort", page_sort);
            jsonObject.put("variantId", entity.id);
            jsonObject.put("sku", entity.sku);
            jsonObject.put("color", entity.color);
            jsonObject.put("size", entity.size);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * switch is stored as a JSON boolean, not a string, so the recorded value is true or false.
     */
    public static void SensorsMePitPositionCick(String clicks, String page_sort, boolean isSwitch) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clicks", clicks);
            jsonObject.put("page_sort", page_sort);
            jsonObject.put("switch", isSwitch);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pit-position click whose resourcepage_title comes from the caller, with the same "&" and "_"
     * to "@" replacements as the home variant.
     */
    public static void SensorsHomePitPositionClickClog(String resource_position, String resourcepage_title, String resource_type, String resource_content, String page_sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_position", resource_position);
            jsonObject.put("resourcepage_title", resourcepage_title);
            jsonObject.put("page_sort", page_sort);
            jsonObject.put("resource_type", resource_type.replace("&", "@"));
            jsonObject.put("resource_content", resource_content.replace("_", "@"));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Search pit-position click. No resourcepage_title key is written at all, unlike the home and
     * product variants.
     */
    public static void SensorsHomeSearchPitPositionClick(String resource_position, String resource_type, String resource_content, String page_sort) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_position", resource_position);
            jsonObject.put("page_sort", page_sort);
            jsonObject.put("resource_type", resource_type.replace("&", "@"));
            jsonObject.put("resource_content", resource_content.replace("_", "@"));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records ProductListClick. The list fields and recommendation fields are written only when
     * non-empty, while page_sort is always written and repeated as column. productEntity must be
     * non-null, otherwise the first dereference throws and the click is dropped.
     */
    public static void SensorsHomeProductListClick(String list_sort, String list_attribute, String product_position, String product_id, String page_sort, ProductEntity productEntity) {
        try {
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(list_sort)) {
                data.put("list_sort", list_sort);
            }
            if (!TextUtils.isEmpty(productEntity.dataSource)) {
                data.put("data_source", productEntity.dataSource);
            }
            if (!TextUtils.isEmpty(productEntity.aliRequestId)) {
                data.put("ali_request_id", productEntity.aliRequestId);
            }
            if (!TextUtils.isEmpty(productEntity.aliExperimentId)) {
                data.put("ali_experiment_id", productEntity.aliExperimentId);
            }
            // score is written only when strictly positive, so a zero score is left out rather
            // than sent as 0.
            if (productEntity.score > 0) {
                data.put("score", productEntity.score);
            }
            if (!TextUtils.isEmpty(productEntity.getAlgo_scores())) {
                data.put("algo_scores", productEntity.getAlgo_scores());
            }
            if (!TextUtils.isEmpty(productEntity.recall_type)) {
                data.put("recall_type", productEntity.recall_type);
            }
            if (!TextUtils.isEmpty(productEntity.apiVersion)) {
                data.put("api_version", productEntity.apiVersion);
            }
            if (!TextUtils.isEmpty(productEntity.geeko_request_id)) {
                data.put("geeko_request_id", productEntity.geeko_request_id);
            }
            if (!TextUtils.isEmpty(list_attribute)) {
                data.put("list_attribute", list_attribute);
            }
            if (!TextUtils.isEmpty(product_position)) {
                data.put("product_position", product_position);
            }
            if (!TextUtils.isEmpty(product_id)) {
                data.put("product_id", product_id);
            }
            // column mirrors page_sort here. SensorsHomeProductListClickV2 takes column as a
            // separate argument instead.
            data.put("page_sort", page_sort);
            data.put("column", page_sort);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListClick, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * V2 of ProductListClick that takes column separately from page_sort. The recommendation
     * fields are written the same way as in the base variant.
     */
    public static void SensorsHomeProductListClickV2(String list_sort, String list_attribute, String product_position, String product_id, String page_sort, String column, ProductEntity productEntity) {
        try {
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(list_sort)) {
                data.put("list_sort", list_sort);
            }
            if (!TextUtils.isEmpty(list_attribute)) {
                data.put("list_attribute", list_attribute);
            }
            if (!TextUtils.isEmpty(product_position)) {
                data.put("product_position", product_position);
            }
            if (!TextUtils.isEmpty(productEntity.dataSource)) {
                data.put("data_source", productEntity.dataSource);
            }
            if (!TextUtils.isEmpty(productEntity.aliRequestId)) {
                data.put("ali_request_id", productEntity.aliRequestId);
            }
            if (!TextUtils.isEmpty(productEntity.aliExperimentId)) {
                data.put("ali_experiment_id", productEntity.aliExperimentId);
            }
            if (productEntity.score > 0) {
                data.put("score", productEntity.score);
            }
            if (!TextUtils.isEmpty(productEntity.getAlgo_scores())) {
                data.put("algo_scores", productEntity.getAlgo_scores());
            }
            if (!TextUtils.isEmpty(productEntity.recall_type)) {
                data.put("recall_type", productEntity.recall_type);
            }
            if (!TextUtils.isEmpty(productEntity.apiVersion)) {
                data.put("api_version", productEntity.apiVersion);
            }
            if (!TextUtils.isEmpty(productEntity.geeko_request_id)) {
                data.put("geeko_request_id", productEntity.geeko_request_id);
            }
            if (!TextUtils.isEmpty(product_id)) {
                data.put("product_id", product_id);
            }
            // page_sort is written even when null or empty; with null, the key ends up absent
            // because a null put removes it.
            data.put("page_sort", page_sort);
            if (!TextUtils.isEmpty(column)) {
                data.put("column", column);
            }
            data.put("column", column);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListClick, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as SensorsHomeProductListClick, plus page_content when non-empty. column still copies
     * page_sort.
     */
    public static void SensorsHomeProductListClickV1(String list_sort, String list_attribute, String product_position, String product_id, String page_sort, String page_content, ProductEntity productEntity) {
        try {
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(list_sort)) {
                data.put("list_sort", list_sort);
            }
            if (!TextUtils.isEmpty(productEntity.dataSource)) {
                data.put("data_source", productEntity.dataSource);
            }
            if (!TextUtils.isEmpty(productEntity.aliRequestId)) {
                data.put("ali_request_id", productEntity.aliRequestId);
            }
            if (!TextUtils.isEmpty(productEntity.aliExperimentId)) {
                data.put("ali_experiment_id", productEntity.aliExperimentId);
            }
            if (productEntity.score > 0) {
                data.put("score", productEntity.score);
            }
            if (!TextUtils.isEmpty(productEntity.getAlgo_scores())) {
                data.put("algo_scores", productEntity.getAlgo_scores());
            }
            if (!TextUtils.isEmpty(productEntity.recall_type)) {
                data.put("recall_type", productEntity.recall_type);
            }
            if (!TextUtils.isEmpty(productEntity.apiVersion)) {
                data.put("api_version", productEntity.apiVersion);
            }
            if (!TextUtils.isEmpty(productEntity.geeko_request_id)) {
                data.put("geeko_request_id", productEntity.geeko_request_id);
            }
            if (!TextUtils.isEmpty(list_attribute)) {
                data.put("list_attribute", list_attribute);
            }
            if (!TextUtils.isEmpty(product_position)) {
                data.put("product_position", product_position);
            }
            if (!TextUtils.isEmpty(product_id)) {
                data.put("product_id", product_id);
            }
            data.put("page_sort", page_sort);
            data.put("column", page_sort);
            if (!TextUtils.isEmpty(page_content)) {
                data.put("page_content", page_content);
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListClick, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static JSONObject EventBusAdapter(String position, String type, String content, String sort) {
        // Returns the resource description instead of sending it. page_sort is fixed to "home" and
        // sort becomes resourcepage_title.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resource_position", position);
            jsonObject.put("resource_type", type);
            // An empty or null content leaves resource_content out instead of throwing as in
            // EventBusData. Otherwise "_" becomes "@", so "new_in" is stored as "new@in".
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("resource_content", content.replace("_", "@"));
            }
            jsonObject.put("resourcepage_title", sort);
            jsonObject.put("page_sort", "home");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The object is returned even if a put failed, holding whatever keys were added before the
        // failure.
        return jsonObject;
    }

    /**
     * Same as the four-argument EventBusAdapter, with page_sort taken from pageSort instead of the
     * fixed "home".
     */
    public static JSONObject EventBusAdapter(String position, String type, String content, String sort, String pageSort) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resource_position", position);
            jsonObject.put("resource_type", type);
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("resource_content", content.replace("_", "@"));
            }
            jsonObject.put("resourcepage_title", sort);
            jsonObject.put("page_sort", pageSort);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * BuyNowClick with page_sort, page_type, is_success and fail_reason, each put as given.
     */
    public static void SensorsSuperBuyNowClick(String page_sort, String page_type, String is_success, String fail_reason) {
        JSONObject data = new JSONObject();
        try {
            data.put("page_sort", page_sort);
            data.put("page_type", page_type);
            data.put("is_success", is_success);
            data.put("fail_reason", fail_reason);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.BuyNowClick, data);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * BuyNowDetail for a product in a list. page_sort is fixed to "product", and position is
     * stored as the string supplied.
     */
    public static void SensorsSuperBuyNowDetail(String listSort, String listAtt, String position, String proId) {
        JSONObject data = new JSONObject();
        try {
            data.put("list_sort", listSort);
            data.put("list_attribute", listAtt);
            data.put("product_position", position);
            data.put("product_id", proId);
            data.put("page_sort", "product");
            BaseApplication.recordSensorsEvent(SensorsDataEventName.BuyNowDetail, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    // cLog 首页查看
    public static void SensorscLogHomepageView(boolean istopic, String content) {

        try {
            JSONObject homepage = new JSONObject();
            // istopic picks the partition label: true sends "clog-topic", false sends
            // "clog-homesetction". content is sent as partition_name in either case.
            if (istopic) {
                homepage.put("homepage_partition", "clog-topic");
            } else {
                homepage.put("homepage_partition", "clog-homesetction");
            }
            homepage.put("partition_name", content);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.cLogHomepageView, homepage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records a PitPositionClick carrying only resource_type "SuspensionButton", with no position,
     * title or page_sort.
     */
    public static void SuspensionButtonView() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resource_type", "SuspensionButton");
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // cLog_theme主题内容划屏点击
    public static void SensorschemeLineClick(String entranceContent, String themeName, String recommendBelongsContentId,
                                              String recommendBelongsContentName, String contentId, String contentName,
                                              String materialType, String thumbsonum, String commentsnum, String viewsnum,
                                              String contentposition, boolean ifClickAddToBag) {
        try {
            // Every string argument is optional and left out when empty. A call with no data still
            // records an event holding only if_click_addtobag, which is always written as a JSON
            // boolean.
            JSONObject themeline = new JSONObject();
            if (!TextUtils.isEmpty(entranceContent)) {
                themeline.put("entrance_content", entranceContent);
            }
            if (!TextUtils.isEmpty(themeName)) {
                themeline.put("theme_name", themeName);
            }

            // The keys "recommend_belongs_contentID" and "content_ID" keep their capital ID;
            // changing the spelling changes the recorded property name.
            if (!TextUtils.isEmpty(recommendBelongsContentId)) {
                themeline.put("recommend_belongs_contentID", recommendBelongsContentId);
            }

            if (!TextUtils.isEmpty(recommendBelongsContentName)) {
                themeline.put("recommend_belongs_contentname", recommendBelongsContentName);
            }
            if (!TextUtils.isEmpty(contentId)) {
                themeline.put("content_ID", contentId);
            }
            if (!TextUtils.isEmpty(contentName)) {
                themeline.put("content_name", contentName);
            }
            if (!TextUtils.isEmpty(materialType)) {
                themeline.put("material_type", materialType);
            }

            // thumbsonum is stored under "thumbsup_num", so the parameter name and the key differ.
            if (!TextUtils.isEmpty(thumbsonum)) {
                themeline.put("thumbsup_num", thumbsonum);
            }

            if (!TextUtils.isEmpty(commentsnum)) {
                themeline.put("comments_num", commentsnum);
            }
            if (!TextUtils.isEmpty(viewsnum)) {
                themeline.put("views_num", viewsnum);
            }
            if (!TextUtils.isEmpty(contentposition)) {
                themeline.put("content_position", contentposition);
            }

            themeline.put("if_click_addtobag", ifClickAddToBag);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.clogThemeLineClick, themeline);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clogAddToBagDetail linking a product to the content it was added from. All three values are
     * put as given.
     */
    public static void SensorscAddToBagDetail(String contentid,String contentname,String productId){
        try {
            JSONObject addtobag = new JSONObject();
            addtobag.put("belongs_contentid", contentid);
            addtobag.put("belongs_contentname", contentname);
            addtobag.put("product_id",productId);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.clogAddToBagDetail, addtobag);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The share platform is stored under the key "share_plaform", spelled exactly as written.
     */
    public static void SensorscShareClick(String contentid,String contentname, String shareplaform){
       try {
           JSONObject share = new JSONObject();
           share.put("belongs_contentid", contentid);
           share.put("belongs_contentname", contentname);
           share.put("share_plaform", shareplaform);

           BaseApplication.recordSensorsEvent(SensorsDataEventName.cloglogShareClick, share);
       }catch (Exception e){
           e.printStackTrace();
       }

    }


    /**
     * clogAddToWishDetail with the same three fields as SensorscAddToBagDetail.
     */
    public static void SensorscAddToWishDetail(String contentid,String contentname,String productId){
        try {
            JSONObject addtowish = new JSONObject();
            addtowish.put("belongs_contentid", contentid);
            addtowish.put("belongs_contentname", contentname);
            addtowish.put("product_id",productId);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.clogAddToWishDetail, addtowish);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * BagButtonClick with page_sort and page_type. BagClickClick sends the same payload under
     * BagClick, so the two are kept apart only by event name.
     */
    public static void BagButtonClickClick(String page_sort,String page_type){
        try {
            JSONObject share = new JSONObject();
            share.put("page_sort", page_sort);
            share.put("page_type", page_type);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.BagButtonClick, share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as BagButtonClickClick, recorded as BagClick.
     */
    public static void BagClickClick(String page_sort,String page_type){
        try {
            JSONObject share = new JSONObject();
            share.put("page_sort", page_sort);
            share.put("page_type", page_type);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.BagClick, share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * product_id is written only when non-null and non-empty; equalsIgnoreCase against "" works as
     * an emptiness test. A null entity throws on the first read and drops the event.
     */
    public static void SensorsWishClick(SensorWishClickEntity entity){
        try {
            JSONObject share = new JSONObject();
            share.put("page_sort", entity.page_sort);
            share.put("page_type", entity.page_type);
            if(entity.product_id != null && !"".equalsIgnoreCase(entity.product_id)){
                share.put("product_id", entity.product_id);
            }
            share.put("button_click", entity.button_click);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.Wishlist_Button_Click, share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At most one button_click is written. When both arguments are non-empty the second put
     * replaces the first, so otherButtonClick is recorded. When both are empty, PayOrderFail is
     * still sent with an empty object.
     */
    public static void switchCheckoutMethods(String buttonClick, String otherButtonClick) {
        try {
            JSONObject share = new JSONObject();
            if (!TextUtils.isEmpty(buttonClick)) {
                share.put("button_click", buttonClick);
            }
            if (!TextUtils.isEmpty(otherButtonClick)) {
                share.put("button_click", otherButtonClick);
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PayOrderFail, share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void SensorsWishExpose(SensorWishExposeEntity entity){
    }

    public static void SensorsMeELExpose(String clicks, String page_sort, VariantEntity entity) {
    }

    /**
     * Result of a wishlist action, recorded under the same Wishlist_Button_Click name as
     * SensorsWishClick.
     */
    public static void SensorsWishResultClick(SensorWishClickResultEntity entity){
        try {
            JSONObject share = new JSONObject();
            share.put("page_sort", entity.page_sort);
            share.put("page_type", entity.page_type);
            if(entity.product_id != null && !"".equalsIgnoreCase(entity.product_id)){
                share.put("product_id", entity.product_id);
            }
            share.put("button_click", entity.button_click);
            // is_success is sent as 1 or 0 instead of a boolean. fail_reason is added only on
            // failure, so a successful result never carries it.
            share.put("is_success", entity.is_success ? 1 : 0);
            if(!entity.is_success){
                share.put("fail_reason", entity.fail_reason);
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.Wishlist_Button_Click, share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void BagButtonExpo(String page_sort,String page_type){
    }


    /**
     * CouponExpo with page_sort and page_type put as given; null values leave their keys out.
     */
    public static void CouponExpo(String page_sort,String page_type){
        try {
            JSONObject share = new JSONObject();
            share.put("page_sort", page_sort);
            share.put("page_type", page_type);

            BaseApplication.recordSensorsEvent(SensorsDataEventName.CouponExpo, share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * CouponButtonClick with both keys optional. Any exception is swallowed without printing.
     */
    public static void SensorsCouponButtonClickTrack(String page_sort,String page_type){
        try {
            JSONObject share = new JSONObject();
            if(!TextUtils.isEmpty(page_sort)){
                share.put("page_sort", page_sort);
            }
            if(!TextUtils.isEmpty(page_type)){
                share.put("page_type", page_type);
            }

            BaseApplication.recordSensorsEvent(SensorsDataEventName.CouponButtonClick, share);
        } catch (Exception e) {

        }
    }


    public static void BagExposure(String page_sort,String page_type) {
    }

    /**
     * deelink_track
     */

    public static void SensorsHomedeeplinkTrack(String resource_url,String resource_position,
                                                String pageSort,String pageContent,String page_type,
                                                String content_type){
        // Each non-empty argument is put under its own key; empty ones are left out. Recording
        // happens only when at least one of the six is non-empty.
        try {
            JSONObject track = new JSONObject();
            boolean hasAnyValue = false;
            if(!TextUtils.isEmpty(resource_url)){
                track.put("resource_url", resource_url);
                hasAnyValue = true;
            }
            if(!TextUtils.isEmpty(resource_position)){
                track.put("resource_position", resource_position);
                hasAnyValue = true;
            }
            if(!TextUtils.isEmpty(pageSort)){
                track.put("page_sort", pageSort);
                hasAnyValue = true;
            }
            if(!TextUtils.isEmpty(pageContent)){
                track.put("page_content", pageContent);
                hasAnyValue = true;
            }
            if(!TextUtils.isEmpty(page_type)){
                track.put("page_type", page_type);
                hasAnyValue = true;
            }
            if(!TextUtils.isEmpty(content_type)){
                track.put("content_type", content_type);
                hasAnyValue = true;
            }

            if(hasAnyValue){
                BaseApplication.recordSensorsEvent(SensorsDataEventName.DEEPlinkTrack,track);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records AddToCartDetail for an add made from a home resource slot. product_id is "" when
     * entity is null, so the key is present either way.
     */
    public static void EVENTS_HomeAddCartSuccess(String resourcepage_title, String resource_position, String resource_type, String resource_content, ProductEntity entity) {
        try {
            JSONObject data = new JSONObject();
            data.put("resourcepage_title", resourcepage_title);
            data.put("resource_position", resource_position);
            data.put("resource_type", resource_type);
            data.put("resource_content", resource_content);
            data.put("product_id", entity == null ? "" : entity.id);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.AddToCartDetail, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void SensorsHomeAddToCartButtonClick(String list_sort, String list_attribute, String product_position, String product_id, ProductEntity entity) {
    }


    /**
     * PitPositionClick on the points screens. page_sort is filled from resource_position, so both
     * keys carry the same value.
     */
    public static void MyPointsPitPositionClick(String resource_position, String page_content, String resourcepage_title, String resource_content) {
        try {
            JSONObject data = new JSONObject();
            data.put("resource_position", resource_position);
            data.put("resourcepage_title", resourcepage_title);
            data.put("page_sort", resource_position);
            data.put("page_content", page_content);
            data.put("resource_content", resource_content);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposure counterpart of MyPointsPitPositionClick, with the same five keys and page_sort
     * copied from resource_position.
     */
    public static void MyPointsPitPositionExposure(String resource_position, String page_content, String resourcepage_title, String resource_content) {
        try {
            JSONObject data = new JSONObject();
            data.put("resource_position", resource_position);
            data.put("resourcepage_title", resourcepage_title);
            data.put("page_sort", resource_position);
            data.put("page_content", page_content);
            data.put("resource_content", resource_content);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionExposure, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AddToCartDetail from the points screens. product_id is added only when non-empty, and the
     * recommendation keys only when entity is non-null and the field is non-empty.
     */
    public static void SensorsPonitsAddToCartDetail(String page_sort, String product_id, ProductEntity entity) {
        try {
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(product_id)) {
                data.put("product_id", product_id);
            }
            data.put("page_sort", page_sort);
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.apiVersion)) {
                    data.put("api_version", entity.apiVersion);
                }
                if (!TextUtils.isEmpty(entity.geeko_request_id)) {
                    data.put("geeko_request_id", entity.geeko_request_id);
                }
                if (!TextUtils.isEmpty(entity.dataSource)) {
                    data.put("data_source", entity.dataSource);
                }
                if (!TextUtils.isEmpty(entity.aliRequestId)) {
                    data.put("ali_request_id", entity.aliRequestId);
                }
                if (!TextUtils.isEmpty(entity.aliExperimentId)) {
                    data.put("ali_experiment_id", entity.aliExperimentId);
                }
            }
            BaseApplication.recordSensorsEvent(SensorsDataEventName.AddToCartDetail, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ELClick on the shopping cart, with page_sort fixed to "shoppingcart".
     */
    public static void SensorsDataAPIShoppingCart(String clicks) {
        try {
            JSONObject data = new JSONObject();
            data.put("clicks", clicks);
            data.put("page_sort", "shoppingcart");
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The event name is chosen by the caller. resource_type and resourcepage_title are fixed, and
     * referrer is stored as resource_position; both variable values pass through
     * TextNotEmptyUtilsKt.isEmptyNotNull before being put.
     */
    public static void pitPositionExposureelSign(String eventName,String referrer,String resource_content){
        try {

            JSONObject data = new JSONObject();
            data.put("resource_position",TextNotEmptyUtilsKt.isEmptyNotNull(referrer));
            data.put("resource_type", "activity-banner");
            data.put("resourcepage_title", "Home-activitybanner");
            data.put("resource_content", TextNotEmptyUtilsKt.isEmptyNotNull(resource_content));
            BaseApplication.recordSensorsEvent(eventName, data);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * ELClick whose three values all pass through TextNotEmptyUtilsKt.isEmptyNotNull before being
     * stored.
     */
    public static void elclickSignSuccessConfirm(String clicks, String pageSort, String pageContent) {
        try {

            JSONObject data = new JSONObject();
            data.put("clicks", TextNotEmptyUtilsKt.isEmptyNotNull(clicks));
            data.put("page_sort", TextNotEmptyUtilsKt.isEmptyNotNull(pageSort));
            data.put("page_content", TextNotEmptyUtilsKt.isEmptyNotNull(pageContent));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, data);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * ELClick for the check-in entry on the Points page, combining caller flags with device,
     * customer, country and local time.
     */
    public static void mefragmentEnterSign(String isCont,String failReason, String geekoReferrer,String isLogin,String isRemind,String isSuccess){
        try {

            JSONObject data = new JSONObject();
            data.put("is_cont", TextNotEmptyUtilsKt.isEmptyNotNull(isCont));
            data.put("page_sort", "Points");
            data.put("page_content", "CheckIn");
            data.put("client_id", DeviceUtils.getUniqueId());
            // Reads getCustomer().id with no null check, so a guest session throws here and the
            // whole event is dropped.
            data.put("customer_id", TextNotEmptyUtilsKt.isEmptyNotNull(BaseApplication.getMessSession().getCustomer().id));
            data.put("fail_reason", TextNotEmptyUtilsKt.isEmptyNotNull(failReason));
            data.put("geeko_country", TextNotEmptyUtilsKt.isEmptyNotNull(HeadInterceptor.getCountryCode()));
            data.put("geeko_referrer", TextNotEmptyUtilsKt.isEmptyNotNull(geekoReferrer));
            data.put("is_login", TextNotEmptyUtilsKt.isEmptyNotNull(isLogin));
            data.put("is_remind", TextNotEmptyUtilsKt.isEmptyNotNull(isRemind));
            data.put("is_success", TextNotEmptyUtilsKt.isEmptyNotNull(isSuccess));
            // local_time is the device's current time formatted with the pattern "yyyy-MM-dd
            // HH:mm:ss".
            data.put("local_time", TimeUtils.getCurrentData("yyyy-MM-dd HH:mm:ss"));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ELClick, data);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public static void searchPicShowPic(String selectType,String listAttribute,String referrer,String result_product_row)
    {
    }


    public static void searchPicShowPicFail(String reason)
    {
    }


    /**
     * PopUp event for a dialog. is_subsribe is added only when non-empty, while popupclose is put
     * as given.
     */
    public static void pitHomeShowDilaog(String type,String pageSort, String pageContent,String isSubsribe,
                                         String popupClose){
        try {

            JSONObject data = new JSONObject();
            data.put("type",type);
            data.put("page_sort",pageSort);
            data.put("page_content",pageContent);
            // As in mefragmentEnterSign, a logged-in customer is required: with no customer this
            // line throws and the popup event is not recorded.
            data.put("customer_id",TextNotEmptyUtilsKt.isEmptyNotNull(BaseApplication.getMessSession().getCustomer().id));
            data.put("geeko_country",TextNotEmptyUtilsKt.isEmptyNotNull(HeadInterceptor.getCountryCode()));
            if(!TextUtils.isEmpty(isSubsribe)){
                data.put("is_subsribe",isSubsribe);
            }
            data.put("popupclose",popupClose);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PopUp, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Records the event named by the caller with the single property column = "Show".
     */
    public static void showGoodDeail(String eventName) {
        try {
            JSONObject data = new JSONObject();
            data.put("column", "Show");
            BaseApplication.recordSensorsEvent(eventName, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void elclickExposeMessageShow(String eventName, String pageContent, String isSuccess) {
        try {
            JSONObject data = new JSONObject();
            // the same payload is used for the click and the expose event
            if (SensorsDataEventName.ELClick.equals(eventName)) {
                data.put("clicks", "push");
            } else {
                data.put("expose", "push");
            }
            // Session and customer are null-checked here, so the event is still sent without them:
            // customer_id is left out for a guest, and is_login is left out when there is no
            // session.
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().getCustomer() != null) {
                data.put("customer_id", TextNotEmptyUtilsKt.isEmptyNotNull(BaseApplication.getMessSession().getCustomer().id));
            }
            data.put("geeko_country", TextNotEmptyUtilsKt.isEmptyNotNull(HeadInterceptor.getCountryCode()));
            if (BaseApplication.getMessSession() != null) {
                data.put("is_login", BaseApplication.getMessSession().hasLogin());
            }
            data.put("is_success", isSuccess);
            // page_content uses TextNotEmptyUtilsKt.isEmptyNoBlank, while the country uses
            // isEmptyNotNull. page_sort is fixed to "home" and platform_type to "android".
            data.put("page_content", TextNotEmptyUtilsKt.isEmptyNoBlank(pageContent));
            data.put("page_sort", "home");
            data.put("platform_type", "android");
            BaseApplication.recordSensorsEvent(eventName, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the caller's event name with customer, country, is_success and platform_type; the
     * customer is optional, as in elclickExposeMessageShow.
     */
    public static void pushMessageInfoOfGoogle(String eventName, Boolean isSuccess) {
        try {
            JSONObject data = new JSONObject();
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().getCustomer() != null) {
                data.put("customer_id", TextNotEmptyUtilsKt.isEmptyNotNull(BaseApplication.getMessSession().getCustomer().id));
            }
            data.put("geeko_country", TextNotEmptyUtilsKt.isEmptyNotNull(HeadInterceptor.getCountryCode()));
            // isSuccess is a Boolean object; a null value removes the key instead of throwing.
            data.put("is_success", isSuccess);
            data.put("platform_type", "android");
            BaseApplication.recordSensorsEvent(eventName, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as pushMessageInfoOfGoogle, sent through recordSensorsNoUtmEvent with the six
     * extra parameters passed on unchanged and in order.
     */
    public static void pushMessageInfoOfGoogleReceive(String eventName, Boolean isSuccess, String extraParam1, String extraParam2,
                                                      String extraParam3, String extraParam4, String extraParam5, String extraParam6) {
        try {
            JSONObject data = new JSONObject();
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().getCustomer() != null) {
                data.put("customer_id", TextNotEmptyUtilsKt.isEmptyNotNull(BaseApplication.getMessSession().getCustomer().id));
            }
            data.put("geeko_country", TextNotEmptyUtilsKt.isEmptyNotNull(HeadInterceptor.getCountryCode()));
            data.put("is_success", isSuccess);
            data.put("platform_type", "android");
            BaseApplication.recordSensorsNoUtmEvent(eventName, data, extraParam1, extraParam2, extraParam3, extraParam4, extraParam5, extraParam6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get_rewards is written only when hasRewards is true. hasRewards is unboxed by the if, so a
     * null value throws and the event is dropped.
     */
    public static void vipClickRewards(String eventName, String clicks, Boolean getRewards, Boolean hasRewards) {
        try {
            JSONObject data = new JSONObject();
            data.put("clicks", TextNotEmptyUtilsKt.isEmptyNoBlank(clicks));
            data.put("geeko_country", TextNotEmptyUtilsKt.isEmptyNotNull(HeadInterceptor.getCountryCode()));
            data.put("page_content", "Rewards");
            if (hasRewards) {
                data.put("get_rewards", getRewards);
            }
            data.put("page_sort", "VIP");
            data.put("platform_type", "android");
            BaseApplication.recordSensorsEvent(eventName, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the literal event name "StationMsg" instead of a SensorsDataEventName constant.
     * messageId is put as given, so a null leaves it out.
     */
    public static void letterStationMsg(String type, String action, String messageId) {
        try {
            JSONObject data = new JSONObject();
            data.put("type", TextNotEmptyUtilsKt.isEmptyNoBlank(type));
            data.put("action", TextNotEmptyUtilsKt.isEmptyNoBlank(action));
            data.put("message_id", messageId);
            BaseApplication.recordSensorsEvent("StationMsg", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The event name comes from AmazonEventName, but the event goes through recordSensorsEvent.
     * All six values pass through TextNotEmptyUtilsKt.isEmptyNotNull.
     */
    public static void  productDetailPictureClick(String clicks,String pageSort, String product_sku,String picUrl,String picOrder,String pageContent){
        try {
            JSONObject data = new JSONObject();
            data.put("clicks", TextNotEmptyUtilsKt.isEmptyNotNull(clicks));
            data.put("page_sort", TextNotEmptyUtilsKt.isEmptyNotNull(pageSort));
            data.put("product_sku", TextNotEmptyUtilsKt.isEmptyNotNull(product_sku));
            data.put("pic_url", TextNotEmptyUtilsKt.isEmptyNotNull(picUrl));
            data.put("pic_order", TextNotEmptyUtilsKt.isEmptyNotNull(picOrder));
            data.put("page_content", TextNotEmptyUtilsKt.isEmptyNotNull(pageContent));

            BaseApplication.recordSensorsEvent(AmazonEventName.ProductDetailPictureClick, data);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void  productDetailPictureDisplay(String clicks,String pageSort, String product_sku,String picUrl,String picOrder,String pageContent){
    }

    public static void SensorsHomePlaceOrderButtonClick(String page_sort, BagEntity bagEntity) {
    }

    /**
     * ProductListClick from a product detail list. listSkay is stored as list_attribute, and
     * resource_type and resource_content are added when non-empty. productEntity must be non-null.
     */
    public static void SensorsProductDetailListClick(String list_sort, String listSkay, String product_position, String product_id, String page_sort, String ResourceType, String resource_content, String commodityID, ProductEntity productEntity) {
        try {
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(list_sort)) {
                data.put("list_sort", list_sort);
            }
            if (!TextUtils.isEmpty(productEntity.dataSource)) {
                data.put("data_source", productEntity.dataSource);
            }

            if (!TextUtils.isEmpty(productEntity.aliRequestId)) {
                data.put("ali_request_id", productEntity.aliRequestId);
            }
            if (!TextUtils.isEmpty(productEntity.aliExperimentId)) {
                data.put("ali_experiment_id", productEntity.aliExperimentId);
            }
            if (productEntity.score > 0) {
                data.put("score", productEntity.score);
            }
            if (!TextUtils.isEmpty(productEntity.getAlgo_scores())) {
                data.put("algo_scores", productEntity.getAlgo_scores());
            }
            if (!TextUtils.isEmpty(productEntity.recall_type)) {
                data.put("recall_type", productEntity.recall_type);
            }

            if(!TextUtils.isEmpty(productEntity.apiVersion)){
                data.put("api_version",productEntity.apiVersion);
            }
            if(!TextUtils.isEmpty(productEntity.geeko_request_id)){
                data.put("geeko_request_id",productEntity.geeko_request_id);
            }
            if (!TextUtils.isEmpty(listSkay)) {
                data.put("list_attribute", listSkay);
            }
            if (!TextUtils.isEmpty(product_position)) {
                data.put("product_position", product_position);
            }
            // When both commodityID and product_id are non-empty, product_id is put second and
            // wins. commodityID reaches the event only when product_id is empty.
            if (!TextUtils.isEmpty(commodityID)) {
                data.put("product_id", commodityID);
            }

            if (!TextUtils.isEmpty(product_id)) {
                data.put("product_id", product_id);
            }

            if (!TextUtils.isEmpty(ResourceType)) {
                data.put("resource_type", ResourceType);
            }
            if (!TextUtils.isEmpty(resource_content)) {
                data.put("resource_content", resource_content);
            }
            // page_sort is written unconditionally, and no column key is added, unlike the home
            // ProductListClick builders.
            data.put("page_sort", page_sort);
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductListClick, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ProductDetaiPageView with page_sort fixed to "product". Every other key is optional, and
     * productEntity may be null.
     */
    public static void SensorsHomeProductDetaiPageView(String list_sort, String listSkay, String product_position, String product_id, ProductEntity productEntity) {
        try {
            JSONObject data = new JSONObject();
            if (!TextUtils.isEmpty(list_sort)) {
                data.put("list_sort", list_sort);
            }
            if (!TextUtils.isEmpty(listSkay)) {
                data.put("list_attribute", listSkay);
            }
            if (!TextUtils.isEmpty(product_position)) {
                data.put("product_position", product_position);
            }
            if (!TextUtils.isEmpty(product_id)) {
                data.put("product_id", product_id);
            }
            if (productEntity != null) {
                if (!TextUtils.isEmpty(productEntity.dataSource)) {
                    data.put("data_source", productEntity.dataSource);
                }
                if (!TextUtils.isEmpty(productEntity.aliRequestId)) {
                    data.put("ali_request_id", productEntity.aliRequestId);
                }
                if (!TextUtils.isEmpty(productEntity.aliExperimentId)) {
                    data.put("ali_experiment_id", productEntity.aliExperimentId);
                }
            }

            data.put("page_sort", "product");

            BaseApplication.recordSensorsEvent(SensorsDataEventName.ProductDetaiPageView, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ADDRESS_EDIT with four optional keys, each written only when non-empty.
     */
    public static void SensorsEditAddressTrack(String referrer,String button_click, String edit_type,String is_success) {

        try {
            JSONObject data = new JSONObject();
            if(!TextUtils.isEmpty(referrer)){
                data.put("referrer", referrer);
            }
            if(!TextUtils.isEmpty(button_click)) {
                data.put("button_click", button_click);
            }
            if(!TextUtils.isEmpty(edit_type)) {
            data.put("edit_type", edit_type);
             }

            if(!TextUtils.isEmpty(is_success)){
                 data.put("is_success", is_success);
             }

            // Any exception here is swallowed without printing, unlike most builders in this
            // class.
            BaseApplication.recordSensorsEvent(SensorsDataEventName.ADDRESS_EDIT, data);
        }catch (Exception e) {
        }
    }


    /**
     * Joins only the map's values, each followed by a comma, and drops the keys. An empty map
     * gives "". A null map throws NullPointerException out of this method, since there is no try
     * here.
     */
    public static String FilterEventName(HashMap<String, String> mmap) {
        StringBuffer date = new StringBuffer();
        Set<Map.Entry<String, String>> entries = mmap.entrySet();
        Iterator<Map.Entry<String, String>> entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> next = entryIterator.next();
            // For a map holding "red" and "XL", the result is "red,XL," or "XL,red,", following
            // HashMap iteration order; the trailing comma is always kept.
            date.append(next.getValue() + ",");
        }

        return date.toString();
    }

    /**
     * Flattens the selected filter values into "field-value," pairs. If filterItems is null the
     * result is "". There is no catch, so a null entity or a null selections list throws to the
     * caller.
     */
    public static String FilterEventName(FilterEntity filterEntity) {
        StringBuffer date = new StringBuffer();
        if (filterEntity.filterItems != null) {
            for (int i = 0; i < filterEntity.filterItems.size(); i++) {
                for (int j = 0; j < filterEntity.filterItems.get(i).selections.size(); j++) {
                    // For items size {S, M} and color {red}, the result is
                    // "size-S,size-M,color-red,", in list order with a trailing comma.
                    date.append(filterEntity.filterItems.get(i).fieldName + "-" + filterEntity.filterItems.get(i).selections.get(j).value + ",");
                }
            }
        }

        return date.toString();
    }


}
