/*
 * Holds the filter and sort state of a product list and turns it into request values. Items in
 * filterItems each keep their chosen FilterSelectionEntity values in selections. getAllSelection
 * flattens them, isAvalabile uses that to tell whether anything is chosen, and getListAttribute
 * joins the price bounds and selections into one string.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterEntity {
    /**推荐排序 */
    public static String RECOMMENDATION_SORTER = "amour_sort_001 desc";
    /**海外仓排序*/
    public static String RECOMMENDATION_OVER_SEAS_SORTER = "over_seas_sort_001 desc";
    /**最佳设计 */
    public static String BEST_SELLER_SORTER = "pc_best_seller_001 desc";
    /**新品推荐 */
    public static String NEW_ARRIVAL_SORTER = "pc_new_arrival_001 desc";
    /**价格从低到高 */
    public static String PRICE_LOW_TO_HIGH_SORTER = "sort_real_price asc";

    /**价格从高到低 */
    public static String PRICE_HIGH_TO_LOW_SORTER = "sort_real_price desc";

    public List<FilterItemEntity> filterItems = new ArrayList<>();

    public PriceEntity maxPrice;
    //  true - 代表usd， false - 代表原始货币
    public boolean isUsd;

    public String startPrice;

    public String endPrice;

    public String currency;

    public String productCategoryId;//搜索框输入

    public String productCategoryIds;//搜索按钮输入

    public String menuId;//分类编辑查询

    public String collectionId;//选中搭配编辑查询

    public String parentSkus;//选中搭配编辑查询

    public String sorter;

    public String categoryId;//列表点击筛选项

    public int difference;

    //选中的排序
    public boolean selectSorter;

    @Override
    public String toString() {
        return "Filter{" +
                ", productCategoryId='" + productCategoryId + '\'' +
                ", filterItems=" + filterItems +
                '}';
    }

    /**
     * Keeps item order and skips a null filterItems or a null selections list, so the result is a
     * new list that may be empty and is never null.
     */
    public List<FilterSelectionEntity> getAllSelection(){
        List<FilterSelectionEntity> stringList = new ArrayList<>();
        if (filterItems != null) {
            for (FilterItemEntity item : filterItems) {
                if (item.selections != null) {
                    stringList.addAll(item.selections);
                }
            }
        }
        return stringList;
    }

    /**
     * Falls back to 100 when maxPrice is not set; otherwise amount must be a plain integer string,
     * since a value such as "499.99" makes Integer.parseInt throw NumberFormatException.
     */
    public int getMaxPrice(){
        if (maxPrice == null) return 100;
        return Integer.parseInt(maxPrice.amount);
    }

    public boolean isAvalabile() {
        return sorter != null || (getAllSelection() != null && getAllSelection().size() > 0);
    }

    /**
     *这是给后台根据Categories做的List参数(格式："startPrice:0,endPrice:500,category:vestidos-curtos")
     */
    public String getListAttribute(){
        // Each part gets a trailing comma that is cut off at the end: startPrice "0" and an item
        // "size" with values "M" and "L" build "startPrice:0,size:M,size:L," and return
        // "startPrice:0,size:M,size:L"; the sorter is not included.
        StringBuffer list = new StringBuffer();
        if (!TextUtils.isEmpty(startPrice)){
            list.append("startPrice:" + startPrice + ",");
        }
        if (!TextUtils.isEmpty(endPrice)){
            list.append("endPrice:" + endPrice + ",");
        }
        if (filterItems != null) {
            for (FilterItemEntity item : filterItems) {
                if(item.selections != null) {
                    for (FilterSelectionEntity selectionEntity : item.selections) {
                        list.append(item.fieldName + ":" + selectionEntity.value + ",");
                    }
                }
            }
        }
        // An empty buffer returns early, since otherwise substring would get an end index of -1.
        if (list.toString().equals("")){
            return "";
        }else {
            return list.toString().substring(0, list.toString().length() - 1);
        }
    }
}
