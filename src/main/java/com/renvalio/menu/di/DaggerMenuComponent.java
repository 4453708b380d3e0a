/*
 * Builds the menu screens' dependency graph and injects it into each screen. MenuComponentBuilder
 * collects an Activity and an AppComponent, and build() creates the component. Each inject
 * overload then fills one screen's fields through that screen's MembersInjector. Almost every
 * dependency comes from a private factory method that builds a new object on every call, taking
 * app-wide objects from appComponent and screen values from activity, so two screens injected by
 * one component get separate view-model factories, repositories and mappers. Only the
 * recommendations service and the dish data provider are kept per component; initialize sets them
 * up in the constructor, before any inject call can reach them.
 */
package com.renvalio.menu.di;

import android.app.Activity;

import com.renvalio.basketapi.domain.mapper.ErrorMapper;
import com.renvalio.basketapi.domain.provider.ErrorProvider;
import com.renvalio.basketapi.network.api.BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.network.mapper.GeoLocationMapper;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketLogger;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.experiment.fullstack.McDonaldsPopupsFeature;
import com.renvalio.experiment.fullstack.MenuBusyBannerTextFeature;
import com.renvalio.menu.analytics.FavouritesTracker;
import com.renvalio.menu.analytics.FreeItemTracker;
import com.renvalio.menu.analytics.HasDishImageForTracking;
import com.renvalio.menu.domain.AddToBasketUseCase;
import com.renvalio.menu.domain.BrandedCrossSellUseCase;
import com.renvalio.menu.domain.CrossSellUseCase;
import com.renvalio.menu.domain.GetBasketUseCase;
import com.renvalio.menu.domain.GetDishesUseCase;
import com.renvalio.menu.domain.OfferNotificationsUseCase;
import com.renvalio.menu.domain.RemoveFromBasketUseCase;
import com.renvalio.menu.domain.ShowDishesUseCase;
import com.renvalio.menu.domain.ShowItemSelectorUseCase;
import com.renvalio.menu.domain.SwitchMenuUseCase;
import com.renvalio.menu.domain.SwitchServiceTypeUseCase;
import com.renvalio.menu.domain.UpdateBasketUseCase;
import com.renvalio.menu.domain.mapper.BasketChangesMapper;
import com.renvalio.menu.domain.mapper.DomainCrossSellItemMapper;
import com.renvalio.menu.domain.mapper.DomainCrossSellMapper;
import com.renvalio.menu.domain.mapper.DomainItemMapper;
import com.renvalio.menu.domain.mapper.DomainMenuMapper;
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper;
import com.renvalio.menu.domain.mapper.ServiceTypeMapper;
import com.renvalio.menu.domain.model.DomainDishItem;
import com.renvalio.menu.domain.provider.MergeListDataProvider;
import com.renvalio.menu.domain.resolver.MenuScheduleResolver;
import com.renvalio.menu.domain.resolver.PreorderResolver;
import com.renvalio.menu.domain.resolver.RecommendationsTimeResolver;
import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver;
import com.renvalio.menu.featureflags.MenuDealVariationDescriptionFeature;
import com.renvalio.menu.featureflags.MenuDishShowcaseApiFeature;
import com.renvalio.menu.featureflags.MenuEtasFeature;
import com.renvalio.menu.featureflags.MenuFreeDeliveryBannerFeature;
import com.renvalio.menu.featureflags.MenuFreeItemFeature;
import com.renvalio.menu.featureflags.MenuRepositionSearchFeature;
import com.renvalio.menu.featureflags.MenuStarbucksAllergensFeature;
import com.renvalio.menu.freeitem.AddFreeItemsToBasketDelegate;
import com.renvalio.menu.freeitem.SetupFreeItemDataUpdateDelegate;
import com.renvalio.menu.freeitem.mapper.DomainFreeItemToFreeItemUiStateMapper;
import com.renvalio.menu.freeitem.mapper.DomainItemToFreeItemMapper;
import com.renvalio.menu.freeitem.mapper.FreeItemToBasketChangesMapper;
import com.renvalio.menu.freeitem.resolver.FreeDomainItemResolver;
import com.renvalio.menu.freeitem.resolver.FreeItemNameResolver;
import com.renvalio.menu.freeitem.resolver.GetSelectedFreeItems;
import com.renvalio.menu.freeitem.resolver.InitFreeItem;
import com.renvalio.menu.freeitem.resolver.SaveFreeItemStateAndBasketId;
import com.renvalio.menu.freeitem.resolver.SelectFreeItem;
import com.renvalio.menu.freeitem.resolver.WasFreeItemDeclinedForLastBasket;
import com.renvalio.menu.freeitem.store.FreeItemLastBasketIdStore;
import com.renvalio.menu.freeitem.store.FreeItemLastStateStore;
import com.renvalio.menu.logger.MenuLogger;
import com.renvalio.menu.model.mapper.DisplayBasketItemDetailsMapper;
import com.renvalio.menu.model.mapper.DisplayBasketMapper;
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper;
import com.renvalio.menu.model.mapper.DisplayCategoryBasketItemDetailsMapper;
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper;
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper;
import com.renvalio.menu.model.mapper.DisplayDishItemsMapper;
import com.renvalio.menu.model.mapper.DisplayErrorMapper;
import com.renvalio.menu.model.mapper.DisplayFavouriteItemsMapper;
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver;
import com.renvalio.menu.model.mapper.DisplayItemSelectorButtonMapper;
import com.renvalio.menu.model.mapper.DisplayItemSelectorItemMapper;
import com.renvalio.menu.model.mapper.DisplayItemSelectorMapper;
import com.renvalio.menu.model.mapper.DisplayItemsMapper;
import com.renvalio.menu.model.mapper.DisplayMenuMapper;
import com.renvalio.menu.model.mapper.DisplayMenuOverrideMapper;
import com.renvalio.menu.model.mapper.DisplayOfferMapper;
import com.renvalio.menu.model.mapper.DisplayReviewsMapper;
import com.renvalio.menu.model.mapper.DisplayTagMapper;
import com.renvalio.menu.network.api.MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory;
import com.renvalio.menu.network.api.MenuService;
import com.renvalio.menu.network.api.OfferNotificationsNetworkModule_ProvidesOfferNotificationsService$menu_renvalioReleaseFactory;
import com.renvalio.menu.network.api.OfferNotificationsService;
import com.renvalio.menu.network.api.RecommendationsNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory;
import com.renvalio.menu.network.api.RecommendationsService;
import com.renvalio.menu.network.mapper.AddDealMapper;
import com.renvalio.menu.network.mapper.AddProductMapper;
import com.renvalio.menu.network.mapper.UpdateDealMapper;
import com.renvalio.menu.network.mapper.UpdateProductMapper;
import com.renvalio.menu.repository.MenuRepository;
import com.renvalio.menu.repository.OfferNotificationsRepository;
import com.renvalio.menu.repository.RecommendationsRepository;
import com.renvalio.menu.ui.BasketFragment;
import com.renvalio.menu.ui.BasketFragment_MembersInjector;
import com.renvalio.menu.ui.FavouritesFragment;
import com.renvalio.menu.ui.FavouritesFragment_MembersInjector;
import com.renvalio.menu.ui.FreeItemFragment;
import com.renvalio.menu.ui.FreeItemFragment_MembersInjector;
import com.renvalio.menu.ui.ItemSelector;
import com.renvalio.menu.ui.ItemSelector_MembersInjector;
import com.renvalio.menu.ui.MenuActivity;
import com.renvalio.menu.ui.MenuActivity_MembersInjector;
import com.renvalio.menu.ui.MenuAgeVerificationFragment;
import com.renvalio.menu.ui.MenuAgeVerificationFragment_MembersInjector;
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment;
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment_MembersInjector;
import com.renvalio.menu.ui.MenuCategoryFragment;
import com.renvalio.menu.ui.MenuCategoryFragment_MembersInjector;
import com.renvalio.menu.ui.MenuLandingPageFragment;
import com.renvalio.menu.ui.MenuLandingPageFragment_MembersInjector;
import com.renvalio.menu.ui.MenuSearchFragment;
import com.renvalio.menu.ui.MenuSearchFragment_MembersInjector;
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryFormatter;
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder;
import com.renvalio.menu.ui.adapter.viewbinder.DishBinder;
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ItemSelectorBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.MissedItemsReminderBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderBinder;
import com.renvalio.menu.ui.util.OfferBuilder;
import com.renvalio.menu.ui.util.SearchTypeResolver;
import com.renvalio.menu.ui.util.TimerWrapper;
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsViewBinder;
import com.renvalio.menu.ui.viewbinder.BasketProgressViewBinder;
import com.renvalio.menu.ui.viewbinder.BasketViewBinder;
import com.renvalio.menu.ui.viewbinder.FavouritesButtonBinder;
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder;
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog;
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog_MembersInjector;
import com.renvalio.menu.viewmodel.DisplayItemSelectorItemStateHandler;
import com.renvalio.menu.viewmodel.FreeItemViewModelFactory;
import com.renvalio.menu.viewmodel.ItemSelectorViewModelFactory;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.menu.viewmodel.UpdateOfferNotificationsDelegate;
import com.renvalio.menu.viewmodel.mediator.DisplayItemsMediator;
import com.renvalio.menu.viewmodel.mediator.DisplayMenuMediator;
import com.renvalio.menu.viewmodel.mediator.DisplaySearchItemsMediator;
import com.renvalio.menu.viewmodel.navigator.AllergensNavigator;
import com.renvalio.menu.viewmodel.navigator.CheckoutNavigator;
import com.renvalio.network.AnnotatedConverterFactory;
import com.renvalio.utilities.formatting.AdjustmentValueFormatter;
import com.renvalio.utilities.language.LanguageFactory;
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One instance serves a single Activity, fixed at construction. Every Activity-derived string and
 * every binder that takes the Activity reads from that one object for the life of the component.
 */
