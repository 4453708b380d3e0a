/*
 * Builds MenuViewModelFactory instances for Dagger from thirty-four javax.inject.Provider handles,
 * one for each constructor dependency. The dependencies cover the menu repository, the basket
 * cache, the basket and menu use cases, display mappers, loggers, mediators, navigators, free-item
 * delegates, a java.time.Clock and an ExperimentManager. The constructor, or the static create,
 * only stores the providers, and nothing is resolved until get() runs. Each get() asks every
 * provider for a value in declaration order and hands the results to newInstance, which calls the
 * MenuViewModelFactory constructor. newInstance can also be called directly with ready-made
 * objects, skipping the providers altogether.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.domain.AddToBasketUseCase;
import com.renvalio.menu.domain.BrandedCrossSellUseCase;
import com.renvalio.menu.domain.CrossSellUseCase;
import com.renvalio.menu.domain.GetBasketUseCase;
import com.renvalio.menu.domain.GetDishesUseCase;
import com.renvalio.menu.domain.RemoveFromBasketUseCase;
import com.renvalio.menu.domain.ShowDishesUseCase;
import com.renvalio.menu.domain.ShowItemSelectorUseCase;
import com.renvalio.menu.domain.SwitchMenuUseCase;
import com.renvalio.menu.domain.SwitchServiceTypeUseCase;
import com.renvalio.menu.domain.UpdateBasketUseCase;
import com.renvalio.menu.domain.mapper.BasketChangesMapper;
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper;
import com.renvalio.menu.freeitem.AddFreeItemsToBasketDelegate;
import com.renvalio.menu.freeitem.SetupFreeItemDataUpdateDelegate;
import com.renvalio.menu.model.mapper.DisplayBasketMapper;
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper;
import com.renvalio.menu.model.mapper.DisplayErrorMapper;
import com.renvalio.menu.model.mapper.DisplayFavouriteItemsMapper;
import com.renvalio.menu.model.mapper.DisplayReviewsMapper;
import com.renvalio.menu.repository.MenuRepository;
import com.renvalio.menu.ui.util.TimerWrapper;
import com.renvalio.menu.viewmodel.mediator.DisplayItemsMediator;
import com.renvalio.menu.viewmodel.mediator.DisplayMenuMediator;
import com.renvalio.menu.viewmodel.mediator.DisplaySearchItemsMediator;
import com.renvalio.menu.viewmodel.navigator.AllergensNavigator;
import com.renvalio.menu.viewmodel.navigator.CheckoutNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this class is itself a Provider<MenuViewModelFactory> and can be
 * passed wherever such a provider is expected; it holds no state beyond the provider fields set
 * once in the constructor.
 */
@DaggerGenerated
public final class MenuViewModelFactory_Factory implements Factory<MenuViewModelFactory> {
  /**
   * Each provider field is final and assigned exactly once in the constructor, and nothing here
   * replaces or clears them, so the set of dependencies is fixed for the life of this factory; the
   * fields follow the same order as the MenuViewModelFactory constructor parameters.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<BasketCache> basketCacheProvider;

  /**
   * The four basket providers (get, add, update, remove) are separate bindings, each asked for its
   * value on every get(), so whether one use-case object is reused across factories depends on how
   * each binding is scoped, not on this class.
   */
  private final Provider<GetBasketUseCase> getBasketUseCaseProvider;

  private final Provider<AddToBasketUseCase> addToBasketUseCaseProvider;

  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  private final Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider;

  /**
   * The two switch use cases come seventh and eighth in every parameter list here, a position that
   * must match the MenuViewModelFactory constructor because all arguments are passed positionally.
   */
  private final Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider;

  private final Provider<SwitchMenuUseCase> switchMenuUseCaseProvider;

  private final Provider<CrossSellUseCase> crossSellUseCaseProvider;

  private final Provider<BrandedCrossSellUseCase> brandedCrossSellUseCaseProvider;

  /**
   * Mapper providers from DisplayBasketTrayMapper down to DisplayErrorMapper fill positions eleven
   * to fourteen; ServiceTypeHintMapper, DisplayFavouriteItemsMapper and BasketChangesMapper come
   * later, separated from them by the loggers and mediators.
   */
  private final Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider;

