/*
 * Serializable pairing of a DeepLinkEntity with an image URL string, holding data only.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class WelcomeModule implements Serializable {
    public DeepLinkEntity deeplink;

    public String imageURL;
}
