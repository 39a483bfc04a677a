/*
 * Holds two ModelInfo lists, one for centimetres and one for inches.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ModelInfoStature implements Serializable {
    public List<ModelInfo> modelListOnCm;

    public List<ModelInfo> modelListOnInch;
}
