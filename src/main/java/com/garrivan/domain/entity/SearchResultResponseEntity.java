package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class SearchResultResponseEntity implements Serializable {
    public GroupResultBean groupResult;

    public boolean isNullOrEmpty;

    public boolean isNullOrEmpty() {
        return isNullOrEmpty;
    }

    public static class GroupResultBean implements Serializable {
        public List<WordsBean> words;

        public static class WordsBean implements Serializable {

        }
    }
}
