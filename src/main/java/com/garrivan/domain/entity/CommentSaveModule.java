/*
 * Holds one review being written for an ordered product variant, with its rating, size feedback,
 * text and images.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//上传评论的对象
public class CommentSaveModule implements Serializable {
   public   boolean isEdit;
    public String color;
    /**
     * images and imagesAll start as empty lists, so entries can be added without a null check.
     * score starts at 5.
     */
    public List<String> images=new ArrayList<>();
    public String id;
    public String content;
    public String customerId;
    public String customerName;
    public String orderId;
    public String productId;
    public String varaintId;
    public int score=5;
    public int sizingRecommendation;//尺码是否合适
    public List<String> imagesAll=new ArrayList<>();

    public boolean iscontent;//是否点击过content的标志
    public boolean isscore;//是否给过评分的标志

}
