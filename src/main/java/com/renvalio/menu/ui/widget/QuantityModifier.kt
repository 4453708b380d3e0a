/*
 * Keeps a quantity between 1 and 99 and shows it between a decrease and an increase button. A
 * button click steps the value by one, starts a slide-and-fade animation on two stacked text
 * views, tells the listeners and then refreshes which buttons are enabled. setQuantity sets the
 * value from outside with none of that animation or listener work.
 */
package com.renvalio.menu.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renvalio.menu.R

class QuantityModifier(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val LOWEST_AMOUNT = 1
    }

    /**
     * Distance in pixels that numbers slide when they change, from the grid_12 dimension, or 20
     * when resources are unavailable.
     */
    private val slideDistance: Float
    /**
     * Shows the old number while it slides out, so quantityTextView can slide the new number in at
     * the same time.
     */
    private val quantityTransitTextView: TextView
    private val quantityTextView: TextView
    private val increaseButton: ImageButton
    private val decreaseButton: ImageButton
    private var quantityChangedListener: (Int) -> Unit = {}
    private var maxQuantityReachedListener: () -> Unit = {}

    var quantity: Int = LOWEST_AMOUNT
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_quantity_modifier, this, true)

        slideDistance = resources?.getDimensionPixelSize(R.dimen.grid_12)?.toFloat() ?: 20f

        quantityTextView = findViewById(R.id.quantityTextView)
        quantityTransitTextView = findViewById(R.id.quantityTransitTextView)

        increaseButton = findViewById<ImageButton>(R.id.increaseButton).apply {
            setOnClickListener { incrementQuantity() }
        }

        decreaseButton = findViewById<ImageButton>(R.id.decreaseButton).apply {
            setOnClickListener { decrementQuantity() }
        }

        // Has an effect only when the inflated layout gives this view a LayoutTransition.
        layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        quantityTextView.text = quantity.toString()
        updateButtonStates()
    }

    /**
     * Both buttons take the given flag directly; the bound-based states return on the next
     * quantity change or setQuantity call.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        increaseButton.isEnabled = enabled
        decreaseButton.isEnabled = enabled
    }

    fun setOnMaxQuantityReachedListener(listener: () -> Unit) {
        maxQuantityReachedListener = listener
    }

    fun setOnQuantityChangedListener(listener: (Int) -> Unit) {
        quantityChangedListener = listener
    }

    /**
     * Stores the value as given, with no range check, animation or listener call, then syncs the
     * buttons and the text.
     */
    fun setQuantity(value: Int) {
        quantity = value
        updateButtonStates()
        quantityTextView.text = quantity.toString()
    }

    /**
     * Going up, the old number leaves upward and the new one rises from below; going down, the
     * directions are reversed. With slideDistance 24 and a step from 3 to 4, the old text moves y
     * from 0 to -24 while the new text moves from 24 to 0.
     */
    private fun animateQuantityChange(oldValue: Int, newValue: Int) {
        if (newValue > oldValue) {
            animateQuantityText(
                view = quantityTransitTextView,
                quantityText = oldValue.toString(),
                fromAlpha = 1.0f,
                toAlpha = 0.0f,
                fromY = 0f,
                toY = -slideDistance
            )

            animateQuantityText(
                view = quantityTextView,
                quantityText = newValue.toString(),
                fromAlpha = 0.0f,
                toAlpha = 1.0f,
                fromY = slideDistance,
                toY = 0.0f
            )
        } else {
            animateQuantityText(
                view = quantityTransitTextView,
                quantityText = oldValue.toString(),
                fromAlpha = 1.0f,
                toAlpha = 0.0f,
                fromY = 0f,
                toY = slideDistance
            )

            animateQuantityText(
                view = quantityTextView,
                quantityText = newValue.toString(),
                fromAlpha = 0.0f,
                toAlpha = 1.0f,
                fromY = -slideDistance,
                toY = 0.0f
            )
        }
    }

    /**
     * Sets the start text, alpha and y at once, then animates alpha and y to their targets over
     * 200 ms.
     */
    private fun animateQuantityText(
        view: TextView,
        quantityText: String,
        fromAlpha: Float,
        toAlpha: Float,
        fromY: Float,
        toY: Float
    ) {
        view.run {
            text = quantityText
            alpha = fromAlpha
            y = fromY

            animate()
                .setDuration(200L)
                .setInterpolator(FastOutSlowInInterpolator())
                .alpha(toAlpha)
                .y(toY)
                .start()
        }
    }

    private fun decrementQuantity() {
        if (quantity > LOWEST_AMOUNT) {
            val from = quantity
            quantity -= 1

            animateQuantityChange(from, quantity)
            quantityChangedListener(quantity)
            updateButtonStates()
        }
    }

    /**
     * The max listener runs only on the click that steps quantity to 99, after the quantity
     * listener has seen 99.
     */
    private fun incrementQuantity() {
        if (quantity < 99) {
            val from = quantity
            quantity += 1

            animateQuantityChange(from, quantity)
            quantityChangedListener(quantity)

            if (quantity == 99) {
                maxQuantityReachedListener()
            }

            updateButtonStates()
        }
    }

    /**
     * A button stays enabled only while a step in its direction keeps the value within 1 to 99;
     * disabled buttons are dimmed to 30% alpha.
     */
    private fun updateButtonStates() {
        decreaseButton.isEnabled = quantity > LOWEST_AMOUNT
        decreaseButton.alpha = if (decreaseButton.isEnabled) 1.0f else 0.3f

        increaseButton.isEnabled = quantity < 99
        increaseButton.alpha = if (increaseButton.isEnabled) 1.0f else 0.3f
    }
}
