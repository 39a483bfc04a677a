/*
 * Serializable pair of a content string and a language string. Both can be read directly or
 * through getters that return the fields as stored.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class TargetLanguageTranslateEntity implements Serializable {
    public String content;

    public String language;

    public String getLanguage() {
        return language;
    }

    public String getContent() {
        return content;
    }
}
