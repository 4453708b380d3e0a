/*
 * Builds a tappable payment-option tile with an icon, a label and a tick, and makes it Checkable.
 * Attributes from XML set the label, the icon and the first state in init. After that, every
 * change goes through setChecked. setChecked notifies the single listener, updates isSelected,
 * animates a constraint swap, restyles the label and sends an accessibility event. Taps reach
 * setChecked through performClick and toggle, and toggle only ever turns the tile on.
 */
package com.renvalio.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.widget.TextViewCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.renvalio.widget.databinding.PaymentOptionCheckableButtonBinding

class PaymentOptionCheckableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflating with this as the root attaches the layout's views to the tile itself, so the
     * ConstraintSet ids used below are its own children.
     */
    private val binding = PaymentOptionCheckableButtonBinding.bind(
        View.inflate(context, R.layout.payment_option_checkable_button, this)
    )

    private val imageView: ImageView
        get() = binding.buttonImage

    private val textView: TextView
        get() = binding.buttonText

    private val tickImageView: ImageView
        get() = binding.tickImage

    private var checkedChangeListener: OnCheckedChangeListener? = null

    /**
     * Declared above init because init assigns isChecked, which reads and writes this field; an
     * initializer placed after init would reset it to false.
     */
    private var checked = false

    init {
        // Apply style attributes from xml
        with(context.obtainStyledAttributes(attrs, R.styleable.PaymentOptionCheckableButton)) {
            try {
                // text and drawable have no backing fields, so these go straight to the child
                // views; a missing name becomes an empty string.
                text = getString(R.styleable.PaymentOptionCheckableButton_payment_name)
                drawable = getDrawable(R.styleable.PaymentOptionCheckableButton_payment_icon)
                // Only true has an effect here, because setChecked ignores false while the field
                // is already false; no listener is attached yet.
                isChecked = getBoolean(R.styleable.PaymentOptionCheckableButton_payment_selected, false)
            } finally {
                recycle()
            }
        }

        isClickable = true
        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // Needed for the unchecked start, since setChecked returned early and never styled the
        // label.
        updateTextAppearance()
    }

    private fun updateSelectionVisuals() {
        val transition = AutoTransition().setDuration(TRANSITION_ANIMATION_DURATION)
        // Must run before the constraint and visibility changes so AutoTransition can record the
        // start state and animate over 150 ms.
        TransitionManager.beginDelayedTransition(this, transition)
        // Selecting moves the layout and then shows the tick; unselecting hides the tick before
        // moving the layout back.
        if (isChecked) {
            applySelectedLayout()
            tickImageView.visibility = View.VISIBLE
        } else {
            tickImageView.visibility = View.GONE
            applyUnselectedLayout()
        }
    }

    private fun applyUnselectedLayout() = applyLayout { constraintSet ->
        constraintSet.connect(
            R.id.button_selected_background, TOP,
            R.id.button_image, BOTTOM, 0
        )
        // The text's bottom is cleared so it hangs from the icon alone.
        constraintSet.clear(R.id.button_text, BOTTOM)
        constraintSet.connect(
            R.id.button_text, TOP,
            R.id.button_image, BOTTOM, 0
        )
    }

    private fun applySelectedLayout() = applyLayout { constraintSet ->
        constraintSet.connect(R.id.button_selected_background, TOP, PARENT_ID, TOP, 0)
        // The top link is cleared so the label pins only to the tile's bottom.
        constraintSet.clear(R.id.button_text, TOP)
        constraintSet.connect(
            R.id.button_text, BOTTOM,
            PARENT_ID, BOTTOM, 0
        )
    }

    private fun applyLayout(updateBlock: (constraintSet: ConstraintSet) -> Unit) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // Cleared for both variants so the background never keeps the previous state's TOP link;
        // each block sets it again.
        constraintSet.clear(R.id.button_selected_background, TOP)
        updateBlock(constraintSet)
        constraintSet.applyTo(this)
    }

    private fun updateTextAppearance() {
        val appearanceRes = if (checked) R.style.TextAppearance_Medium_Selected else R.style.TextAppearance
        TextViewCompat.setTextAppearance(textView, appearanceRes)
    }

    private var drawable: Drawable?
        get() = imageView.drawable
        set(value) {
            imageView.setImageDrawable(value)
        }

    private var text: String?
        get() = textView.text.toString()
        set(value) {
            textView.text = value.orEmpty()
        }

    override fun isChecked() = checked

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.isChecked = isChecked
        info?.isCheckable = true
    }

    override fun performClick(): Boolean {
        // toggle runs before super so an OnClickListener already sees the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // An unchanged value fires no callback, transition or event, so PaymentSelector can
        // uncheck an already unchecked button without side effects.
        if (this.checked == checked) return
        this.checked = checked
        checkedChangeListener?.onCheckedChanged(this, checked)
        isSelected = checked
        updateSelectionVisuals()
        updateTextAppearance()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    override fun toggle() {
        // A checked tile stays checked when tapped; it goes off only through setChecked(false), as
        // PaymentSelector does when another tile is chosen.
        if (!isChecked) isChecked = !isChecked
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: PaymentOptionCheckableButton, isChecked: Boolean)
    }
}

private const val TRANSITION_ANIMATION_DURATION = 150L
