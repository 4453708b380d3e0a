/*
 * Drives the gift card redemption screen by binding its views once and carrying out each
 * GiftCardsRedemptionView command. Text edits in the voucher field and apply-button clicks are
 * passed to callbacks the caller supplies, and the caller reports results back through
 * onValidationResult and showIncorrectCodeError. Help and alert sections collapse and expand when
 * any view in their header group is tapped, and a chevron rotates to match. A private adapter
 * fills the reasons list from a string array resource. Views are looked up when the holder is
 * built, so the layout must contain every id used here.
 */
package com.renvalio.giftcards.ui.fragment.redemption

import android.animation.LayoutTransition
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.app.giftcards.R
import com.renvalio.utilities.ui.setDebouncedClickListener
import com.renvalio.utilities.ui.toggleVisibility

class GiftCardsRedemptionViewHolder(val view: View) :
    GiftCardsRedemptionView {

    private val whyRedeemList =
        view.findViewById<RecyclerView>(R.id.whyRedeemList)
    private val helpGroup: Group =
        view.findViewById(R.id.helpGroup)
    private val alertGroup: Group =
        view.findViewById(R.id.alertGroup)
    private val helpExpandableGroup: Group =
        view.findViewById(R.id.helpExpandableGroup)
    private val alertExpandableGroup: Group =
        view.findViewById(R.id.alertExpandableGroup)
    private val rootLayout: ConstraintLayout =
        view.findViewById(R.id.giftCardsRedemptionRoot)
    private val helpChevron =
        view.findViewById<ImageView>(R.id.helpChevron)
    private val alertChevron =
        view.findViewById<ImageView>(R.id.alertChevron)
    private val goToHelpCentreButton =
        view.findViewById<Button>(R.id.goToHelpCentreButton)
    private val voucherEditText =
        view.findViewById<TextInputEditText>(R.id.voucherEditText)
    private val voucherEditTextWrapper =
        view.findViewById<TextInputLayout>(R.id.voucherEditTextWrapper)
    private val applyButton = view.findViewById<Button>(R.id.applyButton)

    /**
     * Any incorrect-code error is cleared on every result, valid or not, so the next validation
     * after an edit removes the message.
     */
    override fun onValidationResult(isValid: Boolean) {
        applyButton.isEnabled = isValid
        voucherEditTextWrapper.error = null
    }

    /**
     * If configureVoucherEditText has run, clearing the field fires its watcher, so the callback
     * receives the now empty text.
     */
    override fun resetInputText() {
        voucherEditText.setText(null)
    }

    /**
     * The apply button is re-enabled so the user can retry with the same code after the error.
     */
    override fun showIncorrectCodeError() {
        voucherEditTextWrapper.error = view.context.getString(R.string.error_incorrect_code)
        applyButton.isEnabled = true
    }

    /**
     * Each entry of the string array becomes one row, and the list never changes after this setup.
     */
    override fun configureWhyRedeemList() {
        whyRedeemList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val array = this@GiftCardsRedemptionViewHolder.view.resources.getStringArray(R.array.why_redeem_text)
            val data: List<String> = array.toList()
            adapter = SimpleAdapter(data)
        }
    }

    /**
     * Every edit sends the full current text to the callback, not just the changed part.
     */
    override fun configureVoucherEditText(textInputAction: (String) -> Unit) {
        voucherEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not needed
            }

            override fun afterTextChanged(s: Editable?) {
                textInputAction(s.toString())
            }
        })
    }

    override fun configureApplyButton(clickAction: (String) -> Unit) {
        // The text is read at click time, so the latest input is sent, not the input present when
        // the listener was set.
        applyButton.setDebouncedClickListener { clickAction(voucherEditText.text.toString()) }
    }

    /**
     * Hidden views leave at once with no fade, while appearing views and layout shifts still
     * animate.
     */
    override fun configureInfoRootAnimation() {
        val layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }
        rootLayout.layoutTransition = layoutTransition
    }

    override fun configureGoToHelpButton(clickAction: () -> Unit) {
        goToHelpCentreButton.setDebouncedClickListener { clickAction() }
    }

    /**
     * The chevron is rotated using the visibility before the toggle: an open section turns to 0
     * degrees while closing, and a closed one turns to 180 degrees while opening.
     */
    override fun configureHelpGroup() = helpGroup.bindClickListeners { _ ->
        helpChevron.rotateChevron(isVisible = helpExpandableGroup.isVisible)
        helpExpandableGroup.toggleVisibility()
    }

    override fun configureAlertGroup() = alertGroup.bindClickListeners { _ ->
        alertChevron.rotateChevron(isVisible = alertExpandableGroup.isVisible)
        alertExpandableGroup.toggleVisibility()
    }

    /**
     * A Group is not itself clickable, so the listener goes on each view it references. Each id
     * must resolve under the root view.
     */
    private fun Group.bindClickListeners(clickAction: (View) -> Unit) {
        referencedIds.forEach {
            rootView.findViewById<View>(it).setOnClickListener(clickAction)
        }
    }

    /**
     * This animates to an absolute angle over 250 ms, so repeated taps always end at 0 or 180
     * degrees and never build up extra rotation.
     */
    private fun ImageView.rotateChevron(isVisible: Boolean) {
        val rotation = if (isVisible) 0F else 180f
        animate().rotation(rotation).setDuration(250).start()
    }

    private class SimpleAdapter(private val data: List<String>) :
        RecyclerView.Adapter<SimpleAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.why_redeem_item, parent, false)
            )
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.title.text = data[position]
        }

        /**
         * The row layout must contain a TextView with the title id.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = itemView.findViewById(R.id.title)
        }
    }
}
