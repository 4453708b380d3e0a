/*
 * Renders one row of a single-choice deal variation through the DealVariationView interface. The
 * layout is like the multi-choice row, but it has a separate selected indicator that showSelection
 * and hideSelection toggle instead of a quantity and a delete button. The name gets bold with the
 * success colour when selected. The price methods change only the font style, and only
 * setItemOffline sets a price colour. The normal divider and the error divider are swapped as a
 * pair.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationView

class DealVariationViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), DealVariationView {

    private val name: TextView = itemView.findViewById(R.id.variation)
    private val description: TextView = itemView.findViewById(R.id.description)
    private val price: TextView = itemView.findViewById(R.id.price)
    /**
     * A plain View used only as an on/off marker for the chosen variation; only its visibility is
     * ever set.
     */
    private val selected: View = itemView.findViewById(R.id.selected)
    private val divider: View = itemView.findViewById(R.id.divider)
    private val errorDivider: View = itemView.findViewById(R.id.errorDivider)

    /**
     * The click captures the item bound at that time, and a later bind replaces the listener.
     */
    override fun setClickListener(item: DisplayItemSelector, clickListener: (item: DisplayItemSelector) -> Unit) {
        itemView.setOnClickListener {
            clickListener(item)
        }
    }

    /**
     * Both branches reset font and colour, so a recycled row does not keep a previous selected
     * style.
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
     * Only the font style changes here. The price colour stays as it was last set, for example the
     * default colour left by setItemOffline.
     */
    override fun showUnselectedPrice() {
        price.showPrice()
        price.applyFontStyle(FontStyle.REGULAR)
    }

    override fun showSelectedPrice() {
        price.showPrice()
        price.applyFontStyle(FontStyle.BOLD)
    }

    override fun hidePrice() {
        price.gone()
    }

    override fun hideSelection() {
        selected.gone()
    }

    override fun showSelection() {
        selected.visible()
    }

    /**
     * Reuses the price view for the offline string, making it visible and setting regular style
     * and the default colour.
     */
    override fun setItemOffline() {
        price.visible()
        price.text = itemView.context.resources.getString(R.string.item_offline_unavailable)
        price.applyFontStyle(FontStyle.REGULAR)
        price.applyColor(R.color.text_color_default)
    }

    override fun hideErrorPrompt() {
        errorDivider.gone()
        divider.visible()
    }

    /**
     * Shows the error divider in place of the normal one.
     */
    override fun showErrorPrompt() {
        errorDivider.visible()
        divider.gone()
    }

    /**
     * Writes the signed price into the same view that the offline text uses; the later call
     * overwrites the earlier one.
     */
    override fun setNegativePrice(price: String) {
        setMinusPrice(this.price, price)
    }

    override fun setPositivePrice(price: String) {
        setPlusPrice(this.price, price)
    }
}
