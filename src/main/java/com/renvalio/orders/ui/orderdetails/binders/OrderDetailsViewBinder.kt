/*
 * Turns order-detail loading results into calls on OrderDetailsView and acts as the listener for
 * the push-consent and rate-app dialogs. Results from bindOrderDetails or bindOrderStatusUpdate
 * follow one of three paths. A success shows the order and passes through trackOrder, which sends
 * analytics events and the campaign event. A loading result shows progress. An error goes through
 * handleNewOrdersApiError. The dialog callbacks write nag counts and consent or rating flags into
 * CompositeDialogTriggerCalculator, which showRelevantDialog then reads to pick the next dialog.
 * The rate-app event label is built from that same nag count.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.error.cause.Cause
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.ResponseWithHeaders
import com.renvalio.logging.CrashLogger
import com.renvalio.orders.config.CountryOrdersConfig
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnConsentListener
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnRateAppListener
import com.renvalio.orders.utils.OrderEngagementEventLogger
import com.renvalio.orders.utils.OrdersAnalyticsBuilder
import com.renvalio.orders.utils.UserSharedPreferencesProvider
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.user.preferences.api.error.UserPreferenceCause
import com.renvalio.utilities.time.Dates
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Added to rateAppNagCount in sendRateAppEvent, so a nag count of 0 gives a state of 1 and the
 * plain "Rate App" label.
 */
const val RATE_APP_MIN_TIMES_SHOWN = 1
/**
 * These keys name the entries of the map passed to view.sendLorroviaCampaignEvent by
 * showLorroviaCampaign.
 */
const val UB_ORDER_ID_PARAM = "OrderId"
const val UB_FRIENDLY_ID_PARAM = "LegacyOrderId"
const val UB_ORDER_STATUS_PARAM = "OrderStatus"

