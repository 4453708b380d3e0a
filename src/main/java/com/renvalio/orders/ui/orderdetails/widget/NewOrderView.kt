/*
 * Hosts the order details screen through the OrderView interface: a status header, a list of
 * upcoming statuses, an optional driver map and the order sections, all inflated from one layout.
 * Most interface calls are forwarded to the header or to the map. Every map call is skipped when
 * Google Play services are missing and no map exists. The screen switches between progress,
 * content and error states, and the lifecycle methods pass the host's lifecycle on to the embedded
 * map view. setCountdownFeature and shouldShowReportMapIssueButton must be set before the calls
 * that read them.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.gms.maps.model.LatLng
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.error.widget.ErrorView
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.pie.PieMapContentView
import com.renvalio.orders.utils.MapIconUtility
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.utilities.ui.toggleVisibility

import kotlin.jvm.internal.Ref

/**
 * Holds the same text as the tag put on the map view when delivery content is bound.
 */
internal const val MAP_TAG = "PieMapContentView"

@SuppressLint("ViewConstructor")
class NewOrderView @JvmOverloads constructor(
  context: Context,
  private val hasGooglePlayServices: Boolean,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OrderView {

  private val scrollView: ScrollView
  private val progressBar: ProgressBar
  private val rootLayout: ConstraintLayout
  private val scrollViewLayout: ConstraintLayout
  private val headerView: PieOrderStatusHeaderView
  private val futureStatusLayout: LinearLayout
  /**
   * Null when hasGooglePlayServices is false, and every map call below then does nothing.
   */
  internal val mapContentView: PieMapContentView?
  private val orderDetailsGroup: Group
  private val driverTrackingPromo: View
  private val helpCentreButton: Button
  /**
   * Read in showDeliveryMapContentView. Reading it before it has been assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var shouldShowReportMapIssueButton: () -> Boolean
  private var eventLogger: EventLogger? = null
  private var orderInflight = false

  /**
   * Set through setCountdownFeature and read by updateCountDownTimer, so it must be set first or
   * the lateinit read throws.
   */
  private lateinit var countdownTimerFeature: CountdownTimerFeature
  /**
   * Computes countdown values for the map and holds a cache, which onDestroy and onLowMemory
   * clear.
   */
  private val mapIconUtility: MapIconUtility

  override val orderDetailsLayout: LinearLayout?
    get() = null
  override val toolbar: Toolbar
  override val boomErrorView: ErrorView
  override val restaurantDetailsView: RestaurantDetailsView
  override val deliveryDetailsView: DeliveryDetailsView
  override val orderNotesView: OrderNotesView
  override val orderSummaryView: OrderSummaryView
  override val plasticInfoView: PlasticInfoView
  override val helpCentreLozengeButton: Button
    get() = helpCentreButton
  /**
   * Taken from the map view, so it is null when there is no map.
   */
  override val reportMapIssueButton: Button?
  override val reorderButton: Button
    get() = headerView.reorderButton
  override val searchAgainButton: Button
    get() = headerView.searchButton
  /**
   * The setter updates the header before the stored flag, so the header and this view hold the
   * same value. The getter reads only the stored flag.
   */
  override var isOrderInflight: Boolean
    get() {
      return orderInflight
    }
    set(value) {
      headerView.isOrderInflight = value
      orderInflight = value
    }

  override val canWeHelpTextView: TextView?

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.orders_new_order_view, this, true)

    scrollView = view.findViewById(R.id.scroll_view)
    progressBar = view.findViewById(R.id.progress_bar)
    rootLayout = view.findViewById(R.id.root_layout)
    scrollViewLayout = view.findViewById(R.id.scroll_view_layout)
    headerView = view.findViewById(R.id.header_view)
    futureStatusLayout = view.findViewById(R.id.future_status_layout)
    // Without Google Play services the map in the layout is never looked up, which leaves this
    // field null.
    mapContentView = if (hasGooglePlayServices) {
      view.findViewById(R.id.map)
    } else {
      null
    }
    orderDetailsGroup = view.findViewById(R.id.order_details_group)
    toolbar = view.findViewById(R.id.toolbar)
    driverTrackingPromo = view.findViewById(R.id.driver_tracking)
    boomErrorView = view.findViewById(R.id.boom_error_view)
    restaurantDetailsView = view.findViewById(R.id.restaurant_details_view)
    deliveryDetailsView = view.findViewById(R.id.delivery_details_view)
    orderNotesView = view.findViewById(R.id.order_notes_view)
    orderSummaryView = view.findViewById(R.id.order_summary_view)
    plasticInfoView = view.findViewById(R.id.plastic_info_view)
    helpCentreButton = view.findViewById(R.id.button_helpcentre)
    reportMapIssueButton = mapContentView?.reportMapIssueButton
    canWeHelpTextView = view.findViewById(R.id.text_view_can_we_help)

    // The interface's reorder and search buttons come from the header, so the copies inside the
    // restaurant details are hidden.
    restaurantDetailsView.hideReorderButton()
    restaurantDetailsView.hideSearchAgainButton()

    // Header clicks only expand or collapse anything while the order is in flight; see
    // onHeaderClick.
    headerView.setOnClickListener { onHeaderClick(it) }
    mapIconUtility = MapIconUtility()
  }

  private fun clearFutureStatusViews() {
    futureStatusLayout.removeAllViews()
  }

  private fun logDriverTrackingMapEvent() {
    // Logs nothing until a logger has been set through setEventLogger.
    eventLogger?.apply {
      logEvent(
        TrackingEvent.builder()
          .setType("Simple")
          .addData("eventCategory", "engagement")
          .addData("eventAction", "driver_tracking_map")
          .addData("eventExtra", "view_driver_tracking_map")
          .addData("screen", "/orders/order")
          .build())
    }
  }

  private fun updateMapHeight() {
    // The division happens first, so the result is rounded down to whole hundreds before the 75
    // percent is taken. A root height of 1999 px gives 19 * 75 = 1425 px, and a root under 100 px,
    // including one not yet laid out, gives 0.
    val mapHeight = (rootLayout.height / 100 * 75)
    mapContentView?.layoutParams?.height = mapHeight
  }

  /**
   * Binds the delivery data to the map. From the bind callback it expands the map and then
   * refreshes it with the driver position and the countdown values. The restaurant position is
   * read from the holder when this runs, and it may be null.
   */
  private fun bindDeliveryMapContent(
    orderView: NewOrderView,
    mapContentInfo: MapContentInfo,
    driverLatLng: LatLng,
    restaurantLatLng: Ref.ObjectRef<LatLng?>,
    countDownFirst: Int,
    countDownSecond: Int,
    driverIconFeature: OrdersDriverCustomIconFeature
  ) {
    orderView.mapContentView?.let {
      it.bindForDelivery(
        mapContentInfo,
        driverLatLng,
        restaurantLatLng.element,
        countDownFirst,
        countDownSecond,
        driverIconFeature
      ) {
        orderView.mapContentView?.expandMap()
        orderView.mapContentView?.apply {
          // update the map right away if laid out, otherwise after the next layout pass
          if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            orderView.mapContentView?.updateMapContent(
              driverLatLng,
              countDownFirst,
              countDownSecond,
              driverIconFeature,
              false
            )
          } else {
            addOnLayoutChangeListener(
              DeliveryMapLayoutChangeListener(
                orderView = orderView,
                driverLatLng = driverLatLng,
                countDownFirst = countDownFirst,
                countDownSecond = countDownSecond,
                driverIconFeature = driverIconFeature))
          }
        }
      }
    }
  }

  /**
   * Clears the container first, so a repeated status update replaces the views instead of adding
   * more. With three statuses, indices 0 and 1 use the title layout and index 2 uses the last
   * layout; a single status gets only the last layout.
   */
  private fun addFutureStatusViews(futureStatuses: List<OrderStatusBarConfig>) {
    clearFutureStatusViews()
    futureStatuses.forEachIndexed { index, status ->
      // the last item uses a different layout
      val statusLayout = if (index != futureStatuses.size - 1) {
        R.layout.orders_future_status_title
      } else {
        R.layout.orders_future_status_title_last
      }
      // Inflating with the container as parent but without attaching gives the view the
      // container's layout params before addView.
      val futureStatusView =
        LayoutInflater.from(context).inflate(statusLayout, futureStatusLayout, false) as ConstraintLayout
      val titleView: TextView = futureStatusView.findViewById(R.id.title)
      titleView.setText(status.title)
      this.futureStatusLayout.addView(futureStatusView)
    }
  }

  /**
   * Statuses after activePosition become the future list. With 5 statuses and activePosition 1,
   * indices 2 to 4 are shown; with activePosition 4 the list is empty and the future views are
   * only cleared. An activePosition equal to the list size or larger makes subList throw.
   */
  private fun updateUI(dataStatuses: List<OrderStatusBarConfig>, activePosition: Int) {
    headerView.updateUI(dataStatuses, activePosition)
    // update future status
    addFutureStatusViews(dataStatuses.subList(activePosition + 1, dataStatuses.size))
  }

  override fun displayBottomTexView(bottomText: String) {
    headerView.displayBottomTexView(bottomText)
  }

  override fun displayCancelledText(cancelledText: String) {
    headerView.displayCancelledText(cancelledText)
  }

  override fun displayCancelledText(cancelledText: Spannable) {
    headerView.displayCancelledText(cancelledText)
  }

  override fun displayDisabledMiddleTexView(middleText: Spannable) {
    headerView.displayDisabledMiddleTexView(middleText)
  }

  override fun displayMiddleTexView(middleText: Spannable) {
    // Besides the text, the header also gets the current in-flight flag.
    headerView.displayMiddleTexView(middleText, isOrderInflight)
  }

  override fun displayTopTexView(topText: String) {
    headerView.displayTopTexView(topText)
  }

  override fun displayVoucherMessageText(voucher: String) {
    headerView.displayVoucherMessageText(voucher)
  }

  override fun greyMiddleTextView() {
    headerView.greyMiddleTextView()
  }

  override fun hideCancelledTexView() {
    headerView.hideCancelledTexView()
  }

  override fun hideBottomTexView() {
    headerView.hideBottomTexView()
  }

  override fun hideDriverTrackingPromo() {
    driverTrackingPromo.visibility = GONE
  }

  override fun hideVerticalBar() {
    headerView.hideVerticalBar()
  }

  override fun hideVoucherMessageTexView() {
    headerView.hideVoucherMessageTexView()
  }

  /**
   * True only in the content state set by showContent, because showProgress and showError both
   * hide the scroll view.
   */
  override val isContentShowing: Boolean get() =
    scrollView.visibility == View.VISIBLE

  /**
   * Always true for this view.
   */
  override val isStatusBarShowingMapContracted: Boolean
    get() = true

  override fun onCancelledTextClick(onClick: (Context) -> Unit) {
    headerView.onCancelledTextClick(onClick)
  }

  /**
   * This and the lifecycle methods below pass the host's calls on to the map view. Destroy and low
   * memory also clear the icon utility's cache.
   */
  override fun onDestroy() {
    mapContentView?.googleMapView?.onDestroy()
    mapIconUtility.cleanCache()
  }

  override fun onLowMemory() {
    mapContentView?.googleMapView?.onLowMemory()
    mapIconUtility.cleanCache()
  }

  override fun onPause() {
    mapContentView?.googleMapView?.onPause()
  }

  override fun onResume() {
    mapContentView?.googleMapView?.onResume()
  }

  /**
   * Makes sure outState holds a bundle under the key, then lets the map view save its state into
   * outState.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    val mapViewBundleKey = "MAP_VIEW_BUNDLE_KEY"
    var mapViewBundle = outState.getBundle(mapViewBundleKey)
    if (mapViewBundle == null) {
      mapViewBundle = Bundle()
      outState.putBundle(mapViewBundleKey, mapViewBundle)
    }
    mapContentView?.googleMapView?.onSaveInstanceState(outState)
  }

  override fun onStart() {
    mapContentView?.googleMapView?.onStart()
  }

  override fun onStop() {
    mapContentView?.googleMapView?.onStop()
  }

  /**
   * Hiding the map means the next showDeliveryMapContentView treats it as a first display again,
   * so it logs the event, resizes the map and binds it again.
   */
  override fun orderCompleted() {
    mapContentView?.visibility = GONE
  }

  fun setCountdownFeature(countdownTimerFeature: CountdownTimerFeature) {
    this.countdownTimerFeature = countdownTimerFeature
  }

  fun setDriverIconFeature(driverIconFeature: OrdersDriverCustomIconFeature) {
    mapContentView?.driverIconFeature = driverIconFeature
  }

  /**
   * The header gets the same logger, so both log through one instance.
   */
  fun setEventLogger(eventLogger: EventLogger) {
    this.eventLogger = eventLogger
    headerView.eventLogger = eventLogger
  }

  /**
   * Rebuilds the header and the future statuses from the list and the position, just as
   * updateStatusBarData does.
   */
  override fun setOrderStatusBarData(
    order: Order,
    dataStatuses: List<OrderStatusBarConfig>,
    activePosition: Int,
    mapContentInfoForCollection: MapContentInfo?,
    onAnimationCompleted: () -> Unit
  ) {
    updateUI(dataStatuses, activePosition)
  }

  /**
   * Padding is recomputed on every layout change of the panel, so the scroll end follows the panel
   * as it grows or shrinks. With no rootView or no panel, nothing changes. Left, top and right
   * padding become 0.
   */
  override fun setupScrollViews(isDualPane: Boolean, activity: Activity, rootView: View?, isOrderInflight: Boolean) {
    // The help panel lies over the order's end in the root view, so the scroll ends as much lower as the panel is high.
    rootView?.findViewById<View>(R.id.fragment_personalised_help_bottom)?.addOnLayoutChangeListener { panel, _, _, _, _, _, _, _, _ ->
      scrollView.setPadding(0, 0, 0, panel.height)
    }
  }

  override fun setupToolbar() {
    // mutate gives the toolbar its own drawable state, so the white tint does not change other
    // users of the same icon. Without an icon, only the visibility changes.
    toolbar.navigationIcon?.mutate()?.let {
      it.setTint(ContextCompat.getColor(context, R.color.white))
      toolbar.navigationIcon = it
    }
    toolbar.visibility = VISIBLE
  }

  override fun showBagIcon(@DrawableRes drawable: Int?) {
    headerView.showBagIcon(drawable)
  }

  override fun showCompletedText(text: String) {
    headerView.displayCompletedTexView(text)
  }

  override fun showConnectivityStatusBanner() {
    mapContentView?.showConnectivityBanner()
  }

  /**
   * Progress, content and error are exclusive states: each of these three methods shows one of
   * them and hides the other two.
   */
  override fun showContent() {
    scrollView.visibility = VISIBLE
    progressBar.visibility = GONE
    boomErrorView.visibility = GONE
  }

  override fun showDeliveryMapContentView(
    order: Order,
    mapContentInfo: MapContentInfo,
    driverLatLng: LatLng,
    countdownTimerFeature: CountdownTimerFeature,
    driverIconFeature: OrdersDriverCustomIconFeature,
    driverActive: Boolean
  ) {
    mapContentView ?: return

    // A mutable holder lets the posted bind read the restaurant position set below. Its element
    // stays null when the restaurant has no location.
    val restaurantLatLng = Ref.ObjectRef<LatLng?>()
    // For an active driver only the inactive flag is cleared; an inactive driver goes through
    // setDriverInactive.
    if (driverActive) mapContentView.isDriverInactive = false else mapContentView.setDriverInactive()
    mapContentView.shouldShowReportMapIssueButton = shouldShowReportMapIssueButton

    order.restaurantInfo.postalAddress.location?.let {
      restaurantLatLng.element = LatLng(it.latitude, it.longitude)
    }

    // The pair's first value is passed on as etaMins and the second as driverNearbyTextId.
    val countDownTimerData = mapIconUtility.getCountDownTimerData(
      countdownTimerFeatureEnabled = countdownTimerFeature.isFeatureEnabled(),
      statusInfo = order.statusInfo,
      timestamp = order.timestamp
    )

    val countDownFirst = countDownTimerData.first
    val countDownSecond = countDownTimerData.second
    val orderStatus = OrderStatus.fromValue(order.statusInfo.status)

    // An already visible map only gets the new position and countdown values. A first display logs
    // the tracking event, sizes the map and binds it.
    if (mapContentView.visibility == View.VISIBLE) {
      mapContentView.updateMapContent(
        newDriverLatLng = driverLatLng,
        etaMins = countDownFirst,
        driverNearbyTextId = countDownSecond,
        driverIconFeature = driverIconFeature
      )
    } else {
      logDriverTrackingMapEvent()
      mapContentView.visibility = VISIBLE
      updateMapHeight()
      // The map has already been made visible and sized here, but it stays unbound when the status
      // does not qualify.
      if (StatusBarConfig.shouldShowMapForDeliveryOrders(orderStatus)) {
        mapContentView.tag = "PieMapContentView"
        // Posting runs the bind later on the main thread rather than inside this call.
        mapContentView.post {
          bindDeliveryMapContent(
            orderView = this,
            mapContentInfo = mapContentInfo,
            driverLatLng = driverLatLng,
            restaurantLatLng = restaurantLatLng,
            countDownFirst = countDownFirst,
            countDownSecond = countDownSecond,
            driverIconFeature = driverIconFeature
          )
        }
      }
    }
  }

  override fun showDeliveryTime(deliveryTime: String) {
    headerView.showDeliveryTime(deliveryTime)
  }

  override fun showDriverTrackingPromo() {
    driverTrackingPromo.visibility = VISIBLE
  }

  override fun showETA(topText: String) {
    headerView.displayTopTexView(topText)
  }

  override fun showError() {
    progressBar.visibility = GONE
    scrollView.visibility = GONE
    boomErrorView.visibility = VISIBLE
  }

  /**
   * Shows the search button together with its spacing view.
   */
  override fun showFindAnotherRestaurantButton() {
    headerView.searchButton.visibility = View.VISIBLE
    headerView.buttonSpace.visibility = View.VISIBLE
  }

  override fun showGetDirectionsLink(onClick: () -> Unit) {
    restaurantDetailsView.showDirectionsLink(onClick)
  }

  /**
   * Hides the map so that only the confirmation header shows.
   */
  override fun showOrderConfirmationHeader(status: OrderStatus) {
    mapContentView?.visibility = View.GONE
    headerView.showOrderConfirmationHeader(status)
  }

  override fun showOrderDetails() {
    orderDetailsGroup.visibility = VISIBLE
  }

  override fun showProgress() {
    progressBar.visibility = VISIBLE
    scrollView.visibility = GONE
    boomErrorView.visibility = GONE
  }

  override fun showReorderButton() {
    headerView.showReorderButton()
  }

  override fun showStaticIndicator() {
    headerView.showStaticIndicator()
  }

  override fun showTimeoutStatusBanner() {
    mapContentView?.showTimeoutBanner()
  }

  override fun showTitleInfo(middleText: Spannable) {
    headerView.showTitleInfo(middleText)
  }

  /**
   * Reads the countdownTimerFeature field, so setCountdownFeature must be called first. Unlike
   * showDeliveryMapContentView, this refreshes only the driver icon.
   */
  override fun updateCountDownTimer(
    order: Order,
    driverIconFeature: OrdersDriverCustomIconFeature
  ) {
    val countDownTimerData = mapIconUtility.getCountDownTimerData(
      countdownTimerFeatureEnabled = countdownTimerFeature.isFeatureEnabled(),
      statusInfo = order.statusInfo,
      timestamp = order.timestamp
    )
    val countDownFirst = countDownTimerData.first
    val countDownSecond = countDownTimerData.second
    mapContentView?.updateDriverIcon(
      etaMins = countDownFirst,
      driverNearbyTextId = countDownSecond,
      driverIconFeature = driverIconFeature
    )
  }

  override fun updateMapWithDriverInactive() {
    mapContentView?.setDriverInactive()
  }

  override fun updateStatusBarData(
    order: Order,
    dataStatuses: List<OrderStatusBarConfig>,
    activePosition: Int
  ) {
    updateUI(dataStatuses, activePosition)
  }

  /**
   * When the order is not in flight, header clicks do nothing. Otherwise the header and the future
   * status list are toggled in the same click, so they expand and collapse together.
   */
  private fun onHeaderClick(view: View) {
    if (isOrderInflight) {
      headerView.expandCollapseHeader()
      futureStatusLayout.toggleVisibility()
    }
  }
}
