/*
 * Shows one order on the details screen. onActivityCreated injects dependencies, picks the new or
 * old OrderView by feature flag, and wires the status bar binder and toolbar. It then observes the
 * activity-scoped OrdersViewModel, whose detail and status results go to OrderDetailsViewBinder.
 * As the OrderDetailsView handed to that binder, it implements showContent, which binds every
 * section and the help panel, and showUpdatedContent, which rebinds only the status-related parts.
 * viewModel.currentOrder, inFlight and the help panel are shared between these callbacks.
 * Lifecycle events are forwarded to orderView and the status bar binder, so both must exist before
 * onStart.
 */
package com.renvalio.orders.ui.orderdetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.RunningUiTest
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.FeedbackDispatcher
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.dispatcher.PlayStoreDispatcher
import com.renvalio.dispatcher.ReorderDispatcher
import com.renvalio.dispatcher.RestaurantDispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.error.Boom
import com.renvalio.error.action.Action
import com.renvalio.error.model.BoomResult
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature
import com.renvalio.experiment.fullstack.OrdersAwaitingConfirmationOrderStatusFeature
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature
import com.renvalio.experiment.fullstack.OrdersDriverReassignOrderStatusFeature
import com.renvalio.experiment.fullstack.OrdersGetDirectionsLinkFeature
import com.renvalio.experiment.fullstack.OrdersGoogleMapsFeature
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature
import com.renvalio.feedback.director.LorroviaDirector
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment
import com.renvalio.helpcentre.ui.orderdetails.PersonalisedHelpEventListener
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent
import com.renvalio.orders.R
import com.renvalio.orders.config.CountryOrdersConfig
import com.renvalio.orders.error.OrderHistoryAction
import com.renvalio.orders.inappreview.InAppReviewManager
import com.renvalio.orders.model.DisplayOrder
import com.renvalio.orders.ui.OrdersActivity
import com.renvalio.orders.ui.OrdersViewModel
import com.renvalio.orders.ui.orderdetails.binders.CookNowEventLogger
import com.renvalio.orders.ui.orderdetails.binders.DeliveryInfoViewBinder
import com.renvalio.orders.ui.orderdetails.binders.DriverTrackingPromoUseCase
import com.renvalio.orders.ui.orderdetails.binders.GetOrderStatusUseCase
import com.renvalio.orders.ui.orderdetails.binders.NotesViewBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderBagIconUseCase
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsView
import com.renvalio.orders.ui.orderdetails.binders.OrderDetailsViewBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderDisplayMapper
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusBarBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusHeaderBinder
import com.renvalio.orders.ui.orderdetails.binders.OrderSummaryViewBinder
import com.renvalio.orders.ui.orderdetails.binders.RestaurantDetailsBinder
import com.renvalio.orders.ui.orderdetails.dialogs.PushNotificationConsentDialog
import com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider
import com.renvalio.orders.ui.orderdetails.widget.NewOrderView
import com.renvalio.orders.ui.orderdetails.widget.OldOrderView
import com.renvalio.orders.ui.orderdetails.widget.OrderView
import com.renvalio.orders.ui.reviews.ReviewOrderActivity
import com.renvalio.orders.utils.OrderEngagementEventLogger
import com.renvalio.orders.utils.OrdersAnalyticsBuilder
import com.renvalio.orders.utils.UserSharedPreferencesProvider
import com.renvalio.orders.viewmodel.OrdersViewModelFactory
import com.renvalio.ordersapi.events.OrderAction
import com.renvalio.ordersapi.events.OrderMapper
import com.renvalio.ordersapi.events.OrderTrack
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Geoposition
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase
import com.renvalio.ordersapi.utils.OrderPlacedTodayUseCase
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.ordersapi.utils.isDineIn
import com.renvalio.ordersapi.utils.openDineInHelpLink
import com.renvalio.utilities.announceAndFocusView
import com.renvalio.utilities.api.hms.MobileServicesChecker
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.getNavigationButton
import com.renvalio.utilities.result.Result
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The class itself reads the companion's private keys, which hold the same strings as these public
 * ones.
 */
const val ARG_ORDER_ID = "com.renvalio.orders.ui.GlobalOrderDetails.ORDER_ID"
const val ARG_IS_ORDER_CONFIRMATION = "com.renvalio.orders.ui.GlobalOrderDetails.ARG_IS_ORDER_CONFIRMATION"
/**
 * Same value as REVIEW_ORDER_REQUEST_CODE, the code onActivityResult checks.
 */
const val RATE_ORDER_REQUEST_CODE = 5551
const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"
const val IS_DUAL_PANE = "isDualPane"
/**
 * These feedback variable names match the literal keys used in onReportMapIssueClicked.
 */
const val LORROVIA_ORDER_ID_KEY = "OrderId"
const val LORROVIA_LEGACY_ORDER_ID_KEY = "LegacyOrderId"
const val LORROVIA_DUE_DATE_TEXT_KEY = "DueDateText"
const val LORROVIA_DUE_DATE_KEY = "DueDate"
const val LORROVIA_ORDER_STATUS_KEY = "OrderStatus"

