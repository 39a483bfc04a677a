/*
 * Holds one image string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class M1681Entity implements Serializable {
    public String image;
}
