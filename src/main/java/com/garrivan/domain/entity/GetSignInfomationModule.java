/*
 * Holds daily sign-in data: a SignList for each day, a todayIndex, point totals, a rule
 * description and reminder settings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GetSignInfomationModule implements Serializable {
    public List<SignList> dailySignIns;

    public boolean isOpenReminder;

    public String pointsForCash;

    public String reminder;

    public String ruleDescription;

    public int todayIndex;

    public String totalPoints;

    public int getTodayIndex() {
        return todayIndex;
    }

    /**
     * The isOpenReminder field uses the boolean pattern isOpenReminder() and setOpenReminder, and
     * this is the only setter in the class.
     */
    public boolean isOpenReminder() {
        return isOpenReminder;
    }

    public void setOpenReminder(boolean isOpenReminder) {
        this.isOpenReminder = isOpenReminder;
    }

    /**
     * Each day has a date, a points string, and flags for whether it is signed in and whether it
     * has a gift.
     */
    public static class SignList implements Serializable {
        public String date;

        public boolean isHasGift;

        public boolean isSignIn;

        public String points;
    }
}
