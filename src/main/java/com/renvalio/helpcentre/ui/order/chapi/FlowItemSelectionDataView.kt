package com.renvalio.helpcentre.ui.order.chapi

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.databinding.ViewFlowCheckedItemBinding
import com.renvalio.helpcentre.model.consumerhelp.CheckedItemList
import com.renvalio.helpcentre.model.consumerhelp.Item
import com.renvalio.helpcentre.util.FlowUiUtils
import com.renvalio.helpcentre.util.UiUtils

internal class FlowItemSelectionDataView(
    view: View,
    helpCentreAnalytics: HelpCentreAnalytics,
    actionListener: ActionListener,
) : FlowTemplateView,
    FlowCoreView by FlowCoreView.invoke(view, helpCentreAnalytics, actionListener),
    FlowActionView by FlowActionView.invoke(view, helpCentreAnalytics, actionListener),
    FlowBodyView by FlowBodyView.invoke(view) {

    private val buttonsContainer = view.findViewById<LinearLayout>(R.id.ll_buttons_container)

    /**
     * The clicked view must be a row from the checked-item layout, and its checkbox tag must be an
     * Item, or the cast fails.
     */
    private val itemClickListener = View.OnClickListener { itemRow ->
        val itemRowBinding = ViewFlowCheckedItemBinding.bind(itemRow)
        val checkedItemContainer = itemRowBinding.checkedItemView
        val checkedItem = itemRowBinding.checkedItem
        val item = checkedItem.tag as Item

        // Trigger the animation
        val transition = Slide()
        transition.slideEdge = Gravity.START
        // Begun before any visibility changes so that the changes below are animated.
        TransitionManager.beginDelayedTransition(itemRow as ViewGroup, transition)

        val isChecked = checkedItem.isChecked
        // Copies the checkbox state onto the row container.
        checkedItemContainer.setChecked(isChecked)

        // Show or hide the additional text box, based on if the item
        // has been marked as complex or not.
        if (item.isComplexItem) {
            // Only complex items have the extra text box. For other rows it is left untouched.
            itemRowBinding.itemAddtionalContextTextInputLayout.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }

        // Reset the additional text field if the item is deselected
        if (!checkedItem.isChecked) {
            // Text typed for an item is dropped when that item is deselected.
            itemRowBinding.itemAddtionalContextEditText.setText("")
        }

        // Runs after every toggle, so the submit button tracks the current selection.
        updateActionButton()
    }

    init {
        reset()
    }

    /**
     * Adds the buttons for the payload (represented by the collection of [Item]s ) to the buttons container.
     *
     * @param items The collection of items that need to be added to the button container.
     * @param checkedItemList Details and preselected element for the list of items.
     */
    fun addItemButtons(
        items: List<Item>,
        checkedItemList: CheckedItemList,
        placeholderTextReplacement: Map<String, String>,
    ) {
        // Rows are appended. Earlier rows are not removed here.
        items.forEach {
            FlowUiUtils.addCheckedTextView(
                buttonsContainer,
                it,
                itemClickListener,
                checkedItemList,
                placeholderTextReplacement
            )
        }
        // The closing divider goes after the last item row.
        UiUtils.addDivider(buttonsContainer)
    }

    override fun reset() {
        super<FlowCoreView>.reset()
        super<FlowBodyView>.reset()
        super<FlowActionView>.reset()
    }

    /**
     * Updates the action button state based on whether items inside the
     * buttons container are checked or not.
     */
    fun updateActionButton() {
        // True if any row in the container is checked.
        val hasCheckedElements = UiUtils.hasCheckedElements(buttonsContainer)

        // Get the button
        val countChildButtons = buttonsContainer.childCount
        if (countChildButtons > 0) {
            for (i in 0 until countChildButtons) {
                val singleButton = buttonsContainer.getChildAt(i)
                val action = singleButton.tag
                // The first child whose String tag ends in "Selected" is the action button. Only
                // that child is enabled or disabled.
                if (action is String && action.endsWith("Selected")) {
                    singleButton.isEnabled = hasCheckedElements
                    break
                }
            }
        }
    }

    /**
     * Validates that the item list is valid:
     * - If there are any complex items, ensure there is additional context appropriately added.
     *
     * @return True if the entire list is valid, otherwise false.
     */
    fun validateSubmit(placeholderTextReplacement: Map<String, String>): Boolean {
        var valid = true
        val countChildButtons = buttonsContainer.childCount
        if (countChildButtons > 0) {
            for (i in 0 until countChildButtons) {
                // Only item rows are checked. Dividers and action buttons are skipped.
                if (buttonsContainer.getChildAt(i).id == R.id.checked_item_container) {
                    val itemRowBinding =
                        ViewFlowCheckedItemBinding.bind(buttonsContainer.getChildAt(i))
                    // Uses non-short-circuit `and`, so every invalid row gets its error shown, not
                    // just the first one. An empty container stays valid.
                    valid = valid and validateItemRow(itemRowBinding, placeholderTextReplacement)
                }
            }
        }
        return valid
    }

    /**
     * Validates a row in the item list.
     *
     * @param itemRowBinding  the item row view that is to be validated
     * @param placeholderTextReplacement the mapping used to replace the text that can be replaced at runtime
     * @return False if the row is checked, complex and has no additional context added, otherwise true.
     */
    private fun validateItemRow(
        itemRowBinding: ViewFlowCheckedItemBinding,
        placeholderTextReplacement: Map<String, String>,
    ): Boolean {

        // Grab hold of close UI elements in the item row.
        val checkedItem = itemRowBinding.checkedItem
        val additionalContext = itemRowBinding.itemAddtionalContextEditText
        // Rows whose tag is not an Item always pass.
        val probablyItem = checkedItem.tag

        // Validate if item contains any text as additional context.
        if (checkedItem.isChecked && probablyItem is Item && probablyItem.isComplexItem &&
            additionalContext.text!!.isEmpty()
        ) {

            // A "validationErrorEmptyField" entry in the replacement map takes precedence over the
            // bundled error string.
            val validationErrorEmptyFieldErrorMessage =
                if (placeholderTextReplacement.containsKey("validationErrorEmptyField")) {
                    placeholderTextReplacement["validationErrorEmptyField"]
                } else {
                    itemRowBinding.itemAddtionalContext.resources
                        .getString(R.string.label_additional_context_error_empty)
                }
            // A shown error means its watcher from an earlier validation is still attached.
            val watcherAttached = itemRowBinding.itemAddtionalContextTextInputLayout.error != null
            itemRowBinding.itemAddtionalContextTextInputLayout
                .error = validationErrorEmptyFieldErrorMessage

            // Hide the error message as soon as the user starts entering text.
            if (!watcherAttached) additionalContext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        itemRowBinding.itemAddtionalContextTextInputLayout.isErrorEnabled = false
                        additionalContext.removeTextChangedListener(this)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Ignore.
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Ignore.
                }
            })

            return false
        }

        return true
    }
}
