/*
 * Hosts a restaurant menu landing page: user input becomes actions sent to MenuViewModel.onAction,
 * and the view model's LiveData streams come back as list content, toolbar state and one-shot
 * MenuEvent values, which handleEvent turns into dialogs, bottom sheets, navigator calls or
 * transactions on R.id.menu_container. The order of setup matters: onAttach injects dependencies
 * and registers the address result, and onViewCreated then reads the arguments, builds the
 * delegates and toolbar, loads the menu, sets up the list and its scroll listeners, and observes
 * the view model last. The view callbacks that landingPageViewBinder invokes (showItemsList,
 * showCategoryList, showCategoryGrid, the toggle and tab setters) rebuild the shared menuItems and
 * categoryPositions. The scroll listeners and the selectedCategory observer read those same
 * values. Toolbar-collapsed and category-bar-visible flags are written back to the view model, so
 * updateToolbar can restore them in onResume.
 */
package com.renvalio.menu.ui

import actions.AddItem
import actions.AddressResult
import actions.AllCategoriesClicked
import actions.AllergyInfoClicked
import actions.AlcoholErrorEvent
import actions.BackFromTaskRoot
import actions.CategoryClicked
import actions.CategorySelected
import actions.ChangeAddressEvent
import actions.CreateGroupOrderEvent
import actions.DeliveryInfoClicked
import actions.DishItemSelected
import actions.DishShowcaseItemClicked
import actions.DishVariationSelected
import actions.ErrorShown
import actions.GroupOrderBasketClicked
import actions.HeaderInfoClicked
import actions.HideLoadingEvent
import actions.ItemClicked
import actions.MenuEvent
import actions.MenuSectionsLoaded
import actions.NavigateToAreaEvent
import actions.NavigateToLocationEvent
import actions.NavigateToRestaurantEvent
import actions.NavigateToStartEvent
import actions.OfferBannerClicked
import actions.OpenCategoryEvent
import actions.OpenSearchEvent
import actions.ProductItemSelected
import actions.ProductSelected
import actions.RatingClicked
import actions.RefreshEvent
import actions.RefreshMenuSectionsEvent
import actions.ScrollToTopEvent
import actions.SearchClicked
import actions.SensitiveInfoConsentAccepted
import actions.ShowAlcoholLicenseEvent
import actions.ShowAllCategoriesEvent
import actions.ShowAllergenDialogEvent
import actions.ShowAllergyInfoEvent
import actions.ShowClosedDialogEvent
import actions.ShowDeliveryFeesEvent
import actions.ShowDishItemEvent
import actions.ShowDishVariationEvent
import actions.ShowErrorEvent
import actions.ShowFeesAndChargesEvent
import actions.ShowItemActionsDialogEvent
import actions.ShowItemSelectorEvent
import actions.ShowLoadingEvent
import actions.ShowMenuEvent
import actions.ShowOfferEvent
import actions.ShowOpenLaterDialogEvent
import actions.ShowProductEvent
import actions.ShowProductItemEvent
import actions.ShowSensitiveInfoConsentEvent
import actions.ShowServiceTypePickerEvent
import actions.StatusEvent
import actions.TempOfflineAcknowledged
import actions.TempOfflineEvent
import actions.UpdateGridRestaurantsEvent
import actions.ViewGroupOrderEvent

import adapters.CategoryAdapter
import adapters.MenuAdapter
import adapters.MenuLayout
import adapters.MenuListItem
import adapters.PharmacyLicenseIconCountryConfiguration
import adapters.PharmacyLicenseUrlCountryConfiguration
import adapters.buildMenuItems

import analyticsdata.MenuAnalyticsData

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import binders.CategoryBinder
import binders.CategoryHorizontalBinder
import binders.DishShowcaseBinder
import binders.HeaderBinder
import binders.ItemBinder
import binders.LandingPageCategoryBinder
import binders.LandingPageImageCategoryBinder

import bottomsheet.showComposeBottomSheet

import browser.LaunchInDefaultBrowser

import com.google.android.material.snackbar.Snackbar
import com.renvalio.menu.analytics.allCategoriesClickedEvent
import com.renvalio.menu.analytics.allergyInfoEvent
import com.renvalio.menu.analytics.closedDialogEvent
import com.renvalio.menu.analytics.deliveryFeesEvent
import com.renvalio.menu.analytics.itemActionsDialogEvent
import com.renvalio.menu.analytics.menuDetailsEvent
import com.renvalio.menu.analytics.menuLandingPageViewedEvent
import com.renvalio.menu.analytics.menuLocationEvent
import com.renvalio.menu.analytics.openLaterDialogEvent
import com.renvalio.menu.analytics.searchClickedEvent
import com.renvalio.menu.analytics.serviceTypePickerEvent
import com.renvalio.menu.analytics.trackDishShowcaseItemClicked
import com.renvalio.menu.groupordering.CreateGroupOrderParams
import com.renvalio.menu.groupordering.GroupOrderingFragment
import com.renvalio.menu.groupordering.JoinGroupOrderParams
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayDeliveryInfo
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.ui.composable.GroupOrderBasketTray
import com.renvalio.menu.ui.composable.MenuBasketTray
import com.renvalio.navigation.destinations.location.OneAddressAutocompleteDestination
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.resolve

import common.InfoEmailCountryConfig
import common.PostcodeConverter
import common.setScreenLabel
import common.toolbarTitleView

import country.CountryCode

import crashlog.CrashLogger
import crashlog.logDebug

import databinding.FragmentMenuLandingPageBinding

import decorations.CategoryBarDecoration
import decorations.MenuItemDecoration

import delegates.DisplayErrorDialogDelegate
import delegates.MenuDialogDelegate
import delegates.UpdateAllowSetForGridRestaurants

import destinationresult.DestinationForResult
import destinationresult.registerForDestinationResult

import dialog.DialogListener

import dialogs.DialogFactory
import dialogs.MenuDialogs
import dialogs.handleAlcoholError

import eventlogging.EventLogger
import eventlogging.menuScreenName

import features.MenuDisplayFeature
import features.MenuEnablePharmacyCardFeature
import features.MenuFulfillmentToggleClosedStateFeature
import features.MenuLayoutFeature
import features.MenuOneAppQuickAddFeature
import features.MenuToggleFeature

import flags.ColophonFeature
import flags.MenuFeature

import grouptracking.GroupOrderingTracker

import iconography.IconographyFormatFactory

import images.ImageLoader

import itemdecoration.GridSpacingDecoration
import itemdecoration.replaceItemDecoration

import kotlin.math.abs

import kotlinx.coroutines.launch

import landing.LandingPageController
import landing.LandingPageTracker
import landing.LandingPageViewBinder
import landing.MenuLandingPageView
import landing.ResolveCategoryOfferText
import landing.ServiceTypeView

import livedata.observeOnce

import logging.MenuLogger

import menudata.CategorySelectionSource
import menudata.DisplayBasketTray
import menudata.DisplayMenu
import menudata.OfferData
import menudata.Schedule

import menuresources.R

import money.MoneyFormatter

import navigation.Navigator

import offers.OfferDestination

import privacy.CollapsingHeaderHandler
import privacy.CollapsingHeaderHandlerImpl
import privacy.ConsentSource
import privacy.SensitiveInformationConsentDialogUiDelegate

import restaurant.RestaurantDestination

import restaurantinfo.RestaurantInfoDestination

import restaurantlist.RestaurantListDestination

import scrolling.categoryIdAt
import scrolling.categoryIndexOf
import scrolling.categoryPositionOf
import scrolling.categoryPositionsOf
import scrolling.createSmoothScroller
import scrolling.prepareLongScroll

import service.ServiceType

import servicetabs.ServiceTypeTab
import servicetabs.ServiceTypeTabType

import settings.AppSettings

import stampcarddata.StampCardData

import stampcarddestinations.PrivacyDestination
import stampcarddestinations.StampCardsDestination

import stampcards.StampCardWidgetAnalytics

import stampcardui.StampCardAnalyticsEffect
import stampcardui.StampCardBottomSheetContent
import stampcardui.StampCardHelpContent
import stampcardui.StampCardProgress

import start.StartDestination

import theme.applyStyleAndShow
import theme.resolveColor
import theme.resolveColorAttribute

import tracking.EventTracker

import variants.VariantStringPicker

import viewmodel.MenuViewModel
import viewmodel.MenuViewModelFactory

import viewmodelfactory.DefaultObserver

import viewutils.PhoneDialer
import viewutils.makeGone
import viewutils.makeVisible

import animations.R as AnimR
import designsystem.R as DesignR
import icons.R as IconsR

