/*
 * Plain holder for one points rule entry: its text, its flags and its tap behaviour type.
 */
package com.garrivan.domain.entity;

public class PonitsRuleModule {
    public String name;
    public String title;
    public String content;
    public boolean isApp;
    public int type = 0; //0 点击进入 1点击后显示弹窗
    public boolean isClick;
}
