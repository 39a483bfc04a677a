/*
 * Pairs an id with a DeepLinkEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class GoogleAdsMoudle implements Serializable {
    public DeepLinkEntity deepLink;

    public String id;
}
