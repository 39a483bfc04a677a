/*
 * Holds an announcement: title, content and icon, a NoticeAlerModel, a success flag, a result of
 * the empty ResultBean type, and a list of buttons.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GetAnnouncementEntity implements Serializable {
    public List<ButtonEntity> buttons;

    public String content;

    public String icon;

    public NoticeAlerModel model;

    public ResultBean result;

    public boolean success;

    public String title;

    public List<ButtonEntity> getButtons() {
        return buttons;
    }

    /**
     * Each button has text, a success message and a DeepLinkEntity. The text has no getter, so it
     * is read through its public field.
     */
    public static class ButtonEntity implements Serializable {
        public DeepLinkEntity deepLink;

        public String successMsg;

        public String text;

        public DeepLinkEntity getDeepLink() {
            return deepLink;
        }

        public String getSuccessMsg() {
            return successMsg;
        }
    }

    public static class ResultBean implements Serializable {

    }
}
