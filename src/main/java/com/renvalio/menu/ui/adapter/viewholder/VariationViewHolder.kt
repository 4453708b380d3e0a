/*
 * Binds one selectable variation row by implementing VariationView for the binder that drives it.
 * Name and price styling follow a selectedStyle flag: bold when selected, regular otherwise. The
 * selected marker, the price and the error divider are switched by paired show and hide methods. A
 * click anywhere on the row passes the bound DisplayItemSelector to a lambda supplied by the
 * caller.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationView

class VariationViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), VariationView {

    private val variation: TextView = itemView.findViewById(R.id.variation)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val selected: View = itemView.findViewById(R.id.selected)
    private val divider: View = itemView.findViewById(R.id.divider)
    private val errorDivider: View = itemView.findViewById(R.id.errorDivider)

    override fun setName(name: String, selectedStyle: Boolean) {
        variation.text = name
        // Both branches set the font style and the colour, so a recycled row never keeps the
        // previous row's selected look.
        when {
            selectedStyle -> {
                variation.applyFontStyle(FontStyle.BOLD)
                variation.applyColor(R.color.text_color_success)
            }
            !selectedStyle -> {
                variation.applyFontStyle(FontStyle.REGULAR)
                variation.applyColor(R.color.text_color_default)
            }
        }
    }

    override fun showSelection() {
        selected.visibility = View.VISIBLE
    }

    override fun hideSelection() {
        selected.visibility = View.GONE
    }

    /**
     * Only the font style follows selectedStyle here, and the price colour is left as it was,
     * unlike the name.
     */
    override fun setPrice(price: String, selectedStyle: Boolean) {
        this.price.showWithText(price)
        when {
            selectedStyle -> {
                this.price.applyFontStyle(FontStyle.BOLD)
            }
            !selectedStyle -> {
                this.price.applyFontStyle(FontStyle.REGULAR)
            }
        }
    }

    /**
     * The price is replaced with the offline string in regular style and the default colour, which
     * overrides any earlier setPrice styling. Visibility is set directly so the text shows even if
     * hidePrice ran before.
     */
    override fun setItemOffline() {
        with(price) {
            visibility = View.VISIBLE
            text = itemView.context.resources.getString(R.string.item_offline_unavailable)
            applyFontStyle(FontStyle.REGULAR)
            applyColor(R.color.text_color_default)
        }
    }

    override fun hidePrice() {
        price.visibility = View.GONE
    }

    /**
     * Each bind replaces the listener, so the lambda always receives the item bound last and not
     * one from an earlier use of this recycled holder.
     */
    override fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit) {
        itemView.setOnClickListener { invokeClickListener(clickListener, item, it) }
    }


    override fun showErrorPrompt() {
        errorDivider.visibility = View.VISIBLE
        divider.visibility = View.GONE
    }

    override fun hideErrorPrompt() {
        errorDivider.visibility = View.GONE
        divider.visibility = View.VISIBLE
    }

    private fun invokeClickListener(clickListener: (DisplayItemSelector) -> Unit, item: DisplayItemSelector, view: View) {
        clickListener.invoke(item)
    }
}
