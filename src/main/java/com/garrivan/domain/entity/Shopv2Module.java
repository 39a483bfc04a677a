/*
 * Models a shop page response. An envelope with a success flag and code holds a ResultBean, which
 * holds a server time and a list of ShopViewBean modules. Each module carries display data such as
 * titles, images, colours, sizes and deep links. It also carries nested lists of titles, images,
 * banner groups, categories, collections and products, and which of these are filled varies by
 * module. A few getters apply fallbacks instead of returning raw fields: module and item titles
 * prefer refId over title, the product count defaults to "4.1", and banner groups map their string
 * type onto an adapter item type.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Shopv2Module {

    private boolean success;
    private int code;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }
    /**
     * Static nested class, so it can be created without an enclosing Shopv2Module; shopView is
     * null until set, not an empty list.
     */
    public static class ResultBean {
        private long serverTime;
        private List<ShopViewBean> shopView;

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public List<ShopViewBean> getShopView() {
            return shopView;
        }

        public void setShopView(List<ShopViewBean> shopView) {
            this.shopView = shopView;
        }

        /**
         * One page module. Most fields are private with accessors, but some are public and read or
         * written directly, and several list fields stay null until assigned.
         */
        public static class ShopViewBean{

            /**
             * styleType and type are two separate ints with their own accessors; setting one never
             * changes the other.
             */
            private int styleType;
            private String id;
            private String title;
            private String titleImage;
            private float titleImageAspectRatio;
            private String textColor;
            /**
             * aspectRatio and backgroundImage are public and also have accessors, so a direct
             * write bypasses the setters.
             */
            public double aspectRatio;
            public String backgroundImage;
            private String backgroundColor;
            private int type;
            private List<TitleModle> titles;
            private List<ImagesModle> images;
            /**
             * Reached through getImageURL and setImageURL, whose spelling differs from the field
             * name.
             */
            private String imageUrl;
            private float width;
            private float height;
            private int number;
            private DeepLinkEntity deepLink;
            private DeepLinkEntity deepLink2;
            private String title2;
            /**
             * subtitle and subTitle are separate fields. getSubtitle and setSubtitle touch this
             * one, while getSubTitle and setSubTitle touch the other, so the letter case decides
             * which value is read.
             */
            private String subtitle;
            private double scale;
            public List<ImagescategoryBean> imagescategory;
            private List<GroupsImageBannerEntity> groups;
            private String showProductNum;
            public List<CollectionsModule> collections;
            /**
             * refId backs getModuleTitle and setModuleTitle; no accessor returns it raw.
             */
            private String refId;
            /**
             * A boxed Boolean that starts as false; setDefTimeDown(null) makes getDefTimeDown
             * return null, and unboxing that throws NullPointerException.
             */
            private Boolean isDefTimeDown = false;
            private long endTime;
            private long timeDownGsL;
            public boolean isSensors = false;
            /**
             * Starts as an empty list, so it is non-null unless reassigned. Most other list fields
             * here start as null.
             */
            public List<DaliNewTitleModule> daliNewTitleModules = new ArrayList<>();
            public boolean isFlag = false;
            //当前坑位
            public int position = 0;
            public ArrayList<CategoriesModule> categories;
            public List<ProductEntity> productEntities;
            // dali图片行间距
            public int lineSpacingCount;
            //dali 图片标题
            public String subTitle;
            public boolean isGraphTitle;


            public String getImageURL(){
                return imageUrl;
            }

            public List<GroupsImageBannerEntity> getGroups() {
                return groups;
            }

            public void setGroups(List<GroupsImageBannerEntity> groups) {
                this.groups = groups;
            }

            public Boolean getDefTimeDown() {
                return isDefTimeDown;
            }

            public void setDefTimeDown(Boolean defTimeDown) {
                isDefTimeDown = defTimeDown;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            /**
             * Prefers refId, then title, then "". For example, refId "" and title "Sale" give
             * "Sale", and both null give "". The result is never null.
             */
            public String getModuleTitle() {
                if(TextUtils.isEmpty(refId)){
                    if(TextUtils.isEmpty(title)){
                        return "";
                    }
                    return title;
                }
                return refId;
            }

            public long getTimeDownGsL() {
                return timeDownGsL;
            }

            public void setTimeDownGsL(long timeDownGsL) {
                this.timeDownGsL = timeDownGsL;
            }

            /**
             * Writes refId rather than title, so a value set here wins over title in
             * getModuleTitle.
             */
            public void setModuleTitle(String refId) {
                this.refId = refId;
            }

            public List<TitleModle> getTitles() {
                return titles;
            }

            public void setTitles(List<TitleModle> titles) {
                this.titles = titles;
            }

            public String getShowProductNum() {
                // Returns "4.1" when showProductNum is null, empty or exactly "0". Any other
                // string is returned unchanged, including "0.0" or " ", because only an exact "0"
                // is replaced.
                return (TextUtils.isEmpty(showProductNum)||(!TextUtils.isEmpty(showProductNum) && "0".equals(showProductNum)))?"4.1":showProductNum;
            }

            public void setShowProductNum(String showProductNum) {
                this.showProductNum = showProductNum;
            }

            public List<ImagesModle> getImages() {
                return images;
            }

            public void setImages(List<ImagesModle> images) {
                this.images = images;
            }

            public void setImageURL(String image) {
                this.imageUrl = image;
            }

            public float getWidth() {
                return width;
            }

            public void setWidth(float width) {
                this.width = width;
            }

            public float getHeight() {
                return height;
            }

            public void setHeight(float height) {
                this.height = height;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public DeepLinkEntity getDeepLink() {
                return deepLink;
            }

            public void setDeepLink(DeepLinkEntity deepLink) {
                this.deepLink = deepLink;
            }

            public double getScale() {
                return scale;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }

            public DeepLinkEntity getDeepLink2() {
                return deepLink2;
            }

            public void setDeepLink2(DeepLinkEntity deepLink2) {
                this.deepLink2 = deepLink2;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public double getAspectRatio() {
                return aspectRatio;
            }

            public void setAspectRatio(double aspectRatio) {
                this.aspectRatio = aspectRatio;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public float getTitleImageAspectRatio() {
                return titleImageAspectRatio;
            }

            public void setTitleImageAspectRatio(float titleImageAspectRatio) {
                this.titleImageAspectRatio = titleImageAspectRatio;
            }

            public  int getStyleType() {
                return styleType;
            }

            public void setStyleType(int style_type) {
                this.styleType = style_type;
            }


            public String getTitleImage() {
                return titleImage;
            }

            public void setTitleImage(String title_image) {
                this.titleImage = title_image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * A title entry whose getRefId uses the same refId-then-title fallback as
             * getModuleTitle.
             */
            public static class TitleModle{
                public String title;
                public String id;
                private String refId;

                /**
                 * Returns refId if it is non-empty, else title, else "". For example, refId null
                 * and title "New" give "New".
                 */
                public String getRefId() {
                    if(TextUtils.isEmpty(refId)){
                        if (TextUtils.isEmpty(title)){
                            return "";
                        }
                        return title;
                    }
                    return refId;
                }

                public void setRefId(String refId) {
                    this.refId = refId;
                }

            }

            /**
             * One image with its size, scale, deep link and naming fields; it is reused by
             * ShopViewBean, ImagescategoryBean and GroupsImageBannerEntity.
             */
            public static class ImagesModle{
                public String imageUrl;
                private double scale;
                /**
                 * width and height are public and also have accessors, so reads and writes can go
                 * either way.
                 */
                public float width ;
                public float height ;
                private DeepLinkEntity deepLink;
                private String title;
                private String refId;
                /**
                 * Starts false and changes only through setSensors; isVisibility below is public,
                 * also starts false and has no accessor.
                 */
                private boolean isSensors = false;
                public boolean isVisibility = false;

                public boolean isSensors() {
                    return isSensors;
                }

                public void setSensors(boolean sensors) {
                    isSensors = sensors;
                }

                /**
                 * Gives refId when it is non-empty, otherwise title, otherwise "", so callers
                 * never receive null.
                 */
                public String getRefId() {
                    if(!TextUtils.isEmpty(refId)){
                        return refId;
                    }else{
                        if (TextUtils.isEmpty(title)){
                            return "";
                        }
                        return title;
                    }
                }

                public void setRefId(String refId) {
                    this.refId = refId;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public double getScale() {
                    return scale;
                }

                public void setScale(double scale) {
                    this.scale = scale;
                }

                public float getHeight() {
                    return height;
                }

                public void setHeight(float height) {
                    this.height = height;
                }

                public float getWidth() {
                    return width;
                }

                public void setWidth(float width) {
                    this.width = width;
                }

                public DeepLinkEntity getDeepLink() {
                    return deepLink;
                }

                public void setDeepLink(DeepLinkEntity deepLink) {
                    this.deepLink = deepLink;
                }
            }

            /**
             * This is a non-static inner class, so each instance needs an enclosing ShopViewBean.
             * All its fields are public and null until assigned.
             */
            public class CategoriesModule {
                public String id;
                public String title;
                public String titleImg;
                public String refId;
                public List<ProductEntity> productEntities;
            }
            /**
             * Also a non-static inner class bound to an enclosing ShopViewBean, with public fields
             * that stay null until assigned.
             */
            public class CollectionsModule {
                public String refId;
                public DeepLinkEntity deepLink;
                public String imageUrl;
                public String title;
                public List<ProductEntity> productEntities;
            }
            /**
             * Static nested class grouping images with a count and size; its images list is null
             * until assigned.
             */
            public static class ImagescategoryBean {
                public int number;
                public float width;
                public float height;
                public List<ImagesModle> images;
                private boolean isSensors = false;

                public boolean isSensors() {
                    return isSensors;
                }

                public void setSensors(boolean sensors) {
                    isSensors = sensors;
                }
            }


            /**
             * A banner group that implements MultiItemEntity from BaseRecyclerViewAdapterHelper,
             * so a multi-type adapter can call getItemType to choose its layout.
             */
            public static class GroupsImageBannerEntity implements MultiItemEntity {

                private String type;
                //百分比
                private String percent;
                //图片列表
                private List<ImagesModle> images;


                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getPercent() {
                    return percent;
                }

                public void setPercent(String percent) {
                    this.percent = percent;
                }

                public List<ImagesModle> getImages() {
                    return images;
                }

                public void setImages(List<ImagesModle> images) {
                    this.images = images;
                }


                /**
                 * Returns 2 only when type parses as a number equal to 2, so "2", "2.0" and "2.00"
                 * all match. Null, empty text, "1", other numbers and unparseable text all give 1.
                 */
                @Override
                public int getItemType() {
                    if (TextUtils.isEmpty(getType())){
                        return 1;
                    }
                    // The catch turns the NumberFormatException that BigDecimal throws on text
                    // such as "abc" into item type 1.
                    try {
                        // compareTo ignores scale, unlike BigDecimal.equals, so "1.00" still
                        // matches "1" here.
                        if(new BigDecimal(getType()).compareTo( new BigDecimal("1")) == 0){
                            return 1;
                        }
                        if(new BigDecimal(getType()).compareTo( new BigDecimal("2")) == 0){
                            return 2;
                        }
                    }catch (Exception e){
                        return 1;
                    }
                    // Any other numeric value, such as "3" or "-2", also falls through to 1.
                    return 1;

                }
            }
        }
    }
}
