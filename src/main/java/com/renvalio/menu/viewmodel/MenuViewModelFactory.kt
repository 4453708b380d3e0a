/*
 * Builds MenuViewModel instances by passing a SavedStateHandle and a fixed set of injected
 * collaborators to its constructor. The dependency injector fills the constructor once, and create
 * hands those same references to each view model it builds. So any state held inside a
 * collaborator is shared by every view model from one factory instance. For example,
 * UpdateOfferNotificationsDelegate keeps a single loadJob, and that job is shared the same way.
 * Adding or removing a dependency means editing the constructor, the create call and
 * MenuViewModel's constructor together.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.domain.AddToBasketUseCase
import com.renvalio.menu.domain.BrandedCrossSellUseCase
import com.renvalio.menu.domain.CrossSellUseCase
import com.renvalio.menu.domain.GetBasketUseCase
import com.renvalio.menu.domain.GetDishesUseCase
import com.renvalio.menu.domain.RemoveFromBasketUseCase
import com.renvalio.menu.domain.ShowDishesUseCase
import com.renvalio.menu.domain.ShowItemSelectorUseCase
import com.renvalio.menu.domain.SwitchMenuUseCase
import com.renvalio.menu.domain.SwitchServiceTypeUseCase
import com.renvalio.menu.domain.UpdateBasketUseCase
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper
import com.renvalio.menu.freeitem.AddFreeItemsToBasketDelegate
import com.renvalio.menu.freeitem.SetupFreeItemDataUpdateDelegate
import com.renvalio.menu.model.mapper.DisplayBasketMapper
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper
import com.renvalio.menu.model.mapper.DisplayErrorMapper
import com.renvalio.menu.model.mapper.DisplayFavouriteItemsMapper
import com.renvalio.menu.model.mapper.DisplayReviewsMapper
import com.renvalio.menu.repository.MenuRepository
import com.renvalio.menu.ui.util.TimerWrapper
import com.renvalio.menu.viewmodel.mediator.DisplayItemsMediator
import com.renvalio.menu.viewmodel.mediator.DisplayMenuMediator
import com.renvalio.menu.viewmodel.mediator.DisplaySearchItemsMediator
import com.renvalio.menu.viewmodel.navigator.AllergensNavigator
import com.renvalio.menu.viewmodel.navigator.CheckoutNavigator
import com.renvalio.utilities.viewmodel.ViewModelAssistedFactory

import java.time.Clock

import javax.inject.Inject

/**
 * The injector decides the order of constructor parameters, so that order has no effect on
 * injection. Only the order of the arguments in create must match MenuViewModel.
 * UpdateOfferNotificationsDelegate needs no import because it lives in this same package. Clock is
 * taken as a dependency, not read from the system directly, so time-based behaviour in the view
 * model follows whichever Clock is bound.
 */
internal class MenuViewModelFactory @Inject constructor(
    private val menuRepository: MenuRepository,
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
    private val displayFavouriteItemsMapper: DisplayFavouriteItemsMapper,
    private val timerWrapper: TimerWrapper,
    private val eventTracker: EventTracker,
    private val displayItemsMediator: DisplayItemsMediator,
    private val displaySearchItemsMediator: DisplaySearchItemsMediator,
    private val basketChangesMapper: BasketChangesMapper,
    private val updateOfferNotifications: UpdateOfferNotificationsDelegate,
    private val displayMenuMediator: DisplayMenuMediator,
    private val showDishesUseCase: ShowDishesUseCase,
    private val showItemSelectorUseCase: ShowItemSelectorUseCase,
    private val checkoutNavigator: CheckoutNavigator,
    private val allergensNavigator: AllergensNavigator,
    private val setupFreeItemDataUpdate: SetupFreeItemDataUpdateDelegate,
    private val addFreeItemsToBasket: AddFreeItemsToBasketDelegate,
    private val getDishesUseCase: GetDishesUseCase,
    private val clock: Clock,
    private val experimentManager: ExperimentManager
) : ViewModelAssistedFactory<MenuViewModel> {
    // The handle is the only value supplied per call, and it goes first. Every other argument is
    // positional and must stay in the exact order MenuViewModel declares. Because each argument is
    // a field, two calls yield view models holding identical collaborator instances, not fresh
    // ones. The return type is inferred as MenuViewModel, which satisfies
    // ViewModelAssistedFactory<MenuViewModel>.
    override fun create(savedStateHandle: SavedStateHandle) =
        MenuViewModel(
            savedStateHandle,
            menuRepository,
            basketCache,
            getBasketUseCase,
            addToBasketUseCase,
            updateBasketUseCase,
            removeFromBasketUseCase,
            switchServiceTypeUseCase,
            switchMenuUseCase,
            crossSellUseCase,
            brandedCrossSellUseCase,
            displayBasketTrayMapper,
            displayBasketMapper,
            displayReviewsMapper,
            displayErrorMapper,
            crashLogger,
            eventLogger,
            serviceTypeHintMapper,
            displayFavouriteItemsMapper,
            timerWrapper,
            eventTracker,
            displayItemsMediator,
            displaySearchItemsMediator,
            basketChangesMapper,
            updateOfferNotifications,
            displayMenuMediator,
            showDishesUseCase,
            showItemSelectorUseCase,
            checkoutNavigator,
            allergensNavigator,
            setupFreeItemDataUpdate,
            addFreeItemsToBasket,
            getDishesUseCase,
            clock,
            experimentManager
        )
}
