/*
 * Renders the menu landing page from an activity-scoped MenuViewModel: onCreate asks it to show
 * the menu named in the arguments, and onViewCreated observes its menu, basket, dish and
 * navigation streams. Data goes into a LandingPageViewBinder made of several sub-binders; these
 * call back into this fragment through the LandingPageView, BasketTrayOwnerView and
 * DishShowcaseView methods, which only change views. Clicks become UI events through
 * dispatchUiEvent. The view model answers with navigation events, each consumed once and turned
 * into a dialog, a dispatcher call or finishing the activity. binding and viewBinder are non-null
 * only between onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.MenuBusyBannerTextFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.databinding.FragmentMenuLandingPageBinding
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.featureflags.MenuEtasFeature
import com.renvalio.menu.featureflags.MenuRepositionSearchFeature
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.ui.adapter.DishAdapter
import com.renvalio.menu.ui.adapter.LandingPageAdapter
import com.renvalio.menu.ui.adapter.viewbinder.DishBinder
import com.renvalio.menu.ui.adapter.viewbinder.DishShowcaseBinder
import com.renvalio.menu.ui.adapter.viewbinder.DishShowcaseView
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.CategoryFooterSelectedEvent
import com.renvalio.menu.ui.event.CategorySelectedEvent
import com.renvalio.menu.ui.event.DeliveryFeesInfoSelectedEvent
import com.renvalio.menu.ui.event.EditItemInDishShowcaseEvent
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToCollectionNowDeliveryLaterScreenEvent
import com.renvalio.menu.ui.event.GoToDeliveryFeesInfoScreenEvent
import com.renvalio.menu.ui.event.GoToHomeScreenEvent
import com.renvalio.menu.ui.event.GoToMcDonaldsAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToOfflineScreenEvent
import com.renvalio.menu.ui.event.GoToOpenForCollectionOnlyScreenEvent
import com.renvalio.menu.ui.event.GoToPreorderScreenEvent
import com.renvalio.menu.ui.event.GoToReviewsEvent
import com.renvalio.menu.ui.event.GoToReviewsScreenEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithAreaIdEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithGeoLocationEvent
import com.renvalio.menu.ui.event.NavigateUpEvent
import com.renvalio.menu.ui.event.SearchSelectedEvent
import com.renvalio.menu.ui.event.SwitchServiceTypeEvent
import com.renvalio.menu.ui.delegate.MenuLandingPageDialogCallbackDelegate
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.util.OfferBuilder
import com.renvalio.widget.RenvaLioDialogCallback
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsView
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsViewBinder
import com.renvalio.menu.ui.viewbinder.BasketTrayOwnerView
import com.renvalio.menu.ui.viewbinder.BasketTrayViewBinder
import com.renvalio.menu.ui.viewbinder.IncompleteStatusFormatter
import com.renvalio.menu.ui.viewbinder.IntentDataViewBinder
import com.renvalio.menu.ui.viewbinder.LandingPageView
import com.renvalio.menu.ui.viewbinder.LandingPageViewBinder
import com.renvalio.menu.ui.viewbinder.NonOverrideDataViewBinder
import com.renvalio.menu.ui.viewbinder.OffersViewBinder
import com.renvalio.menu.ui.viewbinder.OverrideDataViewBinder
import com.renvalio.menu.ui.viewbinder.ServiceInfoViewBinder
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.menu.viewmodel.MenuViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.viewmodel.GenericSavedStateViewModelFactory
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * The first screen of the menu: the restaurant's header (name, cuisines, rating, logo, offers),
 * its service info (delivery or collection, fees, minimum order, the switch between the two),
 * the dish showcase, the categories and the basket tray. A category opens its items, the basket
 * tray the basket.
 */
