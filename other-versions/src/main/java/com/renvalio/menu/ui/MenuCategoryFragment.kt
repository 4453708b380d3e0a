/*
 * Shows the items of one menu category in a list or grid, with its offer text, allergen link,
 * search action and basket tray. Everything it needs arrives as a Bundle built by newInstance and
 * is read back in onActivityCreated. That method validates the Bundle, injects dependencies,
 * builds the binders, adapter and toolbar, and then starts observing the activity-scoped
 * MenuViewModel. User actions go to the view model as events through onEvent; its LiveData replies
 * come back as dialogs, navigation, snackbars and view-binder updates. Dialog outcomes return
 * through the DialogResultHandler callbacks, keyed by fragment tag, and are mostly forwarded to
 * the view model again.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import adapter.CategoryAdapter
import analytics.EventLogger
import analytics.menuScreenName
import animations.R as AnimR
import area.AreaDestination
import basket.BasketTrayModel
import binders.GroceryGridProductBinder
import binders.GroceryListProductBinder
import binders.ItemBinder
import binding.FragmentMenuCategoryBinding
import com.google.android.material.snackbar.Snackbar
import com.renvalio.menu.analytics.allergenDialogEvent
import com.renvalio.menu.analytics.categoryViewed
import com.renvalio.menu.analytics.menuSearch
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ItemActions
import com.renvalio.navigation.destinations.location.OneAddressAutocompleteDestination
import com.renvalio.utilities.text.resolve
import com.renvalio.menu.ui.BasketTrayComposable
import consent.ConsentUiType
import consent.SensitiveInformationConsentDialogUiDelegate
import country.CountryCode
import crash.CrashLogger
import decorations.CategoryItemDecoration
import design.R as DesignR
import destinations.SimpleDestination
import dialer.PhoneDialer
import errors.DisplayErrorDialogDelegate
import factories.NoOpObserver
import factories.SavedStateFactory
import featureflags.FeatureFlagManager
import features.MenuDisplayAllergensFromItemSelectorFeature
import features.MenuOneAppQuickAddFeature
import helpers.DialogFactory
import helpers.MenuCalorieIntakeMessageResolver
import helpers.handleBasketRequest
import iconography.IconographyFormatFactory
import images.ImageLoader
import logging.MenuLogger
import menu.R
import menu.underlineText
import navigation.Navigator
import postcode.PostcodeEntryDestination
import results.AddressAutoCompleteDestinationForResult
import results.registerAddressAutocompleteForResult
import services.ServiceType
import strings.StringProvider
import theme.styleAndShow
import theme.themeColor
import toolbar.ToolbarTitleTarget
import toolbar.applyToolbarTitle
import uievents.AddressAutocompleteEvent
import uievents.AddressResult
import uievents.AllergenDialogEvent
import uievents.AllergensClicked
import uievents.AreaByLocationEvent
import uievents.AreaEvent
import uievents.BasketRequestEvent
import com.renvalio.menu.ui.BasketTrayCloseAction
import uievents.CategoryLoaded
import uievents.CloseEvent
import uievents.DismissSnackbar
import uievents.DisplayItemClicked
import uievents.ErrorDialogConfirmed
import uievents.ErrorDisplayed
import com.renvalio.menu.ui.GroupBasketTrayClickAction
import uievents.InfoDialogEvent
import uievents.ItemActionsEvent
import uievents.ItemAddedAction
import uievents.ItemAddedEvent
import uievents.ItemRemovedEvent
import uievents.ItemRemovedWrapper
import uievents.ItemSelectorEvent
import uievents.MenuSearchEvent
import uievents.MenuSearchRequested
import uievents.PostcodeDialogConfirmed
import uievents.PostcodeDialogDismissed
import uievents.PostcodeEntryEvent
import uievents.SensitiveInfoConsentEvent
import uievents.SensitiveInfoDismissed
import uievents.TempOfflineEvent
import uievents.UndoableAction
import viewmodel.MenuViewModel
import viewmodel.MenuViewModelFactory
import views.BasketTrayViewBinder
import views.MenuCategoryStateView
import views.MenuCategoryView
import views.ResolveCategoryOfferText
import views.ViewBinder
import widgets.DialogResultHandler
import widgets.StatusBarOwner

/**
 * Bundle keys shared by newInstance, which writes them, and onActivityCreated, which reads them
 * back, so both must use the same constant.
 */
