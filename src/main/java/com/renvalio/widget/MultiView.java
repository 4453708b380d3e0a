package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one of its children at a time: {@link #setActiveView(int)} shows the child
 * with that id and hides the others.
 */
public class MultiView extends FrameLayout {

    public MultiView(Context context) {
        super(context);
    }

    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActiveView(int viewId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child.getId() == viewId ? VISIBLE : GONE);
        }
    }

    /** True when the child with this id is the one shown. */
    public boolean isActiveView(int viewId) {
        View child = findViewById(viewId);
        return child != null && child.getParent() == this && child.getVisibility() == VISIBLE;
    }
}
