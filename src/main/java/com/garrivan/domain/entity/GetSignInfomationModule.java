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

    public static class SignList implements Serializable {

    }
}
