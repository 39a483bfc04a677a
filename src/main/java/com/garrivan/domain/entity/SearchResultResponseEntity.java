/*
 * Mirrors a grouped search response, in which groupResult holds product matches and word matches.
 * ProductBean carries a count beside its result list. That count is a separate field and is not
 * computed from the list size.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class SearchResultResponseEntity implements Serializable {
    public GroupResultBean groupResult;

    public static class GroupResultBean implements Serializable {
        public ProductBean product;

        public WordsBean words;

        public static class ProductBean implements Serializable {
            public int count;

            public List<ProductEntity> result;
        }

        public static class WordsBean implements Serializable {
            public List<String> result;
        }
    }
}
