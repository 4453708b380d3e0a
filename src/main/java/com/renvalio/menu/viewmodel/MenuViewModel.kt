package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.experiment.onInitialised
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.menu.mutate
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.analytics.getCartInteractionAddAttemptEvent
import com.renvalio.menu.analytics.getCartInteractionAddOrQuickUndoSuccessEvent
import com.renvalio.menu.analytics.getCartInteractionAttemptProductIdAndPrice
import com.renvalio.menu.analytics.getCartInteractionRemoveSuccessEvent
import com.renvalio.menu.analytics.getCartInteractionUpdateAttemptEvent
import com.renvalio.menu.analytics.getCartInteractionUpdateSuccessEvent
import com.renvalio.menu.analytics.getSearchTracking
import com.renvalio.menu.analytics.trackBrandedCrossSellLoad
import com.renvalio.menu.analytics.trackCrossSellApiFailure
import com.renvalio.menu.analytics.trackCrossSellImpression
import com.renvalio.menu.domain.AddToBasket
import com.renvalio.menu.domain.AddToBasketUseCase
import com.renvalio.menu.domain.BrandedCrossSellUseCase
import com.renvalio.menu.domain.CrossSellUseCase
import com.renvalio.menu.domain.GetBasketUseCase
import com.renvalio.menu.domain.GetDishesUseCase
import com.renvalio.menu.domain.RemoveFromBasket
import com.renvalio.menu.domain.RemoveFromBasketUseCase
import com.renvalio.menu.domain.ShowDishesUseCase
import com.renvalio.menu.domain.ShowItemSelectorUseCase
import com.renvalio.menu.domain.SwitchMenuUseCase
import com.renvalio.menu.domain.SwitchServiceTypeUseCase
import com.renvalio.menu.domain.UpdateBasketUseCase
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper
import com.renvalio.menu.domain.mapper.mapNavigationDishToDomainDishItem
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.freeitem.AddFreeItemsToBasketDelegate
import com.renvalio.menu.freeitem.SetupFreeItemDataUpdateDelegate
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.DisplayItems
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.DisplaySchedule
import com.renvalio.menu.model.DisplaySearchItems
import com.renvalio.menu.model.DisplayServiceInfo
import com.renvalio.menu.model.ErrorLiveEvent
import com.renvalio.menu.model.LocationInfo
import com.renvalio.menu.model.MenuFreeItemUiEvent
import com.renvalio.menu.model.MenuFreeItemUiState
import com.renvalio.menu.model.MenuQuery
import com.renvalio.menu.model.SearchType
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.model.mapper.DisplayBasketMapper
import com.renvalio.menu.model.mapper.DisplayBasketMapperInput
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper
import com.renvalio.menu.model.mapper.DisplayErrorMapper
import com.renvalio.menu.model.mapper.DisplayFavouriteItemsMapper
import com.renvalio.menu.model.mapper.DisplayReviewsMapper
import com.renvalio.menu.network.model.CrossSellVariationType
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.network.model.OfferNotifications
import com.renvalio.menu.repository.MenuError
import com.renvalio.menu.repository.MenuRepository
import com.renvalio.menu.ui.event.AllergensSelectedEvent
import com.renvalio.menu.ui.event.BasketInvalidItemsEvent
import com.renvalio.menu.ui.event.BasketItemSwipedEvent
import com.renvalio.menu.ui.event.BasketItemUndoRemoveEvent
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.CategoryFooterSelectedEvent
import com.renvalio.menu.ui.event.CategorySelectedEvent
import com.renvalio.menu.ui.event.DeliveryFeesInfoSelectedEvent
import com.renvalio.menu.ui.event.EditBrandedCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditCrossSellItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInBasketEvent
import com.renvalio.menu.ui.event.EditItemInCategoryEvent
import com.renvalio.menu.ui.event.EditItemInDishShowcaseEvent
import com.renvalio.menu.ui.event.EditItemInSearchEvent
import com.renvalio.menu.ui.event.ExpandItemInBasketEvent
import com.renvalio.menu.ui.event.FavouriteItemsAddedEvent
import com.renvalio.menu.ui.event.FreeItemDialogClosedEvent
import com.renvalio.menu.ui.event.GoToAlcoholLicenseScreenEvent
import com.renvalio.menu.ui.event.GoToCollectionNowDeliveryLaterScreenEvent
import com.renvalio.menu.ui.event.GoToDeliveryFeesInfoScreenEvent
import com.renvalio.menu.ui.event.GoToFavouritesScreenEvent
import com.renvalio.menu.ui.event.GoToHomeScreenEvent
import com.renvalio.menu.ui.event.GoToLandingPageScreenEvent
import com.renvalio.menu.ui.event.GoToOfflineScreenEvent
import com.renvalio.menu.ui.event.GoToOpenForCollectionOnlyScreenEvent
import com.renvalio.menu.ui.event.GoToPaymentEvent
import com.renvalio.menu.ui.event.GoToPreorderScreenEvent
import com.renvalio.menu.ui.event.GoToProductScreenEvent
import com.renvalio.menu.ui.event.GoToReviewsEvent
import com.renvalio.menu.ui.event.GoToReviewsScreenEvent
import com.renvalio.menu.ui.event.GoToSearchScreenEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithAreaIdEvent
import com.renvalio.menu.ui.event.GoToSerpScreenWithGeoLocationEvent
import com.renvalio.menu.ui.event.ItemAddedEvent
import com.renvalio.menu.ui.event.ItemRemovedEvent
import com.renvalio.menu.ui.event.ItemSelectorOpenEvent
import com.renvalio.menu.ui.event.ItemUndoRemoveEvent
import com.renvalio.menu.ui.event.ItemUpdatedEvent
import com.renvalio.menu.ui.event.MoreRestaurantsEvent
import com.renvalio.menu.ui.event.NavigateUpEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.menu.ui.event.OrderForCollectionEvent
import com.renvalio.menu.ui.event.OrderForDeliveryLaterEvent
import com.renvalio.menu.ui.event.OrderForLaterEvent
import com.renvalio.menu.ui.event.ProceedFromAgeVerificationPromptToPaymentEvent
import com.renvalio.menu.ui.event.ProceedFromAllergenReminderToPaymentEvent
import com.renvalio.menu.ui.event.ProceedFromMcDonaldsReminderToPaymentEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.ui.event.SearchMenuEvent
import com.renvalio.menu.ui.event.SearchSelectedEvent
import com.renvalio.menu.ui.event.SelectAllFavouritesEvent
import com.renvalio.menu.ui.event.SelectFavouriteEvent
import com.renvalio.menu.ui.event.ShowFavouritesEvent
import com.renvalio.menu.ui.event.SnackBarEvents
import com.renvalio.menu.ui.event.SwitchServiceTypeEvent
import com.renvalio.menu.ui.event.SwitchToCollectionEvent
import com.renvalio.menu.ui.event.UiEvent
import com.renvalio.menu.ui.event.UndoRemoveEvent
import com.renvalio.menu.ui.event.UndoSwipeToRemoveEvent
import com.renvalio.menu.ui.util.TimerWrapper
import com.renvalio.menu.viewmodel.mediator.DisplayItemsMediator
import com.renvalio.menu.viewmodel.mediator.DisplayMenuMediator
import com.renvalio.menu.viewmodel.mediator.DisplaySearchItemsMediator
import com.renvalio.menu.viewmodel.navigator.AllergensNavigator
import com.renvalio.menu.viewmodel.navigator.CheckoutNavigator
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.livedata.LiveDataUtils
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.livedata.runAsyncLiveData
import java.time.Clock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class MenuViewModel(
    savedStateHandle: SavedStateHandle,
    internal val menuRepository: MenuRepository,
    private val basketCache: BasketCache,
    private val getBasketUseCase: GetBasketUseCase,
    private val addToBasketUseCase: AddToBasketUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val removeFromBasketUseCase: RemoveFromBasketUseCase,
    private val switchServiceTypeUseCase: SwitchServiceTypeUseCase,
    private val switchMenuUseCase: SwitchMenuUseCase,
    private val crossSellUseCase: CrossSellUseCase,
    private val brandedCrossSellUseCase: BrandedCrossSellUseCase,
    private val displayBasketTrayMapper: DisplayBasketTrayMapper,
    private val displayBasketMapper: DisplayBasketMapper,
    private val displayReviewsMapper: DisplayReviewsMapper,
    private val displayErrorMapper: DisplayErrorMapper,
    private val crashLogger: CrashLogger,
    private val eventLogger: EventLogger,
    private val serviceTypeHintMapper: ServiceTypeHintMapper,
    displayFavouriteItemsMapper: DisplayFavouriteItemsMapper,
    internal val timerWrapper: TimerWrapper,
    private val eventTracker: EventTracker,
    displayItemsMediator: DisplayItemsMediator,
    displaySearchItemsMediator: DisplaySearchItemsMediator,
    private val basketChangesMapper: BasketChangesMapper,
    updateOfferNotifications: UpdateOfferNotificationsDelegate,
    displayMenuMediator: DisplayMenuMediator,
    private val showDishesUseCase: ShowDishesUseCase,
    private val showItemSelectorUseCase: ShowItemSelectorUseCase,
    private val checkoutNavigator: CheckoutNavigator,
    private val allergensNavigator: AllergensNavigator,
    setupFreeItemDataUpdate: SetupFreeItemDataUpdateDelegate,
    private val addFreeItemsToBasket: AddFreeItemsToBasketDelegate,
    internal val getDishesUseCase: GetDishesUseCase,
    private val clock: Clock,
    experimentManager: ExperimentManager
) : BaseViewModel() {

    private var hasInteractedWithAllergenDialogs by SavedStateDelegate(savedStateHandle, false)
    private var displayViewItemsUserPrompt by SavedStateDelegate(savedStateHandle, true)

    internal val navigationEvent: MutableLiveData<SingleLiveEvent<NavigationEvent>> = MutableLiveData()
    private val snackBarEvent: MutableLiveData<SingleLiveEvent<SnackBarEvents>> = MutableLiveData()

    private val displayBasket: MediatorLiveData<DisplayBasket> = MediatorLiveData()

    // Logs when a menu query is restored from the saved state
    internal val menuQueryData: MutableLiveData<MenuQuery> =
        savedStateHandle.getLiveData<MenuQuery>("menu_query_data").apply {
            if (value != null) crashLogger.logHandledException(
                Exception("Restoring menu from saved state")
            )
        }
    private val searchQueryText = MutableLiveData<String>()

    private val basketData = MediatorLiveData<Basket>()

    private val errorMessage = MutableLiveData<ErrorLiveEvent>()

    private val basketSync = MutableLiveData<BasketSync>(BasketSync.SyncNoop)
    private val crossSellData = MediatorLiveData<DomainCrossSells>()
    private val offerNotifications = MediatorLiveData<OfferNotifications>()

    private val domainMenuData: LiveData<DomainMenu> =
        menuQueryData.switchMap { query ->
            liveData { MenuLoadCollector(this@MenuViewModel, query)(this) }
        }

    private val menuOverrideData: LiveData<MenuOverride> = domainMenuData.switchMap { menu ->
        liveData { MenuOverrideFetcher(this@MenuViewModel, menu)(this) }
    }

    private val displayMenuData: LiveData<DisplayMenu> = displayMenuMediator(
        domainMenuData,
        basketData,
        menuOverrideData,
        offerNotifications,
        errorMessage
    )

    private val displayBasketTrayData: LiveData<DisplayBasketTray> = Transformations.map(
        LiveDataUtils.combineLatestNullable(basketData, basketSync)
    ) {
        displayBasketTrayMapper.map(it)
    }

    private val domainItemsData: LiveData<List<DomainItem>> = domainMenuData.switchMap { menu ->
        runAsyncLiveData(::menuErrorHandler) {
            val refreshMenuAsOf = menuQueryData.value?.refreshMenuAsOf
            menuRepository.getMenuItems(
                menu.itemsUrl,
                menu.itemDetailsUrl,
                menu.menuGroupId,
                refreshMenuAsOf
            )
        }
    }

    private val displayItemData: LiveData<DisplayItems> = displayItemsMediator(
        domainItemsData,
        menuOverrideData,
        basketData
    )

    private val displaySearchItemsData: LiveData<DisplaySearchItems> =
        displaySearchItemsMediator(
            domainMenuData,
            domainItemsData,
            menuOverrideData,
            searchQueryText
        )

    private val itemSelectorItemData: MutableLiveData<SingleLiveEvent<DisplayItemSelectorItem>> =
        MutableLiveData()

    private val analyticsViewMenuData: LiveData<DisplayAnalyticsViewMenuEventData> =
        displayAnalyticsViewMenuMediator(
            domainMenuData,
            displayMenuData
        )

    private val favouriteItemsData: MutableLiveData<List<DisplayFavouriteItem>> = favouriteItemsMediator(
        domainItemsData,
        menuOverrideData,
        displayFavouriteItemsMapper
    )

    internal val menuFreeItemUiStateData: MediatorLiveData<SingleLiveEvent<MenuFreeItemUiState>> =
        MediatorLiveData()

    // display dishes
    private val displayDishesData: LiveData<List<DisplayDishItem>> =
        displayDishesMediator(domainMenuData, domainItemsData, menuOverrideData).switchMap { params ->
            showDishShowcase(params)
        }

    private val displayBasketProductsTriple: LiveData<Triple<DomainMenu, Basket?, List<DomainItem>>> =
        displayBasketMediator(domainMenuData, basketData, domainItemsData)

    internal val basketProductsTriple get() = displayBasketProductsTriple

    init {
        basketData.addSource(domainMenuData) { domainMenu ->
            if (domainMenu != null && isBasketForMenu(domainMenu.restaurantSeoName, domainMenu.menuGroupId)) {
                setPromptShown(false)
                loadBasket()
            }
        }

        displayBasket.addSource(
            LiveDataUtils.combineLatest(crossSellData, displayBasketProductsTriple, DisplayBasketInputMapper)
        ) { input ->
            if (input != null) {
                displayBasket.value = displayBasketMapper.map(input)
            }
        }
        observeCrossSells()
        updateOfferNotifications(
            OfferNotificationsDataFromMenuViewModel(
                viewModelScope,
                domainMenuData,
                offerNotifications
            )
        )
        experimentManager.onInitialised(viewModelScope) {
            FreeItemDelegateInvoker(setupFreeItemDataUpdate, this@MenuViewModel)()
        }
    }

    fun getBasketSync(): LiveData<BasketSync> = basketSync

    fun getCrossSellData(): LiveData<DomainCrossSells> = crossSellData

    fun getDisplayAnalyticsViewMenuData(): LiveData<DisplayAnalyticsViewMenuEventData> = analyticsViewMenuData

    fun getDisplayBasketData(): LiveData<DisplayBasket> = displayBasket

    fun getDisplayBasketTrayData(): LiveData<DisplayBasketTray> = displayBasketTrayData

    @ExperimentalCoroutinesApi
    fun getDisplayDishesData(): LiveData<List<DisplayDishItem>> = displayDishesData

    fun getDisplayFavouriteItemsData(): LiveData<List<DisplayFavouriteItem>> = favouriteItemsData

    fun getDisplayItemData(): LiveData<DisplayItems> = displayItemData

    fun getDisplayItemSelectorItemData(): LiveData<SingleLiveEvent<DisplayItemSelectorItem>> = itemSelectorItemData

    fun getDisplayMenuData(): LiveData<DisplayMenu> = displayMenuData

    fun getDisplaySearchItemsData(): LiveData<DisplaySearchItems> = displaySearchItemsData

    fun getErrorMessageData(): LiveData<ErrorLiveEvent> = errorMessage

    fun getMenuFreeItemUiStateData(): LiveData<SingleLiveEvent<MenuFreeItemUiState>> = menuFreeItemUiStateData

    fun getNavigationEvent(): MutableLiveData<SingleLiveEvent<NavigationEvent>> = navigationEvent

    fun getSearchQueryData(): LiveData<String> = searchQueryText

    fun getSnackBarEvent(): MutableLiveData<SingleLiveEvent<SnackBarEvents>> = snackBarEvent

    fun loadMenu(menuQuery: MenuQuery) {
        menuQueryData.value = menuQuery
    }

    fun showMenu(
        restaurantSeoName: String,
        locationInfo: LocationInfo,
        dishVariationId: String = ""
    ): Boolean {
        if (menuQueryData.value != null) return false

        if (basketCache.basketMetaData.restaurantSeoName
                .equals(restaurantSeoName, ignoreCase = true)
        ) {
            val serviceTypeHint = serviceTypeHintMapper.map(basketCache.basketMetaData.serviceType)
            loadMenu(MenuQuery(
                restaurantSeoName = restaurantSeoName,
                locationInfo = locationInfo,
                serviceTypeHint = serviceTypeHint
            ))
        } else {
            loadMenu(MenuQuery(
                restaurantSeoName = restaurantSeoName,
                locationInfo = locationInfo,
                serviceTypeHint = ServiceTypeHint.PREFER_DELIVERY
            ))
        }
        showDishesUseCase.update(mapNavigationDishToDomainDishItem(dishVariationId))
        return true
    }

    fun updatePostcode(postcode: String) {
        if (menuQueryData.value != null) {
            menuQueryData.value = MenuQuery(
                restaurantSeoName = menuQueryData.value!!.restaurantSeoName,
                locationInfo = menuQueryData.value!!.locationInfo.copy(
                    searchType = SearchType.AREA,
                    areaId = postcode
                ),
                serviceTypeHint = menuQueryData.value!!.serviceTypeHint
            )
        }
    }

    fun dispatchUiEvent(event: UiEvent) {
        when (event) {
            is ItemSelectorOpenEvent -> logItemSelectorOpen(
                productId = event.productId,
                productName = event.productName,
                variations = event.variations,
                price = event.price,
                quantity = event.startQuantity,
                isComplex = event.isComplex,
                isDeal = event.isDeal,
                isEditing = event.isEditing,
                hasDishImage = event.hasDishImage,
                basketActionOriginTracking = event.basketActionOriginTracking
            )
            is DeliveryFeesInfoSelectedEvent -> showDeliveryFees()
            is AllergensSelectedEvent -> showAllergens(event.phoneNumber, event.allergenUrl)
            is ItemAddedEvent -> addItemToBasket(
                event.basketChanges,
                event.basketProductIdsToRemove,
                event.basketActionOriginTracking
            )
            is ItemRemovedEvent -> removeItemFromBasket(
                event.basketProductIds,
                event.productId,
                event.productName,
                event.isComplex,
                event.isDeal,
                event.undoBasketChanges
            )
            is ItemUpdatedEvent -> updateBasketItem(
                event.basketChanges,
                event.productId,
                event.productName,
                event.isComplex,
                event.isDeal
            )
            is ItemUndoRemoveEvent -> undoRemoveItem(event.basketChanges)
            is SwitchServiceTypeEvent -> switchServiceType(event.serviceType)
            is CategorySelectedEvent -> openItemsByCategory(event.viewItems)
            is CategoryFooterSelectedEvent -> showAlcoholLicense()
            is OrderForCollectionEvent -> orderForCollection(event.viewItems)
            is OrderForLaterEvent -> openItems(event.viewItems)
            is OrderForDeliveryLaterEvent -> orderForDeliveryLater(event.viewItems)
            is BasketInvalidItemsEvent -> clearInvalidBasketItems()
            is BasketItemSwipedEvent -> swipeBasketItem(event.positionInDataSet)
            is BasketItemUndoRemoveEvent -> undoSwipeRemove(event.displayBasketItem, event.positionInDataSet)
            is ExpandItemInBasketEvent -> expandBasketItem(event.basketProductId)
            is EditItemInCategoryEvent -> editItemInCategory(event)
            is EditItemInBasketEvent -> editItemInBasket(event)
            is EditItemInSearchEvent -> editItemInSearch(event)
            is EditCrossSellItemInBasketEvent -> editCrossSellItem(event)
            is EditBrandedCrossSellItemInBasketEvent -> editBrandedCrossSellItem(event)
            is EditItemInDishShowcaseEvent -> editItemInDishShowcase(event)
            is SearchSelectedEvent -> openItemsByCategory(event.viewItems)
            is SearchMenuEvent -> searchMenu(event.searchText)
            is MoreRestaurantsEvent -> navigateToSerp()
            is GoToReviewsEvent -> navigateToReviews()
            is RetryEvent -> retryMenu(event.refreshMenu)
            is SwitchToCollectionEvent -> switchToCollection()
            is GoToPaymentEvent,
            is ProceedFromMcDonaldsReminderToPaymentEvent,
            is ProceedFromAllergenReminderToPaymentEvent,
            is ProceedFromAgeVerificationPromptToPaymentEvent -> navigateToCheckout(event)
            is ShowFavouritesEvent -> showFavourites()
            is SelectFavouriteEvent -> selectFavourite(event.index)
            is SelectAllFavouritesEvent -> selectAllFavourites()
            is FavouriteItemsAddedEvent -> addFavouriteItems()
            is FreeItemDialogClosedEvent -> showFreeItemDialog(event.menuFreeItemUiEvent)
            is NavigateUpEvent -> navigateToSerp()
            else -> Unit
        }
    }

    internal fun handleMenuError(menuError: MenuError) = menuErrorHandler(menuError)

    private fun menuErrorHandler(menuError: MenuError) {
        postError(displayErrorMapper.map(menuError))
    }

    private fun logItemSelectorOpen(
        productId: String,
        productName: String,
        variations: List<DisplayItemSelectorVariation>,
        price: Double,
        quantity: Int,
        isComplex: Boolean,
        isDeal: Boolean,
        isEditing: Boolean,
        hasDishImage: Boolean,
        basketActionOriginTracking: BasketActionOriginTracking
    ) {
        val menuVersion = domainMenuData.value?.menuVersion ?: ""
        val (trackedProductId, trackedPrice) = getCartInteractionAttemptProductIdAndPrice(productId, price, variations)
        if (isEditing) {
            eventLogger.logEvent(
                getCartInteractionUpdateAttemptEvent(
                    menuVersion, basketData.value, trackedProductId, productName, quantity, isComplex, isDeal
                )
            )
        } else {
            eventLogger.logEvent(
                getCartInteractionAddAttemptEvent(
                    menuVersion, basketData.value, trackedProductId, productName, trackedPrice, quantity,
                    isComplex, isDeal, hasDishImage, basketActionOriginTracking
                )
            )
        }
    }

    private fun retryMenu(refreshMenu: Boolean) {
        errorMessage.value = null
        reloadMenu(refreshMenu)
        domainMenuData.value?.takeIf { menu ->
            isBasketForMenu(menu.restaurantSeoName, menu.menuGroupId)
        }?.also { loadBasket() }
    }

    private fun reloadMenu(refreshMenu: Boolean) {
        menuQueryData.value?.also {
            if (refreshMenu) {
                loadMenu(it.copy(refreshMenuAsOf = clock.instant().toString()))
            } else {
                loadMenu(it)
            }
        }
    }

    private fun observeCrossSells() {
        crossSellData.addSource(displayBasketProductsTriple) {
            loadCrossSells(it)
        }
    }

    private fun loadBasket() {
        launch {
            getBasketUseCase(basketData).fold(
                { basketError -> postBasketError(basketError, editingBasket = false) },
                { }
            )
        }
    }

    private fun loadCrossSells(basketTriple: Triple<DomainMenu, Basket?, List<DomainItem>>) {
        launch {
            crossSellUseCase.getCrossSell(
                basketTriple, brandedCrossSellUseCase.getGravity()
            ).fold(
                ::crossSellFailed,
                ::crossSellLoaded
            )
        }
    }

    private fun crossSellFailed(throwable: Throwable) {
        Logger.d("Cross Sell Api call failed with ${throwable.message}; displaying nothing")
        eventLogger.logEvent(trackCrossSellApiFailure())
        crossSellData.value = DomainCrossSells.EMPTY
    }

    private fun crossSellLoaded(domainCrossSells: DomainCrossSells?) {
        crossSellData.value = domainCrossSells

        domainCrossSells?.algorithmCrossSell?.also { algorithmCrossSell ->
            algorithmCrossSell.recommendations.take(3).map { recommendedProduct -> recommendedProduct.productId }
                .also { productIds ->
                    eventLogger.logEvent(trackCrossSellImpression(productIds, algorithmCrossSell.conversationId))
                }
        }

        domainCrossSells?.brandedCrossSell?.also { brandedCrossSell ->
            eventLogger.logEvent(trackBrandedCrossSellLoad(brandedCrossSell.conversationId))
        }
    }

    private fun postError(displayError: DisplayError?) {
        if (displayError == null) return
        errorMessage.postValue(ErrorLiveEvent(displayError))
    }

    private fun updateBasketItem(
        basketChanges: BasketChanges,
        productId: String,
        productName: String,
        isComplex: Boolean,
        isDeal: Boolean,
    ) {
        domainMenuData.value?.also { domainMenu ->
            crashLogger.logBreadcrumb("Crumbs", "update item with basket product id: ${basketChanges.id}")
            launch {
                updateBasketUseCase(
                    basketChanges, basketData, basketSync
                ).fold(
                    { basketError -> postBasketError(basketError) },
                    { basket ->
                        checkRefreshPrompt(basket)
                        eventLogger.logEvent(
                            getCartInteractionUpdateSuccessEvent(
                                domainMenu.menuVersion,
                                basket,
                                productId,
                                productName,
                                basketChanges.quantity,
                                isComplex,
                                isDeal
                            )
                        )
                    }
                )
            }
        }
    }

    private fun addItemsToBasket(
        basketChanges: List<BasketChanges>,
        basketProductIdsToRemove: List<String>,
        basketDealGroupIdsToRemove: List<String>,
        basketActionOriginTracking: BasketActionOriginTracking
    ) {
        domainMenuData.value?.also { domainMenu ->
            basketChanges.forEach {
                crashLogger.logBreadcrumb("Crumbs", "Add item with product id: ${it.id}")
            }

            val locationInfo = menuQueryData.value!!.locationInfo
            launch {
                addToBasketUseCase(
                    AddToBasket(
                        domainMenu.restaurantSeoName,
                        domainMenu.menuGroupId,
                        domainMenu.serviceType,
                        locationInfo.areaId,
                        locationInfo.geoLocation?.latitude,
                        locationInfo.geoLocation?.longitude,
                        basketChanges
                    ),
                    basketProductIdsToRemove,
                    basketDealGroupIdsToRemove,
                    basketData,
                    basketSync,
                    basketActionOriginTracking is BasketActionOriginTracking.UndoingSwipe
                ).fold(
                    { basketError -> postBasketError(basketError) },
                    { basket ->
                        checkRefreshPrompt(basket)
                        basketChanges.forEach {
                            if (basketProductIdsToRemove.isEmpty() && basketDealGroupIdsToRemove.isEmpty()) {
                                eventLogger.logEvent(
                                    getCartInteractionAddOrQuickUndoSuccessEvent(
                                        domainMenu.menuVersion,
                                        basket,
                                        it.id,
                                        it.name,
                                        it.quantity,
                                        it.isComplex,
                                        it is BasketChanges.Deal,
                                        basketActionOriginTracking
                                    )
                                )
                            } else {
                                eventLogger.logEvent(
                                    getCartInteractionUpdateSuccessEvent(
                                        domainMenu.menuVersion,
                                        basket,
                                        it.id,
                                        it.name,
                                        it.quantity,
                                        it.isComplex,
                                        it is BasketChanges.Deal
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    private fun isBasketForMenu(restaurantSeoName: String, menuGroupId: String): Boolean {
        if (basketData.value != null) return false
        val basketMetaData = basketCache.basketMetaData
        return basketMetaData.restaurantSeoName.equals(restaurantSeoName, ignoreCase = true) &&
            basketMetaData.menuGroupId == menuGroupId
    }

    private fun removeItemFromBasket(
        basketProductIds: List<String>,
        productId: String,
        productName: String,
        isComplex: Boolean,
        isDeal: Boolean,
        undoBasketChanges: BasketChanges,
    ) {
        domainMenuData.value?.also { domainMenu ->
            crashLogger.logBreadcrumb(
                "Crumbs",
                "remove item with product id: $basketProductIds"
            )
            snackBarEvent.value = SingleLiveEvent(UndoRemoveEvent(undoBasketChanges))
            launch {
                removeFromBasketUseCase(
                    RemoveFromBasket(basketProductIds, isDeal),
                    basketData,
                    basketSync,
                ).fold(
                    { basketError -> postBasketError(basketError) },
                    { basket ->
                        checkRefreshPrompt(basket)
                        eventLogger.logEvent(
                            getCartInteractionRemoveSuccessEvent(
                                domainMenu.menuVersion,
                                basket,
                                productId,
                                productName,
                                false,
                                isComplex,
                                isDeal
                            )
                        )
                    }
                )
            }
        }
    }

    private fun undoRemoveItem(basketChanges: BasketChanges) {
        addItemToBasket(
            basketChanges = basketChanges,
            basketProductIdsToRemove = emptyList(),
            basketActionOriginTracking = BasketActionOriginTracking.UndoingSwipe
        )
    }

    private fun undoSwipeRemove(displayBasketItem: DisplayBasketItem, positionInDataSet: Int) {
        restoreBasketItem(displayBasketItem, positionInDataSet)
        addItemToBasket(
            basketChanges = mapToBasketChanges(displayBasketItem),
            basketProductIdsToRemove = emptyList(),
            basketActionOriginTracking = BasketActionOriginTracking.UndoingSwipe
        )
    }

    private fun mapToBasketChanges(displayBasketItem: DisplayBasketItem): BasketChanges =
        when (displayBasketItem.dealGroups.isNullOrEmpty()) {
            true -> BasketChanges.Product(
                displayBasketItem.productId,
                displayBasketItem.quantity,
                displayBasketItem.name,
                displayBasketItem.isComplex,
                BasketProduct(
                    displayBasketItem.productId,
                    displayBasketItem.quantity,
                    displayBasketItem.modifierGroups
                )
            )
            false -> BasketChanges.Deal(
                displayBasketItem.productId,
                displayBasketItem.quantity,
                displayBasketItem.name,
                displayBasketItem.isComplex,
                BasketDeal(
                    displayBasketItem.productId,
                    displayBasketItem.quantity,
                    displayBasketItem.dealGroups
                )
            )
        }

    private fun addItemToBasket(
        basketChanges: BasketChanges,
        basketProductIdsToRemove: List<String>,
        basketActionOriginTracking: BasketActionOriginTracking
    ) {
        addItemsToBasket(
            basketChanges = listOf(basketChanges),
            basketProductIdsToRemove = if (basketChanges is BasketChanges.Product) {
                basketProductIdsToRemove
            } else {
                emptyList()
            },
            basketDealGroupIdsToRemove = if (basketChanges is BasketChanges.Deal) {
                basketProductIdsToRemove
            } else {
                emptyList()
            },
            basketActionOriginTracking = basketActionOriginTracking
        )
    }

//error handling
    private fun postBasketError(basketError: BasketError, editingBasket: Boolean = true) {
        postError(
            displayErrorMapper.map(
                basketError,
                editingBasket,
                menuQueryData.value?.locationInfo?.areaId ?: "",
                domainMenuData.value?.supportedServiceTypes ?: emptyList()
            )
        )
    }

    private fun findCategory(categoryId: String): DisplayCategory? =
        displayMenuData.value!!.categories.find { it.id == categoryId }

    private fun getSchedule(serviceInfo: DisplayServiceInfo): DisplaySchedule =
        if (serviceInfo.serviceType == ServiceType.DELIVERY) {
            serviceInfo.schedules.delivery
        } else {
            serviceInfo.schedules.collection
        }

    private fun checkRefreshPrompt(basket: Basket) {
        when {
            basket.basketSummary.prompts?.refreshMenu == true -> postError(DisplayError.Retry.RefreshRequired)
        }
    }

    private fun swipeBasketItem(positionInDataSet: Int) {
        var removedItem: DisplayBasketItem? = null
        displayBasket.value = displayBasket.value!!.copy(
            basketItems = displayBasket.value!!.basketItems.mutate {
                removedItem = removeAt(positionInDataSet)
            }
        )
        removedItem?.let { item ->
            getSnackBarEvent().value = SingleLiveEvent(UndoSwipeToRemoveEvent(item, positionInDataSet))
            swipeRemoveItem(item, positionInDataSet)
        }
    }

    private fun swipeRemoveItem(itemToRemove: DisplayBasketItem, positionInDataSet: Int) {
        domainMenuData.value?.also { domainMenu ->
            crashLogger.logBreadcrumb(
                "Crumbs", "swipe remove item with product id: ${itemToRemove.basketProductIds}"
            )
            launch {
                removeFromBasketUseCase(
                    RemoveFromBasket(itemToRemove.basketProductIds, itemToRemove.isDeal),
                    basketData, basketSync
                ).fold(
                    { error ->
                        restoreBasketItem(
                            displayBasketItem = itemToRemove,
                            positionInDataSet = positionInDataSet
                        )
                        postBasketError(error)
                    },
                    { newBasket ->
                        checkRefreshPrompt(newBasket)
                        eventLogger.logEvent(
                            getCartInteractionRemoveSuccessEvent(
                                domainMenu.menuVersion,
                                newBasket,
                                itemToRemove.productId,
                                itemToRemove.name,
                                true,
                                itemToRemove.isComplex,
                                itemToRemove.isDeal
                            )
                        )
                    }
                )
            }
        }
    }

    private fun restoreBasketItem(
        displayBasketItem: DisplayBasketItem,
        positionInDataSet: Int
    ) {
        displayBasket.value = displayBasket.value!!.copy(
            basketItems = displayBasket.value!!.basketItems.mutate {
                add(positionInDataSet, displayBasketItem)
            }
        )
    }

    private fun switchServiceType(serviceType: ServiceType) {
        when {
            basketData.value == null -> switchMenuUseCase(
                serviceType.rawValue,
                menuQueryData
            )

            else -> launch {
                crashLogger.logBreadcrumb(
                    "Crumbs", "switch to service type: ${serviceType.rawValue}"
                )
                val locationInfo = menuQueryData.value!!.locationInfo
                switchServiceTypeUseCase(
                    SwitchServiceTypeUseCase.Params(
                        serviceType,
                        locationInfo.areaId,
                        locationInfo.geoLocation?.latitude,
                        locationInfo.geoLocation?.longitude
                    ),
                    basketData,
                    basketSync
                ).fold(
                    { basketError -> postBasketError(basketError) },
                    { basket -> switchMenuUseCase(basket.serviceType, menuQueryData) }
                )
            }
        }
    }

    private fun isNotDeliveryPrompted(): Boolean {
        return !isDeliveryPrompted()
    }

    private fun isMenuOffline(): Boolean {
        return menuOverrideData.value?.run {
            isTemporaryOffline
        } ?: false || displayMenuData.value?.run {
            isOffline
        } ?: false
    }

    private fun isOpenForCollectionAndPreorder(): Boolean {
        return displayMenuData.value?.run {
            serviceInfo.isOpenForCollection && serviceInfo.isOpenForDeliveryPreorder
        } ?: false
    }

    private fun isCollectionOnly(): Boolean {
        return displayMenuData.value?.run {
            serviceInfo.isCollectionOnly && serviceInfo.isOpenForCollection
        } ?: false
    }

    private fun isOpenForDelivery(): Boolean {
        return displayMenuData.value?.run {
            serviceInfo.isOpenForDelivery
        } ?: false
    }

    private fun isOpenForPreorder(): Boolean {
        return displayMenuData.value?.run {
            serviceInfo.serviceType == ServiceType.DELIVERY && serviceInfo.isOpenForDeliveryPreorder ||
                serviceInfo.serviceType == ServiceType.COLLECTION && serviceInfo.isOpenForCollectionPreorder
        } ?: false
    }

    private fun openItemsByCategory(viewItems: ViewItems) {
        when {
            isMenuOffline() -> navigateToOffline()
            isNotDeliveryPrompted() -> openItems(viewItems)
            isCollectionOnly() -> navigateToOpenForCollectionOnly(viewItems)
            isOpenForCollectionAndPreorder() -> navigateToCollectionNowDeliveryLater(viewItems)
            isOpenForPreorder() -> navigateToPreorder(viewItems)
            else -> openItems(viewItems)
        }
    }

    private fun isDeliveryPrompted() = displayViewItemsUserPrompt

    private fun hasInteractedWithAllergens() = hasInteractedWithAllergenDialogs

    private fun switchToCollection() {
        switchMenuUseCase(ServiceType.COLLECTION.rawValue, menuQueryData)
        navigationEvent.value = SingleLiveEvent(GoToLandingPageScreenEvent)
    }

    private fun showAlcoholLicense() {
        getNavigationEvent().value = SingleLiveEvent(GoToAlcoholLicenseScreenEvent)
    }

    private fun setPromptShown(prompted: Boolean) {
        displayViewItemsUserPrompt = prompted
    }

    private fun selectFavourite(index: Int) {
        favouriteItemsData.value = favouriteItemsData.value!!
            .mutate { set(index, get(index).copy(isSelected = get(index).isSelected.not())) }
    }

    private fun selectAllFavourites() {
        favouriteItemsData.value = favouriteItemsData.value!!
            .mutate { indices.forEach { set(it, get(it).copy(isSelected = true)) } }
    }

    private fun setAllergensInteracted(interacted: Boolean) {
        hasInteractedWithAllergenDialogs = interacted
    }

    private fun searchMenu(searchQueryText: String) {
        this.searchQueryText.value = searchQueryText
    }

    private fun orderForCollection(viewItems: ViewItems) {
        displayMenuData.value?.run {
            when (serviceInfo.serviceType) {
                ServiceType.DELIVERY -> {
                    menuQueryData.value?.run {
                        setPromptShown(false)
                        loadMenu(
                            MenuQuery(
                                restaurantSeoName = restaurantSeoName,
                                locationInfo = locationInfo,
                                serviceTypeHint = ServiceTypeHint.REQUIRE_COLLECTION
                            )
                        )
                    } ?: Unit
                }
                ServiceType.COLLECTION -> {
                    openItems(viewItems)
                }
            }
        }
    }

    private fun orderForDeliveryLater(viewItems: ViewItems) {
        displayMenuData.value?.run {
            when (serviceInfo.serviceType) {
                ServiceType.DELIVERY -> {
                    openItems(viewItems)
                }
                ServiceType.COLLECTION -> {
                    menuQueryData.value?.run {
                        setPromptShown(false)
                        loadMenu(
                            MenuQuery(
                                restaurantSeoName = restaurantSeoName,
                                locationInfo = locationInfo,
                                serviceTypeHint = ServiceTypeHint.REQUIRE_DELIVERY
                            )
                        )
                    } ?: Unit
                }
            }
        }
    }

    private fun clearInvalidBasketItems() {
        displayBasket.value = displayBasket.value!!.copy(
            invalidItems = emptyList()
        )
    }

    private fun expandBasketItem(basketProductId: String) {
        displayBasket.value = displayBasket.value!!.copy(
            basketItems = displayBasket.value!!.basketItems.mutate {
                replaceAll {
                    when {
                        it.basketProductIds == listOf(basketProductId) -> it.copy(detailsExpanded = true)
                        else -> it
                    }
                }
            }
        )
    }

    private fun editItemInBasket(event: EditItemInBasketEvent) {
        findCategory(event.categoryId).let { category ->
            openItemSelector(
                event = event,
                hasBogofOffer = category?.hasBuy1Get1Free ?: false,
                hasBogohpOffer = category?.hasBuy1Get1HalfPrice ?: false
            )
        }
    }

    private fun editBrandedCrossSellItem(event: EditBrandedCrossSellItemInBasketEvent) {
        openItemSelector(
            event = event,
            hasBogofOffer = false,
            hasBogohpOffer = false,
            selectedVariationId = when {
                event.variationType == CrossSellVariationType.VARIATION -> event.productId
                else -> null
            },
            basketActionOriginTracking = BasketActionOriginTracking.CrossSell(event.conversationId)
        )
        eventTracker.trackClickedItem(
            "menuitems",
            "xSellPromoted",
            "",
            (event.position + 1).toString(),
            when (event.variationType) {
                CrossSellVariationType.VARIATION -> event.productId
                else -> event.parentId
            },
            event.conversationId
        )
    }

    private fun editCrossSellItem(event: EditCrossSellItemInBasketEvent) {
        openItemSelector(
            event = event,
            hasBogofOffer = false,
            hasBogohpOffer = false,
            selectedVariationId = when {
                event.variationType == CrossSellVariationType.VARIATION -> event.productId
                else -> null
            },
            basketActionOriginTracking = BasketActionOriginTracking.CrossSell(event.conversationId)
        )
    }

    private fun editItemInDishShowcase(event: EditItemInDishShowcaseEvent) {
        openItemSelector(
            event = event,
            hasBogofOffer = false,
            hasBogohpOffer = false,
            selectedVariationId = event.variationId,
            basketActionOriginTracking = BasketActionOriginTracking.DishShowcase(event.type)
        )
    }

    private fun editItemInSearch(event: EditItemInSearchEvent) {
        openItemSelector(
            event = event,
            hasBogofOffer = false,
            hasBogohpOffer = false,
            basketActionOriginTracking = getSearchTracking(displaySearchItemsData.value, getSearchQueryData().value)
        )
    }

    private fun editItemInCategory(event: EditItemInCategoryEvent) {
        openItemSelector(
            event = event,
            hasBogofOffer = event.hasBogofOffer,
            hasBogohpOffer = event.hasBogohpOffer
        )
    }

    private fun openItems(viewItems: ViewItems) {
        when (viewItems) {
            is ViewItems.FromCategory -> navigateToProduct(viewItems.displayCategory)
            is ViewItems.FromSearch -> navigateToSearch(viewItems.restaurantId)
        }
    }

    private fun openItemSelector(
        event: UiEvent,
        hasBogofOffer: Boolean,
        hasBogohpOffer: Boolean,
        selectedVariationId: String? = null,
        basketActionOriginTracking: BasketActionOriginTracking = BasketActionOriginTracking.Other
    ) {
        val display = ShowItemSelectorUseCase.Display(
            basketSync,
            itemSelectorItemData,
            navigationEvent
        )
        val domain = ShowItemSelectorUseCase.Domain(
            domainItemsData.value!!,
            basketData.value,
            menuOverrideData.value,
            selectedVariationId
        )
        showItemSelectorUseCase(
            ShowItemSelectorUseCase.Params(
                event,
                display,
                domain,
                hasBogofOffer,
                hasBogohpOffer,
                basketActionOriginTracking
            )
        )
    }

    private fun navigateToOffline() {
        navigationEvent.value = SingleLiveEvent(GoToOfflineScreenEvent)
    }

    private fun navigateToOpenForCollectionOnly(viewItems: ViewItems) {
        navigationEvent.value = SingleLiveEvent(GoToOpenForCollectionOnlyScreenEvent(viewItems))
    }

    private fun navigateToCollectionNowDeliveryLater(viewItems: ViewItems) {
        displayMenuData.value?.also { displayMenu ->
            getNavigationEvent().value = SingleLiveEvent(
                GoToCollectionNowDeliveryLaterScreenEvent(
                    viewItems,
                    displayMenu.serviceInfo.schedules.delivery.fromTime
                )
            )
        }
    }

    private fun navigateToPreorder(viewItems: ViewItems) {
        displayMenuData.value?.also { displayMenu ->
            getNavigationEvent().value = SingleLiveEvent(
                GoToPreorderScreenEvent(
                    viewItems,
                    getSchedule(displayMenu.serviceInfo),
                    displayMenu.serviceInfo.isCollectionOnly,
                    displayMenu.serviceInfo.isOpenForCollectionPreorder,
                    displayMenu.serviceInfo.serviceType
                )
            )
        }
    }

    private fun navigateToProduct(category: DisplayCategory) {
        setPromptShown(false)
        navigationEvent.value = SingleLiveEvent(GoToProductScreenEvent(category))
    }

    private fun navigateToSearch(restaurantId: String) {
        setPromptShown(false)
        navigationEvent.value = SingleLiveEvent(GoToSearchScreenEvent(restaurantId))
    }

    private fun navigateToSerp() {
        val locationInfo = menuQueryData.value!!.locationInfo
        navigationEvent.value = when {
            locationInfo.searchType == SearchType.GOOGLE_PLACES && locationInfo.geoLocation != null ->
                SingleLiveEvent(
                    GoToSerpScreenWithGeoLocationEvent(
                        locationInfo.areaId,
                        locationInfo.geoLocation.latitude,
                        locationInfo.geoLocation.longitude
                    )
                )
            locationInfo.searchType == SearchType.AREA && locationInfo.areaId.isNotEmpty() ->
                SingleLiveEvent(GoToSerpScreenWithAreaIdEvent(locationInfo.areaId))
            else -> SingleLiveEvent(GoToHomeScreenEvent)
        }
    }

    private fun navigateToReviews() {
        val domainMenu = domainMenuData.value
        val menuOverride = menuOverrideData.value
        if (domainMenu != null && menuOverride != null) {
            val reviews = displayReviewsMapper.map(domainMenu, menuOverride)
            getNavigationEvent().value = SingleLiveEvent(GoToReviewsScreenEvent(reviews))
        }
    }

    private fun navigateToCheckout(event: UiEvent) {
        val domainMenu = domainMenuData.value
        val basket = getDisplayBasketData().value
        if (domainMenu != null && basket != null) {
            checkoutNavigator(
                CheckoutNavigator.Params(event, navigationEvent, domainMenu, basket, hasInteractedWithAllergens())
            )
        }
    }

    private fun showFavourites() {
        when {
            when {
                isMenuOffline() -> false
                !isOpenForDelivery() -> false
                !hasReorderVariations() -> false
                else -> true
            } -> getNavigationEvent().value = SingleLiveEvent(GoToFavouritesScreenEvent)
        }
    }

    private fun hasReorderVariations() = menuOverrideData.value?.reorderVariations?.reorderVariations?.isNotEmpty() ?: false

    private fun showAllergens(phoneNumber: String, allergenUrl: String) {
        setAllergensInteracted(true)

        allergensNavigator(
            AllergensNavigator.Params(
                phoneNumber,
                allergenUrl,
                menuQueryData.value?.restaurantSeoName!!,
                navigationEvent
            )
        )
    }

    private fun showDeliveryFees() {
        displayMenuData.value?.run {
            override?.deliveryInfo?.deliveryFees
        }?.also {
            navigationEvent.value = SingleLiveEvent(GoToDeliveryFeesInfoScreenEvent(it))
        }
    }

    private fun addFavouriteItems() {
        addItemsToBasket(
            basketChangesMapper.map(getDisplayFavouriteItemsData().value!!),
            emptyList(),
            emptyList(),
            BasketActionOriginTracking.Other
        )
    }

    private fun showFreeItemDialog(menuFreeItemUiEvent: MenuFreeItemUiEvent) {
        addFreeItemsToBasket(
            AddFreeItemsToBasketDelegate.DataFromMenuViewModel(
                displayBasketProductsTriple,
                menuFreeItemUiStateData,
                menuFreeItemUiEvent,
                ::addItemsToBasket
            )
        )
    }

    @ExperimentalCoroutinesApi
    private fun showDishShowcase(params: ShowDishesUseCase.Params): LiveData<List<DisplayDishItem>> =
        liveData {
            showDishesUseCase(params).collect { emit(it) }
        }
}
