/*
 * Feeds a coupon progress bar with a value read according to type, a message, threshold nodes, and
 * the coupon picked. Each node has an amount, condition text, a usability flag and a coupon name.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

//优惠券进度条
public class CouponProgressModule implements Serializable {

    public double value; //根据type判断的值
    public String msg;//提示信息
    public List<nodesModule> nodes; // 节点
    public BagCouponEntity bagCouponEntity ; //选中的优惠券Entity
    public int type=0; //进度条类型
    public int selectPotion=0;//记录点击位置
    public static class nodesModule implements Serializable{
        public double conditionValue; //金额
        public String condition;// 优惠券符合节点文本
        public boolean usable;//优惠券在该节点上是否可用
        public String couponName;//优惠券名称
    }
}
