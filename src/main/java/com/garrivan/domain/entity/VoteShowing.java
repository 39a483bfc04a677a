package com.garrivan.domain.entity;

import java.io.Serializable;

public class VoteShowing implements Serializable {
    public boolean like;

    public ShowingBean showing;

    public static class ShowingBean implements Serializable {

    }
}