@DaggerGenerated
public final class DaggerMenuComponent implements MenuComponent {
  private final DaggerMenuComponent selfReference;

  /**
   * Adapter that reads the OkHttp client from appComponent. The field is not final because
   * initialize assigns it, and that assignment must come before recommendationsServiceProvider is
   * built from it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Adapter over appComponent.networkConfiguration(). It feeds only the memoized recommendations
   * service, while menuService(), basketService() and offerNotificationsService() read the
   * configuration directly on each call.
   */
  private Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Adapter over appComponent.annotatedConverterFactory(). Like the two above, it is assigned in
   * initialize and is used only to build the recommendations service.
   */
  private Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider;

  /**
   * Memoized with DoubleCheck. The first get() builds the service from the three adapter
   * providers, and every later get() on this component returns that same instance, so each
   * RecommendationsRepository built here shares one service.
   */
  private Provider<RecommendationsService> recommendationsServiceProvider;

  /**
   * Also memoized. Every ShowDishesUseCase this component creates wraps the same
   * MergeListDataProvider, including the two built inside a single menuViewModelFactory() call.
   * This is one of only two values the component keeps across calls.
   */
  private Provider<MergeListDataProvider<DomainDishItem>> dishesDataProvider;

  /**
   * Source of all app-wide dependencies. Each read goes through checkNotNullFromComponent, so a
   * null from any accessor throws a NullPointerException where the value is first needed, not
   * later inside the object that received it.
   */
  private final AppComponent appComponent;

  /**
   * The Activity given to the builder. Several binders take it directly, and MenuModule reads the
   * SEO name, launch origin, from-format and default cross-sell strings from it.
   */
  private final Activity activity;

  /**
   * Private, so instances come only from MenuComponentBuilder.build(), which has already rejected
   * a missing activity or appComponent.
   */
  private DaggerMenuComponent(AppComponent appComponentParam, Activity activityParam) {
    this.selfReference = this;
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    // initialize works from the parameters rather than the fields. The three adapter providers it
    // creates only store appComponent, so their accessors are not called until some get() runs.
    initialize(appComponentParam, activityParam);
  }

  /**
   * Callers must call both activity(...) and container(...) on the returned builder before
   * build(); otherwise build() throws.
   */
  public static MenuComponent.Builder builder() {
    return new MenuComponentBuilder();
  }

  /**
   * Builds a new DisplayItemQualifiedResolver on each call. One itemSelectorViewModelFactory()
   * call therefore ends up with three separate resolvers: this one, the one inside
   * displayItemSelectorMapper(), and one passed directly.
   */
  private DisplayItemSelectorButtonMapper displayItemSelectorButtonMapper() {
    return new DisplayItemSelectorButtonMapper(new DisplayItemQualifiedResolver());
  }

