package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one of its children at a time (content, progress, error, ...), chosen by id.
 * Until a child is chosen, all children keep the visibility the layout gives them.
 */
public class MultiView extends FrameLayout {

    private int activeViewId = View.NO_ID;

    public MultiView(Context context) {
        super(context);
    }

    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the direct child with the given id and hides the others.
     */
    public void setActiveView(int id) {
        activeViewId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child.getId() == id ? View.VISIBLE : View.GONE);
        }
    }

    public int getActiveViewId() {
        return activeViewId;
    }
}
