/*
 * Builds the orders carousel's object graph on top of an AppComponent that supplies app-wide
 * objects. Its one use is to fill the fields of an OrdersCarouselContentDescriptionProvider. A
 * caller gets a Builder from builder(), passes a non-null AppComponent and calls build(). Each
 * inject() call then fetches shared objects from the AppComponent and creates local ones through
 * the module factories' static methods. It hands each object to the matching members injector.
 * Nothing is cached here, so every inject() call asks for a fresh formatter, Params, dispatcher,
 * service and repository.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.orders.carousel.OrdersCardProductsFormatter;
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider;
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider_MembersInjector;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOrdersCarouselComponent implements OrdersCarouselComponent {
  private final DaggerOrdersCarouselComponent ordersCarouselComponent = this;

  // The only source of app-wide objects such as the application, Retrofit and Picasso. It is set
  // once in the constructor and never reassigned.
  private final AppComponent appComponent;

  // The only way to create the component, because the component's constructor is private.
  private static final class ComponentBuilder implements OrdersCarouselComponent.Builder {
    private AppComponent appComponent;

    @Override
    public ComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at this call, so the error points at the
      // caller rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrdersCarouselComponent build() {
      // Throws IllegalStateException if appComponent() was never called, so build() never passes a
      // null parent to the constructor.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrdersCarouselComponent(appComponent);
    }
  }

  private OrdersCardProductsFormatter createCardProductsFormatter() {
    // application() is read here and again inside createCardProductsFormatterParams, so one
    // injection asks the AppComponent for it twice. A null result from either call throws
    // NullPointerException.
    return new OrdersCardProductsFormatter(Preconditions.checkNotNullFromComponent(appComponent.application()), createCardProductsFormatterParams());
  }

  private OrdersCardProductsFormatter.Params createCardProductsFormatterParams() {
    // Calls the module factory's static method directly instead of going through a Factory
    // instance, so the Params are requested anew on each call.
    return OrdersCarouselModule_ProvideOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory.provideOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private OrderOrchestratorKongService createOrderOrchestratorKongService() {
    // The service is built from the AppComponent's Retrofit and NetworkConfiguration. Both are
    // checked non-null before the module sees them.
    return OrdersCarouselModule_ProvideOrderOrchestratorKongService$orders_carousel_renvalioReleaseFactory.provideOrderOrchestratorKongService$orders_carousel_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private OrdersRepository createOrdersRepository() {
    // Argument order must match the module method: service, executor, connectivity checker, auth
    // state provider, crash logger, environment info. The executor and EnvironmentInfo come from
    // module factories rather than from the AppComponent.
    return OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory.provideOrdersRepository$orders_carousel_renvalioRelease(createOrderOrchestratorKongService(), OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory.provideNetworkExecutor$orders_carousel_renvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory.provideEnvironmentInfo$orders_carousel_renvalioRelease());
  }

  // Sets seven fields in a fixed order, and each value is obtained just before its own inject
  // call. If an AppComponent accessor returns null partway through, a NullPointerException stops
  // the injection and leaves the earlier fields set.
  private OrdersCarouselContentDescriptionProvider injectContentDescriptionProvider(OrdersCarouselContentDescriptionProvider instance) {
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectOrdersCardProductsFormatter(instance, createCardProductsFormatter());
    // The dispatcher comes from its no-argument constructor, so each injection gets a new one.
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectOrdersDispatcher(instance, new OrdersDispatcher());
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
    // EnvironmentInfo is requested here and again inside createOrdersRepository, so the module is
    // asked for it twice per injection.
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectEnvironmentInfo(instance, OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory.provideEnvironmentInfo$orders_carousel_renvalioRelease());
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectOrdersRepository(instance, createOrdersRepository());
    return instance;
  }

  private DaggerOrdersCarouselComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static OrdersCarouselComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @Override
  public void inject(OrdersCarouselContentDescriptionProvider ordersCarouselContentDescriptionProvider) {
    // The caller's instance is filled in place, and nothing is returned.
    injectContentDescriptionProvider(ordersCarouselContentDescriptionProvider);
  }
}
