/*
 * Holds one label/value display row with a type, a target and an optional asker that carries its
 * own target and type.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class DisplayEntity implements Serializable {

    public String label;
    public String value;
    public String type;
    public String target;
    public AskerEntity asker;

    public class AskerEntity implements Serializable {

        public String target;
        public String type;

    }
}
