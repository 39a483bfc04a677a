/*
 * Holds one review for display: author, score, size feedback, body measurements, images and video
 * ids, plus like, report and translation state. The translation fields keep the English source
 * text, the translated text, a busy flag and the selected language position, which are set and
 * read while switching between original and translated text.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

//展示用的评论数据
public class CommentEntity implements Serializable {

    public int currentSelect = 1;//翻译状态
    public String color;
    public String size;
    public List<String> images;//评论图片
    public String id;
    public String content;
    public String customerId;
    public int score;
    public String customerName;
    public int sizingRecommendation;//尺寸是否合适
    public String height;
    public String weight;
    public String bust;
    public String createTime;
    public String waist;
    public String hips;
    private String englishLgsLaguage;//英语原文
    private String translateLgsContent;//翻译之后的结果
    private boolean isLgsTranslate=false;//代表正在翻译
    private int laguageLgsSelectPostion=0;//语言选择的postion
    /**
     * Has no default value, so getVideoIds returns null until it is set.
     */
    private List<String> videoIds;
    /**
     * "numberOfLike": "100",
     *            "liked": "unlike",
     */
    private String numberOfLike;
    /**
     * Holds the like state as a string, such as the "unlike" in the example above, rather than as
     * a boolean.
     */
    private String liked;
    private String reported;//是否已举报

    public int getLaguageLgsSelectPostion() {
        return laguageLgsSelectPostion;
    }
    public void setLaguageLgsSelectPostin(int laguageLgsSelectPostion) {
        this.laguageLgsSelectPostion = laguageLgsSelectPostion;
    }
    public String getEnglishLgsLaguage() {
        return englishLgsLaguage;
    }
    public void setEnglishLgsLaguage(String englishLgsLaguage) {
        this.englishLgsLaguage = englishLgsLaguage;
    }
    public String getTranslateLgsContent() {
        return translateLgsContent;
    }
    public void setTranslateLgsContent(String translateLgsContent) {
        this.translateLgsContent = translateLgsContent;
    }

    public boolean isLgsTranslate() {
        return isLgsTranslate;
    }

    /**
     * Gives the same result as isLgsTranslate(), through a get-prefixed accessor for the same
     * flag.
     */
    public boolean getLgsTranslate() {
        return isLgsTranslate;
    }

    public void setLgsTranslate(boolean lgsTranslate) {
        isLgsTranslate = lgsTranslate;
    }
    /**
     * True only when content is non-null and non-empty, that is, when there is text to translate.
     */
    public boolean isCantranlate() {
        if(!TextUtils.isEmpty(content)){
            return true;
        }else {
            return false;
        }
    }
    public String getCustomerName() {
        // Maps a null or empty name to an empty string, so this getter never returns null.
        if(TextUtils.isEmpty(customerName)){
            return "";
        }else {
            return customerName;
        }
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getReported() {
        return reported;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    public String getBust() {
        return bust;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public String getNumberOfLike() {
        return numberOfLike;
    }

    public void setNumberOfLike(String numberOfLike) {
        this.numberOfLike = numberOfLike;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public List<String> getVideoIds() {
        return videoIds;
    }

    public void setVideoIds(List<String> videoIds) {
        this.videoIds = videoIds;
    }

}