  /**
   * Gets its own TimeAndDayOfWeekResolver. preorderResolver() and recommendationsTimeResolver()
   * each build yet another, so no resolver object is shared between them.
   */
  private MenuScheduleResolver menuScheduleResolver() {
    return new MenuScheduleResolver(timeAndDayOfWeekResolver());
  }

  /**
   * Each call brings a new menuLogger(), which rereads the two Activity-derived strings it logs
   * with.
   */
  private DisplayItemSelectorItemMapper displayItemSelectorItemMapper() {
    return new DisplayItemSelectorItemMapper(menuLogger());
  }

  /**
   * Builds a MenuService from the app-wide Retrofit and NetworkConfiguration on every call, with
   * no caching. Each menuRepository() call therefore asks appComponent for both again.
   */
  private MenuService menuService() {
    return MenuNetworkModule_ProvidesMenuService$menu_renvalioReleaseFactory.providesMenuService$menu_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Gets the event logger so item-state changes in the selector can be logged.
   * itemSelectorViewModelFactory() is its only caller.
   */
  private DisplayItemSelectorItemStateHandler displayItemSelectorItemStateHandler() {
    return new DisplayItemSelectorItemStateHandler(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * Like the other feature objects here, this is built per call from experimentManager and
   * featureFlagManager. allergensNavigator() and checkoutNavigator() each build their own instance
   * within one menuViewModelFactory() call.
   */
  private MenuStarbucksAllergensFeature menuStarbucksAllergensFeature() {
    return new MenuStarbucksAllergensFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Takes a fresh DisplayItemQualifiedResolver, separate from the ones given to the button mapper
   * and to the view-model factory itself.
   */
  private DisplayItemSelectorMapper displayItemSelectorMapper() {
    return new DisplayItemSelectorMapper(new DisplayItemQualifiedResolver());
  }

  /**
   * Builds a whole new graph on every call. The five basket use cases each call
   * basketRepository(), so one factory holds five separate BasketRepository objects plus the extra
   * BasketCache passed directly. Basket state they share can only come through appComponent values
   * such as basketDataProvider. Eight of the eleven inject methods call this; MenuActivity,
   * MenuAlcoholLicenseFragment and DeliveryFeeInfoDialog are the exceptions. Each of those eight
   * screens therefore gets its own factory and repositories.
   */
  private MenuViewModelFactory menuViewModelFactory() {
    return new MenuViewModelFactory(menuRepository(), basketCache(), getBasketUseCase(), addToBasketUseCase(), updateBasketUseCase(), removeFromBasketUseCase(), switchServiceTypeUseCase(), switchMenuUseCase(), crossSellUseCase(), new BrandedCrossSellUseCase(), new DisplayBasketTrayMapper(), displayBasketMapper(), new DisplayReviewsMapper(), new DisplayErrorMapper(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), new ServiceTypeHintMapper(), new DisplayFavouriteItemsMapper(), timerWrapper(), Preconditions.checkNotNullFromComponent(appComponent.eventTracker()), displayItemsMediator(), displaySearchItemsMediator(), new BasketChangesMapper(), updateOfferNotificationsDelegate(), displayMenuMediator(), showDishesUseCase(), showItemSelectorUseCase(), checkoutNavigator(), allergensNavigator(), setupFreeItemDataUpdateDelegate(), addFreeItemsToBasketDelegate(), getDishesUseCase(), ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()));
  }

  /**
   * displayItemsMediator() and displaySearchItemsMediator() both call this, so the browse mediator
   * and the search mediator hold separate mapper instances.
   */
  private DisplayItemsMapper displayItemsMapper() {
    return new DisplayItemsMapper(new DisplayCategoryBasketItemDetailsMapper());
  }

  /**
   * Passes the Activity straight in, as do the header, variation-header, item, basket-item and
   * dish binders. Each of these binders is tied to this component's activity.
   */
  private ModifierHeaderBinder modifierHeaderBinder() {
    return new ModifierHeaderBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), activity);
  }

  /**
   * Gets its own DisplayItemsMapper and DisplayCategoryBasketItemDetailsMapper, separate from the
   * search mediator's.
   */
  private DisplayItemsMediator displayItemsMediator() {
    return new DisplayItemsMediator(displayItemsMapper());
  }

  private ModifierMultipleBinder modifierMultipleBinder() {
    return new ModifierMultipleBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * Builds the override mapper, with its own tag mapper, and the offer mapper. The offer mapper
   * gets a new free-delivery-banner feature and the app's stamp-cards feature on each call.
   */
  private DisplayMenuMapper displayMenuMapper() {
    return new DisplayMenuMapper(displayMenuOverrideMapper(), displayOfferMapper());
  }

  private ModifierSingleBinder modifierSingleBinder() {
    return new ModifierSingleBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * Builds a new DisplayMenuMapper chain on each call rather than reusing one, and gives it both
   * the event logger and the crash logger.
   */
  private DisplayMenuMediator displayMenuMediator() {
    return new DisplayMenuMediator(new DisplayCategoryQuantitiesMapper(), displayMenuMapper(), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Read from the Activity through MenuModule on each call. menuLogger() calls this every time a
   * logger is built, so the value is read again for each logger.
   */
  private String restaurantSeoName() {
    return MenuModule_Companion_ProvidesRestaurantSeoName$menu_renvalioReleaseFactory.providesRestaurantSeoName$menu_renvalioRelease(activity);
  }

  private DisplayMenuOverrideMapper displayMenuOverrideMapper() {
    return new DisplayMenuOverrideMapper(new DisplayTagMapper());
  }

  /**
   * Also read from the Activity on each call. menuLogger() and addToBasketUseCase() each read it
   * on their own.
   */
  private String menuLaunchOrigin() {
    return MenuModule_Companion_ProvidesMenuLaunchOrigin$menu_renvalioReleaseFactory.providesMenuLaunchOrigin$menu_renvalioRelease(activity);
  }

  /**
   * Combines the free-delivery-banner feature built here with the stamp-cards feature that
   * appComponent provides.
   */
  private DisplayOfferMapper displayOfferMapper() {
    return new DisplayOfferMapper(menuFreeDeliveryBannerFeature(), Preconditions.checkNotNullFromComponent(appComponent.stampCardsFeature()));
  }

  /**
   * Activity-derived string that only crossSellBinder() uses.
   */
  private String fromFormat() {
    return MenuModule_Companion_ProvidesFromFormat$menu_renvalioReleaseFactory.providesFromFormat$menu_renvalioRelease(activity);
  }

  private DisplaySearchItemsMediator displaySearchItemsMediator() {
    return new DisplaySearchItemsMediator(displayItemsMapper());
  }

  /**
   * Activity-derived default that only crossSellBinder() uses, together with fromFormat().
   */
  private String defaultCrossSell() {
    return MenuModule_Companion_ProvidesDefaultCrossSell$menu_renvalioReleaseFactory.providesDefaultCrossSell$menu_renvalioRelease(activity);
  }

  /**
   * Gets its own menuLogger(), so cross-sell mapping logs through a logger separate from the
   * repository's, with the Activity strings read again.
   */
  private DomainCrossSellMapper domainCrossSellMapper() {
    return new DomainCrossSellMapper(new DomainCrossSellItemMapper(), menuLogger());
  }

  /**
   * Activity-derived default that only brandedCrossSellBinder() uses.
   */
  private String defaultBrandedCrossSell() {
    return MenuModule_Companion_ProvidesDefaultBrandedCrossSell$menu_renvalioReleaseFactory.providesDefaultBrandedCrossSell$menu_renvalioRelease(activity);
  }

  /**
   * Gets the crash logger so that mapping a free item to UI state can report failures instead of
   * only returning a value.
   */
  private DomainFreeItemToFreeItemUiStateMapper domainFreeItemToFreeItemUiStateMapper() {
    return new DomainFreeItemToFreeItemUiStateMapper(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Only MenuLandingPageFragment receives this builder, which formats offers with the app-wide
   * money formatter.
   */
  private OfferBuilder offerBuilder() {
    return new OfferBuilder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  private DomainItemMapper domainItemMapper() {
    return new DomainItemMapper(menuLogger());
  }

  /**
   * Each call creates a fresh OfferNotificationsService and a fresh
   * QualifyAcceptLanguageHeaderValue. countryCode() is requested twice per call: once here and
   * once inside the header-value helper.
   */
  private OfferNotificationsRepository offerNotificationsRepository() {
    return new OfferNotificationsRepository(offerNotificationsService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), qualifyAcceptLanguageHeaderValue());
  }

  private DomainItemToFreeItemMapper domainItemToFreeItemMapper() {
    return new DomainItemToFreeItemMapper(new FreeItemNameResolver());
  }

  /**
   * Built from Retrofit and NetworkConfiguration on every call. Nothing here caches it, unlike the
   * recommendations service.
   */
  private OfferNotificationsService offerNotificationsService() {
    return OfferNotificationsNetworkModule_ProvidesOfferNotificationsService$menu_renvalioReleaseFactory.providesOfferNotificationsService$menu_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Combines the schedule and preorder resolvers, each wrapping its own TimeAndDayOfWeekResolver,
   * with a clock passed directly. One mapper is therefore built from three separate providesClock
   * calls.
   */
  private DomainMenuMapper domainMenuMapper() {
    return new DomainMenuMapper(menuScheduleResolver(), preorderResolver(), ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), new ServiceTypeMapper(), menuLogger());
  }

  private OfferNotificationsUseCase offerNotificationsUseCase() {
    return new OfferNotificationsUseCase(offerNotificationsRepository());
  }

  /**
   * Wraps the connectivity checker. basketRepository() builds a new ErrorMapper for each
   * repository.
   */
  private ErrorMapper errorMapper() {
    return new ErrorMapper(Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()));
  }

  private PreorderResolver preorderResolver() {
    return new PreorderResolver(timeAndDayOfWeekResolver());
  }

  private FavouritesButtonBinder favouritesButtonBinder() {
    return new FavouritesButtonBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * Order matters: the three adapter fields are assigned first because the next statement reads
   * them to build the recommendations factory. DoubleCheck wraps both factories so that each
   * builds at most one instance per component. Double-checked locking keeps concurrent first calls
   * from producing two instances. If building throws, nothing is stored and the next get() tries
   * again.
   */
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.annotatedConverterFactoryProvider = new AnnotatedConverterFactoryProvider(appComponentParam);
    this.recommendationsServiceProvider = DoubleCheck.provider(RecommendationsNetworkModule_ProvidesCrossSellService$menu_renvalioReleaseFactory.create(okHttpClientProvider, networkConfigurationProvider, annotatedConverterFactoryProvider));
    this.dishesDataProvider = DoubleCheck.provider(MenuModule_Companion_ProvideDishesData$menu_renvalioReleaseFactory.create());
  }

  /**
   * Derives the header value from the country code and a new LanguageFactory. It is rebuilt for
   * every OfferNotificationsRepository.
   */
  private QualifyAcceptLanguageHeaderValue qualifyAcceptLanguageHeaderValue() {
    return new QualifyAcceptLanguageHeaderValue(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), new LanguageFactory());
  }

  private FavouritesTracker favouritesTracker() {
    return new FavouritesTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * Uses the memoized service, so only the first RecommendationsRepository this component builds
   * causes that service to be built from the three adapters. Later repositories reuse it but get
   * fresh time resolvers, cross-sell mappers and context objects.
   */
  private RecommendationsRepository recommendationsRepository() {
    return new RecommendationsRepository(recommendationsServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), recommendationsTimeResolver(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), domainCrossSellMapper());
  }

  private FreeDomainItemResolver freeDomainItemResolver() {
    return new FreeDomainItemResolver(menuLogger());
  }

  /**
   * Gets its own TimeAndDayOfWeekResolver, so every recommendations repository reads time through
   * a separate resolver and clock.
   */
  private RecommendationsTimeResolver recommendationsTimeResolver() {
    return new RecommendationsTimeResolver(timeAndDayOfWeekResolver());
  }

  /**
   * Each call wraps renvaLioPreferences() in a new store object. Any value that survives between
   * calls lives behind that preferences object, not in the store instance.
   */
  private FreeItemLastBasketIdStore freeItemLastBasketIdStore() {
    return new FreeItemLastBasketIdStore(Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private RemoveFromBasketUseCase removeFromBasketUseCase() {
    return new RemoveFromBasketUseCase(basketRepository());
  }

  /**
   * Same arrangement as the basket-id store: a new wrapper over renvaLioPreferences() on every
   * call.
   */
  private FreeItemLastStateStore freeItemLastStateStore() {
    return new FreeItemLastStateStore(Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  /**
   * Pairs the two stores on the write path, which addFreeItemsToBasketDelegate() uses.
   * wasFreeItemDeclinedForLastBasket() builds two other store instances for reading. The link
   * between what is written here and what is checked there is the renvaLioPreferences() value both
   * are given.
   */
  private SaveFreeItemStateAndBasketId saveFreeItemStateAndBasketId() {
    return new SaveFreeItemStateAndBasketId(freeItemLastBasketIdStore(), freeItemLastStateStore());
  }

  /**
   * Called by both free-item delegates, so each delegate logs through its own tracker and its own
   * HasDishImageForTracking.
   */
  private FreeItemTracker freeItemTracker() {
    return new FreeItemTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), new HasDishImageForTracking());
  }

  /**
   * Only MenuActivity receives this resolver, which decides search type from the feature flag
   * manager.
   */
  private SearchTypeResolver searchTypeResolver() {
    return new SearchTypeResolver(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Only FreeItemFragment receives this factory, and there it sits next to a separate
   * menuViewModelFactory() graph. InitFreeItem and GetSelectedFreeItems take no arguments.
   */
  private FreeItemViewModelFactory freeItemViewModelFactory() {
    return new FreeItemViewModelFactory(new InitFreeItem(), selectFreeItem(), new GetSelectedFreeItems(), domainFreeItemToFreeItemUiStateMapper());
  }

  private SelectFreeItem selectFreeItem() {
    return new SelectFreeItem(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Each basket use case gets its own BasketRepository from basketRepository(); this one is no
   * exception.
   */
  private GetBasketUseCase getBasketUseCase() {
    return new GetBasketUseCase(basketRepository());
  }

  private ServiceTypeSwitchBinder serviceTypeSwitchBinder() {
    return new ServiceTypeSwitchBinder(Preconditions.checkNotNullFromComponent(appComponent.iconographyFormatFactory()));
  }

  /**
   * Calls recommendationsRepository() and showDishesUseCase() again. One menuViewModelFactory()
   * call thus holds two ShowDishesUseCase objects (this one and the one passed directly) and two
   * RecommendationsRepository objects (this one and crossSellUseCase()'s). Both use cases wrap the
   * same memoized MergeListDataProvider, and both repositories share the same
   * RecommendationsService.
   */
  private GetDishesUseCase getDishesUseCase() {
    return new GetDishesUseCase(recommendationsRepository(), showDishesUseCase(), menuDishShowcaseApiFeature());
  }

  /**
   * Gets the free-item feature, the item mapper, the free-item resolver, the
   * declined-for-last-basket check and a tracker. The check reads what
   * addFreeItemsToBasketDelegate() records through its own stores.
   */
  private SetupFreeItemDataUpdateDelegate setupFreeItemDataUpdateDelegate() {
    return new SetupFreeItemDataUpdateDelegate(menuFreeItemFeature(), domainItemToFreeItemMapper(), freeDomainItemResolver(), wasFreeItemDeclinedForLastBasket(), freeItemTracker());
  }

  /**
   * Only checkoutDispatcher() uses this, so each checkout dispatcher gets its own account
   * dispatcher.
   */
  private AccountDispatcher accountDispatcher() {
    return new AccountDispatcher(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  /**
   * Takes the money formatter, the Activity and the iconography format factory, unlike the other
   * item-selector binders, which take at most two of these.
   */
  private HeaderBinder headerBinder() {
    return new HeaderBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), activity, Preconditions.checkNotNullFromComponent(appComponent.iconographyFormatFactory()));
  }

  /**
   * dishesDataProvider.get() returns the per-component instance, while the DisplayDishItemsMapper
   * is new on each call.
   */
  private ShowDishesUseCase showDishesUseCase() {
    return new ShowDishesUseCase(dishesDataProvider.get(), displayDishItemsMapper());
  }

  /**
   * Gets its own clock and AddProductMapper. addToBasketUseCase() therefore holds two
   * AddProductMapper objects, one direct and one inside this deal mapper, and updateDealMapper()
   * builds another.
   */
  private AddDealMapper addDealMapper() {
    return new AddDealMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), addProductMapper());
  }

  /**
   * Maps selector items through a mapper with its own menuLogger, and reports to the crash logger.
   */
  private ShowItemSelectorUseCase showItemSelectorUseCase() {
    return new ShowItemSelectorUseCase(displayItemSelectorItemMapper(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Gets a changes mapper, the write-side save helper and its own tracker. What this delegate
   * saves is what wasFreeItemDeclinedForLastBasket() later reads.
   */
  private AddFreeItemsToBasketDelegate addFreeItemsToBasketDelegate() {
    return new AddFreeItemsToBasketDelegate(new FreeItemToBasketChangesMapper(), saveFreeItemStateAndBasketId(), freeItemTracker());
  }

  /**
   * Sets each field in turn through BasketFragment_MembersInjector, building each argument just
   * before its call. If an AppComponent accessor returns null partway through, the fields set
   * before it stay assigned and the rest stay unset.
   */
  private BasketFragment injectBasketFragment(BasketFragment instance) {
    // Builds a CheckoutDispatcher with its own AccountDispatcher and new-customer-details feature
    // for this fragment.
    BasketFragment_MembersInjector.injectCheckoutDispatcher(instance, checkoutDispatcher());
    BasketFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    BasketFragment_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    // A full view-model factory graph of its own. It shares nothing with other fragments except
    // the two memoized providers and whatever appComponent returns.
    BasketFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    BasketFragment_MembersInjector.injectServiceTypeSwitchBinder(instance, serviceTypeSwitchBinder());
    BasketFragment_MembersInjector.injectBasketSummaryBinder(instance, basketSummaryBinder());
    BasketFragment_MembersInjector.injectBasketItemBinder(instance, basketItemBinder());
    BasketFragment_MembersInjector.injectCrossSellBinder(instance, crossSellBinder());
    BasketFragment_MembersInjector.injectBrandedCrossSellBinder(instance, brandedCrossSellBinder());
    BasketFragment_MembersInjector.injectBrandedCrossSellItemBinder(instance, brandedCrossSellItemBinder());
    BasketFragment_MembersInjector.injectBasketViewBinder(instance, basketViewBinder());
    // The progress and invalid-items view binders take no arguments. MenuLandingPageFragment gets
    // a separate BasketInvalidItemsViewBinder.
    BasketFragment_MembersInjector.injectBasketProgressViewBinder(instance, new BasketProgressViewBinder());
    BasketFragment_MembersInjector.injectBasketInvalidItemsViewBinder(instance, new BasketInvalidItemsViewBinder());
    BasketFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    BasketFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    BasketFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.eventTracker()));
    BasketFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    return instance;
  }

  /**
   * Gets only a ServiceTypeMapper; unlike the other use cases, it has no repository.
   */
  private SwitchMenuUseCase switchMenuUseCase() {
    return new SwitchMenuUseCase(new ServiceTypeMapper());
  }

  /**
   * Gets its own clock on each call; addToBasketUseCase(), addDealMapper() and updateDealMapper()
   * each call this separately.
   */
  private AddProductMapper addProductMapper() {
    return new AddProductMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease());
  }

  /**
   * The dialog receives only the money formatter.
   */
  private DeliveryFeeInfoDialog injectDeliveryFeeInfoDialog(DeliveryFeeInfoDialog instance) {
    DeliveryFeeInfoDialog_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    return instance;
  }

  /**
   * Gets a new BasketRepository and a new GeoLocationMapper; addToBasketUseCase() builds another
   * GeoLocationMapper.
   */
  private SwitchServiceTypeUseCase switchServiceTypeUseCase() {
    return new SwitchServiceTypeUseCase(basketRepository(), new GeoLocationMapper());
  }

  /**
   * Gets the launch origin read from the Activity when the use case is built, along with product
   * and deal mappers that each carry their own clock.
   */
  private AddToBasketUseCase addToBasketUseCase() {
    return new AddToBasketUseCase(basketRepository(), addProductMapper(), addDealMapper(), new GeoLocationMapper(), menuLaunchOrigin());
  }

  /**
   * Sets four fields: formatter, view-model factory, button binder and tracker. The button binder
   * and tracker are built only for this fragment.
   */
  private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
    FavouritesFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    FavouritesFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    FavouritesFragment_MembersInjector.injectButtonBinder(instance, favouritesButtonBinder());
    FavouritesFragment_MembersInjector.injectFavouritesTracker(instance, favouritesTracker());
    return instance;
  }

  /**
   * Wraps one clock from ClockModule. The schedule, preorder and recommendations-time resolvers
   * each call this and each get a separate instance.
   */
  private TimeAndDayOfWeekResolver timeAndDayOfWeekResolver() {
    return new TimeAndDayOfWeekResolver(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease());
  }

  /**
   * Builds its own McDonalds-popups and Starbucks-allergens feature objects, separate from those
   * inside checkoutNavigator().
   */
  private AllergensNavigator allergensNavigator() {
    return new AllergensNavigator(mcDonaldsPopupsFeature(), menuStarbucksAllergensFeature());
  }

  /**
   * The free-item view-model factory and the menu view-model factory are independent graphs; only
   * the image loader comes straight from appComponent.
   */
  private FreeItemFragment injectFreeItemFragment(FreeItemFragment instance) {
    FreeItemFragment_MembersInjector.injectViewModelFactory(instance, freeItemViewModelFactory());
    FreeItemFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    FreeItemFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    return instance;
  }

  /**
   * Built per call. menuViewModelFactory() and injectItemSelector() each build one, so an
   * ItemSelector's own timer is a different object from the one its menu view-model factory holds.
   */
  private TimerWrapper timerWrapper() {
    return new TimerWrapper(Preconditions.checkNotNullFromComponent(appComponent.performanceLogger()));
  }

  /**
   * Built from the Application and basketDataProvider. Every basketRepository() call creates
   * another cache, and menuViewModelFactory() passes one more directly.
   */
  private BasketCache basketCache() {
    return new BasketCache(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  /**
   * ItemSelector gets both an item-selector view-model factory and a full menu view-model factory,
   * and each builds its own BasketChangesMapper.
   */
  private ItemSelector injectItemSelector(ItemSelector instance) {
    ItemSelector_MembersInjector.injectViewModelFactory(instance, itemSelectorViewModelFactory());
    ItemSelector_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    ItemSelector_MembersInjector.injectItemSelectorBinder(instance, itemSelectorBinder());
    ItemSelector_MembersInjector.injectButtonsBinder(instance, buttonsBinder());
    ItemSelector_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    ItemSelector_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    ItemSelector_MembersInjector.injectTimerWrapper(instance, timerWrapper());
    return instance;
  }

  /**
   * Gets its own BasketRepository plus update mappers for products and deals, each with its own
   * clock.
   */
  private UpdateBasketUseCase updateBasketUseCase() {
    return new UpdateBasketUseCase(basketRepository(), updateProductMapper(), updateDealMapper());
  }

  private BasketItemBinder basketItemBinder() {
    return new BasketItemBinder(activity, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * The Activity receives only the crash logger, the search type resolver and the event logger; no
   * view-model factory is set here.
   */
  private MenuActivity injectMenuActivity(MenuActivity instance) {
    MenuActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    MenuActivity_MembersInjector.injectSearchTypeResolver(instance, searchTypeResolver());
    MenuActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    return instance;
  }

  /**
   * Like addDealMapper(), this builds its own AddProductMapper, so updating a deal maps products
   * through a separate instance.
   */
  private UpdateDealMapper updateDealMapper() {
    return new UpdateDealMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), addProductMapper());
  }

  /**
   * Built on appComponent.kirk(), as menuLogger() is. Each basket repository gets its own
   * BasketLogger.
   */
  private BasketLogger basketLogger() {
    return new BasketLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  /**
   * Sets only the view-model factory and the event logger.
   */
  private MenuAgeVerificationFragment injectMenuAgeVerificationFragment(MenuAgeVerificationFragment instance) {
    MenuAgeVerificationFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    MenuAgeVerificationFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    return instance;
  }

  /**
   * Each call goes through offerNotificationsUseCase() to a new repository and a new service.
   */
  private UpdateOfferNotificationsDelegate updateOfferNotificationsDelegate() {
    return new UpdateOfferNotificationsDelegate(offerNotificationsUseCase());
  }

  /**
   * Each call builds the whole basket stack: a new BasketService from Retrofit, a new BasketCache,
   * a clock, an ErrorProvider, a logger and an ErrorMapper over the connectivity checker. One
   * menuViewModelFactory() call runs this five times, through the get, add, update, remove and
   * switch-service-type use cases.
   */
  private BasketRepository basketRepository() {
    return new BasketRepository(basketService(), basketCache(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease(), new ErrorProvider(), basketLogger(), errorMapper(), Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  /**
   * Sets only the event logger and the crash logger; this fragment gets no view-model factory.
   */
  private MenuAlcoholLicenseFragment injectMenuAlcoholLicenseFragment(MenuAlcoholLicenseFragment instance) {
    MenuAlcoholLicenseFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    MenuAlcoholLicenseFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  /**
   * Gets its own clock; it serves product updates, while updateDealMapper() serves deals.
   */
  private UpdateProductMapper updateProductMapper() {
    return new UpdateProductMapper(ClockModule_ProvidesClock$menu_renvalioReleaseFactory.providesClock$menu_renvalioRelease());
  }

  /**
   * Built from Retrofit and NetworkConfiguration on every call, unlike the memoized
   * recommendations service.
   */
  private BasketService basketService() {
    return BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory.providesBasketService$basket_api_release(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Sets each field in turn through its MembersInjector. The Serp and Home dispatchers are new
   * objects with no arguments, separate from the BasketFragment and landing-page ones.
   */
  private MenuCategoryFragment injectMenuCategoryFragment(MenuCategoryFragment instance) {
    MenuCategoryFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    MenuCategoryFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    MenuCategoryFragment_MembersInjector.injectItemBinder(instance, itemBinder());
    MenuCategoryFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    MenuCategoryFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    MenuCategoryFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    MenuCategoryFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    MenuCategoryFragment_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    MenuCategoryFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    MenuCategoryFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    return instance;
  }

  private VariationBinder variationBinder() {
    return new VariationBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * Gets its own BasketSummaryFormatter; basketViewBinder() builds a separate one.
   */
  private BasketSummaryBinder basketSummaryBinder() {
    return new BasketSummaryBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), new BasketSummaryFormatter(), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), new AdjustmentValueFormatter());
  }

  /**
   * Injects the most fields of any screen here, 18 in all: dispatchers for info, reviews, search
   * results and home, two image tools, an offer builder and three feature objects for busy-banner
   * text, ETAs and search repositioning. Each argument is built just before its own setter call.
   */
  private MenuLandingPageFragment injectMenuLandingPageFragment(MenuLandingPageFragment instance) {
    MenuLandingPageFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    MenuLandingPageFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.eventTracker()));
    MenuLandingPageFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    MenuLandingPageFragment_MembersInjector.injectInfoDispatcher(instance, new RestaurantInfoDispatcher());
    MenuLandingPageFragment_MembersInjector.injectReviewsDispatcher(instance, new ReviewsDispatcher());
    MenuLandingPageFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    MenuLandingPageFragment_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    MenuLandingPageFragment_MembersInjector.injectDishBinder(instance, dishBinder());
    MenuLandingPageFragment_MembersInjector.injectBasketInvalidItemsViewBinder(instance, new BasketInvalidItemsViewBinder());
    MenuLandingPageFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    MenuLandingPageFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    MenuLandingPageFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    MenuLandingPageFragment_MembersInjector.injectOfferBuilder(instance, offerBuilder());
    MenuLandingPageFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    MenuLandingPageFragment_MembersInjector.injectMenuBusyBannerTextFeature(instance, menuBusyBannerTextFeature());
    MenuLandingPageFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    MenuLandingPageFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    MenuLandingPageFragment_MembersInjector.injectMenuEtaFeature(instance, menuEtasFeature());
    MenuLandingPageFragment_MembersInjector.injectMenuRepositionSearchFeature(instance, menuRepositionSearchFeature());
    return instance;
  }

  /**
   * Takes the money formatter and the Activity, like the header and modifier-header binders.
   */
  private VariationHeaderBinder variationHeaderBinder() {
    return new VariationHeaderBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), activity);
  }

  /**
   * Gets its own BasketSummaryFormatter, separate from the one basketSummaryBinder() uses.
   */
  private BasketViewBinder basketViewBinder() {
    return new BasketViewBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), new BasketSummaryFormatter());
  }

  /**
   * Gets screen utilities in addition to the fields MenuCategoryFragment receives, and its own
   * ItemBinder instance.
   */
  private MenuSearchFragment injectMenuSearchFragment(MenuSearchFragment instance) {
    MenuSearchFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    MenuSearchFragment_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
    MenuSearchFragment_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.screenUtils()));
    MenuSearchFragment_MembersInjector.injectItemBinder(instance, itemBinder());
    MenuSearchFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    MenuSearchFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    MenuSearchFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    MenuSearchFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    return instance;
  }

  /**
   * The read side of the free-item record. It builds two new stores over renvaLioPreferences(),
   * separate from those saveFreeItemStateAndBasketId() uses.
   */
  private WasFreeItemDeclinedForLastBasket wasFreeItemDeclinedForLastBasket() {
    return new WasFreeItemDeclinedForLastBasket(freeItemLastBasketIdStore(), freeItemLastStateStore());
  }

  /**
   * Takes only the Activity-derived default branded cross-sell string.
   */
  private BrandedCrossSellBinder brandedCrossSellBinder() {
    return new BrandedCrossSellBinder(defaultBrandedCrossSell());
  }

  /**
   * MenuCategoryFragment and MenuSearchFragment each receive their own instance of this binder.
   */
  private ItemBinder itemBinder() {
    return new ItemBinder(Preconditions.checkNotNullFromComponent(appComponent.iconographyFormatFactory()), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), activity);
  }

  private BrandedCrossSellItemBinder brandedCrossSellItemBinder() {
    return new BrandedCrossSellItemBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
  }

  /**
   * Bundles one binder per item-selector row kind. The header, variation-header and
   * modifier-header binders take the Activity, and the two deal binders each build their own
   * deal-variation-description feature. The quantity, missed-items and remove binders take no
   * arguments.
   */
  private ItemSelectorBinder itemSelectorBinder() {
    return new ItemSelectorBinder(headerBinder(), variationHeaderBinder(), variationBinder(), modifierSingleBinder(), modifierMultipleBinder(), modifierHeaderBinder(), dealVariationBinder(), dealVariationMultipleBinder(), new QuantityModifierBinder(), new MissedItemsReminderBinder(), new RemoveItemBinder());
  }

  private ButtonsBinder buttonsBinder() {
    return new ButtonsBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * Only injectItemSelector() uses this factory. Its BasketChangesMapper is separate from the one
   * inside the menu view-model factory.
   */
  private ItemSelectorViewModelFactory itemSelectorViewModelFactory() {
    return new ItemSelectorViewModelFactory(displayItemSelectorMapper(), displayItemSelectorItemStateHandler(), new BasketChangesMapper(), displayItemSelectorButtonMapper(), new DisplayItemQualifiedResolver(), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * authStateProvider() is requested twice per call: once for the AccountDispatcher and once
   * directly.
   */
  private CheckoutDispatcher checkoutDispatcher() {
    return new CheckoutDispatcher(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), accountDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), checkoutNewCustomerDetailsFeature());
  }

  private McDonaldsPopupsFeature mcDonaldsPopupsFeature() {
    return new McDonaldsPopupsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Gets a DisplayCheckoutDataMapper that is created nowhere else, plus its own McDonalds-popups
   * and Starbucks-allergens features.
   */
  private CheckoutNavigator checkoutNavigator() {
    return new CheckoutNavigator(new DisplayCheckoutDataMapper(), mcDonaldsPopupsFeature(), menuStarbucksAllergensFeature(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Unlike the other feature objects here, this one also takes the country code.
   */
  private MenuBusyBannerTextFeature menuBusyBannerTextFeature() {
    return new MenuBusyBannerTextFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private CheckoutNewCustomerDetailsFeature checkoutNewCustomerDetailsFeature() {
    return new CheckoutNewCustomerDetailsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * itemSelectorBinder() calls this twice, once for each deal binder, so the two binders hold
   * separate feature instances.
   */
  private MenuDealVariationDescriptionFeature menuDealVariationDescriptionFeature() {
    return new MenuDealVariationDescriptionFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Combines the money formatter with two Activity-derived strings.
   */
  private CrossSellBinder crossSellBinder() {
    return new CrossSellBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), fromFormat(), defaultCrossSell());
  }

  private MenuDishShowcaseApiFeature menuDishShowcaseApiFeature() {
    return new MenuDishShowcaseApiFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Gets its own RecommendationsRepository, which shares the memoized service with the repository
   * in getDishesUseCase().
   */
  private CrossSellUseCase crossSellUseCase() {
    return new CrossSellUseCase(recommendationsRepository());
  }

  private MenuEtasFeature menuEtasFeature() {
    return new MenuEtasFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private DealVariationBinder dealVariationBinder() {
    return new DealVariationBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), menuDealVariationDescriptionFeature());
  }

  private MenuFreeDeliveryBannerFeature menuFreeDeliveryBannerFeature() {
    return new MenuFreeDeliveryBannerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private DealVariationMultipleBinder dealVariationMultipleBinder() {
    return new DealVariationMultipleBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), menuDealVariationDescriptionFeature());
  }

  private MenuFreeItemFeature menuFreeItemFeature() {
    return new MenuFreeItemFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private DishBinder dishBinder() {
    return new DishBinder(activity, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
  }

  /**
   * Built per call from kirk() and two Activity-derived strings. The menu repository, three domain
   * mappers, the selector item mapper and the free-item resolver each receive their own logger.
   */
  private MenuLogger menuLogger() {
    return new MenuLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()), restaurantSeoName(), menuLaunchOrigin());
  }

  /**
   * Gets its own ServiceTypeMapper and DisplayBasketItemDetailsMapper; switchMenuUseCase() builds
   * another ServiceTypeMapper.
   */
  private DisplayBasketMapper displayBasketMapper() {
    return new DisplayBasketMapper(new ServiceTypeMapper(), new DisplayBasketItemDetailsMapper());
  }

  private MenuRepositionSearchFeature menuRepositionSearchFeature() {
    return new MenuRepositionSearchFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Gets the event logger, so mapping dish items can log events; showDishesUseCase() builds one
   * per call.
   */
  private DisplayDishItemsMapper displayDishItemsMapper() {
    return new DisplayDishItemsMapper(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * Reads networkConfiguration() here and again inside menuService(). Its own menuLogger sits next
   * to the separate loggers inside the two domain mappers it receives.
   */
  private MenuRepository menuRepository() {
    return new MenuRepository(menuService(), domainMenuMapper(), domainItemMapper(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), menuLogger());
  }

  /**
   * Which overload runs is chosen at compile time from the argument's static type, so a subclass
   * passed as MenuActivity gets only MenuActivity's fields.
   */
  @Override
  public void inject(MenuActivity activity) {
    injectMenuActivity(activity);
  }

  @Override
  public void inject(MenuLandingPageFragment fragment) {
    injectMenuLandingPageFragment(fragment);
  }

  @Override
  public void inject(MenuCategoryFragment fragment) {
    injectMenuCategoryFragment(fragment);
  }

  @Override
  public void inject(MenuAlcoholLicenseFragment fragment) {
    injectMenuAlcoholLicenseFragment(fragment);
  }

  @Override
  public void inject(MenuSearchFragment fragment) {
    injectMenuSearchFragment(fragment);
  }

  @Override
  public void inject(ItemSelector itemSelector) {
    injectItemSelector(itemSelector);
  }

  @Override
  public void inject(BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  @Override
  public void inject(FavouritesFragment favouritesFragment) {
    injectFavouritesFragment(favouritesFragment);
  }

  @Override
  public void inject(MenuAgeVerificationFragment menuAgeVerificationFragment) {
    injectMenuAgeVerificationFragment(menuAgeVerificationFragment);
  }

  @Override
  public void inject(DeliveryFeeInfoDialog deliveryFeeInfoDialog) {
    injectDeliveryFeeInfoDialog(deliveryFeeInfoDialog);
  }

  @Override
  public void inject(FreeItemFragment freeItemFragment) {
    injectFreeItemFragment(freeItemFragment);
  }

  /**
   * Both setters reject null at once with a NullPointerException, and build() throws
   * IllegalStateException if either was never set. Calling build() twice gives two independent
   * components, each with its own memoized providers.
   */
  private static final class MenuComponentBuilder implements MenuComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public MenuComponentBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public MenuComponentBuilder container(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public MenuComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMenuComponent(appComponent, activity);
    }
  }

  /**
   * Reads baseOkHttpClient() from appComponent on every get() and caches nothing itself. Caching
   * comes from the DoubleCheck around the recommendations service that uses it.
   */
  private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient());
    }
  }

  /**
   * Reads networkConfiguration() on every get(); the caching happens only through the memoized
   * service that uses it.
   */
  private static final class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration());
    }
  }

  /**
   * Reads annotatedConverterFactory() on every get(); a null result throws a NullPointerException
   * while the recommendations service is being built.
   */
  private static final class AnnotatedConverterFactoryProvider implements Provider<AnnotatedConverterFactory> {
    private final AppComponent appComponent;

    AnnotatedConverterFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnnotatedConverterFactory get() {
      return Preconditions.checkNotNullFromComponent(appComponent.annotatedConverterFactory());
    }
  }
}
