/*
 * Holds one string per share channel: email, facebook, google, ins, pinterest, whats_app and
 * unknown, plus a message. Every field has a matching plain getter and no setter. Adding a channel
 * therefore means adding both a field and its getter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShareUrlEntity implements Serializable {
    public String email;

    public String facebook;

    public String google;

    public String ins;

    public String message;

    public String pinterest;

    public String unknown;

    public String whats_app;

    public String getEmail() {
        return email;
    }

    public String getGoogle() {
        return google;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getUnknown() {
        return unknown;
    }

    public String getMessage() {
        return message;
    }

    public String getWhats_app() {
        return whats_app;
    }

    public String getIns() {
        return ins;
    }

    public String getPinterest() {
        return pinterest;
    }
}
