package com.garrivan.domain.entity;

import java.io.Serializable;

public class GoogleAdsMoudle implements Serializable {
    public String id;
    public DeepLinkEntity deepLink;
}
