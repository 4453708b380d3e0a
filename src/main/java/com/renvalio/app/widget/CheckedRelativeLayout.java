/*
 * Makes a RelativeLayout Checkable by forwarding setChecked, isChecked and toggle to a child
 * CompoundButton with id checkable, which is looked up once inflation finishes. The layout must
 * contain that child, and these calls must come after onFinishInflate, because the field stays
 * null until then.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.renvalio.app.R;

public class CheckedRelativeLayout extends RelativeLayout implements Checkable {

    private CompoundButton checkableView;

    public CheckedRelativeLayout(Context context) {
        super(context);
    }

    public CheckedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CheckedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Constructors with attributes call this, but it reads nothing.
     */
    private void initAttributes(Context context, AttributeSet attrs, Object defStyle) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Cast fails with ClassCastException if the child is not a CompoundButton, and the field
        // is null if no child has this id.
        checkableView = (CompoundButton) findViewById(R.id.checkable);
    }

    @Override
    public void setChecked(boolean checked) {
        checkableView.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checkableView.isChecked();
    }

    @Override
    public void toggle() {
        checkableView.toggle();
    }
}
