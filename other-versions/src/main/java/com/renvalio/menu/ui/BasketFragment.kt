/*
 * Runs the basket screen on a BasketViewModel shared with the activity. The adapter's callbacks,
 * the swipe-to-remove helper, the switch and the buttons all turn user input into actions passed
 * to sendAction. LiveData observers then rebind the list, the switch, the progress view and the
 * snackbars, and trigger navigation or dialogs. Injected binders call back through the
 * BasketCallbacks and BasketProgressCallbacks methods, which only show or hide views in the
 * binding. Setup order matters: injection and the result launcher happen in onAttach, the binding
 * in onCreateView, the delegates in onViewCreated, and adapter, listeners and observers in
 * onActivityCreated, which relies on all of them.
 */
package com.renvalio.menu.ui

import adapter.BasketAdapter
import adapter.BasketItemModel
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import basketbinders.BasketItemBinder
import basketbinders.BasketItemWithStepperBinder
import basketbinders.BasketSubstitutionBinder
import basketbinders.BasketSummaryBinder
import basketbinders.BrandedCrossSellLighteningBinder
import basketbinders.CrossSellLighteningBinder
import basketbinders.ServiceFeeCallbacks
import basketdialogs.DialogDelegate
import basketdialogs.DisplayErrorDialogDelegate
import basketevents.Accept
import basketevents.AddressResultReceived
import basketevents.CarouselItemAction
import basketevents.CrossSell
import basketevents.CrossSellInCarousel
import basketevents.ItemRemoved
import basketevents.ItemsRemoved
import basketevents.ItemsShown
import basketevents.MealItemRequired
import basketevents.MinimumOrderValueNotMet
import basketevents.Noop
import basketevents.PrimaryActionClicked
import basketevents.Remove
import basketevents.Selected
import basketevents.ShowAddressAutocomplete
import basketevents.ShowAddressSearch
import basketevents.ShowAgeVerification
import basketevents.ShowAreaSelection
import basketevents.ShowBasketDialog
import basketevents.ShowEditItem
import basketevents.ShowFeedback
import basketevents.ShowItemSelector
import basketevents.ShowLocationSelection
import basketevents.ShowLogin
import basketevents.ShowNotice
import basketevents.ShowRestriction
import basketevents.StampCardDiscountToggled
import basketevents.SubstitutionClicked
import basketevents.SwitchServiceType
import basketevents.TempOfflineEvent
import basketevents.TempOfflineOk
import basketevents.UndoAction
import basketevents.UndoItemRemoval
import basketevents.UndoItemsRemoval
import baskethelpers.BasketDialogs
import baskethelpers.BasketItemDecoration
import baskethelpers.DiffHelper
import baskethelpers.ProgressAnimator
import baskethelpers.SwipeToRemoveCallback
import baskethelpers.launchBasketDialog
import basketviews.BasketCallbacks
import basketviews.BasketProgressCallbacks
import basketviews.BasketProgressViewBinder
import basketviews.BasketViewBinder
import basketviews.ServiceTypeSwitchBinder
import basketviews.ServiceTypeSwitchCallbacks
import carousel.CarouselAnalytics
import com.google.android.material.snackbar.Snackbar
import com.renvalio.analytics.carousel.TrackingLinearLayoutManager
import com.renvalio.analytics.carousel.attachTrackingLayoutManager
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.analytics.BasketAnalyticsEvents
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.widget.ServiceTypeSwitchListener
import com.renvalio.navigation.destinations.location.OneAddressAutocompleteDestination
import com.renvalio.utilities.text.resolve
import country.CountryCode
import decorations.BasketGridDecoration
import designsystem.R as DesignR
import destinationresult.ActivityResultHelper
import destinationresult.AddressAutocompleteDestinationForResult
import eventlogging.EventLogger
import eventlogging.TrackingOrigins
import features.MenuBasketWithStepperFeature
import iconography.IconographyFormatFactory
import javax.inject.Inject
import livedata.NoOpObserver
import locationdestination.LocationDestination
import logging.CrashLogger
import logging.DialogLogger
import logindestination.LoginDestination
import menubinding.FragmentBasketBinding
import menulogging.MenuLogger
import menumodels.ServiceType
import menumodels.StampCardDiscountState
import menuresources.R
import menuviewmodels.BasketViewModel
import menuviewmodels.MenuViewModelFactory
import money.MoneyFormatter
import navigation.Navigator
import stampcard.StampCardDiscountToggleAnalytics
import toolbars.ToolbarHelper
import toolbars.ToolbarHolder
import uiextensions.ColorHelper
import uiextensions.showSnackbar
import viewutils.PhoneDialer
import viewutils.TextBuilder
import viewutils.ViewHelper
import webdestination.WebDestination
import widgets.DialogCallbacks
import widgets.StatusBarOwner

