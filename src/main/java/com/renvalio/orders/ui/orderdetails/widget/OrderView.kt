package com.renvalio.orders.ui.orderdetails.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import com.renvalio.error.widget.ErrorView
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.experiment.fullstack.OrdersGoogleMapsFeature
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsView
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus

/**
 * Methods with a body here do nothing, so a view has that behaviour only if it overrides them.
 * Every implementation must define the abstract ones.
 */
interface OrderView {

    fun onActivityCreated(
        orderDetailsView: OrderDetailsView,
        countdownTimerFeature: CountdownTimerFeature,
        isGooglePlayServicesAvailable: Boolean,
        googleMapsFeature: OrdersGoogleMapsFeature,
        driverIconFeature: OrdersDriverCustomIconFeature
    ) {
        /* use when needed by implementation */
    }

    fun onCancelledTextClick(onClick: (Context) -> Unit) {
        /* use when needed by implementation */
    }

    val toolbar: Toolbar
    fun setupToolbar()
    fun setToolbarIconColor(context: Context, color: Int) {
        /* use when needed by implementation */
    }

    fun updateToolBarTransparency(alpha: Float) {
        /* use when needed by implementation */
    }

    fun showOrderConfirmationHeader(status: OrderStatus)

    fun showDeliveryTime(deliveryTime: String) {
        /* use when needed by implementation */
    }

    val searchAgainButton: Button

    val reorderButton: Button

    val helpCentreLozengeButton: Button

    /**
     * rootView may be null, so overrides must not assume a root view exists.
     */
    fun setupScrollViews(isDualPane: Boolean, activity: Activity, rootView: View?, isOrderInflight: Boolean) {
        /* use when needed by implementation */
    }
    val deliveryDetailsView: DeliveryDetailsView
    val orderNotesView: OrderNotesView
    val orderSummaryView: OrderSummaryView
    val plasticInfoView: PlasticInfoView
    val restaurantDetailsView: RestaurantDetailsView
    /**
     * The result may be null, so callers must check it before use.
     */
    val orderDetailsLayout: LinearLayout?
    val boomErrorView: ErrorView
    val canWeHelpTextView: TextView?
    fun showFindAnotherRestaurantButton()

    fun showReorderButton()

    fun displayVoucherMessageText(voucher: String)

    fun displayBottomTexView(bottomText: String)

    /**
     * The default does nothing, so styled cancellation text appears only in views that override
     * this.
     */
    fun displayCancelledText(cancelledText: Spannable) {
        /* use when needed by implementation */
    }

    /**
     * This overloads the Spannable version above. Only this String form must be implemented, so a
     * Spannable sent to a view that does not override the other one is silently dropped.
     */
    fun displayCancelledText(cancelledText: String)

    fun displayDisabledMiddleTexView(middleText: Spannable)

    fun displayMiddleTexView(middleText: Spannable)

    fun displayTopTexView(topText: String)

    fun hideVoucherMessageTexView()

    fun hideCancelledTexView()

    fun hideBottomTexView()

    fun hideOrderStatusView() {
        /* use when needed by implementation */
    }

    fun hideBackButton() {
        /* use when needed by implementation */
    }
    fun showProgress()
    fun showContent()
    val isContentShowing: Boolean
    fun showError()
    fun showConnectivityStatusBanner()
    fun showTimeoutStatusBanner()
    fun showOrderDetails()
    fun showCompletedText(text: String) {
        /* use when needed by implementation */
    }

    fun orderCompleted() {
        /* use when needed by implementation */
    }

    /**
     * These lifecycle callbacks have no default, so each implementation must define them, even as
     * empty bodies.
     */
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onSaveInstanceState(outState: Bundle)
    fun onLowMemory()
    fun onDestroy()


    // NEW STATUS specific function(s)
    var isOrderInflight: Boolean
    /**
     * Unlike updateStatusBarData, this has no default position, and the collection map content may
     * be null, so implementations must handle a missing MapContentInfo.
     */
    fun setOrderStatusBarData(order: Order, dataStatuses: List<OrderStatusBarConfig>, activePosition: Int, mapContentInfoForCollection: MapContentInfo?, onAnimationCompleted: () -> Unit)
    fun updateHeaderImage(imageResource: Int) {
        /* use when needed by implementation */
    }
    fun updateMapWithDriverInactive()
    fun showGetDirectionsLink(onClick: () -> Unit) {
        /* use when needed by implementation */
    }
    fun hideDriverTrackingPromo() {
        /* use when needed by implementation */
    }
    fun showDriverTrackingPromo() {
        /* use when needed by implementation */
    }
    fun displayGripperView() {
        /* use when needed by implementation */
    }
    fun hideGripperView() {
        /* use when needed by implementation */
    }
    fun showTitleInfo(middleText: Spannable) {
        /* use when needed by implementation */
    }

    fun restrictScrollBehavior() {
        /* use when needed by implementation */
    }
    fun setBottomSheetBehaviorInitialState() {
        /* use when needed by implementation */
    }
    fun setBottomSheetBehaviorCollapsedState() {
        /* use when needed by implementation */
    }
    fun onActionButtonTitleClicked() {
        /* use when needed by implementation */
    }
    fun contractMap() {
        /* use when needed by implementation */
    }
    fun greyMiddleTextView() {
        /* use when needed by implementation */
    }
    fun animateToCurrentStatus() {
        /* use when needed by implementation */
    }
    fun onStatusBarDeliveredBannerShown() {
        /* use when needed by implementation */
    }
    fun hideVerticalBar() {
        /* use when needed by implementation */
    }
    fun showETA(topText: String) {
        /* use when needed by implementation */
    }
    fun showBlueShadow() {
        /* use when needed by implementation */
    }
    fun hideBlueShadow() {
        /* use when needed by implementation */
    }
    val isStatusBarShowingMapContracted: Boolean

    /**
     * driverActive defaults to true. Kotlin does not let overrides redeclare a default, so callers
     * that omit it always pass true to every implementation.
     */
    fun showDeliveryMapContentView(order: Order, mapContentInfo: MapContentInfo, driverLatLng: LatLng, countdownTimerFeature: CountdownTimerFeature, driverIconFeature: OrdersDriverCustomIconFeature, driverActive: Boolean = true)
    fun updateCountDownTimer(order: Order, driverIconFeature: OrdersDriverCustomIconFeature)
    fun showStaticIndicator() {
        /* use when needed by implementation */
    }
    /**
     * activePosition defaults to 0, the first entry of dataStatuses, and overrides keep that
     * default.
     */
    fun updateStatusBarData(order: Order, dataStatuses: List<OrderStatusBarConfig>, activePosition: Int = 0)
    fun showOrderStatusView() {
        /* use when needed by implementation */
    }
    /**
     * The signature allows a null drawable, so overrides must handle null.
     */
    fun showBagIcon(@DrawableRes drawable: Int?) {
        /* use when needed by implementation */
    }
    fun onActionButtonLoaded(height: Int){
        /* use when needed by implementation */
    }
    fun hideRefreshingIndicator() {
        /* use when needed by implementation */
    }

    /**
     * This is nullable like getOrderDetailsLayout and getCanWeHelpTextView, so callers must check
     * it before use.
     */
    val reportMapIssueButton: Button?

}
