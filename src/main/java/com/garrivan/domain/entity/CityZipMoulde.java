/*
 * Holds a city name. The nested ResultBean groups a name with its list of zip codes and a letters
 * string, and each field has a plain getter and setter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CityZipMoulde implements Serializable {
    public String name;

    public String getName() {
        return name;
    }

    /**
     * This class is static, so a ResultBean is built without an outer CityZipMoulde, and nothing
     * here links the two.
     */
    public static class ResultBean implements Serializable {
        public String name;

        public List<String> zipCodes;

        public String letters;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getZipCodes() {
            return zipCodes;
        }

        public void setZipCodes(List<String> zipCodes) {
            this.zipCodes = zipCodes;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }
    }
}
