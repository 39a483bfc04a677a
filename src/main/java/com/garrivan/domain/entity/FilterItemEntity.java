/*
 * Describes one filter group: the options the server offers in selectionEntity, the chosen ones in
 * selections, and flags for how the group is shown and selected.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterItemEntity implements Serializable {
    public String iconUrl;

    public String fieldName;//跟后台接口交互的参数

    public String title;

    public List<FilterSelectionEntity> selections = new ArrayList<>();//选中的后台返回的

    public List<FilterSelectionEntity> selectionEntity = new ArrayList<>();//后台返回的

    public boolean isMultiSelect;

    public boolean isSelect = false;//是否选中

    public boolean booleanSize = false;//是否为尺寸筛选

    public List<String> sortBy = new ArrayList<>();

    public boolean isNewAll = false;

    public boolean isDisplay;//是否显示
    //用于展示用
    public String startPrice;

    public String endPrice;

    /**
     * Returns true as soon as any chosen selection has isNew set; a null or empty selections list
     * gives false, and the offered options in selectionEntity are not checked.
     */
    public boolean isNew() {
        if(selections == null || selections.size() ==0){
            return false;
        }
        for (FilterSelectionEntity filterSelection : selections) {
            if (filterSelection.isNew) return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return "FilterItem{" +
                "iconUrl='" + iconUrl + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", title='" + title + '\'' +
                ", selections=" + selections +
                ", multiSelect=" + isMultiSelect +
                '}';
    }
}
