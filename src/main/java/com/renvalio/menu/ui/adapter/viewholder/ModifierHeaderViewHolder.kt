/*
 * Renders the header row of a modifier group in the item selector list, implementing
 * ModifierHeaderView so a binder drives it purely through show, hide and setter calls. Each widget
 * is looked up once from itemView, and every method only changes the text, visibility, colour,
 * background or padding of those widgets. A recycled holder therefore keeps whatever the previous
 * bind left unless the binder calls the matching opposite method. The error prompt pair toggles a
 * coordinated set of changes, and all the selection-type methods restyle the same selectionType
 * label.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderView
import java.util.Locale

class ModifierHeaderViewHolder(itemView: View) : ItemSelectorViewHolder(itemView), ModifierHeaderView {

    /**
     * Views are resolved once per holder; each cast throws if the inflated layout lacks the id or
     * holds a view of another type.
     */
    private val surtitle = itemView.findViewById(R.id.surtitle) as TextView
    private val header = itemView.findViewById(R.id.header) as TextView
    private val price = itemView.findViewById(R.id.price) as TextView
    private val selectionsRemaining = itemView.findViewById(R.id.selectionsRemaining) as TextView
    private val selectionType = itemView.findViewById(R.id.selectionType) as TextView
    private val tick = itemView.findViewById(R.id.tick) as ImageView
    private val error = itemView.findViewById(R.id.error) as ImageView
    private val divider = itemView.findViewById(R.id.divider) as View
    private val errorDivider = itemView.findViewById(R.id.errorDivider) as View

    /**
     * Reverses the changes showErrorPrompt makes to the header text, the count badge background
     * and padding, the dividers and the error icon. selectionType's background is not touched here
     * and changes again only when one of the show...SelectionType methods runs.
     */
    override fun hideErrorPrompt() {
        applyColor(surtitle, R.color.text_color_headers)
        applyColor(header, R.color.text_color_headers)
        selectionsRemaining.setBackgroundResource(R.color.text_color_default)
        // Restores the right padding that showErrorPrompt sets to 0, using the grid_4 dimension
        // converted to pixels for the current display density.
        selectionsRemaining.setPadding(selectionsRemaining.paddingLeft,
                selectionsRemaining.paddingTop,
                itemView.context.resources.getDimensionPixelSize(R.dimen.grid_4),
                selectionsRemaining.paddingBottom)
        divider.visibility = View.VISIBLE
        errorDivider.visibility = View.GONE
        error.visibility = View.GONE
    }

    override fun hidePrice() {
        price.visibility = View.GONE
    }

    override fun hideSelectionType() {
        selectionType.visibility = View.GONE
    }

    override fun hideSelectionsRemaining() {
        selectionsRemaining.visibility = View.GONE
    }

    override fun hideSurtitle() {
        surtitle.visibility = View.GONE
    }

    override fun hideTick() {
        tick.visibility = View.GONE
    }

    override fun setName(name: String) {
        header.text = name
    }

    /**
     * Both price setters write into the single price view through inherited helpers and differ
     * only in which sign helper they use.
     */
    override fun setNegativePrice(price: String) = setMinusPrice(this.price, price)

    override fun setPositivePrice(price: String) = setPlusPrice(this.price, price)

    /**
     * Header text and both badge backgrounds switch to the error colour, and the error icon
     * appears.
     */
    override fun showErrorPrompt() {
        applyColor(surtitle, R.color.text_color_error)
        applyColor(header, R.color.text_color_error)
        selectionType.setBackgroundResource(R.color.text_color_error)
        selectionsRemaining.setBackgroundResource(R.color.text_color_error)
        // Right padding of the count badge goes to 0 here and back to grid_4 in hideErrorPrompt,
        // so the two calls must stay paired for the badge to regain its normal spacing.
        selectionsRemaining.setPadding(selectionsRemaining.paddingLeft,
                selectionsRemaining.paddingTop,
                0,
                selectionsRemaining.paddingBottom)
        // Swaps the normal divider for the error divider, the same swap the single and multiple
        // modifier rows make.
        divider.visibility = View.GONE
        errorDivider.visibility = View.VISIBLE
        error.visibility = View.VISIBLE
    }

    override fun showPrice() {
        showView(price)
    }

    override fun showMoreRequiredSelectionType() {
        applySelectionTypeStyle()
        setTextAndShow(selectionType, itemView.context.resources.getString(R.string.complex_item_selection_type_more))
    }

    /**
     * Uses the same required string as the single-choice variant but lower-cases it with the
     * default locale, so one resource reads differently in the two cases.
     */
    override fun showMultiChoiceRequiredSelectionType() {
        applySelectionTypeStyle()
        setTextAndShow(selectionType,
                itemView.context.resources
                        .getString(R.string.complex_item_selection_type_required)
                        .toLowerCase(Locale.getDefault()))
    }

    /**
     * Unlike the other selection-type methods, this applies its own text appearance and a white
     * background instead of applySelectionTypeStyle, and sets the text and visibility directly.
     */
    override fun showOptionalSelectionType() {
        TextViewCompat.setTextAppearance(selectionType, R.style.TextAppearance_MenuSelectionType)
        selectionType.text =
                itemView.context.resources.getString(R.string.complex_item_selection_type_optional)
        selectionType.setBackgroundResource(R.color.white)
        selectionType.visibility = View.VISIBLE
    }

    /**
     * Besides the count badge, this rewrites selectionType to the complex_item_selection_type_more
     * string without applying a style, so the label keeps whichever appearance and background were
     * last set on it.
     */
    override fun showSelectionsRemaining(count: Int) {
        setTextAndShow(selectionsRemaining, count.toString())
        setTextAndShow(selectionType, itemView.context.resources.getString(R.string.complex_item_selection_type_more))
    }

    override fun showSingleChoiceRequiredSelectionType() {
        applySelectionTypeStyle()
        setTextAndShow(selectionType, itemView.context.resources.getString(R.string.complex_item_selection_type_required))
    }

    override fun showTick() {
        tick.visibility = View.VISIBLE
    }

    override fun showSurtitle(surtitle: String) {
        setTextAndShow(this.surtitle, surtitle)
    }

    /**
     * Shared styling for the required and "more" labels: small inverse text on a grey_600
     * background.
     */
    private fun applySelectionTypeStyle() {
        TextViewCompat.setTextAppearance(selectionType, R.style.TextAppearance_Small_Medium_Inverse)
        selectionType.setBackgroundResource(R.color.grey_600)
    }
}
