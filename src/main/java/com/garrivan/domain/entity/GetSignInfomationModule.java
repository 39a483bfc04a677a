package com.garrivan.domain.entity;

import java.io.Serializable;

public class GetSignInfomationModule implements Serializable {
    public String dailySignIns;

    public boolean isOpenReminder;

    public String pointsForCash;

    public String reminder;

    public String ruleDescription;

    public String todayIndex;

    public String totalPoints;
}
