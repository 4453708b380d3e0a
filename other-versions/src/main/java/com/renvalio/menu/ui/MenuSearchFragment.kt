/*
 * Runs the in-menu search screen as a thin view over the activity-scoped MenuViewModel. Typed text
 * goes to the view model as SearchQueryAction. The view model answers through LiveData streams of
 * search state, basket tray, errors and one-shot events, and MenuSearchViewBinder and
 * BasketTrayViewBinder turn those into calls to this fragment's show/hide methods. Dialog results
 * reach the DialogResultHandler callbacks, which pick the dialog by fragment tag and then either
 * forward an action to the view model or act directly. Injection, the binders and the adapter are
 * set up in onActivityCreated, so none of them can be used before that. The view binding only
 * exists from onCreateView until onDestroyView.
 */
package com.renvalio.menu.ui

import databinding.MenuSearchBinding

import searchevents.ShowItemSelectorEvent
import searchevents.PostcodeNotDeliverableAction
import searchevents.ProductSelectedEvent
import searchevents.ProductSelectedAction
import searchevents.LaunchAddressAutocompleteEvent
import searchevents.ShowNoticeEvent
import searchevents.ActivityResultAction
import searchevents.ErrorDialogDismissedAction
import searchevents.SearchQueryAction
import searchevents.AgeVerificationEvent
import searchevents.ItemClickedAction
import searchevents.ErrorShownAction
import searchevents.PostcodeAction
import searchevents.SensitiveInformationEvent
import searchevents.ConsentAcceptedAction
import searchevents.SensitiveInfoItemsAction
import searchevents.MenuSearchDismissAction
import searchevents.GroupBasketTrayClickedAction

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner

import baskettray.BasketTray

import dialogs.ConsentDialogFactory
import dialogs.AgeVerificationLauncher

import com.renvalio.menu.analytics.BasketAnalyticsEvents
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.model.ProductItem
import com.renvalio.navigation.destinations.location.OneAddressAutocompleteDestination
import com.renvalio.widgets.JetDialog

import crash.CrashLogger

import decorations.GridItemDecoration

import destinations.ConsentDestination

import display.DisplayBasketTray

import errors.DisplayErrorDialogDelegate

import views.MenuSearchView
import views.MenuSearchViewBinder
import views.BasketTrayView
import views.BasketTrayViewBinder

import widgets.DialogResultHandler
import widgets.StatusBarOwner

import factories.NoOpObserver
import factories.SavedStateFactory

import features.MenuCatalogue
import features.MenuOneAppQuickAddFeature

import flags.MenuFeatureFlags

import iconography.IconographyFormatFactory

import images.ImageLoader

import javax.inject.Inject

import livedata.observeEvent

import session.UserSession

import eventlogging.KEventLogger
import eventlogging.TrackingOrigins

import menulogging.MenuLogger

import consent.SensitiveInformationConsentDialogUiDelegate
import consent.SearchType

import navigation.Navigator

import adapter.SearchAdapter

import results.DestinationForResult
import results.registerForDestinationResult

import binders.GroceryListProductBinder
import binders.ItemBinder
import binders.GroceryGridProductBinder

import utils.KeyboardController
import utils.KeyboardUtils
import utils.PhoneUtils

import viewmodel.MenuViewModel
import viewmodel.MenuViewModelFactory

import menu.R
import design.R as DesignR

class MenuSearchFragment : Fragment(), MenuSearchView, BasketTrayView, DialogResultHandler {

