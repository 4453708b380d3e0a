/*
 * Renders a basket summary as a two-column grid of text rows, with a name on the left and a
 * formatted price on the right. bind clears the grid, then walks all products and after them all
 * deals, calling addReceiptLine once per row. Quantity, modifier and deal-product rows are nested
 * under their parent row by a start margin, and modifiers of products inside a deal are indented
 * one step further. Both cells of every row are inflated from the same line layout. A start margin
 * of zero is the only thing that marks a row as top-level and gives it the link text colour.
 */
package com.renvalio.checkout.ui.nativepay.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.Product
import com.renvalio.checkout.ui.R
import com.renvalio.utilities.formatting.MoneyFormatter

/**
 * This is the customized receipt for each product and deal included in basket.
 * Each line shows a name and a price; quantities and modifiers get lines of their own.
 *
 */

class ReceiptView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : GridLayout(context, attrs, defStyleAttr) {

    init {
        // Every addReceiptLine call adds exactly two children, so with two columns each call fills
        // one row in order; adding a lone view anywhere would shift every later name into the
        // price column.
        columnCount = 2
    }

    companion object {
        /**
         * Doubles as the marker for top-level rows: addReceiptLine tints the left text only when
         * the margin equals this value.
         */
        private const val startMarginNone = 0
        private const val defaultVerticalPadding = 0
        /**
         * Goes between the quantity and the unit price, e.g. quantity 2 with a unit price of 3.50
         * gives "2x " followed by the formatted 3.50.
         */
        private const val quantitySeparator = "x "
    }

    /**
     * Vertical padding is set on the left text only; the row still grows with it because both
     * cells share one grid row.
     */
    private fun addReceiptLine(textLeft: String, textRight: String?,
                               startMargin: Int, verticalPadding: Int = defaultVerticalPadding) {
        val leftParams = LayoutParams().apply {
            // Filling horizontally lets the name take the spare width, which pushes the price cell
            // to the end of the row.
            setGravity(Gravity.FILL_HORIZONTAL)
            setMarginStart(startMargin)
        }
        val leftText = getTextView().apply {
            text = textLeft
            setPadding(0, verticalPadding, 0, verticalPadding)
            if (startMargin == startMarginNone) {
                setTextColor(ContextCompat.getColor(context, R.color.text_color_link))
            }
        }
        val rightParams = LayoutParams().apply {
            setGravity(Gravity.END)
        }

        val rightText = getTextView().apply {
            // The quantity rows pass a null right text, which leaves the price cell empty but
            // still fills column 1 and so keeps the two-cell row intact.
            text = textRight
        }

        addView(leftText, leftParams)
        addView(rightText, rightParams)
    }

    private fun addDealQuantityLine(deal: Deal, moneyFormatter: MoneyFormatter, spacing: Int) {
        // The unit price is the deal total divided by its quantity, e.g. total 12 over quantity 3
        // formats 4; bind calls this only when quantity is above 1, so from there the divisor is
        // never zero.
        addReceiptLine("${deal.quantity}$quantitySeparator${moneyFormatter.formatMoney(deal.totalPrice / deal.quantity, true)}", null, spacing)
    }

    private fun addProductQuantityLine(product: Product, moneyFormatter: MoneyFormatter, spacing: Int) {
        // Uses the same derivation as the deal line, dividing the product total by the product
        // quantity.
        addReceiptLine("${product.quantity}$quantitySeparator${moneyFormatter.formatMoney(product.totalPrice / product.quantity, true)}", null, spacing)

    }

    private fun getTextView(): TextView {
        // Passing this as parent with attachToRoot false gives the inflated view layout params
        // from this grid without adding it; addReceiptLine then adds it with its own params.
        return LayoutInflater.from(context).inflate(R.layout.item_native_pay_receipt_line, this, false) as TextView
    }

    fun bind(basketSummary: BasketSummary, moneyFormatter: MoneyFormatter) {
        // Clearing first keeps a repeat bind from appending a second copy of every row.
        removeAllViews()

        // grid16 indents first-level children, grid24 indents modifiers of products inside a deal,
        // and grid2 is the vertical padding for name rows.
        val grid16 = resources.getDimensionPixelSize(R.dimen.grid_16)
        val grid24 = resources.getDimensionPixelSize(R.dimen.grid_24)
        val grid2 = resources.getDimensionPixelSize(R.dimen.grid_2)

        basketSummary.products.forEach { product ->
            addReceiptLine(product.name, moneyFormatter.formatMoney(product.totalPrice, true), startMarginNone, grid2)
            // A quantity of 1 or less gets no quantity row.
            if (product.quantity > 1) {
                addProductQuantityLine(product, moneyFormatter, grid16)
            }

            // Null modifier groups are skipped, and an empty list adds no rows.
            product.modifierGroups?.let { modifierGroups ->
                if (modifierGroups.isNotEmpty()) {
                    modifierGroups.forEach { modifierGroup ->
                        modifierGroup.modifiers.forEach { modifier ->
                            addReceiptLine(modifier.name, moneyFormatter.formatMoney(modifier.totalPrice, true), grid16, grid2)
                        }
                    }
                }
            }
        }

        // Deals are drawn only after every product, so a deal row never falls between a product
        // and its modifiers.
        basketSummary.deals.forEach { deal ->
            addReceiptLine(deal.name, moneyFormatter.formatMoney(deal.totalPrice, true), startMarginNone, grid2)
            if (deal.quantity > 1) {
                addDealQuantityLine(deal, moneyFormatter, grid16)
            }

            // dealGroups is read without a null check, unlike a product's modifierGroups.
            deal.dealGroups.let {
                if (it.isNotEmpty()) {
                    it.forEach { dealGroup ->
                        dealGroup.products.forEach { product ->
                            addReceiptLine(product.name, moneyFormatter.formatMoney(product.totalPrice, true), grid16, grid2)
                            // Modifiers of a product inside a deal sit one level deeper, at
                            // grid24, beneath that product's grid16 row.
                            product.modifierGroups?.apply {
                                if (this.isNotEmpty()) {
                                    this.forEach { modifierGroup ->
                                        modifierGroup.modifiers.forEach { modifier ->
                                            addReceiptLine(modifier.name, moneyFormatter.formatMoney(modifier.totalPrice, true), grid24, grid2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