class BasketFragment : Fragment(), BasketCallbacks,
    BasketProgressCallbacks,
    DialogCallbacks,
    DialogDelegate.Host,
    ServiceTypeSwitchCallbacks,
    ServiceFeeCallbacks {

    @Inject
    internal lateinit var eventLogger: EventLogger

    @Inject
    internal lateinit var crashLogger: CrashLogger

    @Inject
    internal lateinit var menuLogger: MenuLogger

    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    internal lateinit var moneyFormatter: MoneyFormatter

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var iconographyFormatFactory: IconographyFormatFactory

    @Inject
    internal lateinit var menuBasketWithStepperFeature: MenuBasketWithStepperFeature

    /**
     * Built from the binding in onViewCreated. Every show, stop and hide progress call goes
     * through it, so none of them may run before the view exists.
     */
    private lateinit var progressAnimator: ProgressAnimator

    @Inject
    internal lateinit var countryCode: CountryCode

    @Inject
    internal lateinit var stampCardDiscountToggleAnalytics: StampCardDiscountToggleAnalytics

    @Inject
    internal lateinit var serviceTypeSwitchBinder: ServiceTypeSwitchBinder

    @Inject
    internal lateinit var basketSummaryBinder: BasketSummaryBinder

    @Inject
    internal lateinit var basketItemBinder: BasketItemBinder

    @Inject
    internal lateinit var basketSubstitutionBinder: BasketSubstitutionBinder

    @Inject
    internal lateinit var crossSellLighteningBinder: CrossSellLighteningBinder

    @Inject
    internal lateinit var brandedCrossSellLighteningBinder: BrandedCrossSellLighteningBinder

    @Inject
    internal lateinit var basketViewBinder: BasketViewBinder

    @Inject
    internal lateinit var basketProgressViewBinder: BasketProgressViewBinder

    @Inject
    internal lateinit var basketItemWithStepperBinder: BasketItemWithStepperBinder

    @Inject
    internal lateinit var carouselAnalytics: CarouselAnalytics

    /**
     * Nullable only so it can be created after injection. It is assigned once in onActivityCreated
     * and then wrapped by itemTouchHelper.
     */
    private var swipeToRemoveCallback: SwipeToRemoveCallback? = null

    private lateinit var itemTouchHelper: ItemTouchHelper

    private var trackingLayoutManager: TrackingLinearLayoutManager? = null

    /**
     * Receives the button callbacks of dialogs shown from this screen.
     */
    private lateinit var dialogDelegate: DialogCallbacks

    /**
     * Created in onViewCreated. The itemsState observer passes it the first items state each time
     * that state arrives.
     */
    private lateinit var displayErrorDialogDelegate: DisplayErrorDialogDelegate

    /**
     * Registered in onAttach. Its callback forwards whatever address result comes back to the view
     * model as AddressResultReceived.
     */
    private lateinit var addressAutoCompleteDestinationForResult: AddressAutocompleteDestinationForResult

    /**
     * Set when the user flips the service type switch and kept across recreation through the saved
     * state bundle. While true, back pops to "root_fragment" and each items update rebinds the
     * switch.
     */
    private var serviceTypeSwitched = false
    /**
     * Becomes true once reorderState emits a non-null value and is never reset here. Substitution
     * accepts are sent only after that.
     */
    private var reorderInProgress = false

    /**
     * Non-null only between onCreateView and onDestroyView. requireBinding throws a
     * NullPointerException if it is read outside that window.
     */
    private var binding: FragmentBasketBinding? = null
    private val requireBinding get() = binding!!

    /**
     * These three fields start empty and are refreshed from each non-null basketState.
     * restaurantId is sent with Accept and cross-sell actions, and whether areaName is empty is
     * reported when dialogs are shown.
     */
    private var areaName = ""
    private var restaurantName = ""
    private var restaurantId = ""

    /**
     * Scoped to the activity, so sibling fragments see the same instance. The factory lambda runs
     * on first access, which is why injection in onAttach has to come first.
     */
    private val viewModel: BasketViewModel by activityViewModels { menuViewModelFactory }

    /**
     * Runs after onViewCreated, so the binding, progressAnimator and both dialog delegates already
     * exist when the observers registered here start delivering.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null bundle on first creation yields false. The key must match the one written in
        // onSaveInstanceState.
        serviceTypeSwitched = savedInstanceState?.getBoolean("STATE_SERVICE_TYPE_SWITCHED") ?: false
        // The callback reports only the adapter position of the swiped row. That position is sent
        // as a Remove tagged with the swipe origin, so analytics can tell it apart from the remove
        // button.
        swipeToRemoveCallback = SwipeToRemoveCallback(
            requireContext(),
            resources,
            iconographyFormatFactory
        ) { position ->
            viewModel.sendAction(Remove(position, BasketActionOriginTracking.SwipeToRemove))
        }
        // swipeToRemoveCallback was assigned just above, so the non-null assertion holds here.
        itemTouchHelper = ItemTouchHelper(swipeToRemoveCallback!!)

        (requireActivity() as StatusBarOwner).setStatusBar()

        trackingLayoutManager = requireBinding.recyclerView.attachTrackingLayoutManager(crashLogger)
        // None of the adapter lambdas change the list themselves. Each one becomes an action for
        // the view model, and the list only changes when the view model later pushes new items
        // back through showBasketItems.
        val adapter = BasketAdapter(
            basketSubstitutionBinder,
            basketItemBinder,
            crossSellLighteningBinder,
            basketSummaryBinder,
            brandedCrossSellLighteningBinder,
            basketItemWithStepperBinder,
            onSubstitutionClick = { viewModel.sendAction(SubstitutionClicked(it.productIds[0])) },
            onSubstitutionAccept = {
                if (reorderInProgress) {
                    // Uses restaurantId from the most recent basketState. It reaches the view
                    // model only after reorderState has emitted at least once.
                    viewModel.sendAction(Accept(restaurantId, it.menuGroupId, it.productIds, it.modifiers))
                } else {
                    // Before any reorder state has arrived, an accept only shows the try-again
                    // toast and sends nothing.
                    Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                }
            },
            onCrossSellClick = {
                viewModel.sendAction(CrossSell(restaurantId, it.id, it.name, it.price, it.description))
            },
            onCrossSellInCarousel = {
                viewModel.sendAction(CrossSellInCarousel(
                    restaurantId,
                    it.item.id,
                    it.item.name,
                    it.item.price,
                    it.item.description,
                    it.position
                ))
            },
            onRemoveClick = {
                viewModel.sendAction(Remove(it, BasketActionOriginTracking.BasketRemove))
            },
            basketCallbacks = this,
            menuBasketWithStepperFeature = menuBasketWithStepperFeature,
            carouselItemActionClick = { carouselAction, conversationId ->
                viewModel.sendAction(CarouselItemAction(carouselAction, conversationId))
            },
            onCrossSellSelected = { viewModel.sendAction(Selected(it)) },
            onCrossSellDisplayed = {},
            iconographyFormat = iconographyFormatFactory
        )

        with(requireBinding) {
            recyclerView.adapter = adapter
            // Attaching the touch helper enables swipe gestures on the rows, which are routed to
            // swipeToRemoveCallback.
            itemTouchHelper.attachToRecyclerView(recyclerView)

            recyclerView.addItemDecoration(
                BasketGridDecoration(
                    requireContext(), 1, BasketItemDecoration()
                )
            )
            // The analytics event records only whether the target type is collection. The flag is
            // set before the action is sent, so the items update that follows already sees it.
            serviceTypeSwitch.setOnSwitchListener(object : ServiceTypeSwitchListener {
                override fun onSwitch(toType: ServiceType) {
                    eventLogger.sendEvent(
                        BasketAnalyticsEvents.serviceTypeSwitched(
                            toType == ServiceType.COLLECTION
                        )
                    )
                    serviceTypeSwitched = true
                    viewModel.sendAction(SwitchServiceType(toType))
                }
            })
        }
        setupToolbarAndClicks()

        // A missing argument gives null, and the check for true treats it the same as false. Only
        // an explicit true shows reorder progress at start.
        arguments?.getBoolean("EXTRA_REORDER_PROGRESS").let { isProgressVisible ->
            if (isProgressVisible == true) {
                basketViewBinder.showReorderProgress(this)
            }
        }

        // Observers are registered last, so the adapter and the switch listener exist before the
        // first values are delivered.
        observeViewModel()

        eventLogger.sendEvent(BasketAnalyticsEvents.basketViewed())
    }

    /**
     * The cast to MenuActivity throws a ClassCastException if another activity hosts this
     * fragment. Injection must finish before viewModel or any injected binder is touched.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).menuComponent().inject(this)

        addressAutoCompleteDestinationForResult =
            ActivityResultHelper.register(this) { result ->
                viewModel.sendAction(AddressResultReceived(result))
            }
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
     * fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are logged only while the basket overlay is showing.
                    if (requireBinding.basketOverlay.overlayContent.visibility == View.VISIBLE) {
                        eventLogger.sendEvent(BasketAnalyticsEvents.backPressed())
                    }
                    // With a switched service type, back unwinds the back stack up to and
                    // including the "root_fragment" entry instead of just leaving the basket.
                    if (serviceTypeSwitched) {
                        parentFragmentManager.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    } else {
                        // The callback disables itself before re-dispatching. Otherwise the
                        // activity's onBackPressed would route straight back into this callback.
                        isEnabled = false
                        activity?.onBackPressed()
                    }
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBasketBinding.inflate(inflater, container, false).apply {
            // The raised Z translation lets the basket draw above sibling views in the same
            // container.
            root.translationZ = 4f
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay on the back stack.
        // Observers on viewLifecycleOwner stop at the same point.
        binding = null
    }

    /**
     * These objects need the binding or parentFragmentManager, so they are built here rather than
     * in onAttach or onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressAnimator = ProgressAnimator(requireBinding)
        dialogDelegate = createDialogDelegate()
        displayErrorDialogDelegate = createDisplayErrorDelegate()
    }

    override fun onResume() {
        super.onResume()
        crashLogger.log("onResume", "Global BasketFragment")
        val title = requireContext().getString(R.string.basket_toolbar_title)
        // The toolbar title is set on every resume rather than once.
        ToolbarHelper.setTitle(this, title, ToolbarHolder.from(requireBinding.basketToolbar))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that onActivityCreated reads back.
        outState.putBoolean("STATE_SERVICE_TYPE_SWITCHED", serviceTypeSwitched)
    }

    private fun setupToolbarAndClicks() {
        with(requireBinding) {
            with(basketToolbar) {
                setNavigationOnClickListener { onNavigationClicked() }
                setNavigationContentDescription(getString(R.string.up_content_description))
            }
            primaryAction.setOnClickListener { onPrimaryActionClicked() }
            disabledStateClickInterceptor.setOnClickListener { onDisabledStateClicked() }
            basketOverlay.overlayCloseButton.setOnClickListener { onBackClicked() }
            placeholder.setOnClickListener { onPlaceholderClick() }
            spacer.setOnClickListener { onSpacerClick() }
        }
    }

    private fun onNavigationClicked() {
        (activity as MenuActivity).onBackPressed()
    }

    /**
     * The primary button and the disabled-state interceptor send the same action. While
     * disablePrimaryAction has the button disabled, taps land on the interceptor and still reach
     * the view model.
     */
    private fun onPrimaryActionClicked() {
        viewModel.sendAction(PrimaryActionClicked)
    }

    private fun onDisabledStateClicked() {
        viewModel.sendAction(PrimaryActionClicked)
    }

    private fun onBackClicked() {
        (activity as MenuActivity).onBackPressed()
    }

    /**
     * Having a click listener makes the placeholder clickable, so taps are consumed here and do
     * not reach views beneath it. The same applies to onSpacerClick.
     */
    private fun onPlaceholderClick() {
        // no-op
    }

    private fun onSpacerClick() {
        // no-op
    }

    /**
     * Every observer uses viewLifecycleOwner, so none of them fires after onDestroyView has
     * cleared the binding.
     */
    private fun observeViewModel() {
        observeBasketEvents()

        viewModel.basketState.observe(viewLifecycleOwner) { state ->
            state?.let {
                areaName = it.areaName
                restaurantId = it.restaurantId
                restaurantName = it.restaurantName
            }
        }

        // Each new service type rebinds both the switch and the basket view. The reorder flag is
        // read from the arguments on every emission, with absence treated as false.
        viewModel.serviceTypeState.observe(viewLifecycleOwner) { serviceType ->
            serviceType?.let { type ->
                serviceTypeSwitchBinder.bind(requireContext(), requireBinding.serviceTypeSwitch, this, type)
                basketViewBinder.bind(
                    requireContext(),
                    this,
                    type,
                    arguments?.getBoolean("EXTRA_REORDER_PROGRESS") ?: false
                )
            }
        }

        viewModel.reorderState.observe(viewLifecycleOwner) {
            if (it != null) {
                reorderInProgress = true
            }
        }

        // The handled check on the event wrapper gates each UI event. Only the four
        // snackbar-producing types are acted on and the rest are ignored.
        viewModel.uiEventState.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { uiEvent ->
                when (uiEvent) {
                    is ItemRemoved -> showItemRemovedSnackbar(UndoItemRemoval(uiEvent.basketItemId, uiEvent.position))
                    is ItemsRemoved -> showItemRemovedSnackbar(UndoItemsRemoval(uiEvent.removedItems))
                    is MinimumOrderValueNotMet -> showMinimumSpendSnackbar(uiEvent.amountToSpend)
                    is MealItemRequired -> showMealRequiredSnackbar()
                    else -> {}
                }
            }
        }

        // Only the first element is used, so a null or empty list does nothing. The order is
        // fixed: rebind the switch if the user switched, show any error dialog, then tell the view
        // model with ItemsShown.
        viewModel.itemsState.observe(viewLifecycleOwner) {
            it?.firstOrNull()?.let { itemsState ->
                if (serviceTypeSwitched) {
                    viewModel.serviceTypeState.value?.let {
                        serviceTypeSwitchBinder.bind(requireContext(), requireBinding.serviceTypeSwitch, this, it)
                    }
                }
                displayErrorDialogDelegate.show(itemsState)
                viewModel.sendAction(ItemsShown(itemsState))
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) { progress ->
            progress?.let { basketProgressViewBinder.bind(this, it) }
        }

        // Each tracked model produces two analytics events, summary first and then details.
        viewModel.eventState.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { model ->
                eventLogger.sendEvent(BasketAnalyticsEvents.summaryTracked(model.summary))

                eventLogger.sendEvent(BasketAnalyticsEvents.detailsTracked(model.details))
            }
        }

        // An observer that does nothing keeps uiState active for the view's lifetime, so whatever
        // upstream work depends on it having an active observer keeps running.
        viewModel.uiState.observe(viewLifecycleOwner, NoOpObserver())

        // Only emissions that are TempOfflineEvent instances lead to a snackbar, and
        // showTempOfflineSnackbar also checks isShown.
        viewModel.tempOfflineState.observe(viewLifecycleOwner) {
            if (it is TempOfflineEvent) {
                showTempOfflineSnackbar(it)
            }
        }
    }

    /**
     * One observer dispatches every navigation and dialog request from eventsState, reading each
     * wrapped event through its handled check.
     */
    private fun observeBasketEvents() {
        viewModel.eventsState.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.run {
                when (this) {
                    is ShowEditItem -> showEditItemDialog(this)
                    is ShowFeedback -> showFeedbackDialog()
                    is ShowRestriction -> showRestrictionDialog(this)
                    is ShowItemSelector -> showItemSelector(this)
                    is ShowAddressAutocomplete -> {
                        // The address event is logged and answered with Noop before the web
                        // destination built from the event's url is opened.
                        eventLogger.sendEvent(BasketAnalyticsEvents.addressOpened())
                        viewModel.sendAction(Noop)
                        navigator.navigate(requireActivity(), WebDestination(this.url))
                    }
                    is ShowAgeVerification -> showAgeVerification()
                    is ShowLocationSelection -> navigateToLocationSelection(this.areaId, this.latitude, this.longitude)
                    is ShowAreaSelection -> navigateToAreaSelection(this.areaId)
                    is ShowLogin -> navigateToLogin()
                    is ShowBasketDialog -> launchBasketDialog(
                        lifecycleScope,
                        parentFragmentManager,
                        viewModel,
                        this,
                        menuLogger
                    )
                    is ShowAddressSearch -> launchAddressAutocompleteDestination()
                    is ShowNotice -> showNoticeDialog(this)
                    else -> {}
                }
            }
        }
    }

    private fun navigateToLogin() {
        navigator.navigate(requireActivity(), LoginDestination())
    }

    private fun navigateToAreaSelection(areaId: String) {
        navigator.navigate(
            requireActivity(),
            LocationDestination(LocationDestination.Params.Area(areaId))
        )
    }

    private fun navigateToLocationSelection(areaId: String, latitude: Double, longitude: Double) {
        navigator.navigate(
            requireActivity(),
            LocationDestination(LocationDestination.Params.Coordinates(latitude, longitude, areaId))
        )
    }

    /**
     * The age check replaces the content of menu_container and is added to the back stack, so back
     * returns to the previous content.
     */
    private fun showAgeVerification() {
        val fragment = MenuAgeVerificationFragment.newInstance()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.age_verification_open_enter, R.anim.age_verification_close_exit)
            .replace(R.id.menu_container, fragment, "AGE_VERIFICATION_TAG")
            .addToBackStack(null)
            .commit()
    }

    /**
     * The analytics event records only whether an area name is known, not the name itself.
     */
    private fun showEditItemDialog(event: ShowEditItem) {
        eventLogger.sendEvent(
            BasketAnalyticsEvents.dialogViewed(areaName.isNotEmpty(), "view_dialog")
        )
        BasketDialogs(requireContext(), parentFragmentManager)
            .showEditItemDialog(crashLogger, areaName, restaurantName, event.title, event.message, this)
    }

    private fun showRestrictionDialog(event: ShowRestriction) {
        eventLogger.sendEvent(
            BasketAnalyticsEvents.dialogViewed(areaName.isNotEmpty(), "view_dialog")
        )
        BasketDialogs(requireContext(), parentFragmentManager)
            .showRestrictionDialog(crashLogger, event.message, restaurantName, this, countryCode, true)
    }

    /**
     * Only whether the title and message are non-empty is reported, not their text.
     */
    private fun showNoticeDialog(event: ShowNotice) {
        eventLogger.sendEvent(
            BasketAnalyticsEvents.noticeViewed(
                title = event.title.isNotEmpty(),
                message = event.message.isNotEmpty(),
                noticeDialogViewEventAction = "view_dialog"
            )
        )
        BasketDialogs(requireContext(), parentFragmentManager)
            .showNoticeDialog(crashLogger, event, this)
    }

    private fun showItemSelector(event: ShowItemSelector) {
        // The tag check stops repeated events from stacking a second bottom sheet.
        // dismissItemSelector looks up the same tag.
        if (parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            ItemSelector.newInstance(
                event.title,
                event.productId,
                event.basketItemId,
                event.menuGroupId,
                event.options,
                event.quantity
            ).show(
                parentFragmentManager,
                "BOTTOM_SHEET_TAG"
            )
        }
    }

    /**
     * The destination is set on the launcher registered in onAttach, and the launcher is then
     * handed to the navigator. The chosen address comes back through that launcher's callback.
     */
    private fun launchAddressAutocompleteDestination() {
        navigator.navigate(
            requireActivity(),
            addressAutoCompleteDestinationForResult.apply {
                setDestination(
                    OneAddressAutocompleteDestination(
                        OneAddressAutocompleteDestination.AddressAutocompleteParams(TrackingOrigins.basket())
                    )
                )
            }
        )
    }

    private fun showFeedbackDialog() {
        eventLogger.sendEvent(
            BasketAnalyticsEvents.feedbackViewed()
        )
        BasketDialogs(requireContext(), parentFragmentManager).showFeedbackDialog(
            crashLogger,
            this
        )
    }

    private fun showMinimumSpendSnackbar(amountToSpend: Double) {
        // moneyFormatter formats the amount still to spend, which is then inserted into the
        // localized message.
        val message =
            getString(R.string.basket_mov_spend_more_for_delivery, moneyFormatter.format(amountToSpend, true))
        val snackbar = Snackbar.make(requireBinding.coordinatorLayout, message, Snackbar.LENGTH_LONG)
        showSnackbar(snackbar)
    }

    private fun showMealRequiredSnackbar() {
        Snackbar.make(
            requireBinding.coordinatorLayout,
            R.string.basket_requires_meal_item,
            Snackbar.LENGTH_LONG
        ).also { showSnackbar(it) }
    }

    private fun showTempOfflineSnackbar(tempOfflineEvent: TempOfflineEvent) {
        // Shown only when the event says so. It stays up until dismissed, and its OK action sends
        // TempOfflineOk.
        if (tempOfflineEvent.isShown) {
            val snackbar = Snackbar.make(
                requireBinding.coordinatorLayout,
                tempOfflineEvent.message.resolve(resources),
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction(R.string.ok) {
                onTempOfflineOkClicked(it)
            }
            showSnackbar(snackbar)
        }
    }

    private fun onTempOfflineOkClicked(view: View) {
        viewModel.sendAction(TempOfflineOk)
    }

    /**
     * The undo action is built by the uiEventState observer: UndoItemRemoval with the basket item
     * id and position for one row, or UndoItemsRemoval with the removed list. Undo sends it back
     * unchanged.
     */
    private fun showItemRemovedSnackbar(uiEvent: UndoAction) {
        Snackbar.make(requireBinding.coordinatorLayout, R.string.item_removed, Snackbar.LENGTH_LONG).apply {
            setAction(R.string.undo) {
                onItemRemovedUndoClicked(uiEvent, it)
            }
            showSnackbar(this)
        }
    }

    private fun onItemRemovedUndoClicked(uiEvent: UndoAction, view: View) {
        viewModel.sendAction(uiEvent)
    }

    /**
     * Only a fragment under the tag that is actually an ItemSelector is dismissed. If nothing is
     * found, nothing happens.
     */
    private fun dismissItemSelector() {
        val fragment = parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG")
        if (fragment is ItemSelector) {
            fragment.dismiss()
        }
    }

    // region Dialog handling
    private fun createDialogDelegate(): DialogCallbacks {
        return DialogDelegate(viewModel, parentFragmentManager, eventLogger, this)
    }

    /**
     * Builds its own BasketDialogs from the current context and parentFragmentManager, which is
     * why it is created once the view exists.
     */
    private fun createDisplayErrorDelegate(): DisplayErrorDialogDelegate {
        val basketDialogs = BasketDialogs(requireContext(), parentFragmentManager)
        return DisplayErrorDialogDelegate(
            basketDialogs, this, viewModel, eventLogger
        )
    }

    override fun onDepositInfoClick(name: String, value: String) {
        // The tag check keeps a repeated tap from opening a second sheet while one is showing. The
        // other fee info handlers follow the same pattern with their own tags.
        if (parentFragmentManager.findFragmentByTag("TAG_DEPOSIT_INFO") == null) {
            DepositInfoBottomSheetFragment().show(parentFragmentManager, "TAG_DEPOSIT_INFO")
        }
    }

    override fun onDialogShown(fragmentTag: String?, payload: Bundle?) {
    }

    override fun resetServiceTypeSwitch() {
        requireBinding.serviceTypeSwitch.reset()
    }

    /**
     * Logs a loading event, shows the click interceptor over the button and then disables it.
     * enablePrimaryAction reverses the two view changes.
     */
    override fun disablePrimaryAction() {
        eventLogger.sendEvent(BasketAnalyticsEvents.basketLoading())
        with(requireBinding) {
            ViewHelper.visible(disabledStateClickInterceptor)
            primaryAction.isEnabled = false
        }
    }

    override fun enablePrimaryAction() {
        with(requireBinding) {
            ViewHelper.gone(disabledStateClickInterceptor)
            primaryAction.isEnabled = true
        }
    }

    /**
     * Shows the progress container and starts its animation.
     */
    override fun showProgress() {
        requireBinding.progressRoot.root.visibility = VISIBLE
        progressAnimator.show()
    }

    /**
     * Stops only the animation and leaves the container as it is.
     */
    override fun stopProgressAnimation() {
        progressAnimator.hide()
    }

    /**
     * Hides the container and stops the animation, undoing both steps of showProgress.
     */
    override fun hideProgress() {
        requireBinding.progressRoot.root.visibility = GONE
        progressAnimator.hide()
    }

    override fun showBasketOverlay() {
        requireBinding.basketOverlay.overlayContent.visibility = VISIBLE
    }

    override fun hideBasketOverlay() {
        requireBinding.basketOverlay.overlayContent.visibility = GONE
    }

    override fun openUrl(url: String) {
        // The URL is handed to whatever activity handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireActivity().startActivity(intent)
    }

    override fun callRestaurant(restaurantPhoneNumber: String) {
        PhoneDialer.call(requireContext(), restaurantPhoneNumber)
    }

    /**
     * When DiffHelper reports a change, a one-shot layout listener is added before the items are
     * submitted. It catches the layout pass caused by the new items and scrolls back to the top.
     */
    override fun showBasketItems(basketItems: List<BasketItemModel>) {
        val adapter = requireBinding.recyclerView.adapter as BasketAdapter
        if (DiffHelper.changed(basketItems, adapter.items)) {
            requireBinding.recyclerView.addOnLayoutChangeListener(LayoutListener(requireBinding))
        }
        (requireBinding.recyclerView.adapter as BasketAdapter).submitItems(basketItems)
        requireBinding.recyclerView.visibility = VISIBLE
    }

    /**
     * The items are still submitted while the list is hidden, so the adapter holds the latest data
     * when the list is shown again.
     */
    override fun hideBasketItems(basketItems: List<BasketItemModel>) {
        (requireBinding.recyclerView.adapter as BasketAdapter).submitItems(basketItems)
        requireBinding.recyclerView.visibility = GONE
    }

    override fun showBasketMessage(message: SpannableStringBuilder) {
        requireBinding.basketMessage.text = message
        requireBinding.basketMessage.visibility = VISIBLE
    }

    override fun hideBasketMessage() {
        requireBinding.basketMessage.visibility = GONE
    }

    /**
     * The item selector is dismissed first so the bottom sheet is not left behind. The back stack
     * is then popped up to and including "root_fragment".
     */
    override fun closeBasket() {
        dismissItemSelector()
        parentFragmentManager.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Reacts once to the next layout pass after the basket items changed
    private class LayoutListener(private val binding: FragmentBasketBinding) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so only the first layout after a change scrolls.
            // Later layouts from other causes leave the scroll position alone.
            binding.recyclerView.removeOnLayoutChangeListener(this)
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun startProgressAnimation() {
        progressAnimator.show()
    }

    override fun hideServiceTypeSwitch() {
        requireBinding.serviceTypeSwitch.visibility = GONE
    }

    override fun onDeliveryFeeInfoClick(deliveryFees: DisplayDeliveryFees?) {
        if (parentFragmentManager.findFragmentByTag("TAG_DELIVERY_FEE_INFO") == null) {
            DeliveryFeeInfoBottomSheetFragment
                .newInstance(deliveryFees)
                .show(parentFragmentManager, "TAG_DELIVERY_FEE_INFO")
        }
    }

    override fun onBagFeeInfoClick(name: String, value: String) {
        if (parentFragmentManager.findFragmentByTag("TAG_BAG_FEE_INFO") == null) {
            BagFeeInfoBottomSheetFragment
                .newInstance(name)
                .show(parentFragmentManager, "TAG_BAG_FEE_INFO")
        }
    }

    override fun onServiceFeeInfoClick(name: String, value: String) {
        if (parentFragmentManager.findFragmentByTag("TAG_SERVICE_FEE_INFO") == null) {
            ServiceFeeInfoBottomSheetFragment
                .newInstance(name)
                .show(parentFragmentManager, "TAG_SERVICE_FEE_INFO")
        }
    }

    override fun hideStampCardDiscountToggle() {
        with(requireBinding) {
            stampCardDiscount.root.visibility = GONE
            spaceAfterStampCardDiscountToggle.visibility = GONE
        }
    }

    override fun restoreServiceTypeSwitch() {
        requireBinding.serviceTypeSwitch.restore()
    }

    /**
     * Can be called repeatedly with new state. The shown event is tracked only when the toggle
     * goes from hidden to visible, so rebinding an already visible toggle logs nothing.
     */
    override fun showStampCardDiscountToggle(state: StampCardDiscountState.Enabled) {
        with(requireBinding) {
            if (stampCardDiscount.root.visibility != VISIBLE) {
                stampCardDiscount.root.visibility = VISIBLE

                stampCardDiscountToggleAnalytics.trackToggleShown(state.isChecked)
            }

            context?.let {
                val color = ColorHelper.resolve(it, DesignR.attr.jetColorContentPositive)
                // The label is the beginning string, a space, the compact discount amount in bold
                // with the positive content colour, another space and the ending string. It is
                // only built while the fragment still has a context.
                stampCardDiscount.stampCardDiscountToggle.text = TextBuilder()
                    .append(it.getString(R.string.stamp_card_discount_toggle_beginning))
                    .append(" ")
                    .appendWithSpans(
                        moneyFormatter.formatCompact(state.discountAmount),
                        ForegroundColorSpan(color),
                        StyleSpan(Typeface.BOLD)
                    )
                    .append(" ")
                    .append(it.getString(R.string.stamp_card_discount_toggle_ending))
                    .build()
            }

            // The listener is removed before isChecked is set so the programmatic change does not
            // send StampCardDiscountToggled or log a toggle. It is reattached right afterwards.
            stampCardDiscount.stampCardDiscountToggle.setOnCheckedChangeListener(null)
            stampCardDiscount.stampCardDiscountToggle.isChecked = state.isChecked
            stampCardDiscount.stampCardDiscountToggle.setOnCheckedChangeListener { button, checked ->
                onStampCardDiscountToggled(button, checked)
            }

            stampCardDiscount.stampCardDiscountErrorText.let {
                it.visibility = if (state.showError) VISIBLE else GONE
            }

            spaceAfterStampCardDiscountToggle.visibility = VISIBLE
        }
    }

    /**
     * Sends the new checked value to the view model, then records it in analytics.
     */
    private fun onStampCardDiscountToggled(button: CompoundButton, checked: Boolean) {
        viewModel.sendAction(StampCardDiscountToggled(checked))

        stampCardDiscountToggleAnalytics.trackToggled(checked)
    }

    /**
     * Button callbacks from dialogs go straight to dialogDelegate, which exists only after
     * onViewCreated.
     */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogDelegate.onDialogPrimaryButtonClick(fragmentTag, payload)

    override fun onDialogCancelled(fragmentTag: String?, payload: Bundle?) =
        dialogDelegate.onDialogCancelled(fragmentTag, payload)

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) =
        dialogDelegate.onDialogDismissed(fragmentTag, payload)

    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogDelegate.onDialogSecondaryButtonClick(fragmentTag, payload)

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // Only the tertiary click is logged before being forwarded.
        DialogLogger.log("Clicking in fragment", "onDialogTertiaryButtonClick: $fragmentTag")
        dialogDelegate.onDialogTertiaryButtonClick(fragmentTag, payload)
    }
    // endregion

    override fun hidePrimaryAction() {
        // The button and its background are hidden together, and showPrimaryAction shows both
        // again.
        requireBinding.primaryActionBackground.visibility = GONE
        requireBinding.primaryAction.visibility = GONE
    }

    override fun showPrimaryAction() {
        requireBinding.primaryActionBackground.visibility = VISIBLE
        requireBinding.primaryAction.visibility = VISIBLE
    }

    companion object {
        /**
         * The flag is stored under "EXTRA_REORDER_PROGRESS", the key read both at startup and
         * whenever the service type state changes.
         */
        fun newInstance(showReorderProgress: Boolean) =
            BasketFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_REORDER_PROGRESS", showReorderProgress)
                }
            }
    }
}
