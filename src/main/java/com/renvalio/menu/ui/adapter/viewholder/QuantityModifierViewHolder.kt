/*
 * Holds the quantity-stepper row of the item selector, passing the quantity and both listeners
 * from the binder straight to the QuantityModifier widget. Unlike the other holders it receives
 * Resources through its constructor. It reads a dimension from them, which
 * setComplexItemBasketPadding applies as bottom padding on the enclosing FrameLayout while keeping
 * the other three sides.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierView
import com.renvalio.menu.ui.widget.QuantityModifier

class QuantityModifierViewHolder(
        private val resources: Resources,
        itemView: View) : ItemSelectorViewHolder(itemView), QuantityModifierView {

    /**
     * Each cast throws if the layout lacks the id or holds a view of another type.
     */
    private val frameLayout = itemView.findViewById(R.id.quantityModifierFrameLayout) as FrameLayout
    private val quantityModifier = itemView.findViewById(R.id.quantityModifier) as QuantityModifier

    /**
     * No method in this class resets this padding, so once applied to a recycled holder it stays
     * for later binds.
     */
    override fun setComplexItemBasketPadding() {
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.complex_item_selector_last_row_basket_bottom_padding)
        setBottomPadding(bottomPadding)

    }

    /**
     * Listeners and the quantity pass through unchanged; how they are stored and when they fire is
     * up to QuantityModifier.
     */
    override fun setMaxQuantityReachedListener(maxQuantityReachedListener: () -> Unit) {
        quantityModifier.setOnMaxQuantityReachedListener(maxQuantityReachedListener)
    }

    override fun setQuantity(quantity: Int) {
        quantityModifier.setQuantity(quantity)
    }

    override fun setQuantityChangedListener(quantityChangedListener: (Int) -> Unit) {
        quantityModifier.setOnQuantityChangedListener(quantityChangedListener)
    }

    /**
     * Only the bottom side changes; the current left, top and right padding are read back so they
     * are kept.
     */
    private fun setBottomPadding(bottomPaddingPx: Int) {
        frameLayout.setPadding(frameLayout.paddingLeft,
                frameLayout.paddingTop,
                frameLayout.paddingRight,
                bottomPaddingPx)
    }
}
