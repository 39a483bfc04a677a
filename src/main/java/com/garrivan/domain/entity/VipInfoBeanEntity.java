/*
 * The outer class has no fields and only groups four independent Serializable types. VipStyle is
 * the aggregate: it holds card image, level and expiry strings, one VipProgressEntity, a list of
 * Reward and a ThemeBean. Faq and the Reward entries are plain records. Getters return their
 * fields unchanged, and nothing here checks or derives a value.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class VipInfoBeanEntity implements Serializable {
    /**
     * Question/answer pair with a checked flag. The flag starts false and is set only by whatever
     * assigns it.
     */
    public static class Faq implements Serializable {
        public String answer;

        public boolean checked;

        public String question;
    }

    /**
     * One reward entry. buttonDisabled and isNewText are strings, not booleans, so readers compare
     * text instead of testing a flag.
     */
    public static class Reward implements Serializable {
        public String buttonDisabled;

        public String buttonText;

        public String description;

        public String icon;

        public String id;

        public String isNewText;

        public String level;

        public String refId;

        public String title;

        public String getIcon() {
            return icon;
        }

        public String getIsNewText() {
            return isNewText;
        }

        public String getLevel() {
            return level;
        }
    }

    /**
     * Three display strings: title, description and speed. The speed is kept as text and is not
     * parsed here.
     */
    public static class VipProgressEntity implements Serializable {
        public String description;

        public String speed;

        public String title;

        public String getDescription() {
            return description;
        }

        public String getSpeed() {
            return speed;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Top-level record that links the progress entity, the rewards list and the theme to the level
     * and expiry strings.
     */
    public static class VipStyle implements Serializable {
        public String cardImageURL;

        public String currentLevel;

        public String expiredDate;

        public String expiredDescriptionStr;

        public String level;

        public VipProgressEntity progressEntity;

        /**
         * Has no getter, unlike its neighbours, so callers read this public field directly. It is
         * null until assigned.
         */
        public List<Reward> rewards;

        public ThemeBean theme;

        public String getCardImageURL() {
            return cardImageURL;
        }

        public String getCurrentLevel() {
            return currentLevel;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public String getExpiredDescriptionStr() {
            return expiredDescriptionStr;
        }

        public String getLevel() {
            return level;
        }

        public VipProgressEntity getProgressEntity() {
            return progressEntity;
        }

        public ThemeBean getTheme() {
            return theme;
        }

        /**
         * Wraps a single highlight string.
         */
        public static class ThemeBean implements Serializable {
            public String highlight;

            public String getHighlight() {
                return highlight;
            }
        }
    }
}
