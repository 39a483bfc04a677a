/*
 * Describes a dialog: a title, content, two function strings and an int type. The only constructor
 * sets all of these at once.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class DialogEntity implements Serializable {
    public String content;

    public String firstFunc;

    public String secondFunc;

    public String title;

    public int type;

    /**
     * The arguments go in the order title, content, firstFunc, secondFunc, type, which is not the
     * order the fields are declared in.
     */
    public DialogEntity(String title, String content, String firstFunc, String secondFunc, int type) {
        this.title = title;
        this.content = content;
        this.firstFunc = firstFunc;
        this.secondFunc = secondFunc;
        this.type = type;
    }
}
