package com.garrivan.domain.entity;

import java.io.Serializable;

public class MessageEntityM1544 implements Serializable {
    public MsiteModule app;

    public static class MsiteModule implements Serializable {

    }
}
