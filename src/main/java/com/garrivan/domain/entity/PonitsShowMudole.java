/*
 * Holds two strings, me and points. The me field has a getter and a setter, while points has only
 * a getter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PonitsShowMudole implements Serializable {
    public String me;

    public String points;

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public String getPoints() {
        return points;
    }
}
