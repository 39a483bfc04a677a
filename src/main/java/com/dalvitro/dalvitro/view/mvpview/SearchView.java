/*
 * Search screen contract. searchResult pairs the response with a String value, and hotSearchResult
 * delivers hot-search entries as an ArrayList.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.SearchHotEntity;
import com.garrivan.domain.entity.SearchResultResponseEntity;

import java.util.ArrayList;

public interface SearchView extends MvpView {
    void searchResult(SearchResultResponseEntity result, String value);

    void hotSearchResult(ArrayList<SearchHotEntity> result);
}
