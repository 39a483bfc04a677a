/*
 * Represents a category node whose children list makes a tree of categories. Each node also holds
 * display titles, images, a link and deep link, a sort order, and hot, default-selected and
 * view-all flags. Each attached image group holds a list of images, and groups are ordered by
 * their sort value through compareTo.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryEntity implements Serializable {
    private static final long serialVersionUID = 110L;

    public String id;
    /*显示的文字*/
    public String title;
    /*网页上专用的title*/
    public String styledTitle;

    public String name;

    /*     点击分类后的h5链接  */
    public String href;
    /*是否热门*/
    public int hot;
    /*小图*/
    public String icon;
    /*大图*/
    public String imageUrl;
    /*如果包含子分类，则表示这是一个父分类*/
    public List<CategoryEntity> children;
    /*展示的分组分类关联的商品*/
    public List<ImageGroupModule> imageGroups;
    public int position;
    /*是否是第一次打开*/
    public boolean isFlag;
    public ImageGroupModule module;
    public boolean isSensors;
    public boolean isDefaultSelected;

    public int sort;//排序
    /**
     * 点击banner的话会有DeepLinkEntity
     */
    public DeepLinkEntity deepLink;
    /*标志分类最后的viewAll*/
    public boolean isViewAll;

    /**
     * 图片分组
     */
    public class ImageGroupModule implements Serializable, Comparable<ImageGroupModule> {

        public List<ImageModule> images;
        public int type;
        public int sort;//根据 sort 由大到小排列

        /**
         * Collects the url of each image, in order, into a new list. images must be non-null, and
         * a null url is kept as a null entry.
         */
        public List<String> getData() {
            List<String> list = new ArrayList<>();
            for (ImageModule module : images) {
                list.add(module.url);
            }
            return list;
        }

        @Override
        public int compareTo(ImageGroupModule another) {
            // Orders groups by descending sort: with this.sort 5 and another.sort 2 the result is
            // -3, so this group sorts first.
            return  another.sort - this.sort;
        }
    }

    /**
     * As a non-static inner class, each ImageModule is tied to an enclosing CategoryEntity
     * instance, which is serialized along with it.
     */
    public class ImageModule implements Serializable {

        public String id;
        public String title;
        public String url;
        public double percent;
        public String styledTitle;
        public int width = 100;
        public int height = 100;
        public String href;
        public DeepLinkEntity deepLink;
    }
}
