/*
 * Holds one model's name, image, worn item, and height, bust, waist and hip as strings, plus a
 * flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ModelInfo implements Serializable {
    public String bust;

    public boolean flag;

    public String height;

    public String hip;

    public String image;

    public String name;

    public String waist;

    public String wear;
}