@Suppress("TooManyFunctions")
class OrderDetailsViewBinder(
    private val view: OrderDetailsView,
    private val eventLogger: EventLogger,
    private val compositeDialogTriggerCalculator: CompositeDialogTriggerCalculator,
    private val crashLogger: CrashLogger,
    private val orderEngagementEventLogger: OrderEngagementEventLogger,
    private val userSharedPreferencesProvider: UserSharedPreferencesProvider,
    private val ordersAnalyticsBuilder: OrdersAnalyticsBuilder,
    private val countryOrdersConfig: CountryOrdersConfig,
    private val isRunningUiTest: Boolean,
    private val orderDisplayMapper: OrderDisplayMapper,
    private val orderStatusUtils: OrderStatusUtils
) : OnConsentListener, OnRateAppListener {

    /**
     * A success goes through displayOrderDetails, which still checks the due date and the order id
     * before showing anything. Any result state other than Success, Loading or Error is ignored.
     */
    fun bindOrderDetails(boomResult: BoomResult<Order, out OrderCause>, currentId: String) =
        with(boomResult) {
            when (this) {
                is BoomResult.Success -> unwrapSuccess().displayOrderDetails(currentId)
                is BoomResult.Loading -> view.displayFullScreenProgress()
                is BoomResult.Error -> handleNewOrdersApiError(unwrapError())
                else -> {
                    // no op
                }
            }
        }

    /**
     * Only statusInfo and timestamp come from the response, and every other field keeps its value
     * from the passed order. Unlike displayOrderDetails, this path makes no due-date check and
     * never calls showRelevantDialog.
     */
    fun bindOrderStatusUpdate(
        boomResult: BoomResult<ResponseWithHeaders<StatusResponse>, out OrderCause>,
        currentId: String,
        order: Order
    ) = with(boomResult) {
        when (this) {
            is BoomResult.Success -> {
                val statusResponse = unwrapSuccess().data
                // A response for any other order id is dropped without showing an error.
                if (currentId == statusResponse.orderId) {
                    // Only update order if it is the currently displayed order
                    with(order.copy(
                        statusInfo = statusResponse.statusInfo,
                        timestamp = statusResponse.timestamp
                    )) {
                        val updatedDisplayOrder = orderDisplayMapper.map(this)
                        // The raw updated order goes to showUpdatedContent and the mapped
                        // DisplayOrder goes to showContent. trackOrder then sends every analytics
                        // event again for the new status.
                        view.showUpdatedContent(this)
                        view.showContent(updatedDisplayOrder)
                        trackOrder(this)
                    }
                }
            }
            is BoomResult.Loading -> {
                view.displayFullScreenProgress()
            }
            is BoomResult.Error -> {
                handleNewOrdersApiError(unwrapError())
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * A success only sets the local shared-preference flag. An error logs the cause id and leaves
     * the flag unchanged.
     */
    fun observeUpdatePreferences(boomResult: BoomResult<Void, out UserPreferenceCause>) {
        when (boomResult) {
            is BoomResult.Success -> setPushNotificationsForUpdatesEnabled()
            is BoomResult.Error -> {
                crashLogger.logException(
                    String.format(
                       Locale.ROOT,
                       "Enabling OrderUpdatesByPushNotifications failed. (%s)",
                       boomResult.unwrapError().getId()
                    )
                )
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Cancelling only counts as a nag and leaves the consent flag untouched, unlike the negative
     * click.
     */
    override fun onPushNotificationConsentDialogCancel() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action")
                .addData("eventAction", "notification_consent_dialog")
                .addData("eventExtra", "cancel")
                .build()
        )
        compositeDialogTriggerCalculator.incrementNotificationConsentNagCount()
    }

    override fun onPushNotificationConsentDialogClickNegative() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action")
                .addData("eventAction", "notification_consent_dialog")
                .addData("eventExtra", "no")
                .build()
        )
        // An explicit refusal is stored and also counted as a nag.
        compositeDialogTriggerCalculator.setHasGivenNotificationConsent(false)
        compositeDialogTriggerCalculator.incrementNotificationConsentNagCount()
    }

    override fun onPushNotificationConsentDialogClickPositive() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action")
                .addData("eventAction", "notification_consent_dialog")
                .addData("eventExtra", "yes")
                .build()
        )
        // Giving consent adds no nag count, and the view is asked to turn on order updates by push
        // notification.
        compositeDialogTriggerCalculator.setHasGivenNotificationConsent(true)
        view.updateOrderUpdatesByPushNotifications()
    }

    /**
     * Cancel behaves the same as the negative click. The event is sent before the increment, so
     * its label reflects the count from before this dismissal.
     */
    override fun onRateAppDialogCancel() {
        sendRateAppEvent(false)
        compositeDialogTriggerCalculator.incrementRateAppNagCount()
    }

    override fun onRateAppDialogClickNegative() {
        sendRateAppEvent(false)
        compositeDialogTriggerCalculator.incrementRateAppNagCount()
    }

    /**
     * Accepting marks the app as rated and does not increment the nag count. The accept event is
     * sent after navigation.
     */
    override fun onRateAppDialogClickPositive() {
        compositeDialogTriggerCalculator.setHasRatedApp(true)
        view.navigateToPlayStore()
        sendRateAppEvent(true)
    }

    /**
     * Four events are sent in a fixed order. The engagement event is the only one skipped when
     * isRunningUiTest is true.
     */
    fun sendAnalyticsEvents(order: Order) {
        sendOrderHistoryEvent(order)
        sendReorderButtonEvent(order)
        sendOrderStatusEvent(order)
        sendEngagementEvent(order)
    }

    /**
     * Engagement logging is suppressed during UI test runs so that those runs send no engagement
     * events.
     */
    fun sendEngagementEvent(order: Order) {
        if (!isRunningUiTest) {
            orderEngagementEventLogger.logEvent(order.statusInfo.status)
        }
    }

    internal fun sendOrderHistoryEvent(order: Order) {
        val orderStringIds = order.friendlyId
        val restaurantId = order.restaurantInfo.id
        // The label is built from the restaurant id and the friendly order id, not the internal
        // order id.
        val item =
            ordersAnalyticsBuilder.getOrderItemLabel(restaurantId, orderStringIds)
        eventLogger.logEvent(
            TrackingEvent.builder().setType("Simple")
                .addData("eventAction", "order_history_item")
                .addData("eventExtra", item)
                .build()
        )
    }

    /**
     * The minutes value is only used to choose between "on_its_way" and "on_its_way_eta". With a
     * due date of 12:40 and an estimated completion end of 12:30, the difference is 10 minutes,
     * which gives "on_its_way_eta". With no estimated completion, minutes is 0, which gives
     * "on_its_way".
     */
    internal fun sendOrderStatusEvent(order: Order) {
        val orderStatusInfo = order.statusInfo
        val label: String
        val status = OrderStatus.fromValue(orderStatusInfo.status)
        val estimatedCompletion = orderStatusInfo.estimatedCompletion
        val currentDueDate = Dates.parseStringDate(orderStatusInfo.currentDueDate)
        val estimatedCompletionEnd: Long = when (estimatedCompletion) {
            null -> 0L
            else -> Dates.parseStringDate(estimatedCompletion.end)
        }
        val minutes = when {
            // toMinutes truncates, so a difference under one minute also gives 0 and selects the
            // plain "on_its_way" label.
            estimatedCompletionEnd > 0 -> TimeUnit.MILLISECONDS.toMinutes(currentDueDate - estimatedCompletionEnd)
            else -> 0L
        }
        // Statuses without a branch of their own fall through to the raw status string as the
        // label.
        when (status) {
            OrderStatus.AWAITING_PAYMENT, OrderStatus.PROCESSING ->
                label = "placed"
            OrderStatus.ACCEPTED ->
                label = "accepted_no_time_added"
            OrderStatus.PRE_ORDER_PENDING ->
                label = "pre_order_pending"
            OrderStatus.DUE_DATE_CHANGED ->
                label = "accepted_with_time_added"
            OrderStatus.DUE_DATE_DELAYED ->
                label = "time_added_post_acceptance"
            OrderStatus.ORDER_READY ->
                label = "ready_for_collection"
            OrderStatus.ASSIGNING_DRIVER ->
                label = "AssigningDriver"
            OrderStatus.DRIVER_ASSIGNED ->
                label = "DriverAssigned"
            OrderStatus.DRIVER_AT_RESTAURANT ->
                label = "DriverAtRestaurant"
            OrderStatus.DRIVER_AT_CUSTOMER ->
                label = "DriverArrivingAtCustomer"
            OrderStatus.ON_ITS_WAY ->
                label =
                    if (minutes == 0L) "on_its_way" else "on_its_way_eta"
            OrderStatus.CANCELED, OrderStatus.DECLINED ->
                label = "canceled"
            OrderStatus.DELIVERED ->
                label = "delivered"
            OrderStatus.COMPLETED ->
                label = "default_complete"
            else -> {
                label = orderStatusInfo.status
            }
        }
        val trackingEventBuilder = TrackingEvent.builder()
            .setType("OrderStatus")
            .addData("order_key", order.id)
            .addData("order_status", label)
        eventLogger.logEvent(trackingEventBuilder.build())
    }

    internal fun sendReorderButtonEvent(order: Order) {
        // The reorder event is only sent when the order allows reordering.
        if (order.information.canReorder) {
            eventLogger.logEvent(
                TrackingEvent.builder().setType("Simple")
                    .addData("eventAction", "reorder_button_viewed")
                    .addData("eventExtra", "order history")
                    .build()
            )
        }
    }

    fun sendUpcomingOrderStatusesEvent(order: Order) {
        // Only statuses that orderStatusUtils treats as waiting produce this event.
        if (orderStatusUtils.isWaiting(order.statusInfo.status)) {
            eventLogger.logEvent(

                with(
                    order
                        .statusInfo
                        .upcoming
                        .joinToString { it.status }
                ) {

                    // Here this is the upcoming statuses joined with the default ", " separator,
                    // so upcoming statuses a and b give the label "a, b".
                    TrackingEvent.builder()
                        .setType("Simple")
                        .addData("screen", "/orders/order")
                        .addData(
                            "eventCategory",
                            "engagement"
                        )
                        .addData(
                            "eventAction",
                            "view_upcoming_statuses"
                        )
                        .addData("eventLabel", this)
                        .build()
                }
            )
        }
    }

    fun showRelevantDialog(order: Order) {
        // The calculator decides from the order id and whether the screen is an order
        // confirmation. At most one dialog is triggered per call.
        when (compositeDialogTriggerCalculator.resolveDialogToShow(order.id, view.isOrderConfirmation())) {
            CompositeDialogTriggerCalculator.DialogType.NOTIFICATION_CONSENT -> {
                // Only the consent dialog logs a "displayed" event here. The rate-app dialog and
                // the review flow log nothing at this point.
                eventLogger.logEvent(
                    TrackingEvent.builder()
                        .setType("Simple")
                        .addData(
                            "eventAction",
                            "notification_consent_dialog"
                        )
                        .addData(
                            "eventExtra",
                            "displayed"
                        )
                        .build()
                )
                view.showPushNotificationConsentDialog()
            }
            CompositeDialogTriggerCalculator.DialogType.RATE_APP -> {
                view.showRateAppDialog()
            }
            CompositeDialogTriggerCalculator.DialogType.IN_APP_REVIEW_FLOW -> {
                view.attemptToLaunchInAppReviewFlow()
            }
            else -> {
                // no dialog needs to be shown
            }
        }
    }

    fun showLorroviaCampaign(order: Order) {
        // The campaign runs only when the country config has a non-empty campaign id. Even then,
        // the event is sent only for the statuses listed below.
        if (!countryOrdersConfig.getLorroviaOrderDetailsCampaignId().isNullOrEmpty()) {
            val map = HashMap<String, Any>()
            val orderStatus = order.statusInfo.status
            val orderId = order.id
            val friendlyId = order.friendlyId
            map[UB_ORDER_ID_PARAM] = orderId
            map[UB_FRIENDLY_ID_PARAM] = friendlyId
            map[UB_ORDER_STATUS_PARAM] = orderStatus
            when (OrderStatus.fromValue(orderStatus)) {
                OrderStatus.ACCEPTED,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.DUE_DATE_DELAYED,
                OrderStatus.ORDER_READY,
                OrderStatus.ON_ITS_WAY,
                OrderStatus.ASSUMED_COMPLETED -> {
                    view.sendLorroviaCampaignEvent(map)
                }
                else -> {
                    // don't show Lorrovia campaign for other statuses
                }
            }
        }
    }

    private fun Order.displayOrderDetails(currentOrderId: String) {
        // A missing due date takes precedence over the id check. The order is reported as
        // BACKEND_ERROR and logged even when its id matches.
        if (hasNoDueDate()) {
            view.showError(OrderCause.BACKEND_ERROR)
            crashLogger.logHandledException(
                Exception("Order details: currentDueDate is coming null from backend")
            )
        } else if (currentOrderId == id) {
            // Only the matching-id branch shows content, tracks the order and evaluates a dialog.
            // A mismatched id shows ERROR_LOADING_ORDER_DETAILS instead.
            val displayOrder = orderDisplayMapper.map(this)
            // Both showContent overloads are called, first with the raw Order and then with the
            // mapped DisplayOrder.
            view.showContent(this)
            view.showContent(displayOrder)
            trackOrder(this)
            showRelevantDialog(this)
        } else {
            view.showError(OrderCause.ERROR_LOADING_ORDER_DETAILS)
        }
    }

    private fun Order.hasNoDueDate(): Boolean {
        return statusInfo.currentDueDate == null
    }

    private fun trackOrder(order: Order) {
        sendAnalyticsEvents(order)
        showLorroviaCampaign(order)
        sendUpcomingOrderStatusesEvent(order)
    }

    private fun handleNewOrdersApiError(errorCause: OrderCause) {
        when {
            // Only NOT_LOGGED_IN_ORDER_DETAILS leads to the login-required screen. Every other
            // cause shows the generic error.
            isLoginRequiredError(errorCause) -> {
                view.showLoginRequiredError(errorCause)
            }
            else -> {
                view.showError(errorCause)
            }
        }
    }

    private fun isLoginRequiredError(errorCause: Cause): Boolean {
        return errorCause == OrderCause.NOT_LOGGED_IN_ORDER_DETAILS
    }

    private fun sendRateAppEvent(confirmed: Boolean) {
        // A nag count of 0 gives a state of 1 and the label "Rate App". A nag count of 2 gives a
        // state of 3 and the label "Rate App x3".
        val rateAppEventState = compositeDialogTriggerCalculator.rateAppNagCount + RATE_APP_MIN_TIMES_SHOWN
        var rateAppEventExtra = "Rate App"
        if (rateAppEventState > 1) {
            rateAppEventExtra = String.format(Locale.ROOT, "Rate App x%d", rateAppEventState)
        }
        val rateAppEvent =
            if (confirmed) "Accept" else "Reject"
        // The counted label goes under eventAction, and Accept or Reject goes under eventExtra.
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("dialog_action")
                .addData("eventAction", rateAppEventExtra)
                .addData("eventExtra", rateAppEvent)
                .build()
        )
    }

    private fun setPushNotificationsForUpdatesEnabled() {
        // Only the local preference is written here. The server-side update has already succeeded
        // by the time this is called.
        userSharedPreferencesProvider.isPushNotificationEnabled = true
    }
}
