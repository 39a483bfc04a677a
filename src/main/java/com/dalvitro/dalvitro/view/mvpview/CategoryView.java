/*
 * Adds to MvpView a categories callback that takes the category list, and a parameterless onError.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.CategoryEntity;

import java.util.List;

public interface CategoryView extends MvpView {
    void categories(List<CategoryEntity> result);

    void onError();
}
