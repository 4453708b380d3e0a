/*
 * Binds the header row of a variation group in an item selector list by implementing
 * VariationHeaderView, so the binder chooses what to show and this holder only changes views. Most
 * show and hide methods change a single child view, so a recycled row keeps whatever the previous
 * bind left unless the binder calls the opposite method. The error prompt pair changes the header
 * colour, both badge backgrounds, the right padding of the remaining-count badge, and which of the
 * two dividers and the error icon are visible.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderView
import java.util.Locale

class VariationHeaderViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), VariationHeaderView {

    /**
     * All child views are looked up once when the holder is created and reused on every rebind.
     */
    private val header: TextView = itemView.findViewById(R.id.header)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val selectionsRemaining: TextView = itemView.findViewById(R.id.selectionsRemaining)
    private val selectionType: TextView = itemView.findViewById(R.id.selectionType)
    private val tick: ImageView = itemView.findViewById(R.id.tick)
    private val error: ImageView = itemView.findViewById(R.id.error)
    private val divider: View = itemView.findViewById(R.id.divider)
    private val errorDivider: View = itemView.findViewById(R.id.errorDivider)

    override fun setName(name: String) {
        header.text = name
    }

    override fun showTick() {
        tick.visibility = View.VISIBLE
    }

    override fun showSelectionsRemaining(count: Int) {
        selectionsRemaining.showWithText(count.toString())
    }

    /**
     * The caller decides the sign, and this method and setNegativePrice only pick the matching
     * TextView extension for the formatted price string.
     */
    override fun setPositivePrice(price: String) {
        this.price.setPlusPrice(price)
    }

    override fun setNegativePrice(price: String) {
        this.price.setMinusPrice(price)
    }

    override fun showSingleChoiceRequiredSelectionType() {
        selectionType.showWithText(itemView.context.resources.getString(R.string.complex_item_selection_type_required))
    }

    /**
     * This uses the same string as the single-choice case but lowercases it with the device's
     * default locale, so the two cases differ only in letter case.
     */
    override fun showMultiChoiceRequiredSelectionType() {
        val text = itemView.context.resources.getString(R.string.complex_item_selection_type_required)
            .lowercase(Locale.getDefault())
        selectionType.showWithText(text)
    }

    override fun showMoreRequiredSelectionType() {
        val text = itemView.context.resources.getString(R.string.complex_item_selection_type_more)
        selectionType.showWithText(text)
    }

    override fun hideSelectionsRemaining() {
        selectionsRemaining.visibility = View.GONE
    }

    override fun hideSelectionType() {
        selectionType.visibility = View.GONE
    }

    override fun hidePrice() {
        price.visibility = View.GONE
    }

    override fun hideTick() {
        tick.visibility = View.GONE
    }

    /**
     * Right padding on the remaining-count badge drops to zero while the error icon shows, and
     * hideErrorPrompt restores it to grid_4. Keep the two methods paired, or a recycled row keeps
     * the wrong spacing or colours.
     */
    override fun showErrorPrompt() {
        header.applyColor(R.color.text_color_error)
        selectionType.setBackgroundResource(R.color.text_color_error)
        selectionsRemaining.setBackgroundResource(R.color.text_color_error)
        selectionsRemaining.setPadding(
            selectionsRemaining.paddingLeft,
            selectionsRemaining.paddingTop,
            0,
            selectionsRemaining.paddingBottom)
        divider.visibility = View.GONE
        errorDivider.visibility = View.VISIBLE
        error.visibility = View.VISIBLE
    }

    override fun hideErrorPrompt() {
        // Each property that showErrorPrompt changed is reset here to its non-error value, so a
        // row reused after an error looks normal.
        header.applyColor(R.color.text_color_headers)
        selectionType.setBackgroundResource(R.color.grey_600)
        selectionsRemaining.setBackgroundResource(R.color.text_color_default)
        selectionsRemaining.setPadding(
            selectionsRemaining.paddingLeft,
            selectionsRemaining.paddingTop,
            itemView.context.resources.getDimensionPixelSize(R.dimen.grid_4),
            selectionsRemaining.paddingBottom)
        error.visibility = View.GONE
        divider.visibility = View.VISIBLE
        errorDivider.visibility = View.GONE
    }

    /**
     * This goes through showView rather than setting visibility directly, and hidePrice undoes it
     * with GONE.
     */
    override fun showPrice() {
        price.showView()
    }
}
