/*
 * Prepares a product list for a grid before it is shown by setting display flags on each entity,
 * so items in the same row agree. Pads step through the list three items at a time and other
 * devices two at a time. Items are changed in place, and the same list is returned. Each call then
 * records a product-list-refresh analytics event. The home variant shares the pad logic but sets
 * fewer flags on phones.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.ChicMePage;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public class ProductListViewItem {
    /**
     * The list and its elements must be non-null. The list is changed in place and returned.
     */
    public static List<ProductEntity> getLstInfoList(Context context,List<ProductEntity> lstInfo) {
        if (DeviceUtils.isPad(context)) {
            // Groups start at 0, 3, 6 and so on, and the last group may be short; with size 7, the
            // group at 6 has only lstInfo1.
            for (int i = 0; i < lstInfo.size(); i += 3) {
                ProductEntity lstInfo1 = lstInfo.get(i);
                ProductEntity lstInfo2 = null;
                ProductEntity lstInfo3 = null;
                if (i + 1 < lstInfo.size()) {
                    lstInfo2 = lstInfo.get(i + 1);
                }
                if (i + 2 < lstInfo.size()) {
                    lstInfo3 = lstInfo.get(i + 2);
                }
                // On pads, a single colour variant already counts, unlike the phone branch, which
                // needs more than one.
                boolean isColor2 = lstInfo2 != null &&lstInfo2.differentColorStyleVariants != null &&lstInfo2.differentColorStyleVariants.size() > 0;
                boolean isColor3 = lstInfo3 != null &&lstInfo3.differentColorStyleVariants != null &&lstInfo3.differentColorStyleVariants.size() > 0;
                //面板上——买一送2
                lstInfo1.isReviewsVisibility = lstInfo1.combinatorialPromotion!=null&&lstInfo1.combinatorialPromotion.enabled;
                //面板上——更多选择
                lstInfo1.isColor = (lstInfo1.differentColorStyleVariants != null && lstInfo1.differentColorStyleVariants.size() > 0)||isColor2||isColor3;

                if (lstInfo2 != null) {
                    lstInfo2.isReviewsVisibility = lstInfo1.isReviewsVisibility;
                    lstInfo2.isColor = lstInfo1.isColor;
                }
                if (lstInfo3 != null) {
                    lstInfo3.isReviewsVisibility = lstInfo1.isReviewsVisibility;
                    lstInfo3.isColor = lstInfo1.isColor;
                }
            }
        } else {
            // Tracking values are read once before the loop. An empty value leaves the entity's
            // existing field as it is.
            String geeko_requestId = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
            String experimentId = AcacheUtils.Companion.getMmkvAcache("experiment_Id", "", "");
            String apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "","");
            for (int i = 0; i < lstInfo.size(); i += 2) {
                ProductEntity lstInfo1 = lstInfo.get(i);
                ProductEntity lstInfo2 = null;
                // A partner exists only when i is not the last index; with size 5, the item at
                // index 4 is paired with nothing.
                if (i < lstInfo.size() - 1) {
                    lstInfo2 = lstInfo.get(i + 1);
                }
                //面板上——更多选择
                lstInfo1.isColor = lstInfo1.differentColorStyleVariants != null && lstInfo1.differentColorStyleVariants.size() > 1 ;
                //埋点数据
                if (!TextUtils.isEmpty(geeko_requestId)) {
                    lstInfo1.geeko_request_id = geeko_requestId;
                }
                if (!TextUtils.isEmpty(experimentId)) {
                    lstInfo1.experimentId = experimentId;
                }
                if (!TextUtils.isEmpty(apiVersion)) {
                    lstInfo1.apiVersion = apiVersion;
                }
                // isNewVIsibility starts from the item's own isLineNew() result and may be widened
                // by its partner below.
                lstInfo1.isLineNew = lstInfo1.isLineNew();
                lstInfo1.isNewVIsibility = lstInfo1.isLineNew;
                lstInfo1.isAppViewSpecial = lstInfo1.isAppSpecial();
                if (lstInfo2 != null) {
                    lstInfo2.isColor = lstInfo2.differentColorStyleVariants != null && lstInfo2.differentColorStyleVariants.size() > 1 ;
                    //埋点数据
                    if (!TextUtils.isEmpty(geeko_requestId)) {
                        lstInfo2.geeko_request_id = geeko_requestId;
                    }
                    if (!TextUtils.isEmpty(experimentId)) {
                        lstInfo2.experimentId = experimentId;
                    }
                    if (!TextUtils.isEmpty(apiVersion)) {
                        lstInfo2.apiVersion = apiVersion;
                    }
                    // The colour flag is ORed across the pair; e.g. lstInfo1 with 2 variants and
                    // lstInfo2 with none leaves both true.
                    if (lstInfo1.isColor){lstInfo2.isColor = true;}
                    lstInfo2.isLineNew = lstInfo2.isLineNew();
                    if (lstInfo2.isColor) {
                        lstInfo1.isColor = true;
                    }
                    //商品角标图片显示
                    if (lstInfo2.isLineNew) {
                        lstInfo1.isNewVIsibility = true;
                        lstInfo2.isNewVIsibility = true;
                    } else if (lstInfo1.isNewVIsibility) {
                        lstInfo2.isNewVIsibility = lstInfo1.isNewVIsibility;
                    }
                    //商品角标文字显示
                    if (lstInfo1.isAppViewSpecial) {
                        lstInfo2.isAppViewSpecial = true;
                    } else if (lstInfo2.isAppSpecial()) {
                            lstInfo1.isAppViewSpecial = true;
                            lstInfo2.isAppViewSpecial = true;
                    }
                }
            }
        }

        // Analytics failures, such as a missing session or config, are caught and printed so the
        // prepared list is still returned.
        try {
            // The customerId attribute is added only when a customer is logged in.
            if (BaseApplication.getMessSession().getCustomer() == null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            } else {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lstInfo;
    }

    /**
     * Same contract as getLstInfoList. On phones, the colour flag is not shared across a pair and
     * no badge flags are computed.
     */
    public static List<ProductEntity> getLstInfoListHome(Context context,List<ProductEntity> lstInfo) {
        if (DeviceUtils.isPad(context)) {
            for (int i = 0; i < lstInfo.size(); i += 3) {
                ProductEntity lstInfo1 = lstInfo.get(i);
                ProductEntity lstInfo2 = null;
                ProductEntity lstInfo3 = null;
                if (i + 1 < lstInfo.size()) {
                    lstInfo2 = lstInfo.get(i + 1);
                }
                if (i + 2 < lstInfo.size()) {
                    lstInfo3 = lstInfo.get(i + 2);
                }
                boolean isColor2 = lstInfo2 != null &&lstInfo2.differentColorStyleVariants != null &&lstInfo2.differentColorStyleVariants.size() > 0;
                boolean isColor3 = lstInfo3 != null &&lstInfo3.differentColorStyleVariants != null &&lstInfo3.differentColorStyleVariants.size() > 0;
                //面板上——买一送2
                lstInfo1.isReviewsVisibility = lstInfo1.combinatorialPromotion!=null&&lstInfo1.combinatorialPromotion.enabled;
                //面板上——更多选择
                lstInfo1.isColor = (lstInfo1.differentColorStyleVariants != null && lstInfo1.differentColorStyleVariants.size() > 0)||isColor2||isColor3;

                if (lstInfo2 != null) {
                    lstInfo2.isReviewsVisibility = lstInfo1.isReviewsVisibility;
                    lstInfo2.isColor = lstInfo1.isColor;
                }
                if (lstInfo3 != null) {
                    lstInfo3.isReviewsVisibility = lstInfo1.isReviewsVisibility;
                    lstInfo3.isColor = lstInfo1.isColor;
                }
            }
        } else {
            for (int i = 0; i < lstInfo.size(); i += 2) {
                ProductEntity lstInfo1 = lstInfo.get(i);
                ProductEntity lstInfo2 = null;
                if (i < lstInfo.size() - 1) {
                    lstInfo2 = lstInfo.get(i + 1);
                }
                //面板上——更多选择
                lstInfo1.isColor = lstInfo1.differentColorStyleVariants != null && lstInfo1.differentColorStyleVariants.size() > 1 ;
                //埋点数据
                if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                    lstInfo1.geeko_request_id = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                }
                if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("experiment_Id", "", ""))) {
                    lstInfo1.experimentId = AcacheUtils.Companion.getMmkvAcache("experiment_Id", "", "");
                }
                if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""))) {
                    lstInfo1.apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                }
                if (lstInfo2 != null) {
                    // The colour flag here is per item: the partner's value is not ORed in.
                    lstInfo2.isColor = lstInfo2.differentColorStyleVariants != null && lstInfo2.differentColorStyleVariants.size() > 1 ;
                    // isVisibility is not computed here; the second item just copies the value the
                    // first item already holds.
                    lstInfo2.isVisibility = lstInfo1.isVisibility;
                    //埋点数据
                    if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                        lstInfo2.geeko_request_id = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                    }
                    if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("experiment_Id", "", ""))) {
                        lstInfo2.experimentId = AcacheUtils.Companion.getMmkvAcache("experiment_Id", "", "");
                    }
                    if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("api_Version", "", ""))) {
                        lstInfo2.apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                    }
                }
            }
        }
        // Records the same refresh event as getLstInfoList, with the same currentPage value.
        try {
            if (BaseApplication.getMessSession().getCustomer() == null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            } else {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.PRODUCT_DETAIL));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lstInfo;
    }
}
