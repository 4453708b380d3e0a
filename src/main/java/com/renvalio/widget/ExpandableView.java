/*
 * A widget with a title and a body that inflates its own layout into itself. It takes the title
 * and body text from XML attributes or setters. Each tap toggles the body between GONE and
 * VISIBLE, turns the button to 180 or 0 degrees and tells an optional listener. A caller can swap
 * the text body for another view, and from then on that view is the one toggled.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ExpandableView extends ConstraintLayout {

    /**
     * Each callback is called after the visibility change: onExpand when the body becomes visible,
     * onCollapse when it becomes GONE.
     */
    public interface OnExpandableListener {
        void onExpand();
        void onCollapse();
    }

    private ImageView expandButton;
    private TextView titleView;
    private TextView bodyView;
    private View customBody;

    private OnExpandableListener expandableListener;

    private String bodyText;
    private String titleText;

    /**
     * The button grows to 1.3 times its size while rotating over 220 ms, and the end action then
     * animates it back to normal scale.
     */
    private void rotateButton(boolean expanded) {
        float newRotation = expanded ? 180 : 0;

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(expandButton);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(220);
        animator.scaleX(1.3f).scaleY(1.3f);
        animator.rotation(newRotation);
        animator.withEndAction(() -> resetButtonScale());
        animator.start();
    }

    private void findViews() {
        bodyView = findViewById(R.id.expandable_body);
        titleView = findViewById(R.id.expandable_title);
        expandButton = findViewById(R.id.expandable_button);
    }

    private void resetButtonScale() {
        ViewCompat
            .animate(expandButton)
            .scaleY(1f)
            .scaleX(1f);
    }

    private void toggleBody(View view) {
        // A custom body, once set, takes the place of the text body.
        View viewToToggle = customBody == null ? bodyView : customBody;

        // Only GONE counts as collapsed, so a body that is INVISIBLE is treated as expanded and
        // hidden by the tap.
        if (viewToToggle.getVisibility() == GONE) {
            viewToToggle.setVisibility(VISIBLE);
            rotateButton(true);

            if (expandableListener != null) {
                expandableListener.onExpand();
            }
        } else {
            viewToToggle.setVisibility(GONE);
            rotateButton(false);

            if (expandableListener != null) {
                expandableListener.onCollapse();
            }
        }
    }

    private void applyCustomBodyConstraints() {
        ConstraintSet set = new ConstraintSet();

        // The text body stays hidden, since toggling now acts on the custom view.
        bodyView.setVisibility(GONE);

        ConstraintLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int sideMargin = getResources().getDimensionPixelSize(R.dimen.grid_16);
        layoutParams.setMargins(sideMargin, sideMargin, sideMargin, sideMargin);
        addView(customBody, layoutParams);
        // The id is set before cloning because ConstraintSet records children by id, and the
        // connect calls below refer to this id.
        customBody.setId(R.id.expandable_custom_view_id);
        // Starting as GONE means the first tap expands it.
        customBody.setVisibility(GONE);

        // Cloning keeps the constraints of the inflated children. Only the new view's top (below
        // the title) and bottom (to the parent) are added before applying.
        set.clone(this);
        set.connect(R.id.expandable_custom_view_id, ConstraintSet.TOP, R.id.expandable_title, ConstraintSet.BOTTOM, sideMargin);
        set.connect(R.id.expandable_custom_view_id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, sideMargin);
        set.applyTo(this);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // A missing attribute gives a null string, which the TextView shows as empty.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableView, defStyleAttr, 0);
        titleText = array.getString(R.styleable.ExpandableView_expandableTitle);
        bodyText = array.getString(R.styleable.ExpandableView_expandableBody);
        array.recycle();
    }

    /**
     * Both texts are rewritten together, so either setter also reapplies the other stored text.
     */
    private void updateTexts() {
        titleView.setText(titleText);
        bodyView.setText(bodyText);
    }

    public ExpandableView(Context context) {
        this(context, null);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing true attaches the inflated views to this layout, so findViews can find them
        // right after.
        LayoutInflater.from(context).inflate(R.layout.expandable_view, this, true);
        findViews();
        readAttributes(attrs, defStyleAttr);

        updateTexts();

        setClickable(true);
        setFocusable(true);
        // A click anywhere on the widget toggles the body, not only a click on the button.
        setOnClickListener(this::toggleBody);
    }

    public void setBodyText(String text) {
        this.bodyText = text;
        updateTexts();
        invalidate();
    }

    /**
     * The view is neither added nor constrained here; taps only flip its visibility.
     */
    public void setChildAsExpandable(View view) {
        this.customBody = view;
        this.bodyView.setVisibility(View.GONE);
    }

    public void setCustomBody(View expandable) {
        this.customBody = expandable;

        applyCustomBodyConstraints();
        invalidate();
    }

    public void setExpandableListener(OnExpandableListener expandableListener) {
        this.expandableListener = expandableListener;
    }

    public void setTitleColor(@ColorRes int color) {
        // The argument is a color resource id, resolved here to a color value.
        titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), color));
    }

    public void setTitleText(String text) {
        this.titleText = text;
        updateTexts();
        invalidate();
    }
}
