/*
 * Position and URL are fixed at construction and only read afterwards, so each change needs a new
 * instance.
 */
package com.dalvitro.dalvitro.modules;

/**
 * Tells the tab at noticePostion to load webViewUrl.
 */
public class HomePagerChangeWebviewEventBean {
    /**
     * Not checked against any range here.
     */
    private int noticePostion;
    private String webViewUrl;

    public HomePagerChangeWebviewEventBean(int noticePostion, String webViewUrl) {
        this.noticePostion = noticePostion;
        this.webViewUrl = webViewUrl;
    }

    public int getNoticePostion() {
        return noticePostion;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }
}