class MenuLandingPageFragment : Fragment(), LandingPageView, BasketTrayOwnerView, DishShowcaseView,
    BasketInvalidItemsView, RenvaLioDialogCallback, MenuLandingPageDialogCallbackDelegate.DialogActions {

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var crashLogger: CrashLogger

    /**
     * The dispatchers open screens outside the menu: restaurant info, reviews and home. The search
     * results one is injected but this class finishes the activity instead.
     */
    @Inject
    lateinit var infoDispatcher: Dispatcher.RestaurantInfo

    @Inject
    lateinit var reviewsDispatcher: Dispatcher.Reviews

    @Inject
    lateinit var serpDispatcher: Dispatcher.Serp

    @Inject
    lateinit var homeDispatcher: Dispatcher.Home

    @Inject
    lateinit var dishBinder: DishBinder

    @Inject
    lateinit var basketInvalidItemsViewBinder: BasketInvalidItemsViewBinder

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read only when the view model is first created, inside the factory lambda below.
     */
    @Inject
    internal lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var offerBuilder: OfferBuilder

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var menuBusyBannerTextFeature: MenuBusyBannerTextFeature

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var menuEtaFeature: MenuEtasFeature

    @Inject
    lateinit var menuRepositionSearchFeature: MenuRepositionSearchFeature

    // Shared with the hosting activity, so every menu screen sees the same instance.
    private val menuViewModel by createViewModelLazy(
        MenuViewModel::class,
        { requireActivity().viewModelStore },
    ) {
        // The activity must implement SavedStateRegistryOwner or this cast fails. The wrapped
        // factory lets the view model receive saved state.
        GenericSavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentMenuLandingPageBinding? = null
    /**
     * Throws NullPointerException if used outside the view lifetime; every view method here goes
     * through it.
     */
    private val requireBinding get() = binding!!
    /**
     * Built in onViewCreated and dropped in onDestroyView. Observers use ?. on it so a late
     * emission does nothing.
     */
    private var viewBinder: LandingPageViewBinder? = null
    /**
     * The latest menu from the view model. The restaurant info, allergen and search handlers use
     * let on it, so taps before the first menu do nothing.
     */
    private var displayMenu: DisplayMenu? = null
    private lateinit var landingPageAdapter: LandingPageAdapter
    private lateinit var dishAdapter: DishAdapter
    /**
     * Created on first use and kept for the fragment's life, holding the context and
     * parentFragmentManager current at that time.
     */
    private val dialogBuilder by lazy { DialogBuilder(requireContext(), parentFragmentManager) }
    /**
     * Lazy so it is built after injection, when eventLogger is set; it receives the dialog button
     * callbacks below.
     */
    private val dialogCallbackDelegate by lazy {
        MenuLandingPageDialogCallbackDelegate(menuViewModel, parentFragmentManager, eventLogger, this)
    }

    /**
     * Here super.onAttach runs before inject, so the injected fields are set right after
     * attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing location argument throws at !!, while missing strings become empty.
        val arguments = requireArguments()
        // Loads the menu once per view model; a recreated screen keeps the loaded one.
        menuViewModel.showMenu(
            restaurantSeoName = arguments.getString(ARG_RESTAURANT_SEO_NAME).orEmpty(),
            locationInfo = arguments.getParcelable(ARG_LOCATION_INFO)!!,
            dishVariationId = arguments.getString(ARG_DISH_VARIATION_ID).orEmpty()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuLandingPageBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Category rows open their category through CategorySelectedEvent; the footer row sends
        // CategoryFooterSelectedEvent.
        landingPageAdapter = LandingPageAdapter(
            clickListenerFooter = { menuViewModel.dispatchUiEvent(CategoryFooterSelectedEvent) },
            clickListenerCategory = { category -> openCategory(category) }
        )
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding.recyclerView.adapter = landingPageAdapter

        // Horizontal dish carousel, tracked under "menu_dish_showcase". A tap sends the dish's
        // variation id, type and restaurant id for editing; the position is ignored.
        dishAdapter = DishAdapter(
            dishBinder = dishBinder,
            imageLoader = imageLoader,
            carouselTracker = CarouselTracker(requireBinding.dishRecyclerView, eventTracker, TRACKING_SOURCE_DISHES),
            clickListener = { dish, _ -> menuViewModel.dispatchUiEvent(EditItemInDishShowcaseEvent(dish.variationId, dish.type, dish.restaurantId)) }
        )
        requireBinding.dishRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireBinding.dishRecyclerView.adapter = dishAdapter

        val resources = context.resources
        // Each sub-binder gets this fragment as its view. The activity intent is bound straight
        // away; with no activity, bind receives null.
        viewBinder = LandingPageViewBinder(
            serviceInfoViewBinder = ServiceInfoViewBinder(this, resources, moneyFormatter, menuBusyBannerTextFeature, menuEtaFeature),
            overrideDataViewBinder = OverrideDataViewBinder(this, context),
            nonOverrideDataViewBinder = NonOverrideDataViewBinder(this, resources, context, menuRepositionSearchFeature),
            intentDataViewBinder = IntentDataViewBinder(this),
            basketTrayViewBinder = BasketTrayViewBinder(
                requireBinding.basketTray.root, this, moneyFormatter, IncompleteStatusFormatter(), context
            ),
            dishShowcaseBinder = DishShowcaseBinder(this),
            offersViewBinder = OffersViewBinder(this, resources, offerBuilder)
        ).also { it.bind(activity?.intent) }

        requireBinding.searchTextView.setOnClickListener { openSearch() }
        requireBinding.reviewsButton.setOnClickListener { menuViewModel.dispatchUiEvent(GoToReviewsEvent) }
        // Opens restaurant info only once a menu has arrived, using its SEO name and id.
        requireBinding.restaurantInfoImageView.setOnClickListener {
            displayMenu?.let { infoDispatcher.goToRestaurantInfoScreen(context, it.restaurantSeoName, it.restaurantId) }
        }
        requireBinding.serviceInfoDeliveryMoreInfo.setOnClickListener {
            menuViewModel.dispatchUiEvent(DeliveryFeesInfoSelectedEvent)
        }
        requireBinding.allergenContainer.allergyInformation.setOnClickListener {
            displayMenu?.let { menuViewModel.dispatchUiEvent(AllergensSelectedEvent(it.restaurantPhoneNumber, it.allergenUrl)) }
        }
        // Opens the basket through MenuActivity, which must host this fragment.
        requireBinding.basketTray.root.setOnClickListener { (activity as MenuActivity).showBasket() }
        requireBinding.menuToolbar.setNavigationOnClickListener { menuViewModel.dispatchUiEvent(NavigateUpEvent) }
        // The toolbar itself listens to app bar offset changes.
        requireBinding.appBarLayout.addOnOffsetChangedListener(requireBinding.menuToolbar)

        // Stores the menu for the click handlers, binds it, and refreshes the categories. The
        // first argument says whether the menu has an alcohol licence id, that is, whether
        // alcoholLicenseId is non-empty.
        menuViewModel.getDisplayMenuData().observe(viewLifecycleOwner) { menu ->
            displayMenu = menu
            viewBinder?.bind(menu)
            landingPageAdapter.setCategories(menu.alcoholLicenseId.isNotEmpty(), menu.categories)
        }
        menuViewModel.getDisplayBasketTrayData().observe(viewLifecycleOwner) { viewBinder?.bind(it) }
        menuViewModel.getDisplayDishesData().observe(viewLifecycleOwner) { viewBinder?.bind(it) }
        menuViewModel.getDisplayBasketData().observe(viewLifecycleOwner) {
            basketInvalidItemsViewBinder.bind(this, it)
        }
        // peekContent chooses the branch without consuming the event. Each handled branch then
        // calls getContentIfNotHandled to mark it handled, while types that reach else stay
        // unhandled.
        menuViewModel.getNavigationEvent().observe(viewLifecycleOwner) { event ->
            if (event.hasBeenHandled) return@observe
            when (val navigationEvent = event.peekContent()) {
                is GoToReviewsScreenEvent -> {
                    event.getContentIfNotHandled()
                    val reviews = navigationEvent.reviewsData
                    reviewsDispatcher.goToReviewsScreen(
                        context, reviews.restaurantId, reviews.restaurantName,
                        reviews.ratingCount, reviews.ratingAverage.toDouble(), false
                    )
                }
                is GoToSerpScreenWithAreaIdEvent, is GoToSerpScreenWithGeoLocationEvent -> {
                    // Both search-results events simply finish the activity, returning to whatever
                    // screen is below it.
                    event.getContentIfNotHandled()
                    requireActivity().finish()
                }
                is GoToAllergenScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showAllergenDialog(crashLogger, navigationEvent, this)
                }
                is GoToMcDonaldsAllergenScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showMcDonaldsAllergenDialog(crashLogger, navigationEvent.allergenUrl, this, countryCode)
                }
                is GoToDeliveryFeesInfoScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showDeliveryFeesInfoDialog(this, navigationEvent.displayDeliveryFees, moneyFormatter)
                }
                is GoToPreorderScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showPreorderDialog(
                        navigationEvent.viewItems, navigationEvent.schedule, navigationEvent.isCollectionOnly,
                        navigationEvent.isOpenForCollectionPreorder, navigationEvent.serviceType, this
                    )
                }
                is GoToOpenForCollectionOnlyScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showOpenForCollectionOnlyDialog(navigationEvent.viewItems, this)
                }
                is GoToCollectionNowDeliveryLaterScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showCollectionNowDeliveryLaterDialog(navigationEvent.viewItems, navigationEvent.fromTime, this)
                }
                is GoToOfflineScreenEvent -> {
                    event.getContentIfNotHandled()
                    dialogBuilder.showOfflineDialog(this)
                }
                is GoToHomeScreenEvent -> {
                    event.getContentIfNotHandled()
                    // Opens home with true, then finishes this activity so it is not kept behind
                    // home.
                    homeDispatcher.goToHomeScreen(context, true)
                    requireActivity().finish()
                }
                else -> Unit
            }
        }
    }

    /**
     * Drops viewBinder and binding before super.onDestroyView, so no view reference survives past
     * the view.
     */
    override fun onDestroyView() {
        viewBinder = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Wraps the category in ViewItems.FromCategory so the view model decides how to show it.
     */
    private fun openCategory(category: DisplayCategory) {
        menuViewModel.dispatchUiEvent(CategorySelectedEvent(ViewItems.FromCategory(category)))
    }

    /**
     * Does nothing until a menu has loaded, because the search needs its restaurant id.
     */
    private fun openSearch() {
        displayMenu?.let { menuViewModel.dispatchUiEvent(SearchSelectedEvent(ViewItems.FromSearch(it.restaurantId))) }
    }

    //region LandingPageView
    override fun showPlaceHolders(recyclerItems: Boolean, serviceInfo: Boolean, cuisineInfo: Boolean) {
        // Placeholders for items and service info are only switched on here, never off; the
        // cuisines placeholder follows cuisineInfo either way.
        if (recyclerItems) landingPageAdapter.showCategoryPlaceHolders()
        if (serviceInfo) showServiceInfoLoading()
        requireBinding.cuisinesPlaceHolder.isVisible = cuisineInfo
    }

    /**
     * Only the flags passed as true are hidden; item placeholders are not touched here.
     */
    override fun hidePlaceHolders(serviceInfo: Boolean, cuisineInfo: Boolean) {
        if (serviceInfo) hideServiceInfoLoading()
        if (cuisineInfo) requireBinding.cuisinesPlaceHolder.isVisible = false
    }

    override fun usePlaceHolderHeaderImage() {
        requireBinding.expandedImage.setImageResource(R.drawable.default_logo)
    }

    override fun usePlaceHolderLogo() {
        requireBinding.restaurantIconImageView.setImageResource(R.drawable.default_logo)
    }

    /**
     * If the toolbar menu has no search item, findItem returns null and nothing changes.
     */
    override fun hideSearchInToolbar() {
        requireBinding.menuToolbar.menu.findItem(R.id.menu_search)?.isVisible = false
    }

    override fun showSearchInToolbar() {
        requireBinding.menuToolbar.menu.findItem(R.id.menu_search)?.isVisible = true
    }

    override fun hideRepositionedSearch() {
        requireBinding.searchTextView.isVisible = false
        requireBinding.searchTextViewDivider.isVisible = false
    }

    override fun showRepositionedSearch() {
        requireBinding.searchTextView.isVisible = true
        requireBinding.searchTextViewDivider.isVisible = true
    }

    override fun setServiceType(serviceType: String) {
        requireBinding.serviceInfoTypeTextView.text = serviceType
    }

    /**
     * The name shows both in the header and as the toolbar title.
     */
    override fun setRestaurantName(name: String) {
        requireBinding.restaurantNameTextView.text = name
        requireBinding.menuToolbar.title = name
    }

    override fun setHeaderImage(restaurantId: Long, primaryCuisine: String) {
        imageLoader.loadRestaurantImage(requireBinding.expandedImage, restaurantId, primaryCuisine, null)
    }

    override fun setLogo(url: String) {
        // The default logo is used both while loading and when loading fails.
        imageLoader.loadFromUrl(requireBinding.restaurantIconImageView, url, R.drawable.default_logo, R.drawable.default_logo)
    }

    override fun setCuisines(cuisines: String) {
        requireBinding.cuisinesTextView.text = cuisines
    }

    override fun hideNewBadge() {
        requireBinding.newBadge.isVisible = false
    }

    override fun showNewBadge() {
        requireBinding.newBadge.isVisible = true
    }

    override fun hideRatingCount() {
        requireBinding.ratingBarCountTextView.isVisible = false
    }

    /**
     * The count is formatted into the menu_rating_count string before the view is shown.
     */
    override fun showRatingCount(ratingCount: Long) {
        requireBinding.ratingBarCountTextView.isVisible = true
        requireBinding.ratingBarCountTextView.text = getString(R.string.menu_rating_count, ratingCount)
    }

    override fun showRatingAverage(ratingAverage: Float) {
        requireBinding.ratingBar.rating = ratingAverage
    }

    override fun showServiceInfo() {
        requireBinding.serviceInfoCardView.isVisible = true
    }

    override fun hideServiceInfo() {
        requireBinding.serviceInfoCardView.isVisible = false
    }

    override fun showServiceInfoLoading() {
        requireBinding.serviceInfoPlaceHolder.isVisible = true
    }

    override fun hideServiceInfoLoading() {
        requireBinding.serviceInfoPlaceHolder.isVisible = false
    }

    /**
     * Shows the text with no click action: both the listener and clickability are removed.
     */
    override fun setServiceSwitchAsText(serviceTypeSwitchText: String) {
        requireBinding.serviceInfoTypeSwitchTextView.text = serviceTypeSwitchText
        requireBinding.serviceInfoTypeSwitchTextView.setOnClickListener(null)
        requireBinding.serviceInfoTypeSwitchTextView.isClickable = false
    }

    /**
     * setOnClickListener makes the view clickable again, undoing setServiceSwitchAsText. Each tap
     * sends SwitchServiceTypeEvent for toServiceType.
     */
    override fun setServiceSwitch(toServiceType: ServiceType, serviceTypeSwitchText: String) {
        requireBinding.serviceInfoTypeSwitchTextView.text = serviceTypeSwitchText
        requireBinding.serviceInfoTypeSwitchTextView.setOnClickListener {
            menuViewModel.dispatchUiEvent(SwitchServiceTypeEvent(toServiceType))
        }
    }

    override fun setMinimumOrder(minimumOrder: String, minimumOrderLabel: String) {
        requireBinding.serviceInfoMinOrderTextView.text = minimumOrder
        requireBinding.serviceInfoMinOrderLabelTextView.text = minimumOrderLabel
    }

    /**
     * This overload only sets the label; the fee value view keeps its previous text.
     */
    override fun setDeliveryFee(deliveryFeeLabel: String) {
        requireBinding.serviceInfoDeliveryFeeLabelTextView.text = deliveryFeeLabel
    }

    override fun setDeliveryFee(deliveryFee: String, deliveryFeeLabel: String) {
        requireBinding.serviceInfoDeliveryFeeTextView.text = deliveryFee
        requireBinding.serviceInfoDeliveryFeeLabelTextView.text = deliveryFeeLabel
    }

    override fun hideDeliveryFeeInfoIcon() {
        requireBinding.serviceInfoDeliveryMoreInfo.isVisible = false
    }

    override fun showDeliveryFeeInfoIcon() {
        requireBinding.serviceInfoDeliveryMoreInfo.isVisible = true
    }

    /**
     * Hides all three offer labels; each show method below reveals only its own label.
     */
    override fun hideTopLevelOffers() {
        requireBinding.firstOfferLabel.isVisible = false
        requireBinding.secondOfferLabel.isVisible = false
        requireBinding.thirdOfferLabel.isVisible = false
    }

    override fun showFirstTopLevelOffer(offer: String) {
        requireBinding.firstOfferLabel.text = offer
        requireBinding.firstOfferLabel.isVisible = true
    }

    override fun showSecondTopLevelOffer(offer: String) {
        requireBinding.secondOfferLabel.text = offer
        requireBinding.secondOfferLabel.isVisible = true
    }

    override fun showThirdTopLevelOffer(offer: String) {
        requireBinding.thirdOfferLabel.text = offer
        requireBinding.thirdOfferLabel.isVisible = true
    }

    override fun showRestaurantTag(text: String, backgroundColor: Int, textColor: Int) {
        requireBinding.restaurantTag.text = text
        requireBinding.restaurantTag.setBackgroundColor(backgroundColor)
        requireBinding.restaurantTag.setTextColor(textColor)
        requireBinding.restaurantTag.isVisible = true
    }

    override fun hideRestaurantTag() {
        requireBinding.restaurantTag.isVisible = false
    }

    override fun showStampCardsTag() {
        requireBinding.stampCardsBadge.root.isVisible = true
    }

    override fun hideStampCardsTag() {
        requireBinding.stampCardsBadge.root.isVisible = false
    }

    override fun hideDescription() {
        requireBinding.menuNote.isVisible = false
        requireBinding.menuNoteDivider.isVisible = false
    }

    override fun showDescription(description: String) {
        requireBinding.menuNote.setNote(description)
        requireBinding.menuNote.isVisible = true
        requireBinding.menuNoteDivider.isVisible = true
    }

    /**
     * Only reveals the container. The click listener set in onViewCreated takes the phone number
     * and URL from displayMenu.
     */
    override fun showAllergensButton(phoneNumber: String, allergenUrl: String) {
        requireBinding.allergenContainer.root.isVisible = true
    }

    override fun showNoticeCard(title: String, description: String, @ColorRes cardColour: Int) {
        requireBinding.noticeCard.show(title, description, cardColour)
    }

    override fun showOrderNowForLaterMessage(orderNowMessage: String) {
        requireBinding.serviceInfoOrderNowTextView.text = orderNowMessage
        requireBinding.serviceInfoOrderNowTextView.isVisible = true
    }

    override fun hideOrderNowForLaterMessage() {
        requireBinding.serviceInfoOrderNowTextView.isVisible = false
    }

    override fun hideDeepLinkProgress() {
        requireBinding.fullScreenProgressBar.isVisible = false
    }

    override fun showDeepLinkProgress() {
        requireBinding.fullScreenProgressBar.isVisible = true
    }

    /** Asked while the screen is made, before the dynamic menu's favourites are there: shows them once they are. */
    override fun requestShowingFavouritesOverlay() {
        // The observer removes itself on its first value, so ShowFavouritesEvent is sent once.
        // That value may even be null or empty.
        val favourites = menuViewModel.getDisplayFavouriteItemsData()
        favourites.observe(viewLifecycleOwner, object : Observer<List<DisplayFavouriteItem>> {
            override fun onChanged(items: List<DisplayFavouriteItem>?) {
                favourites.removeObserver(this)
                menuViewModel.dispatchUiEvent(com.renvalio.menu.ui.event.ShowFavouritesEvent)
            }
        })
    }

    /**
     * Asks MenuActivity to open the basket with its reorder progress shown.
     */
    override fun showBasketReorder() {
        (activity as MenuActivity).showBasket(showReorderProgress = true)
    }

    /**
     * Hides the two bottom labels, the delivery fee one and the minimum order one.
     */
    override fun setServiceInfoLayoutRules() {
        requireBinding.serviceInfoDeliveryFeeLabelBottomTextView.isVisible = false
        requireBinding.serviceInfoMinOrderLabelBottomTextView.isVisible = false
    }
    //endregion

    //region BasketTrayOwnerView
    override fun hideBasketTray() {
        requireBinding.basketTray.root.isVisible = false
    }

    override fun showBasketTray() {
        requireBinding.basketTray.root.isVisible = true
    }
    //endregion

    //region DishShowcaseView
    override fun showDishShowcaseItems(displayDishItems: List<DisplayDishItem>) {
        // Makes the carousel visible before handing it the items.
        requireBinding.dishRecyclerView.isVisible = true
        dishAdapter.setListData(displayDishItems)
    }

    override fun hideDishShowcase() {
        requireBinding.dishRecyclerView.isVisible = false
    }
    //endregion

    //region dialogs
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogPrimaryButtonClick(fragmentTag, payload)

    /**
     * Every dialog callback is forwarded unchanged to dialogCallbackDelegate.
     */
    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogSecondaryButtonClick(fragmentTag, payload)

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogTertiaryButtonClick(fragmentTag, payload)

    override fun onDialogLinkClicked(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogLinkClicked(fragmentTag, payload)

    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) =
        dialogCallbackDelegate.onDialogDescriptionLinkClicked(fragmentTag, payload)

    /**
     * Opens the allergen URL with a plain ACTION_VIEW intent.
     */
    override fun showAllergensInfo(url: String) {
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /**
     * ACTION_DIAL only opens the dialer with a tel: number filled in; it does not place the call.
     */
    override fun dialPhoneNumber(restaurantPhoneNumber: String) {
        startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$restaurantPhoneNumber")))
    }

    /**
     * Alias that routes the other spelling to showPlaceHolders.
     */
    override fun showPlaceholders(recyclerItems: Boolean, serviceInfo: Boolean, cuisineInfo: Boolean) =
        showPlaceHolders(recyclerItems, serviceInfo, cuisineInfo)
    //endregion

    override fun showInvalidItems(invalidItems: List<String>, serviceType: ServiceType) {
        // Lists removed item names joined by ", " in a long snackbar; for example ["Cola",
        // "Fries"] reads "Cola, Fries".
        com.renvalio.widget.StyledSnackBar.make(
            requireBinding.coordinatorLayout,
            getString(R.string.menu_items_removed, invalidItems.joinToString(", ")),
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Argument keys shared by newInstance and onCreate, and the carousel's tracking source name.
     */
    companion object {
        private const val ARG_RESTAURANT_SEO_NAME = "restaurantSeoName"
        private const val ARG_LOCATION_INFO = "ARGS_LOCATION_INFO"
        private const val ARG_FROM_DEEP_LINK = "Dispatcher.DeepLink"
        private const val ARG_DISH_VARIATION_ID = "ARGS_DISH_VARIATION_ID"
        private const val TRACKING_SOURCE_DISHES = "menu_dish_showcase"

        /**
         * Builds the fragment with its argument bundle. The location is required, because onCreate
         * unwraps it with !!.
         */
        fun newInstance(
            restaurantSeoName: String,
            locationInfo: LocationInfo,
            fromDeepLink: Boolean,
            dishVariationId: String
        ): MenuLandingPageFragment {
            val fragment = MenuLandingPageFragment()
            val bundle = Bundle().apply {
                putString(ARG_RESTAURANT_SEO_NAME, restaurantSeoName)
                putParcelable(ARG_LOCATION_INFO, locationInfo)
                putBoolean(ARG_FROM_DEEP_LINK, fromDeepLink)
                putString(ARG_DISH_VARIATION_ID, dishVariationId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
