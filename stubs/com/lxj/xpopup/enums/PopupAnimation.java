// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the entrance animation of a popup.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromBottom, TranslateFromTop
}
