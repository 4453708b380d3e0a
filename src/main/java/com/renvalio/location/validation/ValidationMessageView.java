/*
 * A card that shows a validation message from a string resource and animates in and out. show
 * skips a repeat of the message already visible, cancels any running hide, and styles the text and
 * warning icon for the error or default state. It then resets scale and alpha and plays a
 * grow-and-fade-in. hide, also triggered by tapping the message, plays a shrink-and-fade-out and
 * sets the view GONE when it ends; it does nothing while a hide runs or once the view is gone.
 * Child views are found in onFinishInflate, so show must not run before inflation completes.
 */
package com.renvalio.location.validation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.renvalio.location.R;

public class ValidationMessageView extends CardView {
    private TextView messageText;
    private ImageView warningIcon;
    /**
     * Captured at inflation so a non-error message can restore the layout's own text colours and
     * icon visibility after an error changed them.
     */
    private ColorStateList defaultTextColors;
    private int defaultIconVisibility;

    private int messageResource;
    /**
     * Starts as empty sets so canBeHidden and show can call isRunning and cancel before any
     * animation has run; each animate method replaces them.
     */
    private AnimatorSet hideAnimator = new AnimatorSet();
    private AnimatorSet showAnimator = new AnimatorSet();

    public ValidationMessageView(final Context context) {
        this(context, null);
    }

    public ValidationMessageView(final Context context,
                                 final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidationMessageView(final Context context,
                                 final AttributeSet attrs,
                                 final int defStyle) {
        super(context, attrs, defStyle);
    }

    private void animateHide() {
        hideAnimator = new AnimatorSet();
        ObjectAnimator shrinkX =
                ObjectAnimator.ofFloat(ValidationMessageView.this, "scaleX", 0.8f);
        ObjectAnimator shrinkY =
                ObjectAnimator.ofFloat(ValidationMessageView.this, "scaleY", 0.8f);
        ObjectAnimator fade =
                ObjectAnimator.ofFloat(ValidationMessageView.this, "alpha", 0f);

        hideAnimator.setDuration(150);
        hideAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
        hideAnimator.playTogether(shrinkX, shrinkY, fade);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // Remove the view when the animation ends.
                ValidationMessageView.this.setVisibility(View.GONE);
            }
        });
        hideAnimator.start();
    }

    private void animateShow() {
        showAnimator = new AnimatorSet();
        ObjectAnimator growX =
                ObjectAnimator.ofFloat(ValidationMessageView.this, "scaleX", 1.0f);
        ObjectAnimator growY =
                ObjectAnimator.ofFloat(ValidationMessageView.this, "scaleY", 1.0f);
        ObjectAnimator appear =
                ObjectAnimator.ofFloat(ValidationMessageView.this, "alpha", 1.0f);

        showAnimator.setDuration(280);
        // The overshoot lets scale pass 1.0 briefly before settling.
        showAnimator.setInterpolator(new OvershootInterpolator(1.5f));
        showAnimator.playTogether(growX, growY, appear);
        showAnimator.start();
    }

    private void onMessageTextClicked(final View v) {
        hide();
    }

    private boolean canBeHidden() {
        return !hideAnimator.isRunning() && getVisibility() != View.GONE;
    }

    private boolean isNewMessage(@StringRes final int message) {
        // A message counts as new if its resource differs or the view is not fully visible, so the
        // same message can show again after a hide.
        return messageResource != message || getVisibility() != View.VISIBLE;
    }

    public void hide() {
        if (!canBeHidden()) {
            return;
        }

        animateHide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        messageText = findViewById(R.id.location_validation_message_text);
        messageText.setOnClickListener(this::onMessageTextClicked);
        warningIcon = findViewById(R.id.postCodeInvalidWarningIcon);
        defaultTextColors = messageText.getTextColors();
        defaultIconVisibility = warningIcon.getVisibility();
    }

    public void show(@StringRes final int message, final boolean isError) {
        if (!isNewMessage(message)) {
            return;
        }

        // This must come before setVisibility(VISIBLE) below. Cancelling a running hide ends it,
        // and its end listener sets the view GONE; the later call makes it visible again.
        hideAnimator.cancel();
        messageResource = message;
        messageText.setText(message);
        if(isError) {
            messageText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_error));
            warningIcon.setVisibility(View.VISIBLE);
        } else {
            messageText.setTextColor(defaultTextColors);
            warningIcon.setVisibility(defaultIconVisibility);
        }

        // The start state matches the end of a hide (0.8 scale, zero alpha), so the show animation
        // grows from there.
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        setVisibility(View.VISIBLE);

        animateShow();
    }
}