  private final Provider<DisplayBasketMapper> displayBasketMapperProvider;

  private final Provider<DisplayReviewsMapper> displayReviewsMapperProvider;

  private final Provider<DisplayErrorMapper> displayErrorMapperProvider;

  /**
   * CrashLogger and EventLogger are also dependencies of DisplayMenuMediator, but here they are
   * requested through their own providers and passed to MenuViewModelFactory directly; whether
   * they are the same objects the mediator receives depends on their binding scope.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider;

  private final Provider<DisplayFavouriteItemsMapper> displayFavouriteItemsMapperProvider;

  private final Provider<TimerWrapper> timerWrapperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * DisplayItemsMediator_Factory and DisplaySearchItemsMediator_Factory below implement Factory
   * for these two types, so either can be supplied as the provider here; both build their mediator
   * from a DisplayItemsMapper.
   */
  private final Provider<DisplayItemsMediator> displayItemsMediatorProvider;

  private final Provider<DisplaySearchItemsMediator> displaySearchItemsMediatorProvider;

  private final Provider<BasketChangesMapper> basketChangesMapperProvider;

  /**
   * UpdateOfferNotificationsDelegate is in this same package, which is why it needs no import; its
   * own factory below builds it from an OfferNotificationsUseCase.
   */
  private final Provider<UpdateOfferNotificationsDelegate> updateOfferNotificationsDelegateProvider;

  /**
   * When DisplayMenuMediator_Factory fills this slot, resolving it pulls four further values
   * (category quantities mapper, menu mapper, event logger, crash logger) at the moment this
   * provider's get() is called.
   */
  private final Provider<DisplayMenuMediator> displayMenuMediatorProvider;

  private final Provider<ShowDishesUseCase> showDishesUseCaseProvider;

  private final Provider<ShowItemSelectorUseCase> showItemSelectorUseCaseProvider;

  /**
   * The two navigators sit together at positions twenty-eight and twenty-nine, between
   * ShowItemSelectorUseCase and the free-item delegates.
   */
  private final Provider<CheckoutNavigator> checkoutNavigatorProvider;

  private final Provider<AllergensNavigator> allergensNavigatorProvider;

  /**
   * Both free-item delegates are resolved back to back in get(), the setup delegate first and then
   * the add delegate.
   */
  private final Provider<SetupFreeItemDataUpdateDelegate> setupFreeItemDataUpdateDelegateProvider;

  private final Provider<AddFreeItemsToBasketDelegate> addFreeItemsToBasketDelegateProvider;

  private final Provider<GetDishesUseCase> getDishesUseCaseProvider;

