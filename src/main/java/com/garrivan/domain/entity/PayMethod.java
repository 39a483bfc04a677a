/*
 * Describes one payment option: display data such as icon, name, description and promotion text,
 * its type code, and values collected for it such as CPF, email and a document.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PayMethod implements Serializable {
    public String icon;  //图标路径
    public String id;
    public String name; //支付方式名
    public String promotionMsg;  //活动信息
    public String description;  //支付方式描述
    public String type;
    /**
     * These inputs start as empty strings rather than null, and selectPostion starts at 0.
     */
    public String cpf  = ""; //CPF号码
    public String email  = "";
    private String recommend;
    private String recommendTitle;
    public String paymethodId  = "";
    public int selectPostion  = 0;
    public String document = "";
    public boolean oceanpayResponse = false;


    public String getRecommendTitle() {
        return recommendTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
