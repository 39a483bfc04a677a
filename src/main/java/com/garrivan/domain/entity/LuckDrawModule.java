/*
 * A lucky draw task with its completed and maximum counts, plus a rule holding a share URL and an
 * add-to-cart count.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class LuckDrawModule implements Serializable {

    public String id;
    public String name;
    public String description;
    public int maxCompletedTimes;
    public int completedTimes;
    public RuleModule rule;


    public static class RuleModule implements Serializable {
        public String shareURL;
        public int addToCartTimes;
    }
}