  /**
   * This Clock is java.time.Clock, not java.time.Clock, so whatever binding supplies it must use
   * that exact type or the provider will not match.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Last parameter in every list, so experimentManagerProvider.get() is the final call made in
   * get(), right after the Clock is resolved.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Takes the providers positionally in the same order as the fields; no argument is checked, so a
   * null provider is stored as is and only fails with a NullPointerException when get() calls it.
   */
  public MenuViewModelFactory_Factory(
      Provider<MenuRepository> menuRepositoryProvider, 
      Provider<BasketCache> basketCacheProvider, 
      Provider<GetBasketUseCase> getBasketUseCaseProvider, 
      Provider<AddToBasketUseCase> addToBasketUseCaseProvider, 
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider, 
      Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider, 
      Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider, 
      Provider<SwitchMenuUseCase> switchMenuUseCaseProvider, 
      Provider<CrossSellUseCase> crossSellUseCaseProvider, 
      Provider<BrandedCrossSellUseCase> brandedCrossSellUseCaseProvider, 
      Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider, 
      Provider<DisplayBasketMapper> displayBasketMapperProvider, 
      Provider<DisplayReviewsMapper> displayReviewsMapperProvider, 
      Provider<DisplayErrorMapper> displayErrorMapperProvider, 
      Provider<CrashLogger> crashLoggerProvider, 
      Provider<EventLogger> eventLoggerProvider, 
      Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider, 
      Provider<DisplayFavouriteItemsMapper> displayFavouriteItemsMapperProvider, 
      Provider<TimerWrapper> timerWrapperProvider, 
      Provider<EventTracker> eventTrackerProvider, 
      Provider<DisplayItemsMediator> displayItemsMediatorProvider, 
      Provider<DisplaySearchItemsMediator> displaySearchItemsMediatorProvider, 
      Provider<BasketChangesMapper> basketChangesMapperProvider, 
      Provider<UpdateOfferNotificationsDelegate> updateOfferNotificationsDelegateProvider, 
      Provider<DisplayMenuMediator> displayMenuMediatorProvider, 
      Provider<ShowDishesUseCase> showDishesUseCaseProvider, 
      Provider<ShowItemSelectorUseCase> showItemSelectorUseCaseProvider, 
      Provider<CheckoutNavigator> checkoutNavigatorProvider, 
      Provider<AllergensNavigator> allergensNavigatorProvider, 
      Provider<SetupFreeItemDataUpdateDelegate> setupFreeItemDataUpdateDelegateProvider, 
      Provider<AddFreeItemsToBasketDelegate> addFreeItemsToBasketDelegateProvider, 
      Provider<GetDishesUseCase> getDishesUseCaseProvider, 
      Provider<Clock> clockProvider, 
      Provider<ExperimentManager> experimentManagerProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.getBasketUseCaseProvider = getBasketUseCaseProvider;
    this.addToBasketUseCaseProvider = addToBasketUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.removeFromBasketUseCaseProvider = removeFromBasketUseCaseProvider;
    this.switchServiceTypeUseCaseProvider = switchServiceTypeUseCaseProvider;
    this.switchMenuUseCaseProvider = switchMenuUseCaseProvider;
    this.crossSellUseCaseProvider = crossSellUseCaseProvider;
    this.brandedCrossSellUseCaseProvider = brandedCrossSellUseCaseProvider;
    this.displayBasketTrayMapperProvider = displayBasketTrayMapperProvider;
    this.displayBasketMapperProvider = displayBasketMapperProvider;
    this.displayReviewsMapperProvider = displayReviewsMapperProvider;
    this.displayErrorMapperProvider = displayErrorMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.serviceTypeHintMapperProvider = serviceTypeHintMapperProvider;
    this.displayFavouriteItemsMapperProvider = displayFavouriteItemsMapperProvider;
    this.timerWrapperProvider = timerWrapperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.displayItemsMediatorProvider = displayItemsMediatorProvider;
    this.displaySearchItemsMediatorProvider = displaySearchItemsMediatorProvider;
    this.basketChangesMapperProvider = basketChangesMapperProvider;
    this.updateOfferNotificationsDelegateProvider = updateOfferNotificationsDelegateProvider;
    this.displayMenuMediatorProvider = displayMenuMediatorProvider;
    this.showDishesUseCaseProvider = showDishesUseCaseProvider;
    this.showItemSelectorUseCaseProvider = showItemSelectorUseCaseProvider;
    this.checkoutNavigatorProvider = checkoutNavigatorProvider;
    this.allergensNavigatorProvider = allergensNavigatorProvider;
    this.setupFreeItemDataUpdateDelegateProvider = setupFreeItemDataUpdateDelegateProvider;
    this.addFreeItemsToBasketDelegateProvider = addFreeItemsToBasketDelegateProvider;
    this.getDishesUseCaseProvider = getDishesUseCaseProvider;
    this.clockProvider = clockProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Resolves every dependency afresh on each call and returns a new MenuViewModelFactory each
   * time, because newInstance always uses new; this class caches nothing, so any sharing of the
   * result has to come from how its binding is scoped.
   */
  @Override
  public MenuViewModelFactory get() {
    // Java evaluates these arguments left to right: menuRepositoryProvider.get() is called first,
    // basketCacheProvider.get() second, and so on up to experimentManagerProvider.get() as the
    // thirty-fourth call. If any provider throws, the providers after it are not called,
    // newInstance is never reached, and the exception propagates out of get().
    return newInstance(menuRepositoryProvider.get(), basketCacheProvider.get(), getBasketUseCaseProvider.get(), addToBasketUseCaseProvider.get(), updateBasketUseCaseProvider.get(), removeFromBasketUseCaseProvider.get(), switchServiceTypeUseCaseProvider.get(), switchMenuUseCaseProvider.get(), crossSellUseCaseProvider.get(), brandedCrossSellUseCaseProvider.get(), displayBasketTrayMapperProvider.get(), displayBasketMapperProvider.get(), displayReviewsMapperProvider.get(), displayErrorMapperProvider.get(), crashLoggerProvider.get(), eventLoggerProvider.get(), serviceTypeHintMapperProvider.get(), displayFavouriteItemsMapperProvider.get(), timerWrapperProvider.get(), eventTrackerProvider.get(), displayItemsMediatorProvider.get(), displaySearchItemsMediatorProvider.get(), basketChangesMapperProvider.get(), updateOfferNotificationsDelegateProvider.get(), displayMenuMediatorProvider.get(), showDishesUseCaseProvider.get(), showItemSelectorUseCaseProvider.get(), checkoutNavigatorProvider.get(), allergensNavigatorProvider.get(), setupFreeItemDataUpdateDelegateProvider.get(), addFreeItemsToBasketDelegateProvider.get(), getDishesUseCaseProvider.get(), clockProvider.get(), experimentManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, taking the providers in the same
   * order; it adds no checks or caching and returns a new factory on every call.
   */
  public static MenuViewModelFactory_Factory create(
      Provider<MenuRepository> menuRepositoryProvider, 
      Provider<BasketCache> basketCacheProvider, 
      Provider<GetBasketUseCase> getBasketUseCaseProvider, 
      Provider<AddToBasketUseCase> addToBasketUseCaseProvider, 
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider, 
      Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider, 
      Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider, 
      Provider<SwitchMenuUseCase> switchMenuUseCaseProvider, 
      Provider<CrossSellUseCase> crossSellUseCaseProvider, 
      Provider<BrandedCrossSellUseCase> brandedCrossSellUseCaseProvider, 
      Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider, 
      Provider<DisplayBasketMapper> displayBasketMapperProvider, 
      Provider<DisplayReviewsMapper> displayReviewsMapperProvider, 
      Provider<DisplayErrorMapper> displayErrorMapperProvider, 
      Provider<CrashLogger> crashLoggerProvider, 
      Provider<EventLogger> eventLoggerProvider, 
      Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider, 
      Provider<DisplayFavouriteItemsMapper> displayFavouriteItemsMapperProvider, 
      Provider<TimerWrapper> timerWrapperProvider, 
      Provider<EventTracker> eventTrackerProvider, 
      Provider<DisplayItemsMediator> displayItemsMediatorProvider, 
      Provider<DisplaySearchItemsMediator> displaySearchItemsMediatorProvider, 
      Provider<BasketChangesMapper> basketChangesMapperProvider, 
      Provider<UpdateOfferNotificationsDelegate> updateOfferNotificationsDelegateProvider, 
      Provider<DisplayMenuMediator> displayMenuMediatorProvider, 
      Provider<ShowDishesUseCase> showDishesUseCaseProvider, 
      Provider<ShowItemSelectorUseCase> showItemSelectorUseCaseProvider, 
      Provider<CheckoutNavigator> checkoutNavigatorProvider, 
      Provider<AllergensNavigator> allergensNavigatorProvider, 
      Provider<SetupFreeItemDataUpdateDelegate> setupFreeItemDataUpdateDelegateProvider, 
      Provider<AddFreeItemsToBasketDelegate> addFreeItemsToBasketDelegateProvider, 
      Provider<GetDishesUseCase> getDishesUseCaseProvider, 
      Provider<Clock> clockProvider, 
      Provider<ExperimentManager> experimentManagerProvider) {
    // Forwards every argument unchanged and in the same position, keeping the stored fields
    // aligned with the parameter order.
    return new MenuViewModelFactory_Factory(menuRepositoryProvider, basketCacheProvider, getBasketUseCaseProvider, addToBasketUseCaseProvider, updateBasketUseCaseProvider, removeFromBasketUseCaseProvider, switchServiceTypeUseCaseProvider, switchMenuUseCaseProvider, crossSellUseCaseProvider, brandedCrossSellUseCaseProvider, displayBasketTrayMapperProvider, displayBasketMapperProvider, displayReviewsMapperProvider, displayErrorMapperProvider, crashLoggerProvider, eventLoggerProvider, serviceTypeHintMapperProvider, displayFavouriteItemsMapperProvider, timerWrapperProvider, eventTrackerProvider, displayItemsMediatorProvider, displaySearchItemsMediatorProvider, basketChangesMapperProvider, updateOfferNotificationsDelegateProvider, displayMenuMediatorProvider, showDishesUseCaseProvider, showItemSelectorUseCaseProvider, checkoutNavigatorProvider, allergensNavigatorProvider, setupFreeItemDataUpdateDelegateProvider, addFreeItemsToBasketDelegateProvider, getDishesUseCaseProvider, clockProvider, experimentManagerProvider);
  }

  /**
   * Builds the view model factory from already-resolved objects, with no Provider involved; get()
   * is one caller, and code that already holds the dependencies can call it directly. Because the
   * parameter order mirrors MenuViewModelFactory's constructor, adding, removing or reordering a
   * dependency there means changing this signature, the fields, the constructor, create and get
   * together.
   */
  public static MenuViewModelFactory newInstance(MenuRepository menuRepository,
      BasketCache basketCache, GetBasketUseCase getBasketUseCase,
      AddToBasketUseCase addToBasketUseCase, UpdateBasketUseCase updateBasketUseCase,
      RemoveFromBasketUseCase removeFromBasketUseCase,
      SwitchServiceTypeUseCase switchServiceTypeUseCase, SwitchMenuUseCase switchMenuUseCase,
      CrossSellUseCase crossSellUseCase, BrandedCrossSellUseCase brandedCrossSellUseCase,
      DisplayBasketTrayMapper displayBasketTrayMapper, DisplayBasketMapper displayBasketMapper,
      DisplayReviewsMapper displayReviewsMapper, DisplayErrorMapper displayErrorMapper,
      CrashLogger crashLogger, EventLogger eventLogger, ServiceTypeHintMapper serviceTypeHintMapper,
      DisplayFavouriteItemsMapper displayFavouriteItemsMapper, TimerWrapper timerWrapper,
      EventTracker eventTracker, DisplayItemsMediator displayItemsMediator,
      DisplaySearchItemsMediator displaySearchItemsMediator, BasketChangesMapper basketChangesMapper,
      UpdateOfferNotificationsDelegate updateOfferNotificationsDelegate,
      DisplayMenuMediator displayMenuMediator, ShowDishesUseCase showDishesUseCase,
      ShowItemSelectorUseCase showItemSelectorUseCase, CheckoutNavigator checkoutNavigator,
      AllergensNavigator allergensNavigator,
      SetupFreeItemDataUpdateDelegate setupFreeItemDataUpdateDelegate,
      AddFreeItemsToBasketDelegate addFreeItemsToBasketDelegate, GetDishesUseCase getDishesUseCase,
      Clock clock, ExperimentManager experimentManager) {
    // The objects pass straight through with no null checks or wrapping, and a new instance is
    // created on every call.
    return new MenuViewModelFactory(menuRepository, basketCache, getBasketUseCase, addToBasketUseCase, updateBasketUseCase, removeFromBasketUseCase, switchServiceTypeUseCase, switchMenuUseCase, crossSellUseCase, brandedCrossSellUseCase, displayBasketTrayMapper, displayBasketMapper, displayReviewsMapper, displayErrorMapper, crashLogger, eventLogger, serviceTypeHintMapper, displayFavouriteItemsMapper, timerWrapper, eventTracker, displayItemsMediator, displaySearchItemsMediator, basketChangesMapper, updateOfferNotificationsDelegate, displayMenuMediator, showDishesUseCase, showItemSelectorUseCase, checkoutNavigator, allergensNavigator, setupFreeItemDataUpdateDelegate, addFreeItemsToBasketDelegate, getDishesUseCase, clock, experimentManager);
  }
}
