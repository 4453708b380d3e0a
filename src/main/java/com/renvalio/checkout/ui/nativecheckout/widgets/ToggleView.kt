/*
 * A two-position switch built on ConstraintLayout. A tap moves a handle image between two
 * constraint sets with an animated bounds change, then flips the state. It next tells the listener
 * the new state and swaps the two labels' text styles. Both constraint sets are captured from the
 * inflated layout at construction, so the first position is whatever the layout XML defines.
 * setToggle applies a state directly, with no animation and no listener call.
 */
package com.renvalio.checkout.ui.nativecheckout.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.databinding.LayoutToggleViewBinding

class ToggleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The first set is the layout as inflated. The second set moves the handle into the region
     * between the guideline and the parent's end.
     */
    private val firstStateConstraints = ConstraintSet()
    private val secondStateConstraints = ConstraintSet()

    private var onSwitchListener: OnSwitchListener? = null
    private var toggleState = ToggleViewEnabledState.FIRST

    /**
     * This is declared before the init block, so the children already exist when
     * initConstraintSets clones them.
     */
    private val binding = LayoutToggleViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        initConstraintSets()
        setupAccessibility()
        setOnClickListener(::onToggleClick)
    }

    private fun onToggleClick(view: View) {
        animateToggle()
        // animateToggle has already flipped toggleState, so the listener gets the new state; a tap
        // from FIRST reports SECOND.
        onSwitchListener?.onSwitch(toggleState)
        updateTextAppearance()
    }

    private fun animateToggle() {
        val transition = TransitionSet().apply {
            setDuration(200)
            setInterpolator(FastOutSlowInInterpolator())
            addTransition(ChangeBounds())
        }
        // This must run before applyTo so the transition can record the start bounds and animate
        // to the new ones over 200 ms.
        TransitionManager.beginDelayedTransition(this, transition)
        // The old state selects the set for the opposite position.
        when (toggleState) {
            ToggleViewEnabledState.FIRST -> secondStateConstraints
            else -> firstStateConstraints
        }.applyTo(this)
        toggleState = when (toggleState) {
            ToggleViewEnabledState.FIRST -> ToggleViewEnabledState.SECOND
            else -> ToggleViewEnabledState.FIRST
        }
    }

    private fun initConstraintSets() {
        // Copies the current constraints of the inflated children.
        firstStateConstraints.clone(this)
        secondStateConstraints.apply {
            clone(this@ToggleView)
            // Ties the handle's start to the guideline's end and its end to the parent's end.
            // These replace its original start and end anchors only in this set.
            connect(binding.handleImageView.id, ConstraintSet.START, R.id.guideline, ConstraintSet.END)
            connect(binding.handleImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
    }

    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Labels the standard click action so screen readers announce the custom text.
                // Performing the action clicks the view, which runs onToggleClick.
                context?.getString(R.string.toggle_view_accessibility_action)?.let { actionLabel ->
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfo.ACTION_CLICK,
                            actionLabel
                        )
                    )
                }
            }
        })
    }

    private fun applyFirstStateTextAppearance() {
        // In FIRST the first label uses the Link style and the second the Promo style; SECOND
        // swaps them.
        TextViewCompat.setTextAppearance(binding.firstTextView, R.style.TextAppearance_Medium_Link)
        TextViewCompat.setTextAppearance(binding.secondTextView, R.style.TextAppearance_Medium_Promo)
    }

    private fun applySecondStateTextAppearance() {
        TextViewCompat.setTextAppearance(binding.firstTextView, R.style.TextAppearance_Medium_Promo)
        TextViewCompat.setTextAppearance(binding.secondTextView, R.style.TextAppearance_Medium_Link)
    }

    private fun updateTextAppearance() {
        if (toggleState == ToggleViewEnabledState.FIRST) {
            applyFirstStateTextAppearance()
        } else {
            applySecondStateTextAppearance()
        }
    }

    fun setOnSwitchListener(listener: OnSwitchListener?) {
        onSwitchListener = listener
    }

    /**
     * Sets the state without animating and without calling the listener. Constraints are applied
     * for the given state.
     */
    fun setToggle(toState: ToggleViewEnabledState) {
        // Nothing in init calls updateTextAppearance, so the labels keep their layout styles until
        // the first tap or call to setToggle.
        toggleState = toState
        updateTextAppearance()

        // No transition is started here, so the handle jumps without animating.
        if (toggleState == ToggleViewEnabledState.SECOND) {
            secondStateConstraints.applyTo(this)
        } else {
            firstStateConstraints.applyTo(this)
        }
    }

    fun setToggleText(first: String, second: String) {
        binding.apply {
            firstTextView.text = first
            secondTextView.text = second
        }
    }
}