private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
private const val EXTRA_CATEGORY_TITLE = "EXTRA_CATEGORY_TITLE"
private const val EXTRA_CATEGORY_DESCRIPTION = "EXTRA_CATEGORY_DESCRIPTION"
private const val EXTRA_CATEGORY_ITEM_IDS = "EXTRA_CATEGORY_ITEM_IDS"
private const val EXTRA_CATEGORY_OFFER_BOGOF = "EXTRA_CATEGORY_OFFER_BOGOF"
private const val EXTRA_CATEGORY_OFFER_BOGOHP = "EXTRA_CATEGORY_OFFER_BOGOHP"
private const val EXTRA_CATEGORY_OFFER_MESSAGE = "EXTRA_CATEGORY_OFFER_MESSAGE"
private const val EXTRA_CATEGORY_ALLERGEN_PHONE = "EXTRA_CATEGORY_ALLERGEN_PHONE"
private const val EXTRA_CATEGORY_RESTAURANT_ID = "EXTRA_CATEGORY_RESTAURANT_ID"
private const val EXTRA_CATEGORY_ALLERGEN_URL = "EXTRA_CATEGORY_ALLERGEN_URL"
private const val EXTRA_SHOW_GRID_LAYOUT = "EXTRA_SHOW_GRID_LAYOUT"
/**
 * Fragment tag of the item selector bottom sheet; showItemSelectorSkeleton and dismissItemSelector
 * both look the sheet up by this tag.
 */
private const val BOTTOM_SHEET_TAG = "BOTTOM_SHEET_TAG"

