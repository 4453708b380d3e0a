/*
 * Declares what the help form binder can do to the screen: register a submit handler, fill in the
 * message, orders and themes, and switch between loading, success and error displays.
 */
package com.renvalio.helpcentre.ui.form

import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.helpcentre.model.form.SupportRequest
import com.renvalio.ordersapi.model.Order
import kotlin.reflect.KFunction1

internal interface HelpFormView {
    /**
     * The view keeps this function reference and calls it with the completed request when the user
     * submits.
     */
    fun onSubmitRequest(click: KFunction1<@ParameterName(name = "supportRequest") SupportRequest, Unit>)
    fun setInitialMessage(initialMessage: String)
    fun setOrderHistoryItems(orders: List<Order>)
    fun showLoading()
    fun showSuccess(userEmail: String?)
    fun showError(errorCode: HelpFormError, userEmail: String?)
    fun showInlineError()
    fun onErrorLoadingOrders()
    var isShowingOfflineForm: Boolean
    fun setThemes(queries: List<HelpQueryType>)
}
