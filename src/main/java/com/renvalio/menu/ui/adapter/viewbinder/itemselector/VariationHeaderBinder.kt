/*
 * Fills a variation group header view from a VariationHeader. bind sets the title, then the
 * requirement labels based on numberOfChoices and quantity, then either the error prompt or the
 * tick and price.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector.VariationHeader
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.abs

class VariationHeaderBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context
) {

    /**
     * The name takes precedence over auto-selection here, the opposite of ModifierHeaderBinder.
     * Titles for more than one choice spell out numberOfChoices.
     */
    private fun buildHeaderText(data: VariationHeader): String {
        return when {
            data.name.isNotEmpty() -> data.name
            data.isAutoSelected -> context.getString(R.string.complex_item_header_auto_selected)
            data.numberOfChoices == 1 -> context.getString(R.string.complex_item_variation_or_modifier_header_one)
            data.numberOfChoices > 1 -> context.getString(R.string.complex_item_variation_or_modifier_header_mandatory_multiple, data.numberOfChoices.toNumberText())
            else -> ""
        }
    }

    /**
     * For example, 3 choices with quantity 1 leaves 2.
     */
    private fun remainingSelections(data: VariationHeader) = data.numberOfChoices - data.quantity

    // Falls back to digits when no spelled-out form exists for the number
    private fun Int.toNumberText(): String {
        val numbers = context.resources.getStringArray(R.array.numbers_as_text)
        return numbers.getOrNull(this - 1) ?: toString()
    }

    private fun bindPriceText(price: Double, view: VariationHeaderView) {
        if (price > 0.0) {
            view.setPositivePrice(moneyFormatter.formatMoney(price, true))
        } else {
            view.setNegativePrice(moneyFormatter.formatMoney(abs(price), true))
        }
    }

    /**
     * Anything incomplete that is not single-choice goes to the remaining-count branch, including
     * numberOfChoices 0. With 3 choices and quantity 0, this shows 3 and the multi-choice label.
     */
    fun bind(data: VariationHeader, view: VariationHeaderView) {
        view.setName(buildHeaderText(data))
        when {
            data.isComplete -> {
                view.hideSelectionType()
                view.hideSelectionsRemaining()
            }
            data.numberOfChoices == 1 -> {
                view.showSingleChoiceRequiredSelectionType()
                view.hideSelectionsRemaining()
            }
            else -> {
                view.showSelectionsRemaining(remainingSelections(data))

                if (data.quantity == 0) {
                    view.showMultiChoiceRequiredSelectionType()
                } else {
                    view.showMoreRequiredSelectionType()
                }
            }
        }

        // An error prompt hides the tick and price. Otherwise the tick depends only on isComplete,
        // with no quantity check as in ModifierHeaderBinder.
        if (data.showErrorPrompt) {
            view.showErrorPrompt()
            view.hideTick()
            view.hidePrice()
        } else {
            view.hideErrorPrompt()

            when {
                data.isComplete -> view.showTick()
                else -> view.hideTick()
            }

            if (data.price == 0.0) {
                view.hidePrice()
            } else {
                bindPriceText(data.price, view)
                view.showPrice()
            }
        }
    }
}
