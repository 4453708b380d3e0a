/*
 * Builds the bottom action bar of an item selector by inflating its layout into itself, then wires
 * the primary button to clickListener and, for complex items only, the remove button to
 * itemRemovedListener. Each ButtonsView state method hides the progress overlay and sets the
 * enabled or disabled look. It also picks which of the OK, price and add-to-order texts are
 * visible and sets the primary button's accessibility description. handleSyncStarted shows the
 * overlay, which stays until handleSyncFailed or a state method hides it.
 */
package com.renvalio.menu.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsView
import com.renvalio.menu.ui.widget.DotProgress

/**
 * The view must be built in code: clickListener and itemRemovedListener have no defaults, so there
 * is no constructor the XML inflater could call.
 */
@SuppressLint("ViewConstructor")
internal class ItemSelectorButtons constructor(
    context: Context,
    private val isComplexItem: Boolean,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: () -> Unit,
    itemRemovedListener: () -> Unit
) : FrameLayout(context, attrs, defStyleAttr), ButtonsView {

    /**
     * Every view reference below is assigned once in init from the inflated layout and never
     * reassigned.
     */
    private var buttonContainer: ConstraintLayout
    private var removeButton: Button
    private var primaryButton: Button
    private var addToOrderText: TextView
    private var okText: TextView
    private var priceText: TextView
    private var progressDots: DotProgress
    private var progressBackground: View

    init {
        val inflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the layout is added as children of this FrameLayout and
        // the returned view is this FrameLayout itself.
        val view = inflater.inflate(R.layout.layout_item_selector_buttons, this, true)

        buttonContainer = view.findViewById(R.id.itemButtonConstraintLayout)
        removeButton = view.findViewById(R.id.removeFromOrderBottomButton)
        primaryButton = view.findViewById(R.id.buttonBackground)
        addToOrderText = view.findViewById(R.id.addToOrderTextView)
        okText = view.findViewById(R.id.okTextView)
        priceText = view.findViewById(R.id.priceTotalTextView)
        progressDots = view.findViewById(R.id.progressDots)
        progressBackground = view.findViewById(R.id.progressBackground)

        primaryButton.setOnClickListener {
            clickListener()
        }
        // isComplexItem is fixed for the view's life. A simple item gets a flat bar and a GONE
        // remove button, and since the state methods only make it VISIBLE when isComplexItem is
        // true, a simple item never shows it.
        if (isComplexItem) {
            buttonContainer.elevation = context.resources.getDimension(R.dimen.elevation_bottom_sheet)
            removeButton.setOnClickListener {
                itemRemovedListener()
            }
        } else {
            buttonContainer.elevation = 0.0f
            removeButton.visibility = View.GONE
        }
    }

    /**
     * Changes only the primary button's background drawable and the enabled flags of the three
     * texts. The click listener set in init stays attached.
     */
    private fun applyDisabledState() {
        primaryButton.background = ContextCompat.getDrawable(context, R.drawable.btn_primary_disabled)
        priceText.isEnabled = false
        addToOrderText.isEnabled = false
        okText.isEnabled = false
    }

    private fun applyEnabledState() {
        primaryButton.background = ContextCompat.getDrawable(context, R.drawable.btn_primary)
        priceText.isEnabled = true
        addToOrderText.isEnabled = true
        okText.isEnabled = true
    }

    private fun hideProgress() {
        progressDots.visibility = View.GONE
        progressBackground.visibility = View.GONE
    }

    private fun showProgress() {
        progressDots.visibility = View.VISIBLE
        progressBackground.visibility = View.VISIBLE
    }

    /**
     * Only removes the overlay, so the texts and enabled look of the last applied state remain.
     */
    fun handleSyncFailed() {
        hideProgress()
    }

    /**
     * Shows the dots and their background over the bar.
     */
    fun handleSyncStarted() {
        showProgress()
    }

    override fun setPrice(formattedPrice: String) {
        priceText.text = formattedPrice
    }

    /**
     * For an edit with nothing changed, only the OK text shows and both price and add-to-order are
     * GONE. The remove button reappears for complex items.
     */
    override fun showEditButNoChangeState() {
        hideProgress()
        applyEnabledState()
        priceText.visibility = View.GONE
        addToOrderText.visibility = View.GONE
        okText.visibility = View.VISIBLE

        if (isComplexItem) {
            removeButton.visibility = View.VISIBLE
        }

        primaryButton.contentDescription = resources.getString(R.string.itemselector_button_ok_content_description)
    }

    /**
     * Reuses addToOrderText with the update-basket string, shown next to the price, and keeps the
     * remove option for complex items.
     */
    override fun showEditUpdateState() {
        hideProgress()
        applyEnabledState()

        addToOrderText.text = context.getString(R.string.update_basket)
        priceText.visibility = View.VISIBLE
        addToOrderText.visibility = View.VISIBLE
        okText.visibility = View.GONE

        if (isComplexItem) {
            removeButton.visibility = View.VISIBLE
        }

        primaryButton.contentDescription = resources.getString(R.string.itemselector_button_update_content_description)
    }

    /**
     * A new order hides the remove button even for complex items, because there is nothing in the
     * basket to remove yet.
     */
    override fun showReadyToOrderState() {
        hideProgress()
        applyEnabledState()

        okText.visibility = View.GONE
        priceText.visibility = View.VISIBLE
        addToOrderText.visibility = View.VISIBLE
        removeButton.visibility = View.GONE

        primaryButton.contentDescription = resources.getString(R.string.itemselector_button_add_content_description)
    }

    /**
     * Same visibility as the ready state but with the disabled look, and it shares the same "add"
     * content description.
     */
    override fun showUnableToOrderState() {
        hideProgress()
        applyDisabledState()

        okText.visibility = View.GONE
        priceText.visibility = View.VISIBLE
        addToOrderText.visibility = View.VISIBLE
        removeButton.visibility = View.GONE

        primaryButton.contentDescription = resources.getString(R.string.itemselector_button_add_content_description)
    }
}
