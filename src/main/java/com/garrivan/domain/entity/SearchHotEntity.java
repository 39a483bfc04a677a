/*
 * Pairs a label string with a DeepLinkEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class SearchHotEntity implements Serializable {
    public DeepLinkEntity deepLink;

    public String label;
}
