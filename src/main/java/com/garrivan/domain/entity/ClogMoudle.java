/*
 * Holds an image string and a title for one entry.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ClogMoudle implements Serializable {
    public String image;

    public String title;
}
