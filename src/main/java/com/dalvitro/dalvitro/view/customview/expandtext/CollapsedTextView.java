/*
 * Toggles between a three-line ellipsized view and the full text. Each click flips expanded; apply
 * then sets the max lines, the ellipsis and the content description, and setExpanded reports the
 * new state to the listener.
 */
package com.dalvitro.dalvitro.view.customview.expandtext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first COLLAPSED_LINES lines until tapped, then all of it; a second tap folds
 * it again. The listener hears each change.
 */
public class CollapsedTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private String endExpandText = "";
    private String endCollapseText = "";
    private boolean expanded;
    private OnExpandListener listener;

    public interface OnExpandListener {
        void onExpandChange(boolean isExpanded);
    }

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly, so the click toggle is installed without going through the
        // override below.
        super.setOnClickListener(v -> setExpanded(!expanded));
        apply();
    }

    /**
     * Suffix that stands for "show more" while folded.
     */
    public void setEndExpandText(String endExpandText) {
        // Null is stored as empty; apply uses this value as the content description while the text
        // is folded.
        this.endExpandText = endExpandText == null ? "" : endExpandText;
        apply();
    }

    /**
     * Suffix that stands for "show less" while open.
     */
    public void setEndCollapseText(String endCollapseText) {
        this.endCollapseText = endCollapseText == null ? "" : endCollapseText;
        apply();
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The toggle runs before l, so l sees the new state; passing null keeps the toggle rather
        // than clearing the click listener.
        super.setOnClickListener(v -> {
            setExpanded(!expanded);
            if (l != null) {
                l.onClick(v);
            }
        });
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        apply();
        if (listener != null) {
            // Fires on every call, even when the value did not change.
            listener.onExpandChange(expanded);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void apply() {
        // Integer.MAX_VALUE lifts the line limit, and null removes the ellipsis.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        setContentDescription(expanded ? endCollapseText : endExpandText);
    }
}