class MenuCategoryFragment : Fragment(), MenuCategoryView, MenuCategoryStateView,
    DialogResultHandler {

    /**
     * Scoped to the activity, so the same MenuViewModel instance is shared with the other menu
     * screens. The factory lambda reads menuViewModelFactory, which is only set by the injection
     * in onActivityCreated, so viewModel must not be read before that.
     */
    private val viewModel: MenuViewModel by activityViewModels {
        SavedStateFactory(activity as SavedStateRegistryOwner, factoryProvider = { menuViewModelFactory })
    }

    /**
     * Non-null only between onCreateView and onDestroyView, because the fragment outlives its
     * view.
     */
    private var binding: FragmentMenuCategoryBinding? = null
    /**
     * Throws a NullPointerException outside the view's lifetime, so callbacks that can fire after
     * onDestroyView must not use it.
     */
    private val requireBinding
        get() = binding!!

    private lateinit var categoryAdapter: CategoryAdapter

    private var restaurantId = ""
    private var categoryItemIds = emptyList<String>()
    /**
     * Parcelled offer message for the header; stays None when the argument is absent.
     */
    private var offerMessage: DisplayCategoryOfferMessage = DisplayCategoryOfferMessage.None

    /**
     * Read from the arguments after the adapter is built; the adapter's click lambda reads this
     * field at click time, so it sees the loaded value.
     */
    private var offerBogof = false

    private var offerBogohp = false

    /**
     * The plain phone number used as fallback when there is no URL
     */
    private var allergenPhone = ""

    /**
     * A URL to Restaurant's allergen info page.
     * If empty, use [allergenPhone] instead.
     */
    private var allergenUrl = ""
    /**
     * Chooses GridLayoutManager with item decoration over LinearLayoutManager, and is passed on to
     * menu search.
     */
    private var showGridLayout = false

    lateinit var itemBinder: ItemBinder
    lateinit var imageLoader: ImageLoader
    lateinit var groceryListProductBinder: GroceryListProductBinder
    lateinit var groceryGridProductBinder: GroceryGridProductBinder
    private lateinit var viewBinder: ViewBinder
    lateinit var menuOneAppQuickAddFeature: MenuOneAppQuickAddFeature
    private lateinit var displayErrorDialogDelegate: DisplayErrorDialogDelegate
    private lateinit var basketTrayViewBinder: BasketTrayViewBinder
    private lateinit var addressAutoCompleteDestinationForResult: AddressAutoCompleteDestinationForResult
    lateinit var menuViewModelFactory: MenuViewModelFactory
    lateinit var stringProvider: StringProvider
    lateinit var navigator: Navigator
    lateinit var eventLogger: EventLogger
    lateinit var crashLogger: CrashLogger
    lateinit var menuLogger: MenuLogger
    lateinit var countryCode: CountryCode
    lateinit var resolveCategoryOfferText: ResolveCategoryOfferText
    lateinit var iconographyFormatFactory: IconographyFormatFactory
    lateinit var menuDisplayAllergensFromItemSelectorFeature: MenuDisplayAllergensFromItemSelectorFeature
    lateinit var menuCalorieIntakeMessageResolver: MenuCalorieIntakeMessageResolver
    lateinit var featureFlagManager: FeatureFlagManager
    lateinit var sensitiveInformationConsentDialogUiDelegate: SensitiveInformationConsentDialogUiDelegate

    /**
     * The address autocomplete result handler is registered on attach, before any view exists. Its
     * result is forwarded unchanged to the view model as AddressResult.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        addressAutoCompleteDestinationForResult =
            registerAddressAutocompleteForResult(this) { activityResult ->
                viewModel.onEvent(AddressResult(activityResult))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored so the observers and MenuCategoryView callbacks can reach the
        // views later.
        return FragmentMenuCategoryBinding.inflate(inflater, container, false).also {
            // translationZ is in pixels, so this lifts the root by 2 pixels in Z and it draws over
            // sibling views with lower Z in the same container.
            it.root.translationZ = 2f
            binding = it
        }.root
    }

    /**
     * Dropping the binding here makes any later requireBinding access fail fast instead of
     * touching a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("LongMethod")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing title or id throws IllegalArgumentException right away, so the later orEmpty
        // fallback for the id never applies.
        if (requireArguments().getString(EXTRA_CATEGORY_TITLE) == null) {
            throw IllegalArgumentException("Category title can't be null and must be passed through as an argument value")
        }

        if (requireArguments().getString(EXTRA_CATEGORY_ID) == null) {
            throw IllegalArgumentException("Category id can't be null and must be passed through as an argument value")
        }

        (activity as MenuActivity).menuComponent().inject(this)
        viewBinder = ViewBinder(
            this,
            menuCalorieIntakeMessageResolver,
            featureFlagManager,
            resolveCategoryOfferText,
            menuDisplayAllergensFromItemSelectorFeature,
        )
        basketTrayViewBinder = BasketTrayViewBinder()
        displayErrorDialogDelegate = createDialogDelegate()
        val args = requireArguments()
        // Tells the shared view model which category is now open, before the adapter and observers
        // exist.
        viewModel.onEvent(CategoryLoaded(args.getString(EXTRA_CATEGORY_ID).orEmpty()))
        restaurantId = args.getString(EXTRA_CATEGORY_RESTAURANT_ID).orEmpty()
        showGridLayout = args.getBoolean(EXTRA_SHOW_GRID_LAYOUT)

        // The adapter receives two callbacks: a full item click, which opens the item via
        // DisplayItemClicked, and a quick add, which adds straight to the basket.
        categoryAdapter = CategoryAdapter(
            itemBinder,
            imageLoader,
            groceryGridProductBinder,
            groceryListProductBinder,
            restaurantId,
            { displayItem ->
                viewModel.onEvent(DisplayItemClicked(
                    displayItem = displayItem,
                    restaurantId = restaurantId,
                    offerBogof = offerBogof,
                    offerBogohp = offerBogohp,
                ))
            },
            iconographyFormatFactory,
            {
                // A quick add skips the item selector and goes through the basket item actions as
                // FromQuickAdd.
                viewModel.onEvent(ItemActionsEvent(AddItemToBasket.FromQuickAdd(it)))
            },
            menuOneAppQuickAddFeature,
        )
        // Tapping the allergy link only reports the stored phone and URL; the dialog to show comes
        // back as a view model event.
        requireBinding.allergyInfo.allergyInformation.setOnClickListener(::onAllergensClick)
        (requireActivity() as StatusBarOwner).restoreStatusBar()
        setUpToolbar()

        with(requireBinding.items) {
            if (showGridLayout) {
                // Column count comes from an integer resource, so it can vary by screen
                // configuration; the item decoration is added only to the grid.
                layoutManager = GridLayoutManager(
                    requireContext(),
                    resources.getInteger(R.integer.menu_category_product_column_count),
                )
                addItemDecoration(CategoryItemDecoration(resources, crashLogger))
            } else {
                layoutManager = LinearLayoutManager(activity)
            }
            adapter = categoryAdapter
        }
        // A missing list becomes empty rather than null.
        categoryItemIds = args.getStringArrayList(EXTRA_CATEGORY_ITEM_IDS) ?: emptyList()

        offerBogof = args.getBoolean(EXTRA_CATEGORY_OFFER_BOGOF)
        offerBogohp = args.getBoolean(EXTRA_CATEGORY_OFFER_BOGOHP)
        offerMessage = args.getParcelable(EXTRA_CATEGORY_OFFER_MESSAGE)
            ?: DisplayCategoryOfferMessage.None
        // Bundle.getString with a default returns "" when the key is absent or maps to null.
        val title = args.getString(EXTRA_CATEGORY_TITLE, "")
        val description = args.getString(EXTRA_CATEGORY_DESCRIPTION, "")
        allergenPhone = args.getString(EXTRA_CATEGORY_ALLERGEN_PHONE, "")
        allergenUrl = args.getString(EXTRA_CATEGORY_ALLERGEN_URL, "")
        // The header is bound once from the arguments; basket-dependent updates come later through
        // viewBinder.update.
        viewBinder.bind(title, description, offerBogof, offerBogohp, offerMessage)

        observeViewModel()

        eventLogger.log(categoryViewed())
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again for a new view.
     */
    private fun observeViewModel() {
        viewModel.currentBasket.observe(viewLifecycleOwner) { currentBasket ->
            if (currentBasket == null) return@observe
            // A basket whose service type is ALL_SERVICES closes this screen with an asynchronous
            // pop; any other basket refreshes the bound views.
            if (currentBasket.serviceType == ServiceType.ALL_SERVICES) {
                navigateBack()
            } else {
                viewBinder.update(currentBasket)
            }
        }

        // Each emission wraps a UI event. A null wrapper, a null value or an unhandled type falls
        // to the else branch and does nothing.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val uiEvent = event?.value) {
                is ItemSelectorEvent -> showItemSelectorSkeleton(uiEvent)
                is AllergenDialogEvent -> showAllergenDialog(uiEvent)
                is InfoDialogEvent -> showInfoDialog(uiEvent)
                is AreaByLocationEvent -> navigateToAreaByLocation(
                    uiEvent.areaId,
                    uiEvent.latitude,
                    uiEvent.longitude,
                )
                is AreaEvent -> navigateToAreaEntry(uiEvent.areaId)
                is PostcodeEntryEvent -> navigateToPostcodeEntry()

                is CloseEvent -> dismissAndPop()
                is MenuSearchEvent -> openMenuSearch(uiEvent.restaurantId)

                is BasketRequestEvent -> handleBasketRequest(
                    lifecycleScope,
                    parentFragmentManager,
                    viewModel,
                    uiEvent,
                    menuLogger,
                )

                is AddressAutocompleteEvent -> launchAddressAutocomplete()
                is ItemAddedEvent -> viewModel.onEvent(ItemAddedAction(uiEvent.item))

                is SensitiveInfoConsentEvent -> {
                    sensitiveInformationConsentDialogUiDelegate.show(
                        uiType = ConsentUiType.MENU_CATEGORY,
                        fragmentManager = parentFragmentManager,
                        resources = resources,
                        itemActions = uiEvent.itemActions,
                    )
                }

                else -> Unit
            }
        }

        // bind calls back into this fragment as MenuCategoryStateView, for example showBasketTray,
        // showBasketTrayForGroup or hideBasketTray.
        viewModel.basketTray.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            basketTrayViewBinder.bind(basketTray = it, menuCategoryStateView = this)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            if (null == it) return@observe
            // Each element of this list is handled as an error: only the first is shown, then
            // reported as ErrorDisplayed. An empty list shows nothing.
            it
                .firstOrNull()
                ?.let { error ->
                    displayErrorDialogDelegate.show(error)
                    viewModel.onEvent(ErrorDisplayed(error))
                }
        }

        // Only an ItemRemovedWrapper produces a snackbar; its item is rewrapped as
        // ItemRemovedEvent so the undo action can resend it.
        viewModel.tempEvents.observe(viewLifecycleOwner) {
            when (val tempEvent = it?.value) {
                is ItemRemovedWrapper -> showItemRemovedSnackbar(
                    ItemRemovedEvent(tempEvent.item),
                )
                else -> Unit
            }
        }

        // An observer that does nothing keeps this LiveData active for the view's lifetime without
        // acting on its values.
        viewModel.loadingState.observe(viewLifecycleOwner, NoOpObserver())

        // Only TempOfflineEvent is acted on; any other offer value is ignored here.
        viewModel.offers.observe(viewLifecycleOwner) {
            when (it) {
                is TempOfflineEvent -> showTempOfflineSnackbar(it)
                else -> Unit
            }
        }

        // The listeners go on the parent FragmentManager, the same one the consent dialog is shown
        // with, so its results reach them.
        sensitiveInformationConsentDialogUiDelegate.setFragmentResultListeners(
            uiType = ConsentUiType.MENU_CATEGORY,
            fragmentManager = parentFragmentManager,
            fragmentResultOwner = this,
            onNotDeliverableFragmentResultListener = { _, _ ->
                navigator.navigateTo(requireContext(), SimpleDestination.POSTCODE_NOT_DELIVERABLE)
            },
            onSensitiveInfoFragmentResultListener = { _, bundle ->
                viewModel.onEvent(SensitiveInfoDismissed)
                val itemActions = bundle.getParcelable<ItemActions>("tag_sensitive_info_item_actions")
                if (itemActions != null) {
                    // A null parcel under "tag_sensitive_info_item_actions" sends only
                    // SensitiveInfoDismissed, with no item actions.
                    viewModel.onEvent(ItemActionsEvent(itemActions))
                }
            },
        )
    }

    /**
     * A detached fragment has no FragmentManager, so the dismissal is ignored.
     */
    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        val fragmentManager = getFragmentManager() ?: return
        when (fragmentTag) {
            "error_dialog" -> {
                // The error dialog's own "refresh_menu_required" argument decides the outcome: if
                // true, the item selector is dismissed and this screen popped; if false or
                // missing, nothing happens.
                fragmentManager.findFragmentByTag("error_dialog")
                    ?.arguments?.getBoolean("refresh_menu_required", false)
                    ?.let { onMenuRefreshRequired ->
                        if (onMenuRefreshRequired) {
                            dismissAndPop()
                        }
                    }
            }

            "tag_allergens" -> {
                // The two flags come from this fragment's stored allergen fields, not from the
                // dialog.
                eventLogger.log(
                    allergenDialogEvent(
                        allergenPhone.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_close",
                    ),
                )
            }
        }
    }

    /**
     * Only the postcode-not-deliverable dialog's negative button is reported; other tags are
     * ignored.
     */
    override fun onDialogNegativeResult(fragmentTag: String?, payload: Bundle?) {
        if (fragmentTag == "postcode_not_deliverable_dialog") {
            viewModel.onEvent(PostcodeDialogDismissed)
        }
    }

    /**
     * The neutral button carries "KEY_URL" in the payload. Empty or missing means the phone path:
     * with payload null and allergenPhone "0123", it logs click_phone and dials; with
     * allergenPhone empty it only logs. A non-empty URL logs click_url and opens it with
     * ACTION_VIEW.
     */
    override fun onDialogNeutralResult(fragmentTag: String?, payload: Bundle?) {
        if (fragmentTag == "tag_allergens") {
            val url = payload?.getString("KEY_URL", "") ?: ""
            if (url.isEmpty()) {
                eventLogger.log(
                    allergenDialogEvent(
                        allergenPhone.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_phone",
                    ),
                )
                if (allergenPhone.isNotEmpty()) {
                    PhoneDialer.call(requireContext(), allergenPhone)
                }
            } else {
                eventLogger.log(
                    allergenDialogEvent(
                        allergenPhone.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_url",
                    ),
                )
                requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    override fun onDialogResult(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "error_dialog" -> {
                // If the error dialog is no longer in the manager, no event is sent; a missing
                // argument counts as no refresh.
                val fragment = parentFragmentManager.findFragmentByTag("error_dialog") ?: return
                val refreshRequired = fragment.arguments?.getBoolean("refresh_menu_required") ?: false
                viewModel.onEvent(ErrorDialogConfirmed(refreshRequired))
            }

            "postcode_not_deliverable_dialog" -> {
                viewModel.onEvent(PostcodeDialogConfirmed)
            }
        }
    }

    /**
     * Must run after injection because it takes eventLogger; the dialog results come back to this
     * fragment as the DialogResultHandler.
     */
    private fun createDialogDelegate() = DisplayErrorDialogDelegate(
        DialogFactory(requireContext(), parentFragmentManager),
        this,
        viewModel,
        eventLogger,
    )

    private fun navigateToAreaEntry(areaId: String) {
        navigator.navigateTo(requireActivity(), AreaDestination(AreaDestination.Params.ByArea(areaId)))
    }

    private fun navigateToPostcodeEntry() {
        navigator.navigateTo(requireActivity(), PostcodeEntryDestination())
    }

    private fun showInfoDialog(event: InfoDialogEvent) {
        // This dialog has no phone, so the phone flag is always logged as false.
        eventLogger.log(allergenDialogEvent(false, event.allergenUrl.isNotEmpty(), "view_dialog"))
        DialogFactory(requireContext(), getFragmentManager()).showAllergenInfoDialog(
            crashLogger,
            event.title,
            event.allergenUrl,
            this,
            countryCode,
        )
    }

    private fun showAllergenDialog(event: AllergenDialogEvent) {
        eventLogger.log(
            allergenDialogEvent(
                event.allergenPhone.isNotEmpty(),
                event.allergenUrl.isNotEmpty(),
                "view_dialog",
            ),
        )
        // The fragment is passed as the result handler, so the neutral button lands in
        // onDialogNeutralResult with tag "tag_allergens".
        DialogFactory(requireContext(), getFragmentManager()).showAllergenDialog(crashLogger, event, this)
    }

    /**
     * Reached only from the basket tray click in showBasketTray. The basket replaces this screen
     * in menu_container on an unnamed back-stack entry, so Back returns here with a slide-out.
     */
    private fun openBasket() {
        val fragment = BasketFragment()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_out_right,
            )
            .replace(R.id.menu_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showItemSelectorSkeleton(startItemSelector: ItemSelectorEvent) {
        // Shows the sheet only when none is already attached under BOTTOM_SHEET_TAG, so repeated
        // events cannot stack a second selector.
        if (requireFragmentManager().findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
            ItemSelector.newInstance(
                startItemSelector.categoryId,
                startItemSelector.categoryItemIds,
                startItemSelector.menuSearchAllowed,
                startItemSelector.menuItem,
                startItemSelector.showGridLayout,
                startItemSelector.itemAddedToBasketMessage,
            ).show(
                requireFragmentManager(),
                BOTTOM_SHEET_TAG,
            )
        }
    }

    /**
     * Reuses the result object registered in onAttach and only swaps its destination, so the
     * chosen address arrives in that callback as AddressResult.
     */
    private fun launchAddressAutocomplete() {
        navigator.navigateTo(
            requireActivity(),
            addressAutoCompleteDestinationForResult.apply {
                setDestination(
                    OneAddressAutocompleteDestination(
                        OneAddressAutocompleteDestination.AddressAutocompleteParams(menuScreenName()),
                    ),
                )
            },
        )
    }

    /**
     * Same transition as openBasket, but the entry is named "root_fragment" and the grid or list
     * choice is carried into search.
     */
    private fun openMenuSearch(restaurantId: String) {
        val fragment = MenuSearchFragment.newInstance(restaurantId, showGridLayout)
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_out_right,
            )
            .replace(R.id.menu_container, fragment)
            .addToBackStack("root_fragment")
            .commit()
    }

    private fun showTempOfflineSnackbar(event: TempOfflineEvent) {
        // Nothing is shown while online. When offline the snackbar stays until OK is tapped, which
        // sends DismissSnackbar.
        if (event.isOffline) {
            Snackbar.make(
                requireBinding.coordinatorLayout,
                event.message.resolve(resources),
                Snackbar.LENGTH_INDEFINITE,
            ).apply {
                setAction(R.string.ok) { viewModel.onEvent(DismissSnackbar) }
            }.also { styleAndShow(it) }
        }
    }

    private fun showItemRemovedSnackbar(uiEvent: UndoableAction) {
        Snackbar.make(
            requireBinding.coordinatorLayout,
            R.string.item_removed,
            Snackbar.LENGTH_LONG,
        ).apply {
            // Undo sends the same removal event object back to the view model.
            setAction(R.string.undo) { viewModel.onEvent(uiEvent) }
        }.also { styleAndShow(it) }
    }

    private fun navigateToAreaByLocation(
        areaId: String,
        latitude: Double,
        longitude: Double,
    ) {
        navigator.navigateTo(
            requireActivity(),
            AreaDestination(AreaDestination.Params.ByLocation(latitude, longitude, areaId)),
        )
    }

    /**
     * The safe cast makes this a no-op when no sheet exists or the tagged fragment is not an
     * ItemSelector.
     */
    private fun dismissItemSelector() =
        (requireFragmentManager().findFragmentByTag(BOTTOM_SHEET_TAG) as? ItemSelector)?.dismiss()

    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * The sheet is dismissed first, then the pop runs synchronously, so the back stack has changed
     * by the time this returns.
     */
    private fun dismissAndPop() {
        dismissItemSelector()
        parentFragmentManager.popBackStackImmediate()
    }

    override fun showOfferText(offerText: String) {
        requireBinding.offer.let {
            it.text = offerText
            it.visibility = View.VISIBLE
        }
    }

    override fun hideOffer() {
        requireBinding.offer.visibility = View.GONE
    }

    override fun showItems(displayItems: List<DisplayItem>) {
        // Submission is posted to the view's message queue, so it runs later on the main thread;
        // with no view attached, the items are dropped.
        view?.post {
            categoryAdapter.submit(displayItems)
        }
    }

    /**
     * Assumes the RecyclerView still holds the CategoryAdapter set in onActivityCreated; the cast
     * fails otherwise.
     */
    override fun refreshAdapter() {
        (requireBinding.items.adapter as CategoryAdapter).refresh()
    }

    override fun showError(description: String) {
        requireBinding.error.let { error ->
            error.text = description
            error.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the retry button as well, though showError never shows it.
     */
    override fun hideError() {
        requireBinding.error.visibility = View.GONE
        requireBinding.errorButton.visibility = View.GONE
    }

    override fun showProgress() {
        requireBinding.progress.visibility = View.VISIBLE
    }

    override fun showEmptyMessage(resId: Int) {
        requireBinding.emptyState.root.visibility = View.VISIBLE
        requireBinding.emptyState.message.setText(resId)
    }

    override fun setTitle(title: String) {
        requireBinding.categoryToolbar.title = title
    }

    /**
     * Relies on R.menu.menu_category_page being inflated already by setUpToolbar; otherwise
     * findItem returns null and this throws.
     */
    override fun showSearchMenuItem() {
        requireBinding.categoryToolbar.menu.findItem(R.id.menu_search).isVisible = true
    }

    override fun showAllergyInformation() {
        requireBinding.allergyInfo.run {
            root.visibility = View.VISIBLE
            underlineText(allergyInformation)
        }
    }

    /**
     * Tapping this tray opens the basket directly, while the group variant below sends
     * GroupBasketTrayClickAction to the view model instead.
     */
    override fun showBasketTray(displayBasketTray: BasketTrayModel) {
        requireBinding.basketTray.visibility = View.VISIBLE
        requireBinding.basketTray.setContent {
            BasketTrayComposable(
                basketTrayModel = displayBasketTray,
                onClose = { viewModel.onEvent(BasketTrayCloseAction) },
                onClick = { openBasket() },
            )
        }
    }

    override fun showBasketTrayForGroup(displayBasketTray: BasketTrayModel) {
        requireBinding.basketTray.visibility = View.VISIBLE
        requireBinding.basketTray.setContent {
            BasketTrayComposable(
                basketTrayModel = displayBasketTray,
                onClose = { viewModel.onEvent(BasketTrayCloseAction) },
                onClick = { viewModel.onEvent(GroupBasketTrayClickAction) },
            )
        }
    }

    override fun hideBasketTray() {
        requireBinding.basketTray.visibility = View.GONE
    }

    private fun setUpToolbar() {
        requireBinding.categoryToolbar.apply {
            inflateMenu(R.menu.menu_category_page)

            // The search icon is built in code and tinted from the theme's interactive brand
            // colour.
            this.menu.findItem(R.id.menu_search).icon = iconographyFormatFactory.create(
                DesignR.drawable.ic_pie_functionality_search,
                IconographyFormatFactory.Size.MEDIUM,
                context.themeColor(DesignR.attr.jetColorContentInteractiveBrand),
                requireContext(),
            )

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Search is requested through the view model with this fragment's restaurant
                    // id; the reply comes back as MenuSearchEvent. Returning true marks the click
                    // as handled.
                    R.id.menu_search -> {
                        viewModel.onEvent(MenuSearchRequested(restaurantId))
                        eventLogger.log(menuSearch())

                        true
                    }
                    else -> false
                }
            }

            // The up arrow behaves like the system Back button of MenuActivity.
            setNavigationOnClickListener { (activity as MenuActivity).onBackPressed() }
            navigationContentDescription = getString(R.string.up_content_description)
        }
    }

    /**
     * The toolbar title is applied again on every resume; the "" fallback is never needed, because
     * onActivityCreated rejects a missing title.
     */
    override fun onResume() {
        super.onResume()
        crashLogger.log("onResume", "Global MenuCategoryFragment")
        val title = requireArguments().getString(EXTRA_CATEGORY_TITLE) ?: ""
        applyToolbarTitle(title, ToolbarTitleTarget(requireBinding.categoryToolbar))
    }

    private fun onAllergensClick(view: View) {
        viewModel.onEvent(AllergensClicked(allergenPhone, allergenUrl))
    }

    companion object {

        /**
         * Packs every value into the argument Bundle under the keys above. The item id list is
         * copied into an ArrayList because putStringArrayList requires one.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            categoryId: String,
            title: String,
            description: String,
            items: List<String>,
            offerBogof: Boolean,
            offerBogohp: Boolean,
            offerMessage: DisplayCategoryOfferMessage,
            phoneNumber: String,
            restaurantId: String,
            restaurantAllergenUrl: String,
            showGridLayout: Boolean,
        ): MenuCategoryFragment {
            return MenuCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATEGORY_ID, categoryId)
                    putString(EXTRA_CATEGORY_TITLE, title)
                    putString(EXTRA_CATEGORY_ALLERGEN_PHONE, phoneNumber)
                    putString(EXTRA_CATEGORY_RESTAURANT_ID, restaurantId)
                    putString(EXTRA_CATEGORY_DESCRIPTION, description)
                    putBoolean(EXTRA_CATEGORY_OFFER_BOGOF, offerBogof)
                    putBoolean(EXTRA_CATEGORY_OFFER_BOGOHP, offerBogohp)
                    putParcelable(EXTRA_CATEGORY_OFFER_MESSAGE, offerMessage)
                    putStringArrayList(EXTRA_CATEGORY_ITEM_IDS, ArrayList(items))
                    putString(EXTRA_CATEGORY_ALLERGEN_URL, restaurantAllergenUrl)
                    putBoolean(EXTRA_SHOW_GRID_LAYOUT, showGridLayout)
                }
            }
        }
    }
}
