/*
 * Nests a ResultBean that holds one description string. The field is public and can also be read
 * and written through its getter and setter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShopNoticeModule implements Serializable {
    public static class ResultBean implements Serializable {
        public String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
