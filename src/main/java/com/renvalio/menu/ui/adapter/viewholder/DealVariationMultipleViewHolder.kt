/*
 * Renders one row of a multi-choice deal variation, driven by a binder through the
 * DealVariationMultipleView interface. The binder calls the show/hide/set methods per field. The
 * child views are looked up once when the holder is built. Name and price share one styling rule:
 * bold with the success colour when selected, regular with the default colour otherwise. The price
 * view is shared by the selected and unselected price, the offline text and the signed prices, so
 * the last call wins. The two dividers are always swapped as a pair, so only one of them shows.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleView

class DealVariationMultipleViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), DealVariationMultipleView {

    /**
     * Each lookup assigns a platform type to a non-null property, so a layout missing one of these
     * ids throws when the holder is built rather than later when binding.
     */
    private val name: TextView = itemView.findViewById(R.id.item)
    private val description: TextView = itemView.findViewById(R.id.description)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val deleteButton: ImageButton = itemView.findViewById(R.id.deleteButton)
    private val quantity: TextView = itemView.findViewById(R.id.quantity)
    private val divider: View = itemView.findViewById(R.id.divider)
    private val errorDivider: View = itemView.findViewById(R.id.errorDivider)

    /**
     * The lambda captures the item given at bind time. A view keeps only one click listener, so
     * rebinding a recycled holder replaces the old item.
     */
    override fun setClickListener(item: DisplayItemSelector, clickListener: (item: DisplayItemSelector) -> Unit) {
        itemView.setOnClickListener {
            clickListener(item)
        }
    }

    /**
     * Only visibility changes here; any delete listener set earlier stays attached and simply
     * cannot be tapped.
     */
    override fun hideDeleteButton() {
        deleteButton.gone()
    }

    /**
     * Works separately from the row listener: tapping the delete button calls deleteClickListener,
     * not clickListener.
     */
    override fun setDeleteClickListener(item: DisplayItemSelector, deleteClickListener: (item: DisplayItemSelector) -> Unit) {
        deleteButton.setOnClickListener {
            deleteClickListener(item)
        }
    }

    /**
     * Both branches set font and colour because a recycled holder still has the previous row's
     * style. For example, a bold row reused for an unselected item must be reset to regular and
     * the default colour.
     */
    override fun setName(name: String, selectedStyle: Boolean) {
        this.name.text = name
        if (selectedStyle) {
            this.name.applyFontStyle(FontStyle.BOLD)
            this.name.applyColor(R.color.text_color_success)
        } else {
            this.name.applyFontStyle(FontStyle.REGULAR)
            this.name.applyColor(R.color.text_color_default)
        }
    }

    override fun showDescription(description: String) {
        this.description.text = description
        this.description.visible()
    }

    override fun hideDescription() {
        description.gone()
    }

    /**
     * Unlike the single-choice holder, both price variants also set the colour, so switching
     * between them fully restyles the view.
     */
    override fun showUnselectedPrice() {
        price.showPrice()
        price.applyFontStyle(FontStyle.REGULAR)
        price.applyColor(R.color.text_color_default)
    }

    override fun showSelectedPrice() {
        price.showPrice()
        price.applyFontStyle(FontStyle.BOLD)
        price.applyColor(R.color.text_color_success)
    }

    override fun hidePrice() {
        price.gone()
    }

    override fun showQuantity(quantity: Int) {
        this.quantity.setTextAndShow(quantity.toString())
    }

    override fun hideQuantity() {
        quantity.gone()
    }

    override fun showDeleteButton() {
        deleteButton.visible()
    }

    /**
     * Shows the price view directly and writes the offline string into it. The style is reset to
     * regular and the default colour so that no selected styling survives.
     */
    override fun setItemOffline() {
        price.visible()
        price.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        price.applyFontStyle(FontStyle.REGULAR)
        price.applyColor(R.color.text_color_default)
    }

    /**
     * The error state is shown by replacing the normal divider with the error divider, never by
     * showing both.
     */
    override fun hideErrorPrompt() {
        errorDivider.gone()
        divider.visible()
    }

    override fun showErrorPrompt() {
        errorDivider.visible()
        divider.gone()
    }

    /**
     * Writes into the same price view as setItemOffline, so whichever of these is called last
     * decides what the row shows.
     */
    override fun setNegativePrice(price: String) {
        setMinusPrice(this.price, price)
    }

    override fun setPositivePrice(price: String) {
        setPlusPrice(this.price, price)
    }
}
