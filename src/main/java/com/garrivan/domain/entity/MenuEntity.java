/*
 * Holds a menu item's id, name, int flag and refId. Only refId has a getter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class MenuEntity implements Serializable {
    public int flag;

    public String id;

    public String name;

    public String refId;

    public String getRefId() {
        return refId;
    }
}
