/*
 * Fills a modifier group header view from a ModifierHeader: bind sets the title, the
 * selection-requirement labels, then either the error prompt or the price and tick, and finally
 * the surtitle. Titles and labels depend on the minChoices/maxChoices predicates declared
 * alongside this class. Context supplies the strings, and MoneyFormatter formats the price.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector.ModifierHeader
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.abs

class ModifierHeaderBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context
) {

    /**
     * Order matters: a completed or non-mandatory group is handled first, even when it would also
     * match a mandatory kind. When minChoices is 1 and maxChoices is above 1, no branch matches
     * and the selection labels are left as they were.
     */
    private fun bindSelectionRequirement(data: ModifierHeader, view: ModifierHeaderView) {
        when {
            data.isMandatory().not() || data.isComplete -> {
                if (data.isOptional()) {
                    view.showOptionalSelectionType()
                    view.hideSelectionsRemaining()
                } else {
                    view.hideSelectionType()
                    view.hideSelectionsRemaining()
                }
            }
            data.isMandatorySingleChoice() -> {
                view.showSingleChoiceRequiredSelectionType()
                view.hideSelectionsRemaining()
            }
            data.isMandatoryMultiChoice() -> {
                // The count is minChoices minus quantity. For example, minChoices 3 with quantity
                // 1 shows 2 and the 'more required' label, while quantity 0 shows 3 and the
                // multi-choice label.
                view.showSelectionsRemaining(remainingSelections(data))

                if (data.quantity == 0) {
                    view.showMultiChoiceRequiredSelectionType()
                } else {
                    view.showMoreRequiredSelectionType()
                }
            }
        }
    }

    private fun buildHeaderText(data: ModifierHeader): String {
        // Auto-selection wins over a non-empty name here, whereas VariationHeaderBinder puts the
        // name first.
        return when {
            data.isAutoSelected -> context.getString(R.string.complex_item_header_auto_selected)
            data.name.isNotEmpty() -> data.name
            data.isMandatorySingleChoice() -> context.getString(R.string.complex_item_variation_or_modifier_header_one)
            data.isOptionalSingleChoice() -> context.getString(R.string.complex_item_variation_or_modifier_header_one)
            data.isMandatoryMultiChoice() -> context.getString(R.string.complex_item_variation_or_modifier_header_mandatory_multiple, data.minChoices.toNumberText())
            data.isOptionalMultiChoice() -> context.getString(R.string.complex_item_modifier_header_optional_multiple)
            else -> ""
        }
    }

    private fun remainingSelections(data: ModifierHeader) = data.minChoices - data.quantity

    // Falls back to digits when no spelled-out form exists for the number
    private fun Int.toNumberText(): String {
        val numbers = context.resources.getStringArray(R.array.numbers_as_text)
        // Numbers are looked up from one, so 3 reads entry 2. Zero, negatives and numbers past the
        // array's end get digits.
        return numbers.getOrNull(this - 1) ?: toString()
    }

    /**
     * A negative price is passed as its absolute value, so -1.5 is formatted as 1.5. bind never
     * calls this with exactly zero.
     */
    private fun bindPriceText(price: Double, view: ModifierHeaderView) {
        if (price > 0.0) {
            view.setPositivePrice(moneyFormatter.formatMoney(price, true))
        } else {
            view.setNegativePrice(moneyFormatter.formatMoney(abs(price), true))
        }
    }

    fun bind(data: ModifierHeader, view: ModifierHeaderView) {
        view.setName(buildHeaderText(data))
        bindSelectionRequirement(data, view)

        // An error prompt hides the price and tick whatever the price or completion state.
        if (data.showErrorPrompt) {
            view.showErrorPrompt()
            view.hidePrice()
            view.hideTick()
        } else {
            view.hideErrorPrompt()

            if (data.price == 0.0) {
                view.hidePrice()
            } else {
                bindPriceText(data.price, view)
                view.showPrice()
            }

            // The tick needs a completed group, a non-zero quantity and a non-zero minChoices, so
            // completed optional groups never show it.
            if (data.isComplete && data.quantity != 0 && !data.isOptional()) {
                view.showTick()
            } else {
                view.hideTick()
            }
        }

        if (data.surtitle.isEmpty()) {
            view.hideSurtitle()
        } else {
            view.showSurtitle(data.surtitle)
        }
    }
}
