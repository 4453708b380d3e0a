/*
 * Pulses this frame's own alpha between 1 and 0.4 with an endlessly reversing animator, which dims
 * all the children together; stopping cancels the animator and restores full opacity, and
 * detaching runs the stop.
 */
package com.renvalio.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A placeholder frame that pulses its children's opacity while content loads.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun startShimmerAnimation() {
        // A second start while the animator runs is ignored, so animators never stack.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, PULSE_ALPHA).apply {
            duration = PULSE_MILLIS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }

    /**
     * Without this the infinite animator would keep running and updating this view after it leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val PULSE_ALPHA = 0.4f
        const val PULSE_MILLIS = 800L
    }
}
