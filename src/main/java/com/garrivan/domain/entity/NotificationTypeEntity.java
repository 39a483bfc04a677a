/*
 * Pairs a notification type string with whether it is open.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class NotificationTypeEntity implements Serializable {
    public String type;

    public boolean open;
}
