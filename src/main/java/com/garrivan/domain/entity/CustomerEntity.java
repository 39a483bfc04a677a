/*
 * Holds the signed-in customer's profile: name, contact and document data, currency, points and
 * coupon counts, invitation and referral data, VIP level, body measurements and shopping
 * preferences. The nested beans group the VIP, size and preference parts. MyPreferenceBean can
 * flatten its three preference lists into one.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerEntity implements Serializable {
    public String id;
    public NameEntity name;
    public String nickname;
    public String payCpf;
    public String email;
    public String document;
    public NormalDictionary currency;
    public int gender;
    public String birthday;
    public String bio;
    public int points;
    public int canUseCouponCount;
    public int useCouponCount;
    public MyPreferenceBean myPreference;

    public String invitationCode;
    public boolean isConfirmEmail;
    public String communicationEmail;
    public boolean isNotRemindComment;//是否提醒过friendRemind

    /**
     * Unlike most fields here, VIP data is private behind a getter and setter, and it is null
     * until set.
     */
    private LoginVipUser vipUser;
    public String deepLink; //推荐人的跳转
    public String networkStarStatus;

    public LoginVipUser getVipUser() {
        return vipUser;
    }

    public void setVipUser(LoginVipUser vipUser) {
        this.vipUser = vipUser;
    }

    /**
     * A nested VIP record holding a background image URL and a level string.
     */
    public static class LoginVipUser implements Serializable {

        private String backgroundImageURL;
        private String level;

        public String getBackgroundImageURL() {
            return backgroundImageURL;
        }

        public void setBackgroundImageURL(String backgroundImageURL) {
            this.backgroundImageURL = backgroundImageURL;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    public MySizeInformationBean mySizeInformation;

    /**
     * Measurements and units are all strings, and each value has its own unit field, such as
     * height with heightUnit, so conversions need both.
     */
    public static class MySizeInformationBean implements Serializable{
        /**
         * height : 164
         * bust : 83
         * hips : 85
         * sizingRecommendation : true
         * waist : 64
         */
        public String height; //身高
        public String bust;  //胸围
        public String hips;  //臀围
        public String sizingRecommendation;//尺寸是否合适
        public String waist;//腰围
        public String braUnit; //文胸单位
        public String bra;//文胸

        public String heightUnit; //身高单位
        public String bustUnit;  //胸围单位
        public String hipsUnit;  //臀围单位
        public String waistUnit;//腰围单位
        public String weight;//体重
        public String weightUnit;//体重单位
    }

    public static class MyPreferenceBean implements Serializable{
        /**
         * favoriteCategories : [{"type":2,"desc":"Shirt & Blouses","label":"Shirt & Blouses","code":"ShirtBlouses","value":"0"},{"type":2,"desc":"Coat & Knits","label":"Coat & Knits","code":"CoatKnits","value":"1"},{"type":2,"desc":"Sleeveless & Tanks","label":"Sleeveless & Tanks","code":"SleevelessTanks","value":"2"}]
         * usuallyBuyClothesFor : [{"type":3,"desc":"Myself","label":"Myself","code":"Myself","value":"20013"},{"type":3,"desc":"Daughter","label":"Daughter","code":"Daughter","value":"20015"}]
         * favoriteStyles : [{"type":4,"desc":"Basic","label":"Basic","code":"Basic","value":"10000"}]
         */

        public List<FilterSelectionEntity> favoriteCategories;
        public List<FilterSelectionEntity> usuallyBuyClothesFor;
        public List<FilterSelectionEntity> favoriteStyles;

        /**
         * Builds a new list with all favoriteCategories entries first, then usuallyBuyClothesFor,
         * then favoriteStyles, skipping any list that is null or empty. With 3, 2 and 1 entries
         * the result holds 6 items in that order. The entries themselves are shared, not copied,
         * and duplicates across lists are kept.
         */
        public List<FilterSelectionEntity> getList(){
            List<FilterSelectionEntity> filterSelectionEntityList =  new ArrayList<>();

            if(null != favoriteCategories && favoriteCategories.size() > 0){
                for(FilterSelectionEntity filterSelectionEntitie:favoriteCategories){
                    filterSelectionEntityList.add(filterSelectionEntitie);
                }
            }

            if(null != usuallyBuyClothesFor && usuallyBuyClothesFor.size() > 0){
                for(FilterSelectionEntity filterSelectionEntitie:usuallyBuyClothesFor){
                    filterSelectionEntityList.add(filterSelectionEntitie);
                }
            }

            if(null != favoriteStyles && favoriteStyles.size() > 0){
                for(FilterSelectionEntity filterSelectionEntitie:favoriteStyles){
                    filterSelectionEntityList.add(filterSelectionEntitie);
                }
            }

            return filterSelectionEntityList;
        }

    }
}
