// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): where an attached popup sits
// relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
