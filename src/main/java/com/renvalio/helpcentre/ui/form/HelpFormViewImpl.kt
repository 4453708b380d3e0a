/*
 * Drives a support-request form that has two layouts: an offline one with an order dropdown and a
 * problem-theme dropdown, and an online one with a free-text subject. Each layout also has a
 * message box and a live character counter. The caller feeds in orders and themes, then registers
 * a submit callback through onSubmitRequest. The send button stays disabled until orders arrive or
 * fail to load. A click validates the fields, builds a SupportRequest from the current layout and
 * hands it to the callback. Later calls to showLoading, showInlineError, showSuccess or showError
 * move the view through sending, retry and confirmation states.
 */
package com.renvalio.helpcentre.ui.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.google.android.material.snackbar.Snackbar
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.databinding.ActivityHelpFormBinding
import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.form.SupportRequest
import com.renvalio.ordersapi.model.Order
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.hide
import com.renvalio.utilities.ui.invisible
import com.renvalio.utilities.ui.show
import kotlin.reflect.KFunction

/**
 * Assumes every result is shown on the same confirmation panel. The form is hidden when a result
 * is shown, and onCloseForm is bound only at that moment.
 */
class HelpFormViewImpl(
    private val binding: ActivityHelpFormBinding,
    private val moneyFormatter: MoneyFormatter,
    private val initialOrderId: String?,
    private val onCloseForm: () -> Unit
) : HelpFormView {

    private val resources = binding.helpForm.resources

    /**
     * Starts as true, and the initializer does not run the setter. Each later assignment re-runs
     * updateSubjectVisibility, which swaps the subject field and the theme controls.
     */
    override var isShowingOfflineForm: Boolean = true
        set(value) {
            field = value
            updateSubjectVisibility()
        }

    /**
     * Null when nothing is selected or the selected item is not an Order. In that case the request
     * carries no order id.
     */
    private val selectedOrderId
        get() = (binding.orderDropdown.selectedItem as? Order)?.friendlyId

    init {
        setUpOrderDropdown()
        // isShowingOfflineForm is always true here, so construction always ends in the offline
        // layout.
        if (isShowingOfflineForm) showOfflineFormLayout() else showOnlineFormLayout()
        binding.messageCharCounter.text = "0 / 1000"
        binding.messageInputEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                binding.messageCharCounter.text = "$length / 1000"
            }
        })

        // Enabled again by setOrderHistoryItems or onErrorLoadingOrders, so the form cannot be
        // sent before the order load settles either way.
        binding.buttonSendRequest.isEnabled = false
    }

    private fun setUpOrderDropdown() {
        // setOrderHistoryItems later reads this adapter back and casts it, so it must stay an
        // OrderViewAdapter.
        val adapter = OrderViewAdapter(binding.orderDropdownFrame.context, moneyFormatter)
        binding.orderDropdown.adapter = adapter
    }

    /**
     * Scrolls to the top so the confirmation is visible even if the user had scrolled down the
     * long form.
     */
    private fun showConfirmation() {
        binding.helpForm.hide()
        binding.helpFormScrollview.smoothScrollTo(0, 0)
        binding.helpFormConfirmation.apply {
            buttonCloseConfirmation.setOnClickListener { onCloseForm() }
            root.show()
        }
    }

    private fun showOfflineFormLayout() {
        binding.apply {
            helpForm.show()
            helpFormConfirmation.root.hide()
            labelSubject.hide()
            subjectInputEdittext.hide()
            labelSubjectError.hide()
            labelYourOrder.show()
            orderDropdownFrame.show()
            labelProblemTheme.show()
            problemThemeDropdown.show()
        }
    }

    private fun showOnlineFormLayout() {
        binding.apply {
            helpForm.show()
            helpFormConfirmation.root.hide()
            labelSubject.show()
            subjectInputEdittext.show()
            labelSubjectError.hide()
            labelYourOrder.hide()
            orderDropdownFrame.hide()
            labelProblemTheme.hide()
            problemThemeDropdown.hide()
        }
    }

    /**
     * Differs from the full layout methods. It toggles problemThemeDropdownFrame rather than
     * problemThemeDropdown, it leaves the order controls untouched, and it makes the subject error
     * invisible, keeping its space, instead of hiding it.
     */
    private fun updateSubjectVisibility() {
        if (isShowingOfflineForm) {
            binding.apply {
                labelSubject.hide()
                subjectInputEdittext.hide()
                labelSubjectError.invisible()
                labelProblemTheme.show()
                problemThemeDropdownFrame.show()
            }
        } else {
            binding.apply {
                labelSubject.show()
                subjectInputEdittext.show()
                labelSubjectError.invisible()
                labelProblemTheme.hide()
                problemThemeDropdownFrame.hide()
            }
        }
    }

    /**
     * Runs every check without stopping early, so all failing fields show their errors at once.
     * Each failure also attaches a listener that clears that error on the user's next edit or
     * selection.
     */
    private fun validateForm(): Boolean {
        var allGood = true

        if (!isShowingOfflineForm && (binding.subjectInputEdittext.text.toString().isBlank())) {
            allGood = false

            binding.labelSubjectError.show()

            binding.subjectInputEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.labelSubjectError.invisible()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        if (isShowingOfflineForm) {
            // Position 0 counts as no theme chosen. This matches the +1 offset in setThemes, where
            // having no preselected theme lands on position 0.
            if (binding.problemThemeDropdown.selectedItemPosition == 0) {
                allGood = false

                binding.labelThemeError.show()

                // Assigning this replaces whatever item-selected listener the dropdown had before.
                binding.problemThemeDropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        binding.labelThemeError.invisible()
                    }
                }
            }
        }

        if (binding.messageInputEdittext.text.toString().isBlank()) {
            allGood = false

            binding.labelMessageError.show()

            binding.messageInputEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.labelMessageError.invisible()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        return allGood
    }

    /**
     * Lets the user still send a request when the order history cannot be loaded. With no orders
     * in the dropdown, selectedOrderId is null.
     */
    override fun onErrorLoadingOrders() {
        binding.buttonSendRequest.isEnabled = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSubmitRequest(click: kotlin.reflect.KFunction1<SupportRequest, Unit>) {
        binding.buttonSendRequest.setOnClickListener {
            if (validateForm()) {
                val request = if (isShowingOfflineForm) {
                    // Validation has already rejected position 0, so a real theme is selected
                    // here.
                    val query = binding.problemThemeDropdown.selectedItem as HelpQueryType
                    SupportRequest(
                        orderId = selectedOrderId,
                        queryType = query.id,
                        body = binding.messageInputEdittext.text.toString()
                    )
                } else {
                    SupportRequest(
                        orderId = selectedOrderId,
                        subject = binding.subjectInputEdittext.text.toString(),
                        body = binding.messageInputEdittext.text.toString()
                    )
                }
                (click as (SupportRequest) -> Unit).invoke(request)
            }
        }
    }

    override fun setInitialMessage(initialMessage: String) {
        binding.messageInputEdittext.setText(initialMessage)
    }

    override fun setOrderHistoryItems(orders: List<Order>) {
        val adapter = binding.orderDropdown.adapter as OrderViewAdapter
        adapter.updateOrders(orders)
        // This is -1 when initialOrderId is null or matches no order's friendlyId, and that -1 is
        // passed straight to setSelection.
        val selectedIndex = orders.indexOfFirst { it.friendlyId == initialOrderId }
        binding.orderDropdown.setSelection(selectedIndex)
        binding.buttonSendRequest.isEnabled = true
    }

    override fun setThemes(queries: List<HelpQueryType>) {
        binding.problemThemeDropdown.apply {
            adapter = HelpQueryAdapter(queries)
            // A theme flagged selected at list index 2 becomes position 3. If no theme is flagged,
            // -1 + 1 gives position 0, which validateForm treats as no choice.
            val selectedIndex = queries.indexOfFirst { it.selected } + 1
            setSelection(selectedIndex)
        }
    }

    /**
     * Hides barryTheBag on the confirmation panel. The user email is passed as the format argument
     * for the error text.
     */
    override fun showError(errorCode: HelpFormError, userEmail: String?) {
        binding.helpFormConfirmation.apply {
            barryTheBag.hide()
            confirmationHeaderTitle.text = resources.getString(errorCode.titleResId)
            confirmationHeaderText.text = resources.getString(errorCode.textResId, userEmail)
        }

        showConfirmation()
    }

    /**
     * Reverses showLoading: it restores the button label and re-enables the inputs so the user can
     * retry.
     */
    override fun showInlineError() {
        Snackbar.make(binding.root, R.string.toast_mail_sent_error, Snackbar.LENGTH_SHORT)
            .show()

        binding.buttonSendRequest.setText(R.string.help_form_label_send_request)
        binding.subjectInputEdittext.isEnabled = true
        binding.messageInputEdittext.isEnabled = true
        binding.buttonSendRequest.isEnabled = true
    }

    /**
     * Locks the inputs and the button while a request is in flight, which stops a second submit.
     */
    override fun showLoading() {
        binding.subjectInputEdittext.isEnabled = false
        binding.messageInputEdittext.isEnabled = false
        binding.buttonSendRequest.isEnabled = false
        binding.buttonSendRequest.setText(R.string.button_sending_ticket)
    }

    /**
     * Fills the success title and text, the text formatted with the user email, then reuses the
     * same confirmation panel as showError.
     */
    override fun showSuccess(userEmail: String?) {
        binding.helpFormConfirmation.apply {
            confirmationHeaderTitle.text = resources.getString(R.string.help_form_label_success_title)
            confirmationHeaderText.text = resources.getString(R.string.help_form_label_success_text, userEmail)
        }

        showConfirmation()
    }
}
