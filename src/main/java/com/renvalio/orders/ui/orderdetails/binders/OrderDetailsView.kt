/*
 * Declares what a presenter can ask of the order details screen: showing order content or errors,
 * navigating elsewhere, and driving the bottom sheet, map and back button. It also covers showing
 * dialogs and sending analytics events. Two members return answers the caller queries instead of
 * performing an action.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.orders.model.DisplayOrder
import com.renvalio.ordersapi.model.Geoposition
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause

interface OrderDetailsView {
    fun sendLorroviaCampaignEvent(customVariables: HashMap<String, Any>)
    fun showContent(order: Order)
    /**
     * Overload taking the app's DisplayOrder model instead of the API Order.
     */
    fun showContent(order: DisplayOrder)
    fun showUpdatedContent(order: Order)
    fun showError(cause: OrderCause)
    fun showLoginRequiredError(cause: OrderCause)
    fun navigateToSerpOrHome(isSearchLocation: Boolean, postcode: String, geoposition: Geoposition?)
    /**
     * Either coordinate may be null when no location is known.
     */
    fun navigateToMenu(friendlyOrderId: String,
                       restaurantId: String,
                       restaurantSeoName: String?,
                       restaurantName: String,
                       restaurantLogoUrl: String,
                       postcode: String,
                       isSearchLocation: Boolean,
                       lat: Double?,
                       lng: Double?,
                       deliveryPostcode: String)
    fun navigateToReOrder(order: Order, locationParams: Dispatcher.Reorder.LocationParams)
    fun navigateToReviewOrder(orderId: String, restaurantId: String, isDelivery: Boolean)
    fun refreshOrder()
    fun setBottomSheetBehaviorInitialState()
    fun setBottomSheetBehaviorCollapsedState()
    fun restrictScrollBehavior()
    fun hideBackButton()
    fun showBackButton()
    fun onMapContracted()
    fun startMap(location: Geoposition, restaurantName: String)
    fun displayFullScreenProgress()
    /**
     * Returns a flag and changes nothing; the show and hide methods below act on the button.
     */
    fun isReportMapIssueButtonEnabled(): Boolean
    fun showReportMapIssueButton()
    fun hideReportMapIssueButton()
    fun showRateAppDialog()
    fun navigateToPlayStore()
    fun showToastRestaurantClosed()
    fun updateOrderUpdatesByPushNotifications()
    fun sendCollapsedMapEvent()
    fun sendExpandedMapEvent()
    fun showBlueShadow()
    fun hideBlueShadow()
    fun attemptToLaunchInAppReviewFlow()
    fun sendDeliveredOrderEvent()
    fun showPushNotificationConsentDialog()
    /**
     * Queried by the caller; like isReportMapIssueButtonEnabled, it returns a value instead of
     * updating the screen.
     */
    fun isOrderConfirmation(): Boolean
}
