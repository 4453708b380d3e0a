/*
 * Drives the account credit screen from two ViewModel streams: the credit history and the result
 * of applying a paycode. The init block wires the apply button, the keyboard Go action and a text
 * watcher so that the entered paycode is written into the ViewModel's request, then starts
 * observing both streams. Every UiState update first hides the form, progress and network-error
 * panes and disables input, then shows only what that state needs, so nothing stays visible from
 * an earlier state. A successful paycode starts a fresh history load whose errors are not shown,
 * while paycode errors are shown on the field, in the network pane with retry, or in a snackbar,
 * each logged to the tracker.
 */
package com.renvalio.account.accountcredit

import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privomex.ui.view.JetEditText
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.UiState
import com.renvalio.account.accountcredit.viewmodel.AccountCreditViewModel
import com.renvalio.account.tracking.AccountCreditDisplayed
import com.renvalio.account.tracking.AccountCreditTracker
import com.renvalio.account.tracking.PaycodeExpired
import com.renvalio.account.tracking.PaycodeInUse
import com.renvalio.account.tracking.PaycodeInactive
import com.renvalio.account.tracking.PaycodeInvalid
import com.renvalio.account.tracking.PaycodeNetworkError
import com.renvalio.account.tracking.PaycodeNotFound
import com.renvalio.account.tracking.PaycodeOtherError
import com.renvalio.account.tracking.PaycodeSuccess
import com.renvalio.configuration.AppConfiguration
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.CreditHistoryItem
import com.renvalio.consumer.api.repository.model.PaycodeResponse
import com.renvalio.utilities.formatting.MoneyFormatter
import java.util.Currency

/**
 * Binds the views of the account credit screen
 *
 * @param rootView the root [View] of the account credit screen
 * @param appConfiguration allows access to currency code
 * @param moneyFormatter helps handle localized money formatting
 * @param viewLifecycleOwner allows observation of the ViewModel's LiveData members
 * @param baseAccountFragment allows retrieval of fragments ParentFragmentManager
 * @param accountCreditTracker allows tracking the account credit screen
 * @param accountCreditListAdapter Adapter for showing the credit history
 * @param currencyRetriever returns the symbol for a currency code
 * @param showDialog allows override behaviour for displaying dialog
 * @param showSnackbar allows override behaviour for displaying snackbar
 */
