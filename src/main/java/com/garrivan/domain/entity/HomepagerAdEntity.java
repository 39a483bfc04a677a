/*
 * Describes a home page ad: its type, title, id, end date, two images, a deep link, button colors
 * and countdown colors. Only getRefId has logic, falling back from refId to title to an empty
 * string; the rest are plain getters and setters. BackgroundImage, Configs and HomeTimeDownStyle
 * are non-static inner classes, so creating one in Java code needs an enclosing HomepagerAdEntity
 * instance.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

public class HomepagerAdEntity {

    private String type;//类型

    private String title;//标题

    private String refId;//编号

    /**
     * Kept as the raw string; nothing in this class parses or compares it.
     */
    private String endDate;//结束时间

    /**
     * backgroundImage and successImage share the BackgroundImage type, each with its own url, size
     * and locale.
     */
    private BackgroundImage backgroundImage;

    private BackgroundImage successImage;

    private DeepLinkEntity deepLink;

    private Configs configs;

    private HomeTimeDownStyle style;

    /**
     * Never returns null: refId "A1" gives "A1", a null or empty refId with title "Sale" gives
     * "Sale", and both empty give "". Because of this fallback the getter can return a value that
     * setRefId never set, and the raw refId is not reachable through any getter.
     */
    public String getRefId() {
        if(!TextUtils.isEmpty(refId)){
            return refId;
        }else if(!TextUtils.isEmpty(title)){
            return title;
        }else{
            return "";
        }
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public HomeTimeDownStyle getStyle() {
        return style;
    }

    public void setStyle(HomeTimeDownStyle style) {
        this.style = style;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BackgroundImage getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(BackgroundImage backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public BackgroundImage getSuccessImage() {
        return successImage;
    }

    public void setSuccessImage(BackgroundImage successImage) {
        this.successImage = successImage;
    }

    public DeepLinkEntity getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(DeepLinkEntity deepLink) {
        this.deepLink = deepLink;
    }

    public Configs getConfigs() {
        return configs;
    }

    public void setConfigs(Configs configs) {
        this.configs = configs;
    }

    /**
     * Width and height are strings, not numbers, so callers must parse them before doing any size
     * math.
     */
    public class BackgroundImage {
        private String url;
        private String width;
        private String height;
        private String locale;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }
    }


    /**
     * Colors are kept as strings with no format check in this class; turning them into color
     * values is left to the caller.
     */
    public class Configs {
        private String btnBackColor;
        private String btnFontColor;
        private String closeIconColor;

        public String getBtnBackColor() {
            return btnBackColor;
        }

        public void setBtnBackColor(String btnBackColor) {
            this.btnBackColor = btnBackColor;
        }

        public String getBtnFontColor() {
            return btnFontColor;
        }

        public void setBtnFontColor(String btnFontColor) {
            this.btnFontColor = btnFontColor;
        }

        public String getCloseIconColor() {
            return closeIconColor;
        }

        public void setCloseIconColor(String closeIconColor) {
            this.closeIconColor = closeIconColor;
        }
    }

    /**
     * Background and font colors for the countdown, stored as unchecked strings in the same way as
     * those in Configs.
     */
    public class HomeTimeDownStyle {
        private String timeDownBackgroudColor;//背景颜色
        private String timeDownFontColor;//字体颜色

        public String getTimeDownBackgroudColor() {
            return timeDownBackgroudColor;
        }

        public void setTimeDownBackgroudColor(String timeDownBackgroudColor) {
            this.timeDownBackgroudColor = timeDownBackgroudColor;
        }

        public String getTimeDownFontColor() {
            return timeDownFontColor;
        }

        public void setTimeDownFontColor(String timeDownFontColor) {
            this.timeDownFontColor = timeDownFontColor;
        }
    }
}
