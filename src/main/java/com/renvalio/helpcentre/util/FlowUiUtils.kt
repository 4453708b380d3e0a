/*
 * Builds help-flow views in code and appends them to a given parent. One helper adds action
 * buttons with optional paragraphs above and below. One adds checkable item rows whose state comes
 * from a CheckedItemList. One adds clickable text rows. Both action helpers route taps through
 * Action.dispatchAction and report any buttonEvent to analytics: the button reports before
 * dispatching, the text row after. Both also make the parent visible.
 */
package com.renvalio.helpcentre.util

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.databinding.ViewFlowCheckedItemBinding
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ButtonType
import com.renvalio.helpcentre.model.consumerhelp.CheckedItemList
import com.renvalio.helpcentre.model.consumerhelp.Item
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.utilities.formatting.Strings
import com.renvalio.utilities.ui.UiUtils

class FlowUiUtils {

    companion object {
        /**
         * An action whose id ends with this suffix, e.g. "refundSelected", produces a disabled
         * button.
         */
        const val SUFFIX_SELECTED: String = "Selected"

        /**
         * @param onPreActionClick Executed when an action is clicked,
         * before dispatching it to the listener. If the predicate
         * returns false, the action won't be sent to the listener.
         */
        fun addActionButton(
            parent: ViewGroup,
            orientation: Int,
            action: Action,
            analytics: HelpCentreAnalytics,
            listener: ActionListener,
            onPreActionClick: (Action) -> Boolean = { _ -> true }
        ) {
            val context = parent.context
            val res = context.resources
            // Pixel sizes reused below: grid_8 for side padding and vertical margin, grid_16 for
            // side margins, grid_32 for paragraph spacing.
            val buttonPadding = res.getDimensionPixelSize(R.dimen.grid_8)
            val horizontalButtonMargin = res.getDimensionPixelSize(R.dimen.grid_16)
            val gridPadding = res.getDimensionPixelSize(R.dimen.grid_32)
            // The button type's style is applied through a ContextThemeWrapper and also passed as
            // the button's default style.
            val style = action.buttonType.getStyleId()

            // preText sits above the button with grid_32 top padding; addParagraph also ignores
            // null or empty lists.
            if (action.preText.isNotEmpty()) {
                addParagraph(parent, action.preText, gridPadding, 0)
            }

            val button = AppCompatButton(ContextThemeWrapper(context, style), null, style)

            // Only these three types get the bold font; other types keep the style's typeface.
            when (action.buttonType) {
                ButtonType.PRIMARY, ButtonType.SECONDARY, ButtonType.CLOSE_BUTTON -> {
                    button.typeface = ResourcesCompat.getFont(context, R.font.just_eat_basis_bold)
                }
                else -> Unit
            }
            button.text = Strings.capSentences(action.title)
            // FOOD_SAFETY buttons get no side padding; every other type gets grid_8 on both sides.
            val paddingLeftRight = if (action.buttonType == ButtonType.FOOD_SAFETY) 0 else buttonPadding
            button.setPadding(paddingLeftRight, 0, paddingLeftRight, 0)

            // Disables all caps in Button
            button.transformationMethod = null
            button.minWidth = res.getDimensionPixelSize(R.dimen.action_button_min_width)
            // Tagging with the action id lets callers find this button in the parent by tag.
            button.tag = action.id

            // When onPreActionClick returns false, neither analytics nor dispatch runs; the
            // default predicate always allows both.
            button.setOnClickListener {
                if (onPreActionClick(action)) {
                    action.buttonEvent?.let { buttonEvent ->
                        analytics.onClickActionButton(buttonEvent)
                    }
                    Action.dispatchAction(listener, action)
                }
            }

            // The button stays in the layout but ignores taps.
            if (action.id.endsWith(SUFFIX_SELECTED)) {
                button.isEnabled = false
            }

            // In a horizontal parent, width 0 with weight 1 splits the row equally, e.g. two
            // buttons each take half; otherwise the button fills the parent's width.
            val params = LinearLayout.LayoutParams(
                if (orientation == LinearLayout.HORIZONTAL) 0 else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1.0f
            params.setMargins(
                horizontalButtonMargin,
                buttonPadding,
                horizontalButtonMargin,
                buttonPadding
            )

            parent.addView(button, params)

            // postText sits below the button with grid_32 bottom padding.
            if (action.postText.isNotEmpty()) {
                addParagraph(parent, action.postText, 0, gridPadding)
            }

            // A parent hidden while empty becomes visible once any button is added.
            parent.visibility = View.VISIBLE
        }

        fun addCheckedTextView(
            parent: ViewGroup,
            item: Item,
            listener: View.OnClickListener,
            checkedItemList: CheckedItemList,
            placeholderTextReplacement: Map<String, String>
        ) {
            // Inflated without a parent, so the XML root's layout params are dropped and addView
            // applies the parent's defaults.
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_flow_checked_item, null)
            val binding = ViewFlowCheckedItemBinding.bind(rootView)
            val itemView = binding.checkedItemView
            val checkedItem = binding.checkedItem
            val checkedItemPrice = binding.checkedItemPrice
            val itemTextInput = binding.itemAddtionalContextTextInputLayout
            val itemDescription = binding.itemDescription
            val itemText = binding.itemAddtionalContext

            checkedItemPrice.text = item.price
            // The input hint is replaced only when the map has a "hint" entry.
            placeholderTextReplacement["hint"]?.let { hint -> itemTextInput.hint = hint }
            // Any change of checked state reports to listener with rootView as the clicked view,
            // not the check view.
            checkedItem.setOnCheckedChangeListener { _, _ ->
                listener.onClick(rootView)
            }

            // With no description, the whole checked item view is hidden, not just the
            // description.
            if (item.description.isNullOrEmpty()) {
                itemDescription.visibility = View.GONE
                itemView.visibility = View.GONE
            } else {
                itemDescription.text = item.description
                itemDescription.visibility = View.VISIBLE
                itemView.visibility = View.VISIBLE
            }

            // find existing Items and set their state
            val checkedProduct = checkedItemList.items.find { checkedItem -> checkedItem.id == item.id }
            // The listener above is already attached, so setting isChecked here can call it while
            // the row is built if the state changes.
            if (checkedProduct == null) {
                itemView.setChecked(false)
                checkedItem.isChecked = false
                itemText.visibility = View.GONE
            } else {
                itemView.setChecked(true)
                checkedItem.isChecked = true
                // A checked item shows its extra text only when the stored additionalContext is
                // non-empty.
                if (checkedProduct.additionalContext.isNullOrEmpty()) {
                    itemText.visibility = View.GONE
                } else {
                    itemText.text = checkedProduct.additionalContext
                    itemText.visibility = View.VISIBLE
                }
            }

            checkedItem.text = item.name
            // The item and its price view are stored on the check view for code that reads them
            // back by tag.
            checkedItem.tag = item
            checkedItem.setTag(R.id.checked_item_price, checkedItemPrice)

            // Tapping the row only checks the item, so a second tap does not uncheck it.
            rootView.setOnClickListener { checkedItem.isChecked = true }

            parent.addView(rootView)
        }

        fun addClickableTextView(
            parent: LinearLayout,
            orientation: Int,
            action: Action,
            analytics: HelpCentreAnalytics,
            listener: ActionListener
        ) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_flow_text_item, null)
            val textView = view.findViewById<TextView>(R.id.text_item)