internal class AccountCreditViewBinder(
    private val rootView: View,
    private val resources: Resources,
    appConfiguration: AppConfiguration,
    private val moneyFormatter: MoneyFormatter,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: AccountCreditViewModel,
    private val baseAccountFragment: BaseAccountFragment,
    private val accountCreditTracker: AccountCreditTracker,
    private val accountCreditListAdapter: AccountCreditListAdapter = AccountCreditListAdapter(resources, moneyFormatter),
    currencyRetriever: (String?) -> String = CurrencySymbol,
    private val showDialog: (BaseAccountFragment, FragmentManager, Int) -> Unit = errorDialogAction,
    private val showSnackbar: (AccountCreditViewBinder, View, Int, Boolean) -> Unit = snackbarAction
) {

    /**
     * Each view is looked up once at construction, so rootView must already contain every one of
     * these ids.
     */
    private val historyList: RecyclerView = rootView.findViewById(R.id.list_history)
    private val paycodeEditText: JetEditText = rootView.findViewById(R.id.edittext_paycode)
    private val balanceText: TextView = rootView.findViewById(R.id.text_balance)
    private val applyButton: Button = rootView.findViewById(R.id.button_apply_paycode)
    private val retryButton: Button = rootView.findViewById(R.id.error_pane_button_retry)
    private val headerContainer: ViewGroup = rootView.findViewById(R.id.list_header)
    private val formContainer: ViewGroup = rootView.findViewById(R.id.container_form)
    private val listContainer: ViewGroup = rootView.findViewById(R.id.container_list)
    private val progressContainer: View = rootView.findViewById(R.id.container_progress_read)
    private val networkErrorContainer: ViewGroup = rootView.findViewById(R.id.container_error_network)
    private val coordinatorLayout: CoordinatorLayout = rootView.findViewById(R.id.container_root)

    /**
     * Holds the last balance passed to showBalance; it stays 0 until a history load succeeds, and
     * showPaycodeSuccess shows this value again.
     */
    private var currentBalance = 0f

    init {
        applyButton.setOnClickListener {
            applyPaycode()
        }

        // Re-evaluates the apply button after every edit, so it is enabled only while the field
        // holds text.
        paycodeEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                updateApplyButtonState()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Only IME_ACTION_GO submits the paycode; returning false for any other action leaves it
        // to the default handling.
        paycodeEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    applyPaycode()
                    true
                }
                else -> false
            }
        }

        // Fills the header with the symbol for the configured currency code, e.g. "EUR" gives
        // whatever symbol java.util.Currency reports for the default locale.
        headerContainer.findViewById<TextView>(R.id.credit_history_amount).text =
            resources.getString(
                R.string.account_credit_history_balance,
                currencyRetriever(appConfiguration.moneyCurrencyCode)
            )
        historyList.layoutManager = LinearLayoutManager(rootView.context)
        historyList.adapter = accountCreditListAdapter

        observeHistory()

        // Paycode results are handled only through this observer; the binder itself only writes
        // the request in applyPaycode.
        viewModel.updatePaycode.observe(viewLifecycleOwner, ::updateViewStateOnApplyPaycode)

        // Logged once for each binder constructed.
        accountCreditTracker.logEvent(AccountCreditDisplayed)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun applyPaycode() {
        // An empty field can still be sent this way from the Go action or a retry, because only
        // the button checks for text.
        viewModel.updatePayCodeRequest.value = paycodeEditText.text.toString()
    }

    private fun updateApplyButtonState() {
        applyButton.isEnabled = !TextUtils.isEmpty(paycodeEditText.text.toString())
    }

    private fun disableInput() {
        paycodeEditText.isEnabled = false
        applyButton.isEnabled = false
    }

    /**
     * Restores the button from the current text instead of forcing it on, so an empty field stays
     * unsubmittable.
     */
    private fun enableInput() {
        paycodeEditText.isEnabled = true
        applyButton.isEnabled = !TextUtils.isEmpty(paycodeEditText.text.toString())
    }

    private fun observeHistory() {
        viewModel.getCreditHistory.observe(viewLifecycleOwner, ::onGetHistory)
    }

    /**
     * Replaces the ViewModel's history LiveData with a fresh one and observes it through
     * onGetHistoryAfterPaycode, so errors from this load are not shown.
     */
    private fun loadHistoryAfterPaycode() {
        viewModel.getCreditHistory = viewModel.getCreditHistoryForEndpoint()
        viewModel.getCreditHistory.observe(viewLifecycleOwner, ::onGetHistoryAfterPaycode)
    }

    private fun reloadHistory() = loadHistoryAfterPaycode()

    private fun hideFormContainer() {
        formContainer.visibility = View.GONE
    }

    private fun hideListContainer() {
        listContainer.visibility = View.GONE
    }

    private fun hideNetworkError() {
        networkErrorContainer.visibility = View.GONE
    }

    private fun hideProgress() {
        progressContainer.visibility = View.GONE
    }

    private fun showBalance(balance: Float) {
        currentBalance = balance
        // The Float balance is widened to Double for the formatter, and the formatted result is
        // converted to a String.
        balanceText.text = moneyFormatter.formatMoney(balance.toDouble(), true).toString()
    }

    private fun showFormContainer() {
        formContainer.visibility = View.VISIBLE
    }

    private fun showHistory(creditHistory: CreditHistory) {
        showFormContainer()
        enableInput()
        showBalance(creditHistory.balance)
        // A non-empty history goes to the adapter and shows the list; an empty one hides the list
        // container instead of showing an empty list.
        creditHistory
            .history
            .takeIf { it.isNotEmpty() }
            ?.let { showHistoryList(it) }
            ?: hideListContainer()
    }

    private fun showHistoryList(history: List<CreditHistoryItem>) {
        accountCreditListAdapter.setHistory(history)
        listContainer.visibility = View.VISIBLE
    }

    private fun showNetworkError() {
        networkErrorContainer.visibility = View.VISIBLE
    }

    /**
     * The message is shown inline on the field, and focus is moved there so the user can correct
     * the code.
     */
    private fun showPaycodeError(@StringRes resId: Int) {
        val errorMessage = resources.getString(resId)

        paycodeEditText.error = errorMessage
        paycodeEditText.requestFocus()
    }

    private fun showProgress() {
        progressContainer.visibility = View.VISIBLE
    }

    /**
     * Goes through the injected showSnackbar, so a test can replace the Snackbar call.
     */
    private fun showSnackbarMessage(message: Int, retry: Boolean) =
        showSnackbar(this, coordinatorLayout, message, retry)


    private fun showInactivePaycodeError() {
        accountCreditTracker.logEvent(PaycodeInactive)
        showPaycodeError(R.string.account_credit_paycode_server_error)
    }

    private fun showPaycodeInUseError() {
        accountCreditTracker.logEvent(PaycodeInUse)
        showPaycodeError(R.string.account_credit_paycode_already_used)
    }

    /**
     * For HttpError the form is shown and input re-enabled before the field error is set. The
     * error body is searched for each code in the order written and the first match wins, e.g. a
     * body containing both "40002" and "40004" gives the in-use error; a body with none of them
     * gives the invalid error. ConnectionError leaves the form hidden and shows the network pane;
     * any other error shows a snackbar with retry.
     */
    private fun handleApplyError(uiError: UiState.Error<*>) {
        when (uiError.error) {
            is ConsumerError.HttpError -> {
                showFormContainer()
                enableInput()

                when {
                    uiError.error
                        .errorBody.contains("40001") -> showNotFoundPaycodeError()

                    uiError.error
                        .errorBody.contains("40002") -> showPaycodeInUseError()

                    uiError.error
                        .errorBody.contains("40003") -> showInactivePaycodeError()

                    uiError.error
                        .errorBody.contains("40004") -> showExpiredPaycodeError()

                    else -> showInvalidPaycodeError()
                }
            }
            is ConsumerError.ConnectionError ->
                showNetworkErrorWithRetry()
            else ->
                showOtherPaycodeError()
        }
    }

    private fun showExpiredPaycodeError() {
        accountCreditTracker.logEvent(PaycodeExpired)
        showPaycodeError(R.string.account_credit_paycode_expired)
    }

    private fun showInvalidPaycodeError() {
        accountCreditTracker.logEvent(PaycodeInvalid)
        showPaycodeError(R.string.account_credit_paycode_invalid)
    }

    private fun showNetworkErrorWithRetry() {
        accountCreditTracker.logEvent(PaycodeNetworkError)
        // The same retry button is rebound by showHistoryError, so whichever error came last
        // decides what retry does.
        retryButton.setOnClickListener { applyPaycode() }
        showNetworkError()
    }

    private fun showNotFoundPaycodeError() {
        accountCreditTracker.logEvent(PaycodeNotFound)
        showPaycodeError(R.string.account_credit_paycode_server_error)
    }

    private fun showOtherPaycodeError() {
        accountCreditTracker.logEvent(PaycodeOtherError)
        showFormContainer()
        enableInput()

        showSnackbarMessage(R.string.account_credit_paycode_server_error, true)
    }

    /**
     * The form stays hidden here; it reappears only when the history reload below succeeds and
     * showHistory runs.
     */
    private fun showPaycodeSuccess() {
        accountCreditTracker.logEvent(PaycodeSuccess)
        showBalance(currentBalance)
        showPaycodeSuccessMessage()
        reloadHistory()
    }

    private fun showPaycodeSuccessMessage() =
        showSnackbarMessage(R.string.account_credit_paycode_success, false)

    private fun showHistoryErrorDialog() {
        showDialog(
            baseAccountFragment,
            baseAccountFragment.parentFragmentManager,
            R.string.account_credit_history_error_message
        )
    }

    private fun showHistoryError(uiState: UiState.Error<*>) {
        // Unlike reloadHistory, this retry observes through onGetHistory, so errors from the new
        // load are shown again.
        retryButton.setOnClickListener {
            viewModel.getCreditHistory = viewModel.getCreditHistoryForEndpoint()
            observeHistory()
        }
        // Connection errors use the inline network pane; any other error opens a dialog through
        // the injected showDialog.
        when (uiState.error) {
            is ConsumerError.ConnectionError -> showNetworkError()
            else -> showHistoryErrorDialog()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun onGetHistory(uiState: UiState<CreditHistory>) {
        updateViewStateWithHistory(uiState)
    }

    /**
     * Used after a successful paycode: on error nothing is shown, and the reset in
     * updateViewStateWithHistory leaves the form, progress and error panes hidden.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun onGetHistoryAfterPaycode(uiState: UiState<CreditHistory>) =
        updateViewStateWithHistory(uiState, showErrors = false)

    /**
     * The hide-and-disable reset runs before each state, so Loading shows only the progress pane
     * and Error or Success must show whatever they need themselves.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateViewStateOnApplyPaycode(uiState: UiState<PaycodeResponse>) {
        hideFormContainer()
        hideProgress()
        hideNetworkError()
        disableInput()
        when (uiState) {
            // Default leaves every pane hidden and input disabled.
            UiState.Default -> Unit
            is UiState.Loading -> showProgress()
            is UiState.Error<*> -> {
                handleApplyError(uiState)
            }
            is UiState.Success -> {
                showPaycodeSuccess()
            }
        }
    }

    /**
     * Applies the same reset as the paycode handler; showErrors decides whether an Error state
     * shows the network pane or dialog, or nothing at all.
     */
    fun updateViewStateWithHistory(
        uiState: UiState<CreditHistory>,
        showErrors: Boolean = true
    ) {
        hideFormContainer()
        hideProgress()
        hideNetworkError()
        disableInput()
        when (uiState) {
            UiState.Default -> Unit
            is UiState.Loading -> showProgress()
            is UiState.Success -> {
                showHistory(uiState.data)
            }
            is UiState.Error<*> ->
                if (showErrors) {
                    showHistoryError(uiState)
                }
        }
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
     * code.
     */
    private object CurrencySymbol: (String?)->String {
        override fun invoke(currencyCode: String?) =
            Currency.getInstance(currencyCode).symbol
    }
}
