/*
 * Holds app-wide configuration as a Serializable object, mostly plain public strings that callers
 * read directly. The tab bar is a separate tree: TabBarHomeEntity holds five tab slots, each a
 * TabHomeBarItemEntity with two image strings, a TabHomeTitleEntity of per-language titles, a web
 * URL and a DeepLinkEntity. The nested classes are static, so they need no enclosing instance, and
 * each is itself Serializable so it can be serialized with its parent. Apart from getWebUrl, no
 * member transforms a value: getters return fields as stored, null included.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class AppConfigEntity implements Serializable {
    public String aws_app_id;
    public String aws_app_pool_id;
    public String email;
    public String baseImageUrl;
    /**
     * Kept as a String rather than a boolean, so callers decide how its text maps to on or off.
     */
    public String showWinTip;

    public String couponTip;
    public String suggestionTip;
    public String suggestion_info;
    public String suggestion_return;
    public String newVersionMessage;

    public String guaranteed;
    /**
     * A primitive double, so it reads 0.0 when never set and callers cannot tell an absent value
     * from an explicit zero.
     */
    public double aspectRatio;
    public String sensorsAddress;
    public String postSharePromotion;

    /**
     * Unlike most of its neighbours this field is private and reached only through getForterSiteId
     * and setForterSiteId.
     */
    private String forterSiteId;

    public int raffleType;

    public String getForterSiteId() {
        return forterSiteId;
    }

    public void setForterSiteId(String forterSiteId) {
        this.forterSiteId = forterSiteId;
    }

    //是否显示review上传图片的Entry
    public boolean uploadReviewImageSwitch = false;

    /**
     * The initializer supplies this text whenever nothing later assigns the field.
     */
    public String mexicoPublicKey = "YOUR_MERCADOPAGO_PUBLIC_KEY";

    /**
     * Primitive int, like raffleType, so an absent value reads as 0.
     */
    public int sensorsSwitch;

    /**
     * Root of the tab bar tree; null until setTabBar assigns it.
     */
    private TabBarHomeEntity tabBar;

    public TabBarHomeEntity getTabBar() {
        return tabBar;
    }

    public void setTabBar(TabBarHomeEntity tabBar) {
        this.tabBar = tabBar;
    }

    /**
     * Five tab slots plus isVshopAsFront, which is kept as a String; any slot may be null, and no
     * method here checks or orders them.
     */
    public static class TabBarHomeEntity implements Serializable {
        private String isVshopAsFront;
        private TabHomeBarItemEntity homeTab;
        private TabHomeBarItemEntity categoryTab;
        private TabHomeBarItemEntity newTab;
        private TabHomeBarItemEntity vshopTab;
        private TabHomeBarItemEntity meTab;

        public String getIsVshopAsFront() {
            return isVshopAsFront;
        }

        public void setIsVshopAsFront(String isVshopAsFront) {
            this.isVshopAsFront = isVshopAsFront;
        }

        public TabHomeBarItemEntity getHomeTab() {
            return homeTab;
        }

        public void setHomeTab(TabHomeBarItemEntity homeTab) {
            this.homeTab = homeTab;
        }

        public TabHomeBarItemEntity getCategoryTab() {
            return categoryTab;
        }

        public void setCategoryTab(TabHomeBarItemEntity categoryTab) {
            this.categoryTab = categoryTab;
        }

        public TabHomeBarItemEntity getNewTab() {
            return newTab;
        }

        public void setNewTab(TabHomeBarItemEntity newTab) {
            this.newTab = newTab;
        }

        public TabHomeBarItemEntity getVshopTab() {
            return vshopTab;
        }

        public void setVshopTab(TabHomeBarItemEntity vshopTab) {
            this.vshopTab = vshopTab;
        }

        public TabHomeBarItemEntity getMeTab() {
            return meTab;
        }

        public void setMeTab(TabHomeBarItemEntity meTab) {
            this.meTab = meTab;
        }
    }

    /**
     * Describes one tab: unselected and selected image strings, a localized title, a web URL and a
     * deep link.
     */
    public static class TabHomeBarItemEntity implements Serializable {
        private String image;
        private String selectImage;
        private TabHomeTitleEntity title;
        private String webUrl;
        private DeepLinkEntity deepLink;

        /**
         * The only accessor here that normalizes: a null or empty webUrl comes back as "", so
         * callers can test isEmpty() or concatenate without a null check, while the other getters
         * can return null.
         */
        public String getWebUrl() {
            return TextUtils.isEmpty(webUrl) ? "" : webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getSelectImage() {
            return selectImage;
        }

        public void setSelectImage(String selectImage) {
            this.selectImage = selectImage;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public TabHomeTitleEntity getTitle() {
            return title;
        }

        public void setTitle(TabHomeTitleEntity title) {
            this.title = title;
        }

        public DeepLinkEntity getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(DeepLinkEntity deepLink) {
            this.deepLink = deepLink;
        }
    }

    /**
     * One title per language, each a separate nullable field; choosing the field for the current
     * locale, and any fallback when it is null, is left to callers.
     */
    public static class TabHomeTitleEntity implements Serializable {
        private String en;//  英文
        private String fr;// 法文
        private String de; //德文
        private String es;//西班牙文
        private String pt;//葡萄牙文

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getDe() {
            return de;
        }

        public void setDe(String de) {
            this.de = de;
        }

        public String getEs() {
            return es;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public String getPt() {
            return pt;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }
    }
}
