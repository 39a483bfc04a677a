/*
 * Holds the server's count of unread notifications.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BaseInfoResponse implements Serializable {
    public int noReadNotificationCount;
}
