/*
 * Renders one option in a modifier group that allows several selections, implementing
 * ModifierMultipleView for the binder. Clicks on the row or the delete button pass through a
 * private helper to the lambda the binder supplied, which receives the DisplayItemSelector
 * captured when the listener was set. Name and price styling switch between a bold,
 * success-coloured state and a regular, default-coloured one, and the error state only swaps the
 * two dividers.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleView

class ModifierMultipleViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), ModifierMultipleView {

    /**
     * Each cast throws if the layout lacks the id or holds a view of another type.
     */
    private val item = itemView.findViewById(R.id.item) as TextView
    private val price = itemView.findViewById(R.id.price) as TextView
    private val deleteButton = itemView.findViewById(R.id.deleteButton) as ImageButton
    private val quantity = itemView.findViewById(R.id.quantity) as TextView
    private val divider = itemView.findViewById(R.id.divider) as View
    private val errorDivider = itemView.findViewById(R.id.errorDivider) as View

    override fun hideDeleteButton() {
        deleteButton.visibility = View.GONE
    }

    override fun hideErrorPrompt() {
        errorDivider.visibility = View.GONE
        divider.visibility = View.VISIBLE
    }

    override fun hidePrice() {
        price.visibility = View.GONE
    }

    override fun hideQuantity() {
        quantity.visibility = View.GONE
    }

    /**
     * The item is captured in the listener closure, so a recycled holder needs setClickListener
     * called again on each bind or clicks report the earlier item.
     */
    override fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit) {
        itemView.setOnClickListener {
            invokeClickListener(clickListener, item, it)
        }
    }

    /**
     * Same capture rule as setClickListener, but bound to the delete button, whose visibility is
     * controlled separately by showDeleteButton and hideDeleteButton.
     */
    override fun setDeleteClickListener(item: DisplayItemSelector, deleteClickListener: (DisplayItemSelector) -> Unit) {
        deleteButton.setOnClickListener {
            invokeDeleteClickListener(deleteClickListener, item, it)
        }
    }

    /**
     * Reuses the price view for the offline text in regular, default-coloured style; this replaces
     * any price text, so a price setter must run again to show a price.
     */
    override fun setItemOffline() {
        price.visibility = View.VISIBLE
        price.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        applyFontStyle(price, FontStyle.REGULAR)
        applyColor(price, R.color.text_color_default)
    }

    /**
     * True gives bold text in the success colour and false gives regular text in the default
     * colour; both branches set font and colour, so a recycled row never keeps the other style.
     */
    override fun setName(name: String, selectedStyle: Boolean) {
        item.text = name
        if (selectedStyle) {
            applyFontStyle(item, FontStyle.BOLD)
            applyColor(item, R.color.text_color_success)
        } else if (!selectedStyle) {
            applyFontStyle(item, FontStyle.REGULAR)
            applyColor(item, R.color.text_color_default)
        }
    }

    override fun setNegativePrice(price: String) = setMinusPrice(this.price, price)

    override fun setPositivePrice(price: String) = setPlusPrice(this.price, price)

    /**
     * The name is inserted into the delete_variation_content_description string with
     * String.format, so it appears only if that string holds a format placeholder.
     */
    override fun showDeleteButton(contentDescription: String) {
        deleteButton.contentDescription =
                String.format(itemView.resources.getString(R.string.delete_variation_content_description),
                contentDescription)
        deleteButton.visibility = View.VISIBLE
    }

    override fun showErrorPrompt() {
        errorDivider.visibility = View.VISIBLE
        divider.visibility = View.GONE
    }

    /**
     * The count is shown as its decimal text, for example 3 becomes "3".
     */
    override fun showQuantity(quantity: Int) {
        setTextAndShow(this.quantity, quantity.toString())
    }

    /**
     * The selected and unselected price styles match setName's two styles, so a row's name and
     * price can be shown in the same state.
     */
    override fun showSelectedPrice() {
        showView(price)
        applyFontStyle(price, FontStyle.BOLD)
        applyColor(price, R.color.text_color_success)
    }

    override fun showUnselectedPrice() {
        showView(price)
        applyFontStyle(price, FontStyle.REGULAR)
        applyColor(price, R.color.text_color_default)
    }

    private fun invokeClickListener(clickListener: (DisplayItemSelector) -> Unit, item: DisplayItemSelector, view: View?) {
        clickListener.invoke(item)
    }

    private fun invokeDeleteClickListener(deleteClickListener: (DisplayItemSelector) -> Unit, item: DisplayItemSelector, view: View?) {
        deleteClickListener.invoke(item)
    }
}
