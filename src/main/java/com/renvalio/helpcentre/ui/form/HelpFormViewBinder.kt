/*
 * Connects the help form view to its view model. Launch arguments configure the form, and
 * submitted requests are pushed into the view model. Two LiveData streams are observed: request
 * state becomes loading, success or error displays with analytics events, and order history is
 * filtered by due date before it is shown.
 */
package com.renvalio.helpcentre.ui.form

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.form.SupportRequest
import com.renvalio.logging.CrashLogger
import com.renvalio.network.model.NetworkError
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import java.time.ZonedDateTime

internal class HelpFormViewBinder(
    private val view: HelpFormView,
    private val viewModel: HelpFormViewModel,
    viewLifecycleOwner: LifecycleOwner,
    private val bundle: Bundle?,
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val authStateProvider: AuthStateProvider,
    private val crashLogger: CrashLogger
) {
    /**
     * Arguments are applied before observing, so the offline flag, themes and initial message are
     * in place before any state arrives. Both observers follow the view lifecycle owner.
     */
    init {
        applyArguments(bundle)
        view.onSubmitRequest(::sendRequestForm)
        viewModel.requestUiStateLiveData.observe(viewLifecycleOwner, ::onRequest)
        viewModel.orderHistoryList.observe(viewLifecycleOwner, Observer { handleOrderHistoryResult(it) })
    }

    /**
     * Returns the signed-in user's email. If the user details or the email are missing, it logs a
     * handled exception and returns an empty string instead of failing.
     */
    private fun getUserEmail(): String {
        authStateProvider.authState.getUserDetails()
            ?.userEmail
            ?.let {
                return it
            } ?: run {
                crashLogger.logHandledException(
                    IllegalStateException("Email can't be recovered. TokenUserDetails is null (auth-api error).")
                )
                return ""
            }
    }

    private fun applyArguments(bundle: Bundle?) {
        val defaultMessage = bundle?.getString("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE")
        val allQueries =
            bundle?.getParcelableArrayList<HelpQueryType>("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_QUERIES")
        // A null bundle and an empty theme list both give the plain form; any themes switch on the
        // offline form and are passed to the view.
        if (allQueries.isNullOrEmpty()) {
            view.isShowingOfflineForm = false
        } else {
            view.isShowingOfflineForm = true
            view.setThemes(allQueries.toList())
        }
        defaultMessage?.let { info ->
            view.setInitialMessage(info)
        }
    }

    private fun handleOrderHistoryResult(result: BoomResult<OrderHistoryResponse, out OrderCause>) {
        when (result.status) {
            BoomResult.Status.SUCCESS -> {
                // currentDueDate must parse as a zoned ISO date-time, or parse throws. The
                // comparison is strict, so an order due 59 days ago is shown and one due 61 days
                // ago is dropped.
                val orders = result.unwrapSuccess().orders
                // Only orders due within the last 60 days are offered
                val filtered = orders.filter { order ->
                    ZonedDateTime.parse(order.statusInfo.currentDueDate).isAfter(ZonedDateTime.now().minusDays(60))
                }
                view.setOrderHistoryItems(filtered)
            }
            // Both failure statuses show the same load error; any other status is ignored.
            BoomResult.Status.ERROR,
            BoomResult.Status.NO_CONNECTION -> {
                view.onErrorLoadingOrders()
            }
            else -> Unit
        }
    }

    private fun sendRequestForm(supportRequest: SupportRequest) {
        helpCentreAnalytics.sendEvent("/help", "engagement", "form_email_renvalio", "click_send_email_renvalio")
        this.viewModel.sendRequestLiveData.value = supportRequest
    }

    /**
     * Only a 400 maps to a specific dialog, using the first error code in the body.
     * "CustomerHasExceededContactLimit" gives the limit message, a missing body or code gives
     * UNKNOWN, and a 500 shows the inline error.
     */
    private fun handleHttpError(error: NetworkError.HttpError) {
        when (error.code) {
            400 -> {
                val helpFormSupport = HelpFormError.fromErrorCode(
                    errorCode = error.error?.errors?.firstOrNull()?.errorCode
                )
                view.showError(errorCode = helpFormSupport, userEmail = getUserEmail())
            }
            else -> view.showInlineError()
        }
    }

    private fun trackError(uiState: UiState.Error<*>) {
        val label = String.format("form_error_%s", uiState.error)

        helpCentreAnalytics.sendEvent("/help", "engagement", "form_email_renvalio", label)
    }

    @VisibleForTesting
    fun onRequest(uiState: UiState<Unit>) {
        when (uiState) {
            UiState.Loading -> {
                view.showLoading()
            }
            is UiState.Success -> {
                helpCentreAnalytics.sendEvent("/help", "engagement", "form_email_renvalio", "form_sent")
                view.showSuccess(userEmail = getUserEmail())
            }
            is UiState.Error<*> -> {
                trackError(uiState)
                when (val error = uiState.error) {
                    is NetworkError.HttpError -> {
                        handleHttpError(error = error)
                    }
                    else -> {
                        view.showInlineError()
                    }
                }
            }
            UiState.Default -> Unit
        }
    }
}
