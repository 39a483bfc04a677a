package com.dalvitro.dalvitro.modules;

/**
 * Which home tab a deep link asks for, and the title it carries.
 */
public class DeeplinkJumpEntity {
    private String jumpPostion;
    private String jumpParamsTitle;

    public String getJumpPostion() {
        return jumpPostion;
    }

    public void setJumpPostion(String jumpPostion) {
        this.jumpPostion = jumpPostion;
    }

    public String getJumpParamsTitle() {
        return jumpParamsTitle;
    }

    public void setJumpParamsTitle(String jumpParamsTitle) {
        this.jumpParamsTitle = jumpParamsTitle;
    }
}