class OrderDetailsFragment : Fragment(), OrderDetailsView,
    View.OnClickListener,
    PersonalisedHelpEventListener {

    /**
     * Read from the arguments on each access; throws if there are no arguments or if the key was
     * never put, as newInstance puts it.
     */
    private val countryCode: CountryCode
        get() = requireArguments().get(COUNTRY_CODE_KEY) as CountryCode

    /**
     * Stored with putSerializable in newInstance and cast back here; a missing value makes the
     * cast throw.
     */
    private val isDualPane: Boolean
        get() = requireArguments().get(IS_DUAL_PANE_KEY) as Boolean

    /**
     * Analytics screen path, used by trackScreen, the help click event and the post-order content.
     */
    private val screenName: String
        get() = if (isOrderConfirmation()) {
            "/orders/confirmed"
        } else {
            "/orders/order"
        }

    /**
     * Container where updateHelpSection places the personalised help panel.
     */
    @get:IdRes
    private val helpFragmentContainerId: Int
        get() = R.id.fragment_personalised_help_bottom

    /**
     * Last value reported by the status bar binder. It is copied into the help panel when the
     * panel is created, so a panel made after the report still starts with the current state.
     */
    private var orderHasDriverReassigned = false

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var reorderDispatcher: ReorderDispatcher

    @Inject
    lateinit var menuDispatcher: MenuDispatcher

    @Inject
    lateinit var playStoreDispatcher: PlayStoreDispatcher

    @Inject
    lateinit var serpDispatcher: SerpDispatcher

    @Inject
    lateinit var homeDispatcher: HomeDispatcher

    @Inject
    lateinit var restaurantDispatcher: RestaurantDispatcher

    @Inject
    lateinit var mobileServicesChecker: MobileServicesChecker

    @Inject
    lateinit var ordersViewModelFactory: OrdersViewModelFactory

    @Inject
    lateinit var notesViewBinder: NotesViewBinder

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var countryOrdersConfig: CountryOrdersConfig

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    @Inject
    lateinit var userSharedPreferencesProvider: UserSharedPreferencesProvider

    @Inject
    lateinit var orderEngagementEventLogger: OrderEngagementEventLogger

    @Inject
    lateinit var driverTrackingPromoUseCase: DriverTrackingPromoUseCase

    @Inject
    lateinit var orderWrapperResourceProvider: OrderWrapperResourceProvider

    @Inject
    lateinit var ordersAnalyticsBuilder: OrdersAnalyticsBuilder

    @Inject
    lateinit var feedbackDispatcher: Dispatcher.Feedback

    @Inject
    lateinit var lorroviaDirector: LorroviaDirector

    /**
     * Used only to build the due date text for the map feedback form; dateTimeResolver goes to the
     * status bar binder instead.
     */
    @Inject
    lateinit var dateResolver: OrdersDateTimeResolver

    @Inject
    lateinit var orderPlacedTodayUseCase: OrderPlacedTodayUseCase

    @Inject
    lateinit var getOrderStatusUseCase: GetOrderStatusUseCase

    @Inject
    lateinit var pubNubDriverLocationProvider: DriverLocationProvider

    @Inject
    lateinit var orderStatusUtils: OrderStatusUtils

    @Inject
    lateinit var dialogTriggerCalculator: CompositeDialogTriggerCalculator

    @Inject
    lateinit var orderDisplayMapper: OrderDisplayMapper

    /**
     * Read from the app component when the fragment is constructed rather than injected, then
     * handed to the view binder.
     */
    @RunningUiTest
    var isRunningUiTests: Boolean = AppComponent.instance.runningUiTest()

    @Inject
    lateinit var getDirectionsLinkFeature: OrdersGetDirectionsLinkFeature

    @Inject
    lateinit var postOrderContent: PostOrderContent

    @Inject
    lateinit var googleMapsFeature: OrdersGoogleMapsFeature

    @Inject
    lateinit var awaitingConfStatusFeature: OrdersAwaitingConfirmationOrderStatusFeature

    @Inject
    lateinit var driverReassignOrderStatusFeature: OrdersDriverReassignOrderStatusFeature

    @Inject
    lateinit var orderCancelledOrderStatusFeature: OrdersCancelledSubStatusFeature

    @Inject
    lateinit var boom: Boom

    @Inject
    lateinit var restaurantDetailsBinder: RestaurantDetailsBinder

    @Inject
    lateinit var deliveryInfoViewBinder: DeliveryInfoViewBinder

    @Inject
    lateinit var countdownTimerFeature: CountdownTimerFeature

    @Inject
    lateinit var newOrderStatusHeaderFeature: OrdersNewStatusHeaderFeature

    @Inject
    lateinit var driverIconFeature: OrdersDriverCustomIconFeature

    @Inject
    lateinit var orderStatusHeaderBinder: OrderStatusHeaderBinder

    @Inject
    lateinit var cookNowEventLogger: CookNowEventLogger

    @Inject
    lateinit var bagIconUseCase: OrderBagIconUseCase

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    @Inject
    lateinit var getCancelledTextsUseCase: GetCancelledTextsUseCase

    @Inject
    lateinit var orderTrackingFeedbackFeature: OrderTrackingFeedbackFeature

    @Inject
    internal lateinit var orderSummaryViewBinder: OrderSummaryViewBinder

    @Inject
    lateinit var plasticWasteInfoFeature: PlasticWasteInfoFeature

    @Inject
    lateinit var dateTimeResolver: OrdersDateTimeResolver

    @Inject
    lateinit var dineInFeature: OrdersDineInFeature

    /**
     * Copied from orderView once the views exist. It is null when the chosen view has no such
     * button, which the safe calls below allow for.
     */
    private var reportMapIssueButton: Button? = null

    /**
     * Created in observeViewModel; any callback that reaches it earlier would throw.
     */
    private lateinit var viewBinder: OrderDetailsViewBinder

    /**
     * Created on the first non-dine-in bind and then reused; removed along with the screen in
     * onDestroyView.
     */
    private var bottomSheetPersonalisedHelpFragment: OrderDetailsPersonalisedHelpFragment? = null

    /**
     * Scoped to the activity, so currentOrder and orderDetailsId are shared with anything else on
     * that activity that uses this view model.
     */
    private lateinit var viewModel: OrdersViewModel

    /**
     * Set by onCreateView, which runs before onActivityCreated adds orderView to it.
     */
    private lateinit var rootLayout: FrameLayout

    /**
     * Chosen in onActivityCreated; onStart, onStop and the other lifecycle forwards assume that
     * has already run.
     */
    private lateinit var orderView: OrderView

    private lateinit var orderStatusBarBinder: OrderStatusBarBinder

    /**
     * Recomputed from the order status on every bind. setupScrollViews and the help panel read
     * whatever it holds at the moment they are called, which is false on a fresh instance.
     */
    private var inFlight = false

    /**
     * Injection must come first, because every later step here reads injected fields. The activity
     * cast throws if the host is not OrdersActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as OrdersActivity).ordersComponent.inject(this)

        // The new-style view gets the feature objects plus a function reference for the map issue
        // check. It therefore evaluates the flag and form id whenever it asks, rather than once
        // here.
        orderView = if (newOrderStatusHeaderFeature.isFeatureEnabled()) {
            NewOrderView(requireContext(), mobileServicesChecker.isGooglePlayServicesAvailable()).apply {
                driverIconFeature = this@OrderDetailsFragment.driverIconFeature
                setCountdownFeature(this@OrderDetailsFragment.countdownTimerFeature)
                eventLogger = this@OrderDetailsFragment.eventLogger
                shouldShowReportMapIssueButton = this@OrderDetailsFragment::isReportMapIssueButtonEnabled
            }
        } else {
            OldOrderView(requireContext())
        }

        // Every OrderView implementation must also be a ViewGroup, or this cast throws. It goes first,
        // under the promotion card and the help panel, so these are drawn over it and take their taps.
        rootLayout.addView(orderView as ViewGroup, 0)
        // Taken after the view exists; setupReportMapIssueButton below relies on this assignment.
        reportMapIssueButton = orderView.reportMapIssueButton
        orderView.helpCentreLozengeButton.setOnClickListener(this::onHelpButtonClicked)

        orderView.onActivityCreated(
            this,
            countdownTimerFeature,
            mobileServicesChecker.isGooglePlayServicesAvailable(),
            googleMapsFeature,
            driverIconFeature
        )

        // Built after orderView is chosen, so it drives that view; the reassign flag for the
        // status bar is read once here.
        orderStatusBarBinder = OrderStatusBarBinder(
            orderView,
            pubNubDriverLocationProvider,
            dateTimeResolver,
            eventLogger,
            resources,
            awaitingConfStatusFeature,
            driverReassignOrderStatusFeature.isEnabledInStatusBar,
            getOrderStatusUseCase,
            driverTrackingPromoUseCase,
            getDirectionsLinkFeature,
            this,
            countdownTimerFeature,
            newOrderStatusHeaderFeature,
            driverIconFeature,
            cookNowEventLogger,
            bagIconUseCase,
            orderStatusUtils,
            dineInFeature
        )

        restaurantDetailsBinder.listener = this

        // Both need orderView, and the map issue setup also needs the button captured above.
        setupReportMapIssueButton()
        setupToolbar()

        // view is the fragment root from onCreateView. inFlight still holds its initial value
        // here, unless this instance has bound an order before.
        orderView.setupScrollViews(isDualPane, requireActivity(), view, inFlight)

        // LiveData delivers to these observers only once the view lifecycle is started, so results
        // reach a screen whose setup has finished.
        observeViewModel()

        // Post-order content appears only on the confirmation screen.
        if (isOrderConfirmation()) {
            postOrderContent.display(
                this,
                requireView(),
                screenName
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the container attaches it.
        val view = inflater.inflate(R.layout.orders_fragment_order_details, container, false)
        // Captures root_layout so onActivityCreated can add orderView to it.
        return bindRootLayout(view)
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(requireActivity(), ordersViewModelFactory)[OrdersViewModel::class.java]
        // An order already held by the shared view model keeps its id. Otherwise the id comes from
        // the arguments; a missing argument leaves it null, and then neither observer binds
        // anything.
        if (viewModel.currentOrder == null) {
            viewModel.orderDetailsId = arguments?.getString(ORDER_ID_KEY)
        }

        viewBinder = OrderDetailsViewBinder(
            this,
            eventLogger,
            dialogTriggerCalculator,
            crashLogger,
            orderEngagementEventLogger,
            userSharedPreferencesProvider,
            ordersAnalyticsBuilder,
            countryOrdersConfig,
            isRunningUiTests,
            orderDisplayMapper,
            orderStatusUtils
        )

        // Each full detail result is bound only while an order id is known.
        viewModel.orderDetails.observe(
            viewLifecycleOwner,
            Observer { boomResult ->
                viewModel.orderDetailsId?.let {
                    viewBinder.bindOrderDetails(boomResult, it)
                }
            }
        )

        // Status updates need an order already shown; until showContent sets currentOrder, they
        // are dropped.
        viewModel.orderStatus.observe(
            viewLifecycleOwner,
            Observer { boomResult ->
                val currentOrder = viewModel.currentOrder
                if (currentOrder != null) {
                    viewModel.orderDetailsId?.let {
                        viewBinder.bindOrderStatusUpdate(boomResult, it, currentOrder)
                    }
                }
            }
        )
    }

    /**
     * Requires both the feature flag and a non-empty form id; onReportMapIssueClicked relies on
     * this check when it force-unwraps the form id.
     */
    override fun isReportMapIssueButtonEnabled(): Boolean =
        orderTrackingFeedbackFeature.isFeatureEnabled() && !countryOrdersConfig.lorroviaTrackingMapFormId.isNullOrEmpty()

    private fun onHelpButtonClicked(view: View) {
        goToHelpCentre()
    }

    private fun setupReportMapIssueButton() {
        // Checked once here, so a feature enabled later gets no click listener.
        if (isReportMapIssueButtonEnabled()) {
            reportMapIssueButton?.setOnClickListener(this::onReportMapIssueClicked)
        }
    }

    private fun onReportMapIssueClicked(view: View) {
        // Throws if tapped before showContent sets an order, or after onActivityResult or onDetach
        // clear it.
        val currentOrder = viewModel.currentOrder!!
        val context = requireContext()
        val formId = countryOrdersConfig.lorroviaTrackingMapFormId!!

        val parameters = hashMapOf<String, Any?>(
            "LegacyOrderId" to currentOrder.id,
            "OrderId" to currentOrder.friendlyId,
            "DueDate" to currentOrder.statusInfo.currentDueDate,
            "OrderStatus" to currentOrder.statusInfo.status,
            "DueDateText" to formatDueDateText(currentOrder)
        )

        // Null values are dropped and the rest are turned into strings. For example, a due date
        // text that formats to null simply leaves its key out of the form variables.
        val variables = HashMap(parameters.filterValues { it != null }.mapValues { it.value.toString() })
        startActivity(feedbackDispatcher.createFeedbackIntent(context, formId, variables))

        val trackingEvent = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData(
                "eventAction",
                "driver_tracking_map"
            )
            .addData("eventLabel", "click_map_feedback")
            .build()

        eventLogger.logEvent(trackingEvent)
    }

    private fun setupToolbar() {
        // The host must be an AppCompatActivity. The view's toolbar becomes its action bar, with
        // the title hidden.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(orderView.toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)

        // In dual pane the toolbar keeps its own tint and gets no back handler here.
        if (!isDualPane) {
            orderView.setToolbarIconColor(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            orderView.toolbar.setNavigationOnClickListener(this::onToolbarNavigationClicked)
        }

        orderView.setupToolbar()
    }

    private fun onToolbarNavigationClicked(view: View) {
        (activity as AppCompatActivity).onBackPressed()
    }

    private fun bindRootLayout(view: View): View {
        rootLayout = view.findViewById(R.id.root_layout)
        return view
    }

    override fun navigateToReviewOrder(orderId: String, restaurantId: String, isDelivery: Boolean) {
        // onActivityResult matches this request code to clear the current order.
        startActivityForResult(
            ReviewOrderActivity.getReviewOrderActivityIntent(
                requireActivity(),
                orderId,
                restaurantId,
                isDelivery,
                false
            ),
            REVIEW_ORDER_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REVIEW_ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Clearing the order makes the status observer drop updates until the next showContent
            // sets it again.
            viewModel.currentOrder = null
        }
    }

    override fun navigateToSerpOrHome(isSearchLocation: Boolean, postcode: String, geoposition: Geoposition?) {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders/order")
                .addData("eventCategory", "engagement")
                .addData(
                    "eventAction",
                    "click_find_new_restaurant"
                )
                .build()
        )
        // Coordinates are used only with the places flag on and a geoposition present; a postcode
        // is used only with the flag off and a non-empty postcode. For example, with the flag on,
        // a search location and no geoposition, the call falls through to home even when a
        // postcode is present.
        if (isSearchLocation && geoposition != null && featureFlagManager.isFlagEnabled(Flag.GOOGLE_PLACES_SEARCH)) {
            serpDispatcher.goToRestaurantResultsScreen(
                requireActivity(),
                Dispatcher.Serp.Args.LatLong(geoposition.latitude, geoposition.longitude, postcode)
            )
        } else if (isSearchLocation && postcode.isNotEmpty() && !featureFlagManager.isFlagEnabled(
                Flag.GOOGLE_PLACES_SEARCH
            )
        ) {
            serpDispatcher.goToRestaurantResultsScreen(requireActivity(), Dispatcher.Serp.Args.Postcode(postcode))
        } else {
            homeDispatcher.goToHomeScreen(requireActivity(), false)
        }
    }

    override fun updateOrderUpdatesByPushNotifications() {
        // The observer is registered before the request starts, so its result is not missed; null
        // results are ignored.
        viewModel.updatePreferencesResponse.observe(
            this,
            Observer { result ->
                if (result != null) {
                    viewBinder.observeUpdatePreferences(result)
                }
            }
        )
        viewModel.enableOrderUpdatesByPushNotifications()
    }

    override fun refreshOrder() {
        // Does nothing while no order id is known.
        viewModel.orderDetailsId?.let { orderId ->
            viewModel.updateOrderData(orderId)
        }
    }

    override fun restrictScrollBehavior() {
        orderView.restrictScrollBehavior()
    }

    override fun showContent(order: Order) {
        // Set first, because the status observer, the click handlers and the help centre read the
        // current order.
        viewModel.currentOrder = order
        viewModel.initPubNubUpdates(order)

        // inFlight is updated before the help section and status bar use it.
        inFlight = orderStatusUtils.isInFlight(order.statusInfo.status)
        orderView.isOrderInflight = inFlight

        // Gives the help centre configuration a wrapper of the order being shown.
        helpCentreConfiguration.setCurrentOrderWrapper(OrderWrapper.mapFromOrder(
            order,
            resources,
            orderWrapperResourceProvider
        ))

        updateCancelledHeaderImage(order)
        orderStatusHeaderBinder.bind(order, orderView)
        getCancelledTextsUseCase.trackNestedReason(order)
        restaurantDetailsBinder.bindOrderStatusInfo(order, orderView)
        restaurantDetailsBinder.bindReviewInfo(
            order,
            orderView.restaurantDetailsView
        )
        restaurantDetailsBinder.bindRestaurantDetails(
            order,
            orderView.restaurantDetailsView
        )
        deliveryInfoViewBinder.bind(order, orderView.deliveryDetailsView)
        notesViewBinder.bind(order, orderView.orderNotesView)
        updatePlasticWasteInfo(order = order)

        // The summary is bound once per binder; later full binds skip it.
        if (!orderSummaryViewBinder.isViewBound) {
            orderSummaryViewBinder.bind(order, orderView.orderSummaryView)
            orderView.showOrderDetails()
        }

        // The binder reports driver reassignment back through updateShowDriverReassign.
        orderStatusBarBinder.bind(order, this::updateShowDriverReassign)
        // Runs after inFlight is set, which a newly created help panel receives.
        updateHelpSection(order)

        orderView.showContent()
    }

    /**
     * A display-only order rebinds the status header and nothing else.
     */
    override fun showContent(order: DisplayOrder) {
        orderStatusHeaderBinder.bind(
            order,
            orderView
        )
    }

    override fun onLowMemory() {
        orderView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * With the new header, the status bar turns brand blue with light icons, and onStop restores
     * the default colour. A screen event is logged on every start.
     */
    override fun onStart() {
        super.onStart()
        if (newOrderStatusHeaderFeature.isFeatureEnabled()) {
            viewModel.setStatusBarColor(R.color.brand_blue)
            StatusBarUtil.changeFromLightToDark(requireActivity() as AppCompatActivity)
        }
        trackScreen()
        orderView.onStart()
    }

    override fun onResume() {
        super.onResume()
        orderView.onResume()
        // The order is reloaded on every resume, including after coming back from the review or
        // help screens.
        refreshOrder()
        // Announces the screen for accessibility and moves focus to the toolbar navigation button.
        announceAndFocusView(
            "Order details",
            orderView.toolbar.getNavigationButton()
        )
    }

    override fun onStop() {
        orderView.onStop()
        // Restored regardless of the feature flag checked in onStart.
        viewModel.setStatusBarColor(R.color.status_bar)
        orderStatusBarBinder.onStop()
        super.onStop()
    }

    /**
     * The help panel sits beside the details in the activity's fragment manager, where its guided flows go with the
     * panel as their target, but in a container of the details' view: a details screen that goes takes its panel along.
     */
    override fun onDestroyView() {
        // Runs only when the fragment itself is being removed. commitAllowingStateLoss avoids the
        // exception a plain commit raises once state has been saved.
        if (isRemoving) {
            bottomSheetPersonalisedHelpFragment?.let { parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // View and binder teardown happen before super.
        orderView.onDestroy()
        orderStatusBarBinder.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        // Clearing the shared order lets the next details fragment on this activity take its order
        // id from its own arguments in observeViewModel.
        viewModel.currentOrder = null
        super.onDetach()
    }

    override fun showError(cause: OrderCause) {
        val boomInstance = boom.error(cause)
            .addAction(OrderHistoryAction.RETRY) { onErrorRetry(it) }
        boomInstance.showIn(orderView.boomErrorView)
        showErrorState()
    }

    private fun showErrorState() {
        // Only single pane switches the toolbar icons to the primary theme colour.
        if (!isDualPane) {
            orderView.setToolbarIconColor(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.theme_primary)
            )
        }
        hideBlueShadow()
        orderView.showError()
    }

    override fun onPause() {
        orderView.onPause()
        super.onPause()
    }

    override fun hideBackButton() {
        orderView.hideBackButton()
    }

    override fun showBackButton() {
        // Only re-tints the toolbar icons white; visibility is not changed here.
        orderView.setToolbarIconColor(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.white)
        )
    }

    override fun showLoginRequiredError(cause: OrderCause) {
        // OK closes the whole activity through onLoginErrorOk.
        val boomInstance = boom.error(cause).addAction(OrderHistoryAction.OK) { onLoginErrorOk(it) }
        boomInstance.showIn(orderView.boomErrorView)
        showErrorState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        orderView.onSaveInstanceState(outState)
    }

    private fun onErrorRetry(action: Action) {
        refreshOrder()
    }

    override fun showReportMapIssueButton() {
        orderView.reportMapIssueButton?.visibility = View.VISIBLE
    }

    override fun hideReportMapIssueButton() {
        orderView.reportMapIssueButton?.visibility = View.GONE
    }

    override fun showRateAppDialog() {
        // The dialog receives viewBinder.
        RateAppDialog.show(parentFragmentManager, viewBinder)
    }

    private fun onLoginErrorOk(action: Action) {
        requireActivity().finish()
    }

    override fun setBottomSheetBehaviorInitialState() {
        orderView.setBottomSheetBehaviorInitialState()
    }

    override fun setBottomSheetBehaviorCollapsedState() {
        orderView.setBottomSheetBehaviorCollapsedState()
    }

    override fun showUpdatedContent(order: Order) {
        // A lighter rebind than showContent: delivery info, notes, summary and plastic info are
        // left as they were. The countdown timer, by contrast, is refreshed only here.
        viewModel.currentOrder = order
        inFlight = orderStatusUtils.isInFlight(order.statusInfo.status)
        orderView.isOrderInflight = inFlight

        orderStatusHeaderBinder.bind(order, orderView)
        restaurantDetailsBinder.bindOrderStatusInfo(order, orderView)
        orderStatusBarBinder.bind(order, this::updateShowDriverReassign)
        orderStatusBarBinder.updateCountdownTimer(order)

        updateHelpSection(order)

        orderView.showContent()

        getCancelledTextsUseCase.trackNestedReason(order)
        updateCancelledHeaderImage(order)
    }

    private fun updateCancelledHeaderImage(order: Order) {
        // All three conditions must hold; otherwise the header image is left unchanged, not reset.
        when {
            orderCancelledOrderStatusFeature.isFeatureEnabled() &&
                !countryCode.isMenulog &&
                getCancelledTextsUseCase.isCancelledOrDeclined(order) -> {
                orderView.updateHeaderImage(R.drawable.header_order_confirmation_unsuccessful)
            }
        }
    }

    private fun updatePlasticWasteInfo(order: Order) {
        // Only ever shows the plastic info; nothing here hides it again.
        if (!order.isDineIn(dineInFeature) &&
            plasticWasteInfoFeature.isFeatureEnabled() &&
            countryOrdersConfig.plasticWasteInfoURL != null
        ) {
            orderView.plasticInfoView.setURL(countryOrdersConfig.plasticWasteInfoURL)
            orderView.plasticInfoView.setVisibility(true)
        }
    }

    override fun startMap(location: Geoposition, restaurantName: String) {
        // Locale.ROOT keeps a dot as the decimal separator: latitude 51.5, longitude -0.12 and
        // name Pizza give geo:0,0?q=51.5,-0.12(Pizza).
        val geoUri = String.format(Locale.ROOT, "geo:0,0?q=%s,%s(%s)", location.latitude, location.longitude, restaurantName)
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
        // Restricts the intent to the Google Maps app. When it does not resolve, nothing opens and
        // a handled exception is logged instead of the map event.
        mapIntent.setPackage("com.google.android.apps.maps")

        mapIntent.resolveActivity(requireActivity().packageManager)?.let {
            logCollectionMapEvent()
            startActivity(mapIntent)
        } ?: crashLogger.logHandledException(
            ActivityNotFoundException("Map intent could not be resolved from collection minimap")
        )
    }

    private fun logCollectionMapEvent() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "collection_map")
                .addData("eventExtra", "link_external_map")
                .build()
        )
    }

    override fun showBlueShadow() {
        orderView.showBlueShadow()
    }

    override fun hideBlueShadow() {
        orderView.hideBlueShadow()
    }

    override fun onActionButtonTitleClicked() {
        orderView.onActionButtonTitleClicked()
    }

    override fun onScreenDismissed() {
        trackScreen()
    }

    override fun onActionButtonLoaded(height: Int) {
        if (helpFragmentContainerId == R.id.fragment_personalised_help_bottom) {
            orderView.onActionButtonLoaded(height)
        }
    }

    override fun onClick(view: View) {
        // Only the help centre button id is handled; taps on other views are ignored.
        when (view.id) {
            R.id.button_helpcentre -> {
                goToHelpCentre()
            }
        }
    }

    override fun showToastRestaurantClosed() {
        Toast.makeText(
            activity,
            R.string.orders_toast_restaurant_closed,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun updateHelpSection(order: Order) {
        // The status is resolved once here and decides below whether the panel is removed or
        // shown.
        val status = OrderStatus.fromValue(order.statusInfo.status)

        when {
            // Dine-in orders get a link to dine-in help instead of the panel.
            order.isDineIn(dineInFeature) -> {
                orderView.canWeHelpTextView?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@OrderDetailsFragment::onDineInHelpClicked)
                }
            }
            else -> {
                // The help fragment is created once and reused for later updates
                if (bottomSheetPersonalisedHelpFragment == null) {
                    // Its in-flight state, confirmation flag and order wrapper are fixed from this
                    // first bind; later binds rely on forceRefreshOrder.
                    bottomSheetPersonalisedHelpFragment = OrderDetailsPersonalisedHelpFragment
                        .newInstance(
                            inFlight,
                            isOrderConfirmation(),
                            OrderWrapper.mapFromOrder(order, resources, orderWrapperResourceProvider),
                            driverReassignOrderStatusFeature.isEnabledInHelp
                        )
                    bottomSheetPersonalisedHelpFragment?.orderHasDriverReassigned = orderHasDriverReassigned
                    bottomSheetPersonalisedHelpFragment?.personalisedHelpEventListener = this
                }
                when (status) {
                    // Cancelled or declined orders show the help lozenge and drop the panel.
                    OrderStatus.CANCELED, OrderStatus.DECLINED -> {
                        orderView.helpCentreLozengeButton.visibility = View.VISIBLE
                        parentFragmentManager.beginTransaction()
                            .remove(bottomSheetPersonalisedHelpFragment!!)
                            .commit()
                    }
                    else -> {
                        orderView.helpCentreLozengeButton.visibility = View.GONE
                        // replace keeps a single panel in the container across repeated binds.
                        parentFragmentManager.beginTransaction()
                            .replace(
                                helpFragmentContainerId,
                                bottomSheetPersonalisedHelpFragment!!
                            ).commit()
                        // Asks the reused panel to reload its order.
                        bottomSheetPersonalisedHelpFragment?.forceRefreshOrder()
                    }
                }
            }
        }

        // Set on every path, dine-in included.
        orderView.helpCentreLozengeButton.tag = order.restaurantInfo.contactNumber
    }

    private fun onDineInHelpClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val context = requireContext()
        context.openDineInHelpLink()
    }

    /**
     * getBoolean returns false when the argument is absent.
     */
    override fun isOrderConfirmation(): Boolean = requireArguments().getBoolean(
        ARG_IS_ORDER_CONFIRMATION
    )

    override fun sendExpandedMapEvent() {
        val trackingEvent = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData(
                "eventAction",
                "driver_tracking_map"
            )
            .addData(
                "eventExtra",
                "click_open_map"
            )
            .addData(
                "screen",
                "/orders/order"
            ).build()

        eventLogger.logEvent(trackingEvent)
    }

    override fun sendCollapsedMapEvent() {
        val trackingEvent = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData(
                "eventAction",
                "driver_tracking_map"
            )
            .addData(
                "eventExtra",
                "click_close_map"
            ).build()

        eventLogger.logEvent(trackingEvent)
    }

    override fun sendDeliveredOrderEvent() {
        val trackingEvent = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventCategory", "engagement")
            .addData(
                "eventAction",
                "driver_tracking_map"
            )
            .addData("eventExtra", "view_order_delivered")
            .build()

        eventLogger.logEvent(trackingEvent)
    }

    override fun navigateToMenu(
        friendlyOrderId: String,
        restaurantId: String,
        restaurantSeoName: String?,
        restaurantName: String,
        restaurantLogoUrl: String,
        postcode: String,
        isSearchLocation: Boolean,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String
    ) {
        // The friendly order id and restaurant id only feed this analytics label; navigation uses
        // the SEO name, the display data and the delivery location.
        val label = ordersAnalyticsBuilder.getOrderItemLabel(restaurantId, friendlyOrderId)

        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData(
                    "eventAction",
                    "view_menu_button_clicked"
                ).addData(
                    "eventExtra",
                    label
                ).build()
        )

        menuDispatcher.goToMenuScreenFromOrder(
            requireContext(),
            restaurantSeoName,
            restaurantName,
            restaurantLogoUrl,
            deliveryPostcode,
            isSearchLocation,
            lat,
            lng
        )
    }

    override fun navigateToPlayStore() {
        playStoreDispatcher.goToPlayStore(requireActivity())
    }

    override fun navigateToReOrder(order: Order, locationParams: Dispatcher.Reorder.LocationParams) {
        // Navigation starts before the reorder event is logged.
        reorderDispatcher.goToReorderScreen(
            requireContext(),
            order.id,
            order.friendlyId,
            order.restaurantInfo.id,
            order.restaurantInfo.seoName,
            false,
            locationParams
        )

        val orderTrackEvent = OrderTrack(
            "/orders/order",
            OrderAction.REORDER,
            "order_details",
            -1,
            order
        )

        val trackingEvent = OrderMapper.toTrackingEvent(orderTrackEvent)
        eventLogger.logEvent(trackingEvent)
    }

    private fun goToHelpCentre() {
        // The label reflects inFlight as of the latest bind.
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "click_help")
                .addData(
                    "eventLabel",
                    if (inFlight) "order_in_progress" else "order_complete"
                )
                .addData("screen", screenName)
                .build()
        )

        // Throws if no order is shown yet, because currentOrder is force-unwrapped.
        startActivity(
            helpCentreIntentCreator.newHelpCentreActivity(
                requireContext(),
                viewModel.currentOrder!!.friendlyId
            )
        )
    }

    private fun trackScreen() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData(
                    "screen",
                    screenName
                )
                .build()
        )
    }

    override fun onRefreshOrder() {
        refreshOrder()
    }

    override fun onMapContracted() {
        orderStatusBarBinder.updateOrderAfterContractingMap()
    }

    override fun sendLorroviaCampaignEvent(customVariables: HashMap<String, Any>) {
        val campaignId = countryOrdersConfig.lorroviaOrderDetailsCampaignId
        // Without a configured campaign, only an error is logged.
        if (campaignId == null) {
            Logger.e("/!\\/!\\ LORROVIA CAMPAIGN NOT CONFIGURED /!\\/!\\")
        } else {
            // The campaign is shown after 2 seconds, passed on as 2000 ms.
            val delay = TimeUnit.SECONDS.toMillis(2L)
            lorroviaDirector.showCampaignDelayed(requireContext(), requireFragmentManager(), customVariables, delay, campaignId)
        }
    }

    override fun attemptToLaunchInAppReviewFlow() {
        // Suspends until the view is resumed. A failure is logged, and a successful result with no
        // flow object launches nothing.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            when (val requestReviewFlowResult = inAppReviewManager.requestReviewFlow()) {
                is Result.Error -> crashLogger.logHandledException(requestReviewFlowResult.value)
                is Result.Success -> requestReviewFlowResult.value?.let {
                    inAppReviewManager.launchReviewFlow(requireActivity(), it)
                }
            }
        }
    }

    override fun displayFullScreenProgress() {
        // Progress replaces only an empty screen; a refresh over content already shown keeps that
        // content.
        if (!orderView.isContentShowing) {
            orderView.showProgress()
        }
    }

    override fun showPushNotificationConsentDialog() {
        PushNotificationConsentDialog.show(
            parentFragmentManager,
            viewBinder
        )
    }

    private fun updateShowDriverReassign(orderHasDriverReassigned: Boolean) {
        // Kept for a panel created later, and forwarded to one that already exists.
        this.orderHasDriverReassigned = orderHasDriverReassigned
        bottomSheetPersonalisedHelpFragment?.updateDriverReassign(orderHasDriverReassigned)
    }

    private fun formatDueDateText(order: Order): String? {
        // Parses the due date string and formats it in the order's own time zone.
        return dateResolver.getFormattedTimeStringWithoutSecondsForEpoch(
            dateResolver.parseOffsetStringDate(order.statusInfo.currentDueDate),
            order.statusInfo.timeZone
        )
    }

    companion object {
        /**
         * Argument keys written by newInstance; the order id and confirmation keys repeat the
         * top-level public strings.
         */
        private const val IS_DUAL_PANE_KEY = "isDualPane"
        private const val ORDER_ID_KEY = "com.renvalio.orders.ui.GlobalOrderDetails.ORDER_ID"
        private const val ARG_IS_ORDER_CONFIRMATION = "com.renvalio.orders.ui.GlobalOrderDetails.ARG_IS_ORDER_CONFIRMATION"
        private const val COUNTRY_CODE_KEY = "Dispatcher.CountryCode"
        private const val ENVIRONMENT_KEY = "Dispatcher.Environment"
        /**
         * Matched in onActivityResult.
         */
        private const val REVIEW_ORDER_REQUEST_CODE = 5551

        /**
         * Builds the arguments that the getters above read; a fragment created without them makes
         * those getters throw.
         */
        fun newInstance(
            orderId: String,
            isOrderConfirmation: Boolean,
            isDualPane: Boolean,
            countryCode: CountryCode,
            environment: Environment
        ) = OrderDetailsFragment().apply {
            val args = Bundle()
            args.putString(ORDER_ID_KEY, orderId)
            args.putBoolean(ARG_IS_ORDER_CONFIRMATION, isOrderConfirmation)
            args.putSerializable(COUNTRY_CODE_KEY, countryCode)
            args.putSerializable(ENVIRONMENT_KEY, environment)
            // Stored as a Serializable and read back by a cast in isDualPane.
            args.putSerializable(IS_DUAL_PANE_KEY, isDualPane)
            arguments = args
        }
    }
}