            // Dispatch runs before analytics here, the reverse of addActionButton, and there is no
            // pre-click predicate.
            textView.setOnClickListener {
                Action.dispatchAction(listener, action)
                action.buttonEvent?.let(analytics::onClickActionButton)
            }
            textView.text = action.title
            // The parent's orientation is overwritten on every call, so the last call decides it.
            parent.orientation = orientation
            parent.addView(view)
            parent.visibility = View.VISIBLE
        }

        /**
         * Joins the lines with newlines into one centred TextView, e.g. ["a", "b"] shows as two
         * lines; null or empty input adds nothing.
         */
        private fun addParagraph(parent: ViewGroup, paragraph: List<String>?, paddingTop: Int, paddingBottom: Int) {
            if (paragraph.isNullOrEmpty()) { return }

            val context = parent.context
            val view = TextView(context)
            view.gravity = Gravity.CENTER
            view.setPadding(0, paddingTop, 0, paddingBottom)
            UiUtils.setTextAppearance(view, context, R.style.TextAppearance)
            val typeface = ResourcesCompat.getFont(context, com.renvalio.ordersapi.R.font.just_eat_basis_regular)
            view.typeface = typeface

            view.text = TextUtils.join("\n", paragraph)
            parent.addView(view)
        }
    }
}
