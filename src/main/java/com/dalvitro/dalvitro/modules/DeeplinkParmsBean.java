package com.dalvitro.dalvitro.modules;

/**
 * Extra values a deep link hands to the page it opens: the collection title and whether gifts are shown.
 */
public class DeeplinkParmsBean {
    private String titleName;
    public String isHaveGiftShow;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setHaveGiftShow(String isHaveGiftShow) {
        this.isHaveGiftShow = isHaveGiftShow;
    }
}