class MenuLandingPageFragment :
    Fragment(),
    MenuLandingPageView,
    ServiceTypeView,
    DialogListener,
    MenuDialogDelegate.Host,
    CollapsingHeaderHandler {

    companion object {
        /**
         * Builds the fragment with its argument bundle. The keys "restaurantSeoName",
         * "ARGS_LOCATION_INFO" and "ARGS_DISH_VARIATION_ID" must match the ones onViewCreated
         * reads, and the location must be present because onViewCreated unwraps it with !!.
         */
        fun newInstance(
            restaurantSeoName: String,
            locationInfo: LocationInfo,
            fromDeepLink: Boolean,
            dishVariationId: String
        ): MenuLandingPageFragment {
            val fragment = MenuLandingPageFragment()
            val bundle = Bundle().apply {
                putString(
                    "restaurantSeoName",
                    restaurantSeoName
                )
                putParcelable("ARGS_LOCATION_INFO", locationInfo)
                putBoolean("Dispatcher.DeepLink", fromDeepLink)
                putString("ARGS_DISH_VARIATION_ID", dishVariationId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Calls inject on the hosting MenuActivity's component before super.onAttach, so the injected
     * fields are available from the first lifecycle callback. The cast throws ClassCastException
     * if any other activity hosts this fragment.
     */
    override fun onAttach(context: Context) {
        (activity as MenuActivity).component.inject(this)
        super.onAttach(context)
        // Each address picked on the autocomplete screen comes back here and is handed to the view
        // model as AddressResult. changeAddress only sets the destination and navigates.
        addressAutoCompleteDestinationForResult = registerForDestinationResult(this) { result ->
            viewModel.onAction(AddressResult(result))
        }
    }

    /**
     * Assigned in onAttach and used only by changeAddress, which sets a fresh destination on it
     * before each navigation.
     */
    private lateinit var addressAutoCompleteDestinationForResult: DestinationForResult

    /**
     * Has no value until the first non-null menu reaches the observer in observeViewModel. The
     * search button, openCategory, selectProduct and openRestaurantInfo all read it, and they
     * throw UninitializedPropertyAccessException if reached before that.
     */
    lateinit var restaurantId: String
    lateinit var eventLogger: EventLogger
    lateinit var eventTracker: EventTracker
    lateinit var crashLogger: CrashLogger
    lateinit var navigator: Navigator
    lateinit var categoryBinder: CategoryBinder
    lateinit var headerBinder: HeaderBinder
    lateinit var landingPageController: LandingPageController
    lateinit var dishShowcaseBinder: DishShowcaseBinder
    lateinit var landingPageCategoryBinder: LandingPageCategoryBinder
    lateinit var categoryHorizontalBinder: CategoryHorizontalBinder
    lateinit var landingPageViewBinder: LandingPageViewBinder
    lateinit var landingPageTracker: LandingPageTracker
    lateinit var itemBinder: ItemBinder
    lateinit var picasso: com.squareup.picasso.t_2
    lateinit var imageLoader: ImageLoader
    lateinit var menuViewModelFactory: MenuViewModelFactory
    lateinit var dialogFactory: DialogFactory
    lateinit var moneyFormatter: MoneyFormatter
    lateinit var menuFeature: MenuFeature
    lateinit var appSettings: AppSettings
    lateinit var countryCode: CountryCode
    lateinit var menuToggleFeature: MenuToggleFeature
    lateinit var menuLayoutFeature: MenuLayoutFeature
    lateinit var menuLogger: MenuLogger
    lateinit var postcodeConverter: PostcodeConverter
    lateinit var resolveCategoryOfferText: ResolveCategoryOfferText
    lateinit var menuFulfillmentToggleClosedStateFeature: MenuFulfillmentToggleClosedStateFeature
    lateinit var colophonFeature: ColophonFeature
    lateinit var menuOneAppQuickAddFeature: MenuOneAppQuickAddFeature
    lateinit var menuDisplayFeature: MenuDisplayFeature
    lateinit var screenName: String
    lateinit var iconographyFormatFactory: IconographyFormatFactory
    lateinit var stampCardWidgetAnalytics: StampCardWidgetAnalytics
    lateinit var landingPageImageCategoryBinder: LandingPageImageCategoryBinder
    lateinit var launchInDefaultBrowser: LaunchInDefaultBrowser
    lateinit var variantStringPicker: VariantStringPicker
    lateinit var infoEmailCountryConfig: InfoEmailCountryConfig
    lateinit var updateAllowSetForGridRestaurants: UpdateAllowSetForGridRestaurants
    lateinit var menuEnablePharmacyCardFeature: MenuEnablePharmacyCardFeature
    lateinit var pharmacyLicenseIconCountryConfiguration: PharmacyLicenseIconCountryConfiguration
    lateinit var pharmacyLicenseUrlCountryConfiguration: PharmacyLicenseUrlCountryConfiguration
    lateinit var groupOrderingTracker: GroupOrderingTracker
    lateinit var sensitiveInformationConsentDialogUiDelegate: SensitiveInformationConsentDialogUiDelegate

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through binding
     * below.
     */
    private var _binding: FragmentMenuLandingPageBinding? = null
    /**
     * Backs the CollapsingHeaderHandler interface: setUpCollapsingHeader and
     * onCollapsingHeaderChanged forward to this instance.
     */
    private val collapsingHeaderHandler = CollapsingHeaderHandlerImpl()

    /**
     * Throws NullPointerException when read outside the view's lifetime, for example from a
     * callback that fires after onDestroyView.
     */
    private val binding: FragmentMenuLandingPageBinding
        get() = _binding!!

    /**
     * Read from the arguments in onViewCreated and passed to viewModel.load.
     */
    private lateinit var locationInfo: LocationInfo

    // Set after a category selection scrolls the list, so the toolbar height can be compensated once scrolling stops
    private var adjustScrollAfterCategoryClick = false
    /**
     * Defaults to an empty string when the argument is missing. It feeds load, restaurant info
     * navigation and group-order joining.
     */
    private lateinit var restaurantSeoName: String
    private lateinit var dishVariationId: String
    /**
     * MenuDialogDelegate created in onViewCreated; the three DialogListener callbacks at the end
     * of the class forward to it.
     */
    private lateinit var dialogDelegate: DialogListener
    /**
     * Created in initDelegates, before observeViewModel, so the errors observer can always show a
     * dialog through it.
     */
    private lateinit var displayErrorDialogDelegate: DisplayErrorDialogDelegate

    /**
     * Created on first use, which is initCategoryBar or onCategoryScrolled, and then kept for the
     * fragment's whole life, across view recreation.
     */
    private val categoryAdapter by lazy {
        createCategoryAdapter()
    }

    /**
     * Created on first use (initMenuList or handleIntent) and kept across view recreation. Its
     * callbacks read binding and viewModel only when they run, so they act on the view that is
     * current at that moment.
     */
    private val menuAdapter by lazy {
        createMenuAdapter()
    }

    /**
     * Shared by both stamp-card bottom sheets as the action that leads to the stamp cards screen.
     */
    private val openStampCards: (Context) -> Unit = {
        navigator.navigate(it, StampCardsDestination())
    }

    /**
     * Passes the bottom sheet's expanded flag straight to the stamp-card analytics.
     */
    private val trackStampCardHelp: (Boolean) -> Unit = {
        stampCardWidgetAnalytics.trackExpanded(it)
    }

    /**
     * Scoped to this fragment and built by the injected factory. It must not be touched before
     * onAttach has run inject.
     */
    private val viewModel: MenuViewModel by viewModels { menuViewModelFactory }

    /**
     * Rebuilt by showItemsList, showCategoryList and showCategoryGrid. The toolbar listener does
     * nothing while it is empty, and the category listener needs at least one
     * MenuListItem.Category in it.
     */
    private var menuItems: List<MenuListItem> = emptyList()
    /**
     * Recomputed only in showItemsList. The category scroll listener hands it to categoryIdAt to
     * map a list position to a category.
     */
    private var categoryPositions: List<Int> = emptyList()

    /**
     * Runs on every offset query from the image-grid decoration and picks the tablet or phone
     * spacing by checking isTablet at that moment.
     */
    private val itemOffsetsCallback: (Int, GridSpacingDecoration.PositionInfo, Rect) -> Unit by lazy {
        { spacing, positionInfo, outRect ->
            if (isTablet()) {
                setTabletCategoryItemOffsets(positionInfo, outRect, spacing)
            } else {
                setCategoryItemOffsets(positionInfo, outRect, spacing)
            }
        }
    }

    /**
     * One decoration instance, reused each time initImageGrid swaps decorations; its per-item
     * offsets come from itemOffsetsCallback.
     */
    private val imageCategoryDecoration by lazy {
        GridSpacingDecoration(
            resources,
            crashLogger,
            0,
            0,
            itemOffsets = itemOffsetsCallback
        )
    }

    /**
     * Smoothly scrolls the horizontal category bar so the chip at position comes into view.
     * Nothing happens while the bar has no layout manager, which is the case before
     * initCategoryBar.
     */
    private fun scrollCategoryBarTo(position: Int) {
        val context = binding.root.context
        val smoothScroller = createSmoothScroller(position, context, 50.0f)
        binding.categoryBar.categoryRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Reapplies the collapsed or expanded toolbar state that updateToolbarState saved in the view
     * model, so the title and the service-type toggles match the list position again after a
     * resume.
     */
    private fun updateToolbar() {
        if (viewModel.isToolbarCollapsed()) {
            showToolbarTitle()
            hideServiceTypeToggles()
        } else {
            clearToolbarTitle()
            revealServiceTypeToggle()
        }
    }

    /**
     * Runs prepareLongScroll on the value from the layout manager's m2 and the target position,
     * giving it a callback that calls w1 on the list; then it starts a smooth scroll to position.
     * The cast also holds in grid mode, because GridLayoutManager extends LinearLayoutManager.
     */
    private fun scrollMenuTo(position: Int) {
        val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
        prepareLongScroll(layoutManager.m2(), position) {
            binding.menuRecyclerView.w1(it)
        }
        val context = binding.root.context
        val smoothScroller = createSmoothScroller(position, context, 30.0f)
        binding.menuRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Builds a mailto: intent that also carries the address in EXTRA_EMAIL. It starts the intent
     * only when some activity resolves it; otherwise the tap does nothing.
     */
    private fun sendEmail(infoEmail: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$infoEmail")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(infoEmail))
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        }
    }

    /**
     * Runs once per view, from showItemsList, while the bar has no adapter yet. It sets a
     * horizontal layout, the bar decoration and the shared category adapter.
     */
    private fun initCategoryBar() {
        val categoryRecyclerView = binding.categoryBar.categoryRecyclerView
        categoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        replaceItemDecoration(categoryRecyclerView, CategoryBarDecoration(categoryRecyclerView.resources))
        categoryRecyclerView.adapter = categoryAdapter
        // When the bar stops scrolling, its item decorations are invalidated so their offsets are
        // recomputed for the items now in view.
        categoryRecyclerView.m(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    categoryRecyclerView.invalidateItemDecorations()
                }
            }
        })
        // The all-categories button is forced visible. Each tap is logged first and then sent as
        // AllCategoriesClicked.
        val allCategoriesButton = binding.categoryBar.allCategoriesButton
        allCategoriesButton.visibility = View.VISIBLE
        allCategoriesButton.setOnClickListener {
            eventLogger.log(allCategoriesClickedEvent())
            viewModel.onAction(AllCategoriesClicked)
        }
    }

    /**
     * Starts the menu as a vertical list. showCategoryGrid swaps in a grid layout later if the
     * menu uses the image-grid layout.
     */
    private fun initMenuList() {
        val menuRecyclerView = binding.menuRecyclerView
        menuRecyclerView.layoutManager = LinearLayoutManager(activity)
        menuRecyclerView.adapter = menuAdapter
        replaceItemDecoration(menuRecyclerView, MenuItemDecoration(menuRecyclerView.resources))
    }

    /**
     * Inflates the toolbar menu and tints the search icon with the brand colour. The click handler
     * returns true only for the search item, so every other item is left to default handling.
     */
    private fun initToolbar() {
        val toolbar = binding.menuToolbar
        toolbar.inflateMenu(R.menu.menu_landing_page)
        val searchItem = toolbar.menu.findItem(R.id.menu_search)
        val iconColor = toolbar.context.resolveColorAttribute(DesignR.attr.jetColorInteractiveBrand)
        searchItem.icon = iconographyFormatFactory.create(
            DesignR.drawable.ic_pie_functionality_search,
            IconographyFormatFactory.IconSize.MEDIUM,
            iconColor,
            requireContext()
        )
        searchItem.isVisible = true
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_search) {
                // Reads restaurantId, so a search tap before the first menu arrives throws.
                viewModel.onAction(SearchClicked(ViewItems.FromSearch(restaurantId)))
                eventLogger.log(searchClickedEvent())
                true
            } else {
                false
            }
        }
        // Up navigation goes through onNavigateUp, which decides between finishing the activity
        // and telling the view model.
        toolbar.setNavigationOnClickListener { onNavigateUp() }
    }

    /**
     * Pushes the alcohol licence screen into menu_container on the "root_fragment" back stack
     * entry. The animation arguments run in the order enter, exit, pop-enter, pop-exit: it slides
     * in on open and out on back, and the page underneath does not animate.
     */
    private fun openAlcoholLicense() {
        val fragment = MenuAlcoholLicenseFragment.newInstance()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_out_right
            )
            .q(R.id.menu_container, fragment)
            .addToBackStack("root_fragment")
            .i()
    }

    /**
     * The tag lookup keeps a second all-categories sheet from stacking up while one is already
     * showing, for example after a double tap.
     */
    private fun showAllCategories(event: ShowAllCategoriesEvent) {
        if (parentFragmentManager.findFragmentByTag(
                "TAG_ALL_CATEGORIES"
            ) == null
        ) {
            AllCategoriesBottomSheetFragment.newInstance(event.categories)
                .show(parentFragmentManager, "TAG_ALL_CATEGORIES")
        }
    }

    private fun showAllergyInfo(event: ShowAllergyInfoEvent) {
        // The first flag is always false here. The second says whether an allergen URL exists: an
        // empty URL logs (false, false, "view_dialog").
        eventLogger.log(allergyInfoEvent(false, event.allergenUrl.isNotEmpty(), "view_dialog"))
        MenuDialogs(requireContext(), parentFragmentManager).showAllergyDialog(
            crashLogger,
            event.phoneNumber,
            event.allergenUrl,
            this,
            countryCode
        )
    }

    private fun showAllergenDialog(event: ShowAllergenDialogEvent) {
        // Unlike showAllergyInfo, the first flag here reflects the phone number: a number with an
        // empty URL logs (true, false, "view_dialog").
        eventLogger.log(
            allergyInfoEvent(event.phoneNumber.isNotEmpty(), event.allergenUrl.isNotEmpty(), "view_dialog")
        )
        MenuDialogs(requireContext(), parentFragmentManager).showAllergenDialog(crashLogger, event, this)
    }

    /**
     * Pushes the basket into menu_container. When the basket is opened from a reorder deep link,
     * the enter animation is skipped so it appears at once.
     */
    internal fun openBasket(isDeepLinkingFromReorder: Boolean = false) {
        val fragment = BasketFragment.newInstance(isDeepLinkingFromReorder)
        val enterAnimation = if (isDeepLinkingFromReorder) R.anim.no_anim else AnimR.anim.slide_in_right
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                enterAnimation,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_out_right
            )
            .q(R.id.menu_container, fragment)
            .addToBackStack("root_fragment")
            .i()
    }

    /**
     * Slides the category bar down from the top over 300 ms. beginDelayedTransition must run
     * before makeVisible so that the visibility change is the one animated; with the calls
     * reversed the bar would just appear.
     */
    private fun showCategoryBar() {
        val transition: Transition = Slide(Gravity.TOP)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) = Unit

            // Transition start and end are written to both the crash log and the debug log.
            override fun onTransitionEnd(transition: Transition) {
                crashLogger.log("MenuLandingPageFragment::showCategoryBar", "Transition Finished")
                logDebug("MenuLandingPageFragment::showCategoryBar", "Transition Finished")
            }

            override fun onTransitionPause(transition: Transition) = Unit

            override fun onTransitionResume(transition: Transition) = Unit

            override fun onTransitionStart(transition: Transition) {
                crashLogger.log("MenuLandingPageFragment::showCategoryBar", "Transition Started")
                logDebug("MenuLandingPageFragment::showCategoryBar", "Transition Started")
            }
        })
        transition.duration = 300L
        transition.addTarget(binding.categoryBar.categoryBarLayout)
        TransitionManager.beginDelayedTransition(binding.categoryBar.categoryBarLayout, transition)
        binding.categoryBar.categoryBarLayout.makeVisible()
    }

    /**
     * Switches the menu list to a grid. The column count comes from the tablet or phone integer
     * resource, and the list decoration is swapped for the image-category spacing.
     */
    private fun initImageGrid() {
        val columnsCount = if (isTablet()) {
            resources.getInteger(R.integer.menu_landing_image_category_column_count_tablet)
        } else {
            resources.getInteger(R.integer.menu_landing_image_category_column_count)
        }
        val menuRecyclerView = binding.menuRecyclerView
        menuRecyclerView.layoutManager = createGridLayoutManager(binding.menuRecyclerView, columnsCount)
        replaceItemDecoration(menuRecyclerView, imageCategoryDecoration)
    }

    /**
     * Logs the dialog view, then shows the open-later dialog with this fragment as its
     * DialogListener.
     */
    private fun showOpenLaterDialog(itemActions: ItemActions, fromTime: String) {
        eventLogger.log(openLaterDialogEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showOpenLaterDialog(itemActions, fromTime, this)
    }

    /**
     * Turns a percentage into progress amounts. For 25 the target is moneyFormatter.format(60.0)
     * and the current amount is format(25 * 60.0 / 100.0), which is format(15.0).
     */
    private fun createStampCardProgress(stampCardPercentage: Int): StampCardProgress {
        return StampCardProgress(
            stampCardPercentage,
            moneyFormatter.format(60.0),
            moneyFormatter.format(stampCardPercentage * 60.0 / 100.0)
        )
    }

    /**
     * Logs the event, then shows the delivery fees dialog, formatting its amounts with
     * moneyFormatter.
     */
    private fun showDeliveryFees(displayDeliveryFees: DisplayDeliveryFees) {
        eventLogger.log(deliveryFeesEvent())
        MenuDialogs(
            requireContext(),
            parentFragmentManager
        )
            .showDeliveryFeesDialog(
                this,
                displayDeliveryFees,
                moneyFormatter
            )
    }

    /**
     * Waits for the next menuSections value, exactly once. It then hands scrollMenuTo(0) to the
     * view lifecycle scope, which brings the refreshed list back to its top.
     */
    private fun refreshMenuSections() {
        viewModel.menuSections.observeOnce(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.f {
                scrollMenuTo(0)
            }
        }
    }

    /**
     * Shows the fees and charges sheet only if none with the tag "TAG_FEES_AND_CHARGES" is
     * attached already.
     */
    private fun showFeesAndCharges(
        displayDeliveryInfo: DisplayDeliveryInfo,
        hasDeliveryMode: Boolean,
        hasCollectionServiceFee: Boolean,
        hasDeliveryServiceFee: Boolean
    ) {
        if (parentFragmentManager.findFragmentByTag(
                "TAG_FEES_AND_CHARGES"
            ) == null
        ) {
            FeesAndChargesBottomSheetFragment
                .newInstance(
                    displayDeliveryInfo,
                    hasDeliveryMode,
                    hasCollectionServiceFee,
                    hasDeliveryServiceFee
                )
                .show(parentFragmentManager, "TAG_FEES_AND_CHARGES")
        }
    }

    /**
     * The "BOTTOM_SHEET_TAG" lookup stops repeated ShowItemSelectorEvent values from opening more
     * than one selector.
     */
    private fun showItemSelector(event: ShowItemSelectorEvent) {
        if (parentFragmentManager.findFragmentByTag(
                "BOTTOM_SHEET_TAG"
            ) == null
        ) {
            ItemSelector.newInstance(
                event.dishVariationId,
                event.restaurantId,
                event.country,
                event.restaurantName,
                event.mealId,
                event.dishId
            )
                .show(
                    parentFragmentManager,
                    "BOTTOM_SHEET_TAG"
                )
        }
    }

    /**
     * Opens the group-order creation screen on the "root_fragment" back stack. Unlike category or
     * basket, it uses no_anim for both enter and exit and slides only on the pop animations.
     */
    private fun createGroupOrder(event: CreateGroupOrderEvent) {
        val params = CreateGroupOrderParams(
            event.restaurantSeoName,
            event.restaurantId,
            event.serviceType,
            event.restaurantName,
            event.basketId,
            event.groupOrderName,
            false
        )
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_in_right,
                AnimR.anim.slide_out_right
            )
            .q(R.id.menu_container, GroupOrderingFragment.forCreate(params))
            .addToBackStack("root_fragment")
            .i()
    }

    /**
     * Points the result destination at address autocomplete before navigating. The chosen address
     * comes back through the callback registered in onAttach.
     */
    private fun changeAddress() {
        val activity = requireActivity()
        addressAutoCompleteDestinationForResult.setDestination(
            OneAddressAutocompleteDestination(
                OneAddressAutocompleteDestination.AddressAutocompleteParams(menuScreenName())
            )
        )
        navigator.navigate(activity, addressAutoCompleteDestinationForResult)
    }

    /**
     * Shows an existing group order by id, with the same animations and back stack name as
     * createGroupOrder.
     */
    private fun viewGroupOrder(event: ViewGroupOrderEvent) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_in_right,
                AnimR.anim.slide_out_right
            )
            .q(R.id.menu_container, GroupOrderingFragment.forView(event.groupOrderId))
            .addToBackStack("root_fragment")
            .i()
    }

    /**
     * Logs the closed-dialog view before showing the dialog.
     */
    private fun showClosedDialog() {
        eventLogger.log(closedDialogEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showClosedDialog(this)
    }

    private fun navigateToStart() {
        navigator.navigate(requireActivity(), StartDestination())
    }

    /**
     * Logs the item-actions dialog view, then shows it with this fragment as its DialogListener.
     */
    private fun showItemActionsDialog(itemActions: ItemActions) {
        eventLogger.log(itemActionsDialogEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showItemActionsDialog(itemActions, this)
    }

    /**
     * Copies the injected dependencies into locals, then passes them with the click callbacks to
     * MenuAdapter.Config by position. The callbacks must stay in the order Config declares them;
     * each one turns a tap into a view model action, a navigation or a browser launch.
     */
    private fun createMenuAdapter(): MenuAdapter {
        val headerBinder = headerBinder
        val dishShowcaseBinder = dishShowcaseBinder
        val landingPageCategoryBinder = landingPageCategoryBinder
        val landingPageImageCategoryBinder = landingPageImageCategoryBinder
        val itemBinder = itemBinder
        val imageLoader = imageLoader
        val scope = lifecycleScope
        val resolveCategoryOfferText = resolveCategoryOfferText
        val menuOneAppQuickAddFeature = menuOneAppQuickAddFeature
        val variantString = variantStringPicker.pick()
        val infoEmail = infoEmailCountryConfig.email()

        val adapter = MenuAdapter(
            MenuAdapter.Config(
                { viewModel.onAction(HeaderInfoClicked) },
                { phoneNumber, allergenUrl ->
                    viewModel.onAction(AllergyInfoClicked(phoneNumber, allergenUrl))
                },
                { _ -> viewModel.onAction(DeliveryInfoClicked) },
                { viewModel.onAction(CategoryClicked(ViewItems.FromCategory(it))) },
                { dishItem, position ->
                    viewModel.onAction(
                        DishShowcaseItemClicked(ViewItems.FromMenuLandingPageWithDishShowcase(dishItem))
                    )
                    // The dish showcase click is both sent as an action and tracked with the
                    // tapped position.
                    trackDishShowcaseItemClicked(dishItem, position, eventTracker)
                },
                { stampCardGeneralInfo -> goToStampCardMoreInfoScreen(stampCardGeneralInfo) },
                { args -> showStampCardHelpBottomSheet(args) },
                { onRatingClicked() },
                { openRestaurantInfo() },
                { viewModel.onAction(OfferBannerClicked) },
                { onGroupOrderClicked() },
                { layoutManager ->
                    binding.appBarLayout.d { _, verticalOffset ->
                        if (verticalOffset < 0) {
                            layoutManager.trackVisibleItems()
                        }
                    }
                },
                { layoutManager ->
                    binding.menuRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                        layoutManager.trackVisibleItems()
                    }
                },
                { viewModel.onAction(AddItem(AddItemToBasket.FromDishShowcase(it))) },
                { displayItem -> viewModel.onAction(ItemClicked(ViewItems.FromMenuLandingPage(displayItem))) },
                { viewModel.onAction(AddItem(AddItemToBasket.FromMenuLandingPage(it))) },
                { launchInDefaultBrowser.launch(requireContext(), it) },
                { sendEmail(it) },
                { launchInDefaultBrowser.launch(requireContext(), it) },
                {
                    // The pharmacy licence URL comes from country configuration and can be null;
                    // in that case the tap does nothing.
                    val url = pharmacyLicenseUrlCountryConfiguration.url()
                    if (url != null) {
                        launchInDefaultBrowser.launch(requireContext(), url)
                    }
                },
                headerBinder,
                dishShowcaseBinder,
                landingPageCategoryBinder,
                landingPageImageCategoryBinder,
                itemBinder,
                imageLoader,
                variantString,
                infoEmail,
                scope,
                resolveCategoryOfferText,
                menuOneAppQuickAddFeature
            )
        )
        // PREVENT_WHEN_EMPTY makes the RecyclerView hold back a saved scroll position until the
        // adapter has items. Without it, a recreated view could restore the position against an
        // empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        return adapter
    }

    private fun navigateToRestaurant(event: NavigateToRestaurantEvent) {
        // fromMenu = true tells the restaurant destination the user came from this menu.
        navigator.navigate(requireActivity(), RestaurantDestination(event.restaurantId, fromMenu = true))
    }

    private fun showServiceTypePicker(
        itemActions: ItemActions,
        schedule: Schedule,
        isCollectionOnly: Boolean,
        isOpenForCollectionPreorder: Boolean,
        serviceType: ServiceType
    ) {
        // Logs the picker view, then passes the schedule and service-type flags through to the
        // dialog unchanged.
        eventLogger.log(serviceTypePickerEvent())
        MenuDialogs(requireContext(), parentFragmentManager).showServiceTypePickerDialog(
            itemActions,
            schedule,
            isCollectionOnly,
            isOpenForCollectionPreorder,
            serviceType,
            this
        )
    }

    /**
     * Needs the view model and a context, so it can only run once the fragment is attached;
     * initDelegates calls it from onViewCreated.
     */
    private fun createDisplayErrorDialogDelegate(): DisplayErrorDialogDelegate {
        val menuDialogs = MenuDialogs(requireContext(), parentFragmentManager)
        return DisplayErrorDialogDelegate(menuDialogs, this, viewModel, eventLogger)
    }

    private fun openCategory(
        categoryId: String,
        title: String,
        description: String,
        phoneNumber: String,
        allergenUrl: String,
        itemIds: List<String>,
        offerBogof: Boolean,
        offerBogohp: Boolean,
        offerMessage: DisplayCategoryOfferMessage,
        showGridLayout: Boolean
    ) {
        // Pushes the category screen into menu_container on the "root_fragment" back stack. It
        // takes the category's fields from the event plus the current restaurantId, which must
        // already be set.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_out_right
            )
            .q(
                R.id.menu_container,
                MenuCategoryFragment.newInstance(
                    categoryId,
                    title,
                    description,
                    itemIds,
                    offerBogof,
                    offerBogohp,
                    offerMessage,
                    phoneNumber,
                    restaurantId,
                    allergenUrl,
                    showGridLayout
                )
            )
            .addToBackStack("root_fragment")
            .i()
    }

    /**
     * Opens the offer with its restaurant, id, expiry and amount; the last argument is fixed to
     * false.
     */
    private fun openOffer(data: OfferData) {
        navigator.navigate(
            requireActivity(),
            OfferDestination(data.restaurantId, data.offerId, data.expiry, data.amount, false)
        )
    }

    /**
     * A tap on a chip becomes CategorySelected from FROM_CATEGORY_NAVIGATION_BAR. Because that
     * source is not the scroll listener's, the selectedCategory observer answers it by scrolling
     * the menu list.
     */
    private fun createCategoryAdapter(): CategoryAdapter {
        return CategoryAdapter(categoryHorizontalBinder) { id ->
            viewModel.onAction(CategorySelected(id, CategorySelectionSource.FROM_CATEGORY_NAVIGATION_BAR))
        }
    }

    /**
     * Leaves the menu for a restaurant list filtered by area.
     */
    private fun navigateToArea(areaId: String) {
        navigator.navigate(
            requireActivity(),
            RestaurantListDestination(RestaurantListDestination.Source.ByArea(areaId))
        )
    }

    /**
     * Opens the in-menu search under the tag "MenuSearchFragment", with the same back stack name
     * and animations as the other pushed screens.
     */
    private fun openSearch(restaurantId: String, showGridLayout: Boolean) {
        val fragment = MenuSearchFragment.newInstance(restaurantId, showGridLayout)
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimR.anim.slide_in_right,
                R.anim.no_anim,
                R.anim.no_anim,
                AnimR.anim.slide_out_right
            )
            .r(R.id.menu_container, fragment, "MenuSearchFragment")
            .addToBackStack("root_fragment")
            .i()
    }

    private fun onRatingClicked() {
        viewModel.onAction(RatingClicked)
    }

    /**
     * Leaves the menu for a restaurant list around the given coordinates, with the area id passed
     * as well.
     */
    private fun navigateToLocation(areaId: String, latitude: Double, longitude: Double) {
        navigator.navigate(
            requireActivity(),
            RestaurantListDestination(RestaurantListDestination.Source.ByLocation(latitude, longitude, areaId))
        )
    }

    /**
     * Differs from goToStampCardMoreInfoScreen only by the last slot, which fills the sheet with
     * StampCardHelpContent for this card. The analytics effect runs inside the same sheet.
     */
    private fun showStampCardHelpBottomSheet(stampCardData: StampCardData) {
        showComposeBottomSheet { state, modifier ->
            StampCardBottomSheetContent(
                state,
                createStampCardProgress(stampCardData.percentage),
                trackStampCardHelp,
                openStampCards,
                modifier,
                { StampCardHelpContent(stampCardData, openStampCards) }
            )
            StampCardAnalyticsEffect(stampCardWidgetAnalytics)
        }
    }

    /**
     * Turns a show event back into a DishItemSelected action, so the view model handles the actual
     * selection.
     */
    private fun selectDishItem(event: ShowDishItemEvent) {
        val item = event.item
        viewModel.onAction(DishItemSelected(item))
    }

    /**
     * Does nothing when isTempOffline is false. Otherwise it shows an indefinite snackbar that
     * stays until OK sends TempOfflineAcknowledged.
     */
    private fun showTempOffline(tempOfflineEvent: TempOfflineEvent) {
        if (tempOfflineEvent.isTempOffline) {
            val snackbar = Snackbar.make(
                binding.menuContent,
                resolve(tempOfflineEvent.message, resources),
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(R.string.ok) { viewModel.onAction(TempOfflineAcknowledged) }
            }
            snackbar.applyStyleAndShow()
        }
    }

    /**
     * Sends the dish, variation and category ids of the event's item as DishVariationSelected.
     */
    private fun selectDishVariation(event: ShowDishVariationEvent) {
        val item = event.item
        viewModel.onAction(DishVariationSelected(item.dishId, item.variationId, item.categoryId))
    }

    /**
     * With touch exploration on, the bar is always shown and the view model flag is left as it
     * was. On the header, the bar appears once the scroll offset passes |first child height − 2 ×
     * toolbar height|. For example, an 800 px header and a 56 px toolbar give 688, so an offset of
     * 700 shows the bar. Past the header the bar is always shown.
     */
    private fun updateCategoryBarVisibility(isOnHeader: Boolean) {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isTouchExplorationEnabled) {
            showCategoryBar()
        } else if (isOnHeader) {
            val threshold = abs(binding.menuRecyclerView.getChildAt(0).height - binding.menuToolbar.height * 2)
            if (binding.menuRecyclerView.computeVerticalScrollOffset() > threshold) {
                showCategoryBar()
                viewModel.setCategoryBarVisible(true)
            } else {
                hideCategoryBar()
                viewModel.setCategoryBarVisible(false)
            }
        } else {
            showCategoryBar()
            viewModel.setCategoryBarVisible(true)
        }
    }

    /**
     * Sends ProductSelected with the current restaurantId, which must already be set.
     */
    private fun selectProduct(event: ShowProductEvent) {
        viewModel.onAction(ProductSelected(event.productId, restaurantId))
    }

    /**
     * Tracks the tap before sending GroupOrderBasketClicked.
     */
    private fun onGroupOrderClicked() {
        groupOrderingTracker.trackGroupOrderBasketClicked()
        viewModel.onAction(GroupOrderBasketClicked)
    }

    /**
     * The title is the current menu's restaurant name, or null when no menu has loaded yet.
     */
    private fun showToolbarTitle() {
        binding.menuToolbar.title = viewModel.displayMenu()?.restaurantName
        binding.menuToolbar.setTitleTextColor(
            requireContext().resolveColor(DesignR.attr.jetColorContentDefault)
        )
    }

    /**
     * Sends the event's item as ProductItemSelected.
     */
    private fun selectProductItem(event: ShowProductItemEvent) {
        val item = event.item
        viewModel.onAction(ProductItemSelected(item))
    }

    private fun handleEvent(event: MenuEvent) {
        // Maps each one-shot MenuEvent to its UI handler. Loading, menu, error, refresh and
        // scroll-to-top events, and any subtype not listed, are ignored here on purpose.
        when (event) {
            is ShowOfferEvent -> openOffer(event.data)
            is ShowAllergenDialogEvent -> showAllergenDialog(event)
            is ShowDeliveryFeesEvent -> showDeliveryFees(event.displayDeliveryFees)
            is ShowAllergyInfoEvent -> showAllergyInfo(event)
            is ShowClosedDialogEvent -> showClosedDialog()
            is ShowItemActionsDialogEvent -> showItemActionsDialog(event.itemActions)
            is ShowOpenLaterDialogEvent -> showOpenLaterDialog(
                event.itemActions,
                event.fromTime
            )
            is ShowServiceTypePickerEvent -> showServiceTypePicker(
                event.itemActions,
                event.schedule,
                event.isCollectionOnly,
                event.isOpenForCollectionPreorder,
                event.serviceType
            )
            is OpenCategoryEvent -> openCategory(
                event.category.id,
                event.category.title,
                event.category.description,
                event.phoneNumber,
                event.allergenUrl,
                event.category.itemIds,
                event.category.offerBogof,
                event.category.offerBogohp,
                event.category.offerMessage,
                event.showGridLayout
            )
            is NavigateToLocationEvent -> navigateToLocation(
                event.areaId,
                event.latitude,
                event.longitude
            )
            is NavigateToAreaEvent -> navigateToArea(
                event.areaId
            )
            is NavigateToStartEvent -> navigateToStart()
            is OpenSearchEvent -> openSearch(
                event.restaurantId!!,
                event.showGridLayout
            )
            is ShowAlcoholLicenseEvent -> openAlcoholLicense()
            is RefreshMenuSectionsEvent -> refreshMenuSections()
            is ShowItemSelectorEvent -> showItemSelector(event)
            is AlcoholErrorEvent -> handleAlcoholError(
                lifecycleScope,
                parentFragmentManager,
                viewModel,
                event,
                menuLogger
            )
            is ChangeAddressEvent -> changeAddress()
            is ShowAllCategoriesEvent -> showAllCategories(event)
            is ShowProductEvent -> selectProduct(
                event
            )
            is ScrollToTopEvent,
            is ShowLoadingEvent,
            is HideLoadingEvent,
            is ShowMenuEvent,
            is ShowErrorEvent,
            is RefreshEvent -> Unit
            is ShowDishVariationEvent -> selectDishVariation(
                event
            )
            is ShowProductItemEvent -> selectProductItem(
                event
            )
            is ShowDishItemEvent -> selectDishItem(
                event
            )
            is CreateGroupOrderEvent -> createGroupOrder(event)
            is ViewGroupOrderEvent -> viewGroupOrder(event)
            is ShowFeesAndChargesEvent -> showFeesAndCharges(
                event.displayDeliveryInfo,
                event.hasDeliveryMode,
                event.hasCollectionServiceFee,
                event.hasDeliveryServiceFee
            )
            is NavigateToRestaurantEvent -> navigateToRestaurant(event)
            is ShowSensitiveInfoConsentEvent -> sensitiveInformationConsentDialogUiDelegate.showConsentDialog(
                source = ConsentSource.MENU_LANDING,
                fragmentManager = parentFragmentManager,
                resources = resources,
                itemActions = event.itemActions
            )
            else -> Unit
        }
    }

    /**
     * Nothing happens without service types. With the closed-state feature on, the tab layout is
     * shown. Otherwise the toggle is shown unless the view model marks it hidden.
     */
    private fun revealServiceTypeToggle() {
        if (!viewModel.hasServiceTypes()) {
            return
        }
        if (menuFulfillmentToggleClosedStateFeature.isEnabled()) {
            binding.oneAppDeliveryCollectionTabLayout.makeVisible()
        } else if (!viewModel.isServiceTypeToggleHidden()) {
            binding.oneAppDeliveryCollectionToggle.makeVisible()
        }
    }

    /**
     * Collapses the toolbar when the first visible item is past the header, or when it is the
     * header and the scroll offset exceeds 600 px. For example, 601 collapses and 600 expands. The
     * result is saved with setToolbarCollapsed so updateToolbar can restore it later.
     */
    private fun updateToolbarState(isOnHeader: Boolean) {
        if (isOnHeader) {
            if (binding.menuRecyclerView.computeVerticalScrollOffset() > 600) {
                showToolbarTitle()
                hideServiceTypeToggles()
                viewModel.setToolbarCollapsed(true)
            } else {
                clearToolbarTitle()
                revealServiceTypeToggle()
                viewModel.setToolbarCollapsed(false)
            }
        } else {
            showToolbarTitle()
            hideServiceTypeToggles()
            viewModel.setToolbarCollapsed(true)
        }
    }

    /**
     * Each UpdateGridRestaurantsEvent starts a new coroutine on the view lifecycle scope. That
     * coroutine runs the updater every time the fragment's lifecycle reaches STARTED again, until
     * the view is destroyed.
     */
    private fun updateAllowSetForGridRestaurants() {
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateAllowSetForGridRestaurants.invoke()
            }
        }
    }

    /**
     * Phone spacing for image-category cells. With sideInset 16, the first cell gets left 16, the
     * last gets right 16, and a middle cell gets 8 on each side. First and last cells leave their
     * other side as received.
     */
    private fun setCategoryItemOffsets(
        positionInfo: GridSpacingDecoration.PositionInfo,
        outRect: Rect,
        sideInset: Int
    ) {
        val halfInset = sideInset / 2
        if (positionInfo.isFirst) {
            outRect.left = sideInset
        } else if (positionInfo.isLast) {
            outRect.right = sideInset
        } else {
            outRect.left = halfInset
            outRect.right = halfInset
        }
    }

    /**
     * Finds the category's index in the current menu, highlights that chip and scrolls the bar to
     * it. It is only called when the visible category changes.
     */
    private fun onCategoryScrolled(categoryId: String) {
        val position = categoryIndexOf(viewModel.displayMenu(), categoryId)
        categoryAdapter.select(position)
        scrollCategoryBarTo(position)
    }

    /**
     * Image-category cells take one span each and every other row spans all columns, so with 3
     * columns the images sit three to a row. Before an adapter is attached, every position spans
     * the full width.
     */
    private fun createGridLayoutManager(recyclerView: RecyclerView, columnsCount: Int): GridLayoutManager {
        val manager = GridLayoutManager(activity, columnsCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = recyclerView.adapter ?: return columnsCount
                return if (adapter.getItemViewType(position) == MenuAdapter.IMAGE_CATEGORY_VIEW_TYPE) {
                    1
                } else {
                    columnsCount
                }
            }
        }
        return manager
    }

    /**
     * Tablet spacing is a third of width, using integer division. For width 48 the spacing is 16:
     * the first cell gets left 8, the last right 8, and middle cells 4 on each side.
     */
    private fun setTabletCategoryItemOffsets(
        positionInfo: GridSpacingDecoration.PositionInfo,
        outRect: Rect,
        width: Int
    ) {
        val spacing = width / 3
        if (positionInfo.isFirst) {
            outRect.left = spacing / 2
        } else if (positionInfo.isLast) {
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 4
            outRect.right = spacing / 4
        }
    }

    /**
     * Mirrors showCategoryBar: the same 300 ms slide and logging, but ending in makeGone, which is
     * set after the transition begins so the disappearance animates.
     */
    private fun hideCategoryBar() {
        val transition: Transition = Slide(Gravity.TOP)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) = Unit

            override fun onTransitionEnd(transition: Transition) {
                crashLogger.log("MenuLandingPageFragment::hideCategoryBar", "Transition Finished")
                logDebug("MenuLandingPageFragment::hideCategoryBar", "Transition Finished")
            }

            override fun onTransitionPause(transition: Transition) = Unit

            override fun onTransitionResume(transition: Transition) = Unit

            override fun onTransitionStart(transition: Transition) {
                crashLogger.log("MenuLandingPageFragment::hideCategoryBar", "Transition Started")
                logDebug("MenuLandingPageFragment::hideCategoryBar", "Transition Started")
            }
        })
        transition.duration = 300L
        transition.addTarget(binding.categoryBar.categoryBarLayout)
        TransitionManager.beginDelayedTransition(binding.categoryBar.categoryBarLayout, transition)
        binding.categoryBar.categoryBarLayout.makeGone()
    }

    /**
     * An empty title leaves the expanded header as the only place the name shows.
     */
    private fun clearToolbarTitle() {
        binding.menuToolbar.title = ""
    }

    /**
     * Hides both selector styles; revealServiceTypeToggle decides which one returns.
     */
    private fun hideServiceTypeToggles() {
        binding.oneAppDeliveryCollectionToggle.visibility = View.GONE
        binding.oneAppDeliveryCollectionTabLayout.visibility = View.GONE
    }

    /**
     * The error dialog delegate must exist before observeViewModel registers the errors observer.
     * The collapsing header starts from the view model's saved toolbar state.
     */
    private fun initDelegates() {
        displayErrorDialogDelegate = createDisplayErrorDialogDelegate()
        setUpCollapsingHeader(this, viewModel.isToolbarCollapsed())
    }

    /**
     * Only when load returns true is the activity intent passed to
     * landingPageViewBinder.handleIntent.
     */
    private fun loadMenu() {
        if (viewModel.load(restaurantSeoName, locationInfo, dishVariationId)) {
            landingPageViewBinder.handleIntent(requireActivity().intent, this)
        }
    }

    /**
     * Counts large and xlarge screen-size buckets as tablets; small and normal screens use phone
     * columns and spacing.
     */
    private fun isTablet(): Boolean {
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
            screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Added once per view, the first time showItemsList attaches the category adapter. It keeps
     * the category bar's visibility and selection in step with the menu list.
     */
    private fun addCategoryScrollListener() {
        binding.menuRecyclerView.m(object : RecyclerView.OnScrollListener() {
            // The last category id reported, so the same category is not selected again on every
            // scroll frame.
            private var currentCategoryId = ""

            fun updateCategoryId(value: String) {
                if (currentCategoryId != value) {
                    currentCategoryId = value
                    onCategoryScrolled(value)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once a scroll started by a category selection comes to rest, the list is moved
                // by (0, −toolbar height) through B1. The flag is then cleared, so the adjustment
                // happens once per selection.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adjustScrollAfterCategoryClick) {
                    binding.menuRecyclerView.B1(0, -binding.menuToolbar.height)
                    adjustScrollAfterCategoryClick = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only runs when the list contains categories. The position from m2 drives both
                // header detection (0 means the header) and the category lookup, which uses the
                // next position.
                if (menuItems.any { it is MenuListItem.Category }) {
                    val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.m2()
                    updateCategoryBarVisibility(firstVisible == 0)
                    updateCategoryId(categoryIdAt(categoryPositions, firstVisible + 1, viewModel.displayMenu()))
                    // Sent on every scroll callback. Because its source is
                    // FROM_ITEMS_LIST_SCROLL_LISTENER, the selectedCategory observer ignores it,
                    // which stops the list from scrolling itself in a loop.
                    viewModel.onAction(
                        CategorySelected(currentCategoryId, CategorySelectionSource.FROM_ITEMS_LIST_SCROLL_LISTENER)
                    )
                }
            }
        })
    }

    /**
     * Added once in onViewCreated. It updates the toolbar from the position m2 reports, and skips
     * while menuItems is still empty.
     */
    private fun addToolbarScrollListener() {
        binding.menuRecyclerView.m(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (menuItems.isNotEmpty()) {
                    val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.m2()
                    updateToolbarState(firstVisible == 0)
                }
            }
        })
    }

    private fun openRestaurantInfo() {
        // Needs both the SEO name and the restaurantId that the menu observer set.
        navigator.navigate(requireActivity(), RestaurantInfoDestination(restaurantSeoName, restaurantId))
    }

    /**
     * When this activity is the task root, going back is left to the view model through
     * BackFromTaskRoot; otherwise the activity simply finishes.
     */
    private fun onNavigateUp() {
        val activity = requireActivity()
        if (activity.isTaskRoot) {
            viewModel.onAction(BackFromTaskRoot)
        } else {
            activity.finish()
        }
    }

    private fun observeViewModel() {
        // These streams wrap their values, and getContentIfNotHandled hands each value out once. A
        // value delivered again to a new observer, such as after a configuration change, is then
        // skipped.
        viewModel.analyticsEvents.observe(viewLifecycleOwner) { event ->
            val data: MenuAnalyticsData? = event?.getContentIfNotHandled()
            if (data != null) {
                eventLogger.log(menuDetailsEvent(data.details))
                eventLogger.log(menuLocationEvent(data.postcode, postcodeConverter))
            }
        }
        viewModel.updateGridRestaurantsEvents.observe(viewLifecycleOwner) { event ->
            val content: UpdateGridRestaurantsEvent? = event?.getContentIfNotHandled()
            if (content != null) {
                updateAllowSetForGridRestaurants()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            val menuEvent = event?.getContentIfNotHandled()
            if (menuEvent != null) {
                handleEvent(menuEvent)
            }
        }
        // restaurantId is set before bindMenu runs, so anything bindMenu triggers can already read
        // it.
        viewModel.menu.observe(viewLifecycleOwner) { displayMenu: DisplayMenu? ->
            if (displayMenu != null) {
                restaurantId = displayMenu.restaurantId
                landingPageViewBinder.bindMenu(displayMenu, { action -> viewModel.onAction(action) }, this)
            }
        }
        // Only the first error in the list is shown. ErrorShown tells the view model it was shown.
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            val error = errors?.firstOrNull()
            if (error != null) {
                displayErrorDialogDelegate.show(error)
                viewModel.onAction(ErrorShown(error))
            }
        }
        viewModel.sideEffects.observe(viewLifecycleOwner, DefaultObserver())
        viewModel.basketTray.observe(viewLifecycleOwner) { displayBasketTray ->
            if (displayBasketTray != null) {
                landingPageViewBinder.bindBasketTray(displayBasketTray, this)
            }
        }
        // Only selections not made by the scroll listener move the list. The flag then asks the
        // category listener for the toolbar-height adjustment once the scroll stops.
        viewModel.selectedCategory.observe(viewLifecycleOwner) { selectedCategory ->
            if (selectedCategory.source != CategorySelectionSource.FROM_ITEMS_LIST_SCROLL_LISTENER) {
                scrollMenuTo(categoryPositionOf(menuItems, selectedCategory.categoryId))
                adjustScrollAfterCategoryClick = true
            }
        }
        viewModel.statusEvents.observe(viewLifecycleOwner) { status: StatusEvent? ->
            if (status != null && status is TempOfflineEvent) {
                showTempOffline(status)
            }
        }
        // The first result listener opens the privacy screen. The second reports the accepted
        // consent and, if the dialog's bundle carried ItemActions under
        // "tag_sensitive_info_item_actions", adds that item now.
        sensitiveInformationConsentDialogUiDelegate.registerResultListeners(
            ConsentSource.MENU_LANDING,
            parentFragmentManager,
            this,
            { _, _ ->
                navigator.navigate(requireContext(), PrivacyDestination.DEFAULT)
            },
            { _, bundle ->
                viewModel.onAction(SensitiveInfoConsentAccepted)
                val itemActions = bundle.getParcelable<ItemActions>("tag_sensitive_info_item_actions")
                if (itemActions != null) {
                    viewModel.onAction(AddItem(itemActions))
                }
            }
        )
    }

    /**
     * Reports MenuSectionsLoaded after the next menuSections value, only once.
     */
    override fun onMenuSectionsReady() {
        viewModel.menuSections.observeOnce(viewLifecycleOwner) {
            viewModel.onAction(MenuSectionsLoaded)
        }
    }

    /**
     * A reorder deep link opens the basket without the enter animation.
     */
    override fun openBasketFromReorder() {
        openBasket(true)
    }

    /**
     * Passing the intent on creates the menu adapter if it does not exist yet.
     */
    override fun handleIntent(intent: Intent) {
        menuAdapter.handleIntent(intent)
    }

    /**
     * Shows both the container and the tray. The tray's compose content opens the basket on tap.
     */
    override fun showBasketTray(displayBasketTray: DisplayBasketTray) {
        binding.basketTrayContainer.visibility = View.VISIBLE
        binding.basketTray.visibility = View.VISIBLE
        binding.basketTray.setContent {
            MenuBasketTray(displayBasketTray) { openBasket() }
        }
    }

    /**
     * All dialog button callbacks are forwarded unchanged to the MenuDialogDelegate built in
     * onViewCreated.
     */
    override fun onPositiveButtonClicked(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onPositiveButtonClicked(fragmentTag, payload)
    }

    override fun onNegativeButtonClicked(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onNegativeButtonClicked(fragmentTag, payload)
    }

    /**
     * Joins a group order only when the activity intent carries "group_order_id" and no fragment
     * tagged "tag_group_order" is attached, so calling this again does not stack screens. The name
     * extra may be null.
     */
    override fun joinGroupOrderIfNeeded() {
        val intent = requireActivity().intent
        val groupOrderId = intent.getStringExtra("group_order_id")
        val groupOrderName = intent.getStringExtra("group_order_name")
        if (groupOrderId != null && parentFragmentManager.findFragmentByTag("tag_group_order") == null) {
            val params = JoinGroupOrderParams(restaurantSeoName, groupOrderId, groupOrderName)
            val fragment = GroupOrderingFragment.forJoin(groupOrderId, params)
            parentFragmentManager.beginTransaction()
                .r(R.id.menu_container, fragment, "tag_group_order")
                .addToBackStack("tag_group_order")
                .i()
        }
    }

    /**
     * Hides only the container; the inner tray keeps its own visibility until a show call sets it
     * again.
     */
    override fun hideBasketTray() {
        binding.basketTrayContainer.visibility = View.GONE
    }

    /**
     * A single selected, closed-state tab with no detail text.
     */
    override fun showCurrentlyClosedTab() {
        with(binding.oneAppDeliveryCollectionTabLayout) {
            setLogger(
                eventLogger
            )
            setTabs(
                listOf(
                    ServiceTypeTab(
                        ServiceTypeTabType.CURRENTLY_CLOSED,
                        true,
                        IconsR.drawable.ic_pie_restaurant_sign_closed,
                        resources.getString(R.string.menu_service_type_toggle_currently_closed),
                        null
                    )
                )
            )
        }
    }

    /**
     * Submits the list as CATEGORY_LIST. categoryPositions is left as it was, since only the items
     * list uses it.
     */
    override fun showCategoryList(hasFooterCategory: Boolean, displayMenu: DisplayMenu) {
        val intent = requireActivity().intent
        menuItems = buildMenuItems(
            displayMenu,
            intent,
            hasFooterCategory,
            colophonFeature,
            menuEnablePharmacyCardFeature,
            pharmacyLicenseIconCountryConfiguration
        )

        menuAdapter.submit(
            displayMenu.restaurantId,
            menuItems,
            MenuLayout.CATEGORY_LIST
        )
    }

    /**
     * The toggle's click now only shows the closed message, replacing any service-switch listener
     * set earlier.
     */
    @SuppressLint("ShowToast")
    override fun setToggleClosedMessage(snackBarMessage: TextResource) {
        with(binding.oneAppDeliveryCollectionToggle) {
            setClickListener { showServiceTypeClosedSnackbar(snackBarMessage, resources) }
        }
    }

    /**
     * Anchored to the basket tray container so the snackbar appears above the tray, not over it.
     */
    private fun showServiceTypeClosedSnackbar(snackBarMessage: TextResource, resources: Resources) {
        val snackbar = Snackbar.make(
            binding.root,
            resolve(snackBarMessage, resources),
            Snackbar.LENGTH_SHORT
        )
        snackbar.setAnchorView(binding.basketTrayContainer)
        snackbar.applyStyleAndShow()
    }

    /**
     * Configures the two-option toggle. Its clicks go straight to the given listener with the
     * chosen ServiceType.
     */
    override fun setUpServiceTypeToggle(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: ServiceType,
        toServiceType: ServiceType,
        serviceSwitchClickListener: (ServiceType) -> Unit
    ) {
        with(binding.oneAppDeliveryCollectionToggle) {
            setDeliveryText(deliveryDetails)
            setCollectionText(collectionDetails)
            setServiceType(currentServiceType)
            setOtherServiceType(toServiceType)
            setClickListener(serviceSwitchClickListener)
            setLogger(
                eventLogger
            )
        }
    }

    /**
     * Opens the URL with a plain ACTION_VIEW intent from the activity.
     */
    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireActivity().startActivity(intent)
    }

    /**
     * Dialling is delegated to PhoneDialer with the restaurant's number.
     */
    override fun callRestaurant(restaurantPhoneNumber: String) {
        PhoneDialer.dial(requireContext(), restaurantPhoneNumber)
    }

    /**
     * Uses makeGone, the same end state as hideServiceTypeToggles.
     */
    override fun hideServiceTypeSelectors() {
        binding.oneAppDeliveryCollectionToggle.makeGone()
        binding.oneAppDeliveryCollectionTabLayout.makeGone()
    }

    /**
     * A single selected collection tab showing the given details, which may be null.
     */
    override fun showCollectionOnlyTab(collectionDetails: String?) {
        with(binding.oneAppDeliveryCollectionTabLayout) {
            setLogger(
                eventLogger
            )
            setTabs(
                listOf(
                    ServiceTypeTab(
                        ServiceTypeTabType.COLLECTION,
                        true,
                        IconsR.drawable.ic_pie_restaurant_pick_up,
                        resources.getString(R.string.collection_only),
                        collectionDetails
                    )
                )
            )
        }
    }

    @SuppressLint("ShowToast")
    override fun setTabLayoutClosedMessage(snackBarMessage: TextResource) {
        with(binding.oneAppDeliveryCollectionTabLayout) {
            setClickListener { showServiceTypeClosedSnackbar(snackBarMessage, resources) }
        }
    }

    /**
     * A single selected delivery tab showing the given details, which may be null.
     */
    override fun showDeliveryOnlyTab(deliveryDetails: String?) {
        with(binding.oneAppDeliveryCollectionTabLayout) {
            setLogger(
                eventLogger
            )
            setTabs(
                listOf(
                    ServiceTypeTab(
                        ServiceTypeTabType.DELIVERY,
                        true,
                        IconsR.drawable.ic_pie_travel_transport_bike,
                        resources.getString(R.string.menu_delivery_only),
                        deliveryDetails
                    )
                )
            )
        }
    }

    /**
     * Opens the stamp-card sheet with progress from the card's percentage and no extra help
     * content; the analytics effect runs inside the same sheet.
     */
    fun goToStampCardMoreInfoScreen(stampCardGeneralInfo: StampCardData.GeneralInfo) {
        showComposeBottomSheet { state, modifier ->
            StampCardBottomSheetContent(
                state,
                createStampCardProgress(stampCardGeneralInfo.percentage),
                trackStampCardHelp,
                openStampCards,
                modifier
            )
            StampCardAnalyticsEffect(stampCardWidgetAnalytics)
        }
    }

    /**
     * Builds both tabs and marks as selected the one equal to currentServiceType. If it is neither
     * DELIVERY nor COLLECTION, no tab is selected.
     */
    override fun setUpServiceTypeTabs(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: ServiceType,
        toServiceType: ServiceType,
        serviceSwitchClickListener: (ServiceType) -> Unit
    ) {
        with(binding.oneAppDeliveryCollectionTabLayout) {
            setLogger(
                eventLogger
            )
            setClickListener(serviceSwitchClickListener)
            setTabs(
                listOf(
                    ServiceTypeTab(
                        ServiceTypeTabType.DELIVERY,
                        currentServiceType == ServiceType.DELIVERY,
                        IconsR.drawable.ic_pie_travel_transport_bike,
                        resources.getString(
                            R.string.delivery
                        ),
                        deliveryDetails
                    ),
                    ServiceTypeTab(
                        ServiceTypeTabType.COLLECTION,
                        currentServiceType == ServiceType.COLLECTION,
                        IconsR.drawable.ic_pie_restaurant_pick_up,
                        resources.getString(
                            R.string.collection
                        ),
                        collectionDetails
                    )
                )
            )
        }
    }

    /**
     * Restricts the toggle to delivery alone and titles it with the delivery-only string.
     */
    override fun showDeliveryOnlyToggle(deliveryDetails: String?) {
        with(binding.oneAppDeliveryCollectionToggle) {
            setDeliveryText(deliveryDetails)
            setServiceType(ServiceType.DELIVERY)
            setTitle(getString(R.string.menu_delivery_only))
            setSupportedServiceTypes(
                listOf(ServiceType.DELIVERY)
            )
            setLogger(
                eventLogger
            )
        }
    }

    /**
     * Forwarded to collapsingHeaderHandler, which setUpCollapsingHeader configured in
     * initDelegates.
     */
    override fun onCollapsingHeaderChanged() {
        collapsingHeaderHandler.onCollapsingHeaderChanged()
    }

    /**
     * The category bar setup and the category scroll listener run only the first time per view,
     * when the bar has no adapter yet. The listener is added after menuItems and categoryPositions
     * are filled, so its first callback sees the new list.
     */
    override fun showItemsList(hasFooterCategory: Boolean, displayMenu: DisplayMenu) {
        val needsCategoriesAdapter = binding.categoryBar.categoryRecyclerView.adapter == null
        if (needsCategoriesAdapter) {
            initCategoryBar()
        }

        val intent = requireActivity().intent
        menuItems =
            buildMenuItems(
                displayMenu,
                intent,
                hasFooterCategory,
                colophonFeature,
                menuEnablePharmacyCardFeature,
                pharmacyLicenseIconCountryConfiguration
            )
        categoryPositions = categoryPositionsOf(menuItems)
        categoryAdapter.submitList(displayMenu.categories)

        menuAdapter.submit(
            displayMenu.restaurantId,
            menuItems,
            MenuLayout.ITEMS_LIST
        )

        if (needsCategoriesAdapter) {
            addCategoryScrollListener()
        }
    }

    override fun onDialogCancelled(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onDialogCancelled(fragmentTag, payload)
    }

    /**
     * Changes layout only if the list is not already a grid, so repeated menu updates keep the
     * existing grid and its decoration.
     */
    override fun showCategoryGrid(hasFooterCategory: Boolean, displayMenu: DisplayMenu) {
        if (binding.menuRecyclerView.layoutManager !is GridLayoutManager) {
            initImageGrid()
        }

        val intent = requireActivity().intent

        menuItems =
            buildMenuItems(
                displayMenu,
                intent,
                hasFooterCategory, colophonFeature,
                menuEnablePharmacyCardFeature,
                pharmacyLicenseIconCountryConfiguration
            )

        menuAdapter.submit(
            displayMenu.restaurantId,
            menuItems,
            MenuLayout.CATEGORY_GRID
        )
    }

    /**
     * Inflates without attaching to the container and sets the root's translationZ to 0 before
     * storing the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentMenuLandingPageBinding.inflate(
            inflater,
            container,
            false
        )
        viewBinding.root.translationZ = 0f
        _binding = viewBinding
        return binding.root
    }

    /**
     * After super.onDestroyView the binding is dropped; the lazily built adapters stay with the
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Needs the binding for the screen label and for updateToolbar, which reapplies the saved
     * collapse state.
     */
    override fun onResume() {
        super.onResume()
        crashLogger.log("onResume", "Global MenuLandingPageFragment")
        val screenLabel = requireContext().getString(R.string.menu_screen_label)
        setScreenLabel(
            this,
            screenLabel,
            toolbarTitleView(binding.menuToolbar)
        )
        updateToolbar()
    }

    /**
     * The order matters. The arguments must be read before loadMenu. The dialog delegate and error
     * delegate must exist before observeViewModel. The list must be set up before its scroll
     * listener is added. A missing location argument throws at !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireArguments()) {
            restaurantSeoName = getString("restaurantSeoName") ?: ""
            locationInfo = getParcelable<LocationInfo>("ARGS_LOCATION_INFO")!!
            dishVariationId = getString("ARGS_DISH_VARIATION_ID") ?: ""
        }

        dialogDelegate = MenuDialogDelegate(
            viewModel,
            parentFragmentManager,
            eventLogger,
            this
        )

        initDelegates()
        initToolbar()
        loadMenu()
        initMenuList()
        addToolbarScrollListener()
        observeViewModel()
        eventLogger.log(menuLandingPageViewedEvent())
    }

    override fun showCollectionOnlyToggle(collectionDetails: String?) {
        with(binding.oneAppDeliveryCollectionToggle) {
            setCollectionText(collectionDetails)
            setServiceType(ServiceType.COLLECTION)
            setTitle(getString(R.string.collection_only))
            setSupportedServiceTypes(listOf(ServiceType.COLLECTION))
            setLogger(
                eventLogger
            )
        }
    }

    /**
     * Public entry to the shared header handler, called from initDelegates with the view model's
     * collapsed flag.
     */
    fun setUpCollapsingHeader(fragment: MenuLandingPageFragment, isCollapsedState: Boolean) {
        collapsingHeaderHandler.setUp(fragment, isCollapsedState)
    }

    /**
     * Removes the toolbar's up icon, so setNavigationOnClickListener has nothing to attach to.
     */
    override fun hideNavigationIcon() {
        binding.menuToolbar.navigationIcon = null
    }

    /**
     * Forwarded to the dialog delegate, like the positive and negative callbacks.
     */
    override fun onNeutralButtonClicked(fragmentTag: String, payload: Bundle?) {
        dialogDelegate.onNeutralButtonClicked(fragmentTag, payload)
    }

    /**
     * Same tray slot as showBasketTray, but its tap goes through onGroupOrderClicked instead of
     * opening the basket.
     */
    override fun showGroupOrderBasketTray(displayBasketTray: DisplayBasketTray) {
        binding.basketTrayContainer.visibility = View.VISIBLE
        binding.basketTray.visibility = View.VISIBLE
        binding.basketTray.setContent {
            GroupOrderBasketTray(displayBasketTray) { onGroupOrderClicked() }
        }
    }
}