    companion object {
        private const val EXTRA_SEARCH_RESTAURANT_ID = "EXTRA_SEARCH_RESTAURANT_ID"
        private const val EXTRA_SHOW_GRID_LAYOUT = "EXTRA_SHOW_GRID_LAYOUT"

        /**
         * The arguments are read back in onActivityCreated. A null restaurantId is stored as null
         * there and becomes an empty string.
         */
        fun newInstance(restaurantId: String?, showGridLayout: Boolean): MenuSearchFragment {
            return MenuSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SEARCH_RESTAURANT_ID, restaurantId)
                    putBoolean(EXTRA_SHOW_GRID_LAYOUT, showGridLayout)
                }
            }
        }
    }

    /**
     * The injected fields are filled by menuComponent.inject in onActivityCreated. Reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var menuCatalogue: MenuCatalogue
    @Inject lateinit var menuOneAppQuickAddFeature: MenuOneAppQuickAddFeature
    @Inject lateinit var eventLogger: KEventLogger
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var crashLogger: CrashLogger
    @Inject lateinit var menuLogger: MenuLogger
    @Inject lateinit var itemBinder: ItemBinder
    @Inject lateinit var groceryListProductBinder: GroceryListProductBinder
    @Inject lateinit var groceryGridProductBinder: GroceryGridProductBinder
    @Inject lateinit var iconographyFormatFactory: IconographyFormatFactory
    @Inject lateinit var menuFeatureFlags: MenuFeatureFlags
    @Inject lateinit var menuViewModelFactory: MenuViewModelFactory
    @Inject lateinit var keyboardController: KeyboardController
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var sensitiveInformationConsentDialogUiDelegate: SensitiveInformationConsentDialogUiDelegate

    // Scoped to the hosting activity.
    private val viewModel: MenuViewModel by activityViewModels {
        // The cast assumes the host activity is a SavedStateRegistryOwner. The factory lambda
        // reads menuViewModelFactory, so the first access to viewModel must come after injection.
        SavedStateFactory(activity as SavedStateRegistryOwner, factoryProducer = { menuViewModelFactory })
    }
    /**
     * These are assigned in onActivityCreated and stay uninitialised until then.
     */
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var viewBinder: MenuSearchViewBinder
    private lateinit var basketTrayViewBinder: BasketTrayViewBinder
    private lateinit var addressAutocompleteDestinationForResult: DestinationForResult
    private lateinit var displayErrorDialogDelegate: DisplayErrorDialogDelegate

    private var _binding: MenuSearchBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays empty until onActivityCreated copies it from the arguments. It is passed to the
     * adapter and sent with each ItemClickedAction.
     */
    private var restaurantId = ""
    private var showGridLayout = false
    /**
     * Allows emptyStateViewed to be logged once per run of empty results. showResults sets it back
     * to true, so results followed by empty again logs a second time.
     */
    private var trackViewEvent = true

    override fun onDialogSecondaryButtonClicked(
        fragmentTag: String?,
        payload: Bundle?
    ) {
        // Only the postcode dialog reacts to its secondary button. Any other tag is ignored.
        when (fragmentTag) {
            "postcode_not_deliverable_dialog" ->
                viewModel.onEvent(PostcodeAction)
        }
    }

    override fun onDialogDismissed(
        fragmentTag: String?,
        payload: Bundle?
    ) {
        // The error dialog carries refresh_menu_required in its own arguments. If that dialog can
        // no longer be found, the method returns without telling the view model. If the flag is
        // absent, it counts as false.
        when (fragmentTag) {
            "error_dialog" -> {
                val dialogFragment = parentFragmentManager
                    .findFragmentByTag("error_dialog") ?: return
                val refreshMenuRequired = dialogFragment.arguments?.getBoolean("refresh_menu_required") ?: false
                viewModel.onEvent(ErrorDialogDismissedAction(refreshMenuRequired))
            }
            "postcode_not_deliverable_dialog" ->
                viewModel.onEvent(PostcodeNotDeliverableAction)
        }
    }

    override fun onDialogCancelled(
        fragmentTag: String?,
        payload: Bundle?
    ) {
        // Cancelling an error dialog that asks for a menu refresh leaves the search by popping
        // back to the root entry. Other cancellations do nothing.
        when (fragmentTag) {
            "error_dialog" -> {
                val dialogFragment = parentFragmentManager
                    .findFragmentByTag("error_dialog")
                if (dialogFragment?.arguments?.getBoolean("refresh_menu_required") == true) {
                    popToRootFragment()
                }
            }
        }
    }

    override fun closeSearch() {
        // Pops the newest entry of the parent back stack, which normally removes this search
        // screen.
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so the callback exists before the fragment starts. Each returned
        // result is forwarded unchanged as ActivityResultAction.
        addressAutocompleteDestinationForResult =
            registerForDestinationResult(this) { result -> viewModel.onEvent(ActivityResultAction(result)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflatedBinding = MenuSearchBinding.inflate(inflater, container, false)
        // The raised Z lets this root draw above lower-elevation siblings in the same container,
        // such as the menu behind it.
        inflatedBinding.root.translationZ = 2.0f
        _binding = inflatedBinding

        // The empty-state back button logs the close, hides the keyboard and then pops this
        // fragment.
        binding.emptyState.backButton.setOnClickListener {
            eventLogger.logEvent(BasketAnalyticsEvents.searchClosed())
            KeyboardUtils.hideKeyboard(binding.root)
            parentFragmentManager.popBackStack()
        }

        // Registers a one-shot pre-draw callback, which runs only after the view is attached and
        // laid out.
        setupRootLayoutListener()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order matters here. Injection comes first, because viewModel's factory, the error
        // delegate and the adapter all need injected values. observeViewModel runs last, so every
        // binder and the adapter exist before LiveData delivers its current values.
        super.onActivityCreated(savedInstanceState)
        (activity as MenuActivity).menuComponent.inject(this)
        viewBinder = MenuSearchViewBinder(this)
        basketTrayViewBinder = BasketTrayViewBinder()
        displayErrorDialogDelegate = createDisplayErrorDialogDelegate()

        // A missing or null argument falls back to an empty restaurant id.
        restaurantId = requireArguments().getString(EXTRA_SEARCH_RESTAURANT_ID) ?: ""
        showGridLayout = requireArguments().getBoolean(EXTRA_SHOW_GRID_LAYOUT)

        // The adapter reports taps through two callbacks. A normal item click becomes
        // ItemClickedAction. A quick-add tap is wrapped as AddItemToBasket.FromQuickAdd inside
        // SensitiveInfoItemsAction, so it goes through the same sensitive-information flow as
        // other basket additions.
        searchAdapter = SearchAdapter(
            itemBinder,
            imageLoader,
            groceryGridProductBinder,
            groceryListProductBinder,
            restaurantId,
            { item: DisplayItem ->
                viewModel.onEvent(ItemClickedAction(item, restaurantId))
            },
            showGridLayout,
            iconographyFormatFactory,
            { productItem: ProductItem ->
                viewModel.onEvent(SensitiveInfoItemsAction(AddItemToBasket.FromQuickAdd(productItem)))
            },
            menuOneAppQuickAddFeature
        )

        (requireActivity() as StatusBarOwner).updateStatusBar()

        setupToolbar()
        setupSearchView()

        binding.errorState.retryButton.setOnClickListener {
            // Retry re-sends whatever text the search view currently holds, even when it is empty.
            viewModel.onEvent(SearchQueryAction(binding.searchBar.searchOverlay.searchView.query.toString()))
        }

        val recyclerView = binding.searchResults
        // The grid's column count comes from a resource, so it can differ by screen configuration.
        // The grid spacing decoration is added only in grid mode.
        if (showGridLayout) {
            val spanCount = recyclerView.resources.getInteger(R.integer.menu_category_product_column_count)
            recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            recyclerView.addItemDecoration(
                GridItemDecoration(
                    recyclerView.resources,
                    crashLogger
                )
            )
        } else {
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        recyclerView.adapter = searchAdapter

        observeViewModel()

        // Logged every time onActivityCreated runs, which means once for each created view,
        // including after the view is recreated.
        eventLogger.logEvent(BasketAnalyticsEvents.searchViewed())
    }

    override fun onResume() {
        super.onResume()
        // Leaves a breadcrumb in the crash log each time the screen resumes.
        crashLogger.log("onResume", "Global MenuSearchFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references while the fragment itself may stay on the
        // back stack.
        _binding = null
    }

    private fun createDisplayErrorDialogDelegate(): DisplayErrorDialogDelegate =
        DisplayErrorDialogDelegate(
            ConsentDialogFactory(requireContext(), parentFragmentManager),
            this,
            viewModel,
            eventLogger
        )

    private fun observeViewModel() {
        // getContentIfNotHandled yields an event's content only once, so a redelivery after the
        // view is recreated comes back as null and falls into the else branch.
        // ProductSelectedEvent is fed straight back to the view model as an action.
        viewModel.events.observe(viewLifecycleOwner) { commonEvent ->
            when (val event = commonEvent?.getContentIfNotHandled()) {
                is ShowItemSelectorEvent -> showItemSelectorFor(event)
                is AgeVerificationEvent -> AgeVerificationLauncher.launch(
                    lifecycleScope,
                    parentFragmentManager,
                    viewModel,
                    event,
                    menuLogger
                )
                is LaunchAddressAutocompleteEvent -> launchAddressAutocompleteFor()
                is ShowNoticeEvent ->
                    sensitiveInformationConsentDialogUiDelegate.showDialog(
                        searchType = SearchType.MENU_SEARCH,
                        fragmentManager = parentFragmentManager,
                        resources = resources,
                        itemActions = event.itemActions
                    )
                is SensitiveInformationEvent -> showSensitiveInformationDialogFor(event)
                is ProductSelectedEvent -> viewModel.onEvent(ProductSelectedAction(event.product))
                else -> Unit
            }
        }

        // Null states are skipped, and each non-null state is handed whole to the view binder.
        viewModel.searchState.observe(viewLifecycleOwner) {
            it?.let { state -> viewBinder.bind(state) }
        }

        viewModel.basketTray.observe(viewLifecycleOwner) {
            it?.let { displayBasketTray ->
                basketTrayViewBinder.bind(displayBasketTray, this)
            }
        }

        // Only the first error of each emitted list is shown, and ErrorShownAction reports that
        // error back. Any further errors appear only if a later emission puts them first.
        viewModel.errors.observe(viewLifecycleOwner) { errorEvents ->
            errorEvents?.firstOrNull()?.let { errorEvent ->
                displayErrorDialogDelegate.show(errorEvent)
                viewModel.onEvent(ErrorShownAction(errorEvent))
            }
        }

        // The no-op observer keeps this LiveData active for the view's lifetime. Its values are
        // not used here.
        viewModel.backgroundUpdates.observe(viewLifecycleOwner, NoOpObserver())

        // The first result callback opens the consent settings screen. The second reports
        // acceptance, then re-sends any item actions stored under tag_sensitive_info_item_actions,
        // so a pending addition can continue after consent.
        sensitiveInformationConsentDialogUiDelegate.registerResultListeners(
            SearchType.MENU_SEARCH,
            parentFragmentManager,
            this,
            { _, _ -> navigator.navigate(requireContext(), ConsentDestination.CONSENT_SETTINGS) },
            { _, bundle ->
                viewModel.onEvent(ConsentAcceptedAction)
                val itemActions = bundle.getParcelable<ItemActions>("tag_sensitive_info_item_actions")
                if (itemActions != null) {
                    viewModel.onEvent(SensitiveInfoItemsAction(itemActions))
                }
            }
        )
    }

    private fun showItemSelectorFor(event: ShowItemSelectorEvent) {
        // If a sheet with this tag is already showing, a second event is ignored. This prevents
        // stacked selectors from rapid taps.
        if (parentFragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") == null) {
            KeyboardUtils.hideKeyboard(binding.searchBar.searchOverlay)
            ItemSelector.newInstance(
                event.item,
                event.restaurantId,
                event.menuGroupId,
                event.basketId,
                event.serviceType,
                event.source
            ).show(
                parentFragmentManager,
                "BOTTOM_SHEET_TAG"
            )
        }
    }

    private fun showSensitiveInformationDialogFor(event: SensitiveInformationEvent) {
        // The analytics event records only whether a phone number and an allergen URL are present,
        // not their values.
        eventLogger.logEvent(
            BasketAnalyticsEvents.allergensDialogEvent(
                event.phoneNumber.isNotEmpty(),
                event.allergenUrl.isNotEmpty(),
                "view_dialog"
            )
        )
        ConsentDialogFactory(requireContext(), parentFragmentManager).show(crashLogger, event, this)
    }

    private fun launchAddressAutocompleteFor() {
        // The registered destination object is reused. Its destination is replaced before each
        // navigation, so the result returns through the onAttach callback.
        navigator.navigate(
            requireActivity(),
            addressAutocompleteDestinationForResult.apply {
                destination = OneAddressAutocompleteDestination(
                    OneAddressAutocompleteDestination.AddressAutocompleteParams(TrackingOrigins.menuSearch())
                )
            }
        )
    }

    private fun popToRootFragment() {
        // The flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the root_fragment entry
        // is popped along with everything above it.
        parentFragmentManager.popBackStack("root_fragment", 1)
    }

    /**
     * Returns an empty string when the payload is null or has no KEY_URL.
     */
    private fun getUrlFromPayload(payload: Bundle?): String = payload?.getString("KEY_URL", "") ?: ""

    /**
     * Returns an empty string when no fragment has this tag, when it is not a JetDialog, or when
     * the key is missing.
     */
    private fun getDialogArgument(fragmentTag: String?, key: String) =
        (parentFragmentManager.findFragmentByTag(fragmentTag) as? JetDialog)?.arguments?.getString(key) ?: ""

    /**
     * For the allergens dialog, an empty payload URL means the phone action was chosen. For
     * example, with no URL and phone number "123", it logs click_phone and dials. With an empty
     * number it only logs. A non-empty URL is opened in an ACTION_VIEW activity after logging
     * click_url.
     */
    override fun onDialogPrimaryButtonClicked(
        fragmentTag: String?,
        payload: Bundle?
    ) {
        when (fragmentTag) {
            "tag_allergens" ->
                if (getUrlFromPayload(payload).isEmpty()) {
                    val phoneNumber = getDialogArgument(fragmentTag, "restaurant_phone_number")
                    val url = getDialogArgument(fragmentTag, "restaurant_allergen_url")
                    eventLogger.logEvent(
                        BasketAnalyticsEvents.allergensDialogEvent(phoneNumber.isNotEmpty(), url.isNotEmpty(), "click_phone")
                    )
                    if (phoneNumber.isNotEmpty()) { PhoneUtils.dial(requireContext(), phoneNumber) }
                } else {
                    val phoneNumber = getDialogArgument(fragmentTag, "restaurant_phone_number")
                    val url = getDialogArgument(fragmentTag, "restaurant_allergen_url")
                    eventLogger.logEvent(
                        BasketAnalyticsEvents.allergensDialogEvent(phoneNumber.isNotEmpty(), url.isNotEmpty(), "click_url")
                    )
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getUrlFromPayload(payload)))
                    requireActivity().startActivity(browserIntent)
                }
        }
    }

    override fun showBasketTray(displayBasketTray: DisplayBasketTray) {
        binding.basketTrayContainer.visibility = View.VISIBLE
        // Compose content is set afresh on each call, replacing the previous tray. A tray click
        // here opens the basket screen directly.
        binding.basketTrayContainer.setContent {
            BasketTray(
                displayBasketTray = displayBasketTray,
                onDismissBasketTray = { viewModel.onEvent(MenuSearchDismissAction) },
                onBasketTrayClick = { openBasketFragment() }
            )
        }
    }

    override fun showBasketTrayForGroup(displayBasketTray: DisplayBasketTray) {
        binding.basketTrayContainer.visibility = View.VISIBLE
        // The tray looks the same as in showBasketTray. Only the click differs: it is sent to the
        // view model as GroupBasketTrayClickedAction instead of opening the basket directly.
        binding.basketTrayContainer.setContent {
            BasketTray(
                displayBasketTray = displayBasketTray,
                onDismissBasketTray = { viewModel.onEvent(MenuSearchDismissAction) },
                onBasketTrayClick = { viewModel.onEvent(GroupBasketTrayClickedAction) }
            )
        }
    }

    override fun hideBasketTray() {
        binding.basketTrayContainer.visibility = View.GONE
    }

    override fun showEmptyState() {
        // Showing the empty state logs the view event only when trackViewEvent allows it, then
        // clears the flag so repeated empty states stay silent.
        binding.emptyState.emptyStateContent.visibility = View.VISIBLE
        if (trackViewEvent) {
            eventLogger.logEvent(BasketAnalyticsEvents.emptyStateViewed())
            trackViewEvent = false
        }
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyStateContent.visibility = View.GONE
    }

    override fun showErrorState() {
        binding.errorState.errorContent.visibility = View.VISIBLE
    }

    override fun hideErrorState() {
        binding.errorState.errorContent.visibility = View.GONE
    }

    override fun showResults(displayItems: List<DisplayItem>) {
        // Posting defers the adapter update to the view's message queue. If the view is already
        // gone, the update is skipped, but trackViewEvent is still reset.
        view?.post {
            searchAdapter.setItems(displayItems)
        }
        trackViewEvent = true
    }

    override fun resetResults() {
        (binding.searchResults.adapter as SearchAdapter).reset()
    }

    private fun openBasketFragment() {
        KeyboardUtils.hideKeyboard(binding.searchBar.searchOverlay)
        val basketFragment = BasketFragment()
        // Replaces the whole menu_container and adds the change to the back stack, so Back returns
        // to the search screen.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                DesignR.anim.slide_in_right,
                R.anim.no_anim, R.anim.no_anim, DesignR.anim.slide_out_right
            )
            .replace(R.id.menu_container, basketFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setQueryListener(searchView: SearchView) {
        // Submitting only clears focus. Each text change sends the query, so results follow typing
        // and a submit sends nothing new.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onEvent(SearchQueryAction(newText))
                return true
            }
        })
    }

    private fun setupSearchView() {
        val searchView = binding.searchBar.searchOverlay.searchView
        searchView.queryHint = getString(R.string.search_view_hint)

        setQueryListener(searchView)
        // This observer uses the fragment, not the view lifecycle, as owner. setQuery with submit
        // false still changes the text, which fires onQueryTextChange and sends SearchQueryAction
        // again.
        viewModel.searchQuery.let { searchQuery ->
            searchQuery.observeEvent(this) { query ->
                binding.searchBar.searchOverlay.searchView.setQuery(query, false)
            }
        }

        // The overlay's up button closes the search the same way the empty-state back button does.
        binding.searchBar.searchOverlay.setUpButtonClickListener { view ->
            eventLogger.logEvent(BasketAnalyticsEvents.searchClosed())
            KeyboardUtils.hideKeyboard(view)
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupToolbar() = binding.toolbar.apply {
        // Toolbar navigation goes through the activity's back handling rather than popping this
        // fragment directly.
        setNavigationOnClickListener { (activity as MenuActivity).onBackPressed() }
        navigationContentDescription = getString(R.string.up_content_description)
    }

    // Once laid out, syncs the overlay with the query currently held by its search view.
    private fun setupRootLayoutListener() {
        // doOnPreDraw fires once, just before the first draw, and then removes itself.
        binding.root.doOnPreDraw {
            binding.searchBar.searchOverlay.let { searchOverlay ->
                searchOverlay.updateQuery(searchOverlay.searchView.query, false)
            }
        }
    }
}
