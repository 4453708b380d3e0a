/*
 * Renders one option in a modifier group where a single choice is made, implementing
 * ModifierSingleView. It follows the multiple-choice row without the quantity or delete controls:
 * selection is shown by toggling the selected view, and row clicks hand the DisplayItemSelector
 * captured at bind time to the binder's lambda. Name and price switch between bold,
 * success-coloured and regular, default-coloured styles.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleView

class ModifierSingleViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), ModifierSingleView {

    private val modifier = itemView.findViewById(R.id.modifier) as TextView
    private val price = itemView.findViewById(R.id.price) as TextView
    /**
     * selected is cast only to View, so any widget can serve as the selection marker;
     * showSelection and hideSelection just toggle its visibility.
     */
    private val selected = itemView.findViewById(R.id.selected) as View
    private val divider = itemView.findViewById(R.id.divider) as View
    private val errorDivider = itemView.findViewById(R.id.errorDivider) as View

    override fun hideErrorPrompt() {
        errorDivider.visibility = View.GONE
        divider.visibility = View.VISIBLE
    }

    override fun hidePrice() {
        price.visibility = View.GONE
    }

    override fun hideSelection() {
        selected.visibility = View.GONE
    }

    /**
     * The item is captured when the listener is set, so each bind of a recycled holder must call
     * this again to report the right item.
     */
    override fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit) {
        itemView.setOnClickListener {
            invokeClickListener(clickListener, item, it)
        }
    }

    /**
     * Offline text replaces the price in the same view, so a price setter must run again to bring
     * a price back.
     */
    override fun setItemOffline() {
        price.visibility = View.VISIBLE
        price.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        applyFontStyle(price, FontStyle.REGULAR)
        applyColor(price, R.color.text_color_default)
    }

    /**
     * Both branches set font and colour, so the previous bind's style never carries over.
     */
    override fun setName(name: String, selectedStyle: Boolean) {
        modifier.text = name
        if (selectedStyle) {
            applyFontStyle(modifier, FontStyle.BOLD)
            applyColor(modifier, R.color.text_color_success)
        } else if (!selectedStyle) {
            applyFontStyle(modifier, FontStyle.REGULAR)
            applyColor(modifier, R.color.text_color_default)
        }
    }

    override fun setNegativePrice(price: String) = setMinusPrice(this.price, price)

    override fun setPositivePrice(price: String) = setPlusPrice(this.price, price)

    override fun showErrorPrompt() {
        errorDivider.visibility = View.VISIBLE
        divider.visibility = View.GONE
    }

    /**
     * Same bold success styling that setName applies to a selected name.
     */
    override fun showSelectedPrice() {
        showView(price)
        applyFontStyle(price, FontStyle.BOLD)
        applyColor(price, R.color.text_color_success)

    }

    override fun showSelection() {
        selected.visibility = View.VISIBLE
    }

    override fun showUnselectedPrice() {
        showView(price)
        applyFontStyle(price, FontStyle.REGULAR)
        applyColor(price, R.color.text_color_default)
    }

    private fun invokeClickListener(clickListener: (DisplayItemSelector) -> Unit, item: DisplayItemSelector, view: View?) {
        clickListener.invoke(item)
    }
}
