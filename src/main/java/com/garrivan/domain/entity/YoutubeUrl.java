/*
 * Serializable holder of two strings, listingVideoImage and listingVideoLink.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class YoutubeUrl implements Serializable {
    public String listingVideoImage;

    public String listingVideoLink;
}
