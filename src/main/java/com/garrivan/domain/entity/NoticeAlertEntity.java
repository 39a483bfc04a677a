/*
 * One notice: ids, content, a model, numeric type and deep link type, image, send time, link, read
 * flag and related id.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class NoticeAlertEntity implements Serializable {


    public String id;

    public String taskId;

    public String customerId;

    public String content;//通知标题

    public NoticeAlerModel model;

    public int type;  //类型

    public int deepLinkType;

    public String image;

    public long sendTime;

    public String href;


    public boolean read;

    public String relatedID;
}
