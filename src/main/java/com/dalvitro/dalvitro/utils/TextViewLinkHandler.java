/*
 * LinkMovementMethod subclass; subclasses implement onLinkClick to decide what a tapped URL does.
 */
package com.dalvitro.dalvitro.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands a tapped link of a TextView's text to onLinkClick instead of opening it.
 */
public abstract class TextViewLinkHandler extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only the lift is handled here; other actions go to the default handling.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Turns the touch point into layout coordinates by removing padding and adding the current
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        if (links.length != 0) {
            onLinkClick(links[0].getURL());
        }
        // Consumed even when no link was hit, so the default method never opens the URL itself.
        return true;
    }

    public abstract void onLinkClick(String url);
}
