/*
 * Builds the deep-link dependency graph for one Activity on top of an AppComponent, and injects
 * GlobalDeepLinkDispatcherActivity with it. A caller obtains it through builder(), sets both the
 * app component and the activity, then calls build(), which refuses to proceed if either is
 * missing. Every private method builds fresh objects on each call and nothing is cached, so one
 * injection creates a new controller, orders repository, network service and integration. Values
 * taken from the AppComponent pass through checkNotNullFromComponent, which throws if the parent
 * component returns null instead of passing null further down.
 */
package com.renvalio.links.di;

import android.app.Activity;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.InfoScreensDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.NotificationPreferencesDispatcher;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.links.GlobalDeepLinkDispatcherActivity;
import com.renvalio.links.GlobalDeepLinkDispatcherActivity_MembersInjector;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.links.api.DeepLinkController;
import com.renvalio.links.api.DeepLinkViewModel;
import com.renvalio.links.tracking.AdjustUrlHandler;
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDeepLinkComponent implements DeepLinkComponent {
  /**
   * Queried again on every call of the private methods, so the component holds no copies of
   * app-wide objects.
   */
  private final AppComponent appComponent;

  /**
   * Used only to build the GlobalDeepLinkIntegration; build() guarantees it is non-null.
   */
  private final Activity activity;

  private final DaggerDeepLinkComponent component = this;

  /**
   * Reached only through BuilderImpl.build, which has already checked both arguments.
   */
  private DaggerDeepLinkComponent(AppComponent appComponentParam, Activity activityParam) {

    this.appComponent = appComponentParam;
    this.activity = activityParam;

  }

  public static DeepLinkComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Arguments are positional and match provideDeepLinksController's sixteen parameters.
   * MenuDispatcher is created here and again inside globalRestaurantDispatcher(), and
   * accountDispatcher() here is separate from the one injected into the activity, so these are
   * distinct instances.
   */
  private DeepLinkController deepLinkController() {
    return LinksModule_ProvideDeepLinksControllerFactory.provideDeepLinksController(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), new SerpDispatcher(), new ReorderDispatcher(), new HomeDispatcher(), new OrdersDispatcher(), ordersRepository(), globalRestaurantDispatcher(), accountDispatcher(), new InfoScreensDispatcher(), new NotificationPreferencesDispatcher(), new FeedbackDispatcher(), new HelpDispatcher(), new OfferListDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.stampCardsFeature()), new MenuDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Each call builds a new controller, and through ordersRepository() a new network service,
   * before wrapping it in a view model factory.
   */
  @Override
  public DeepLinkViewModel.Factory deepLinkViewModelFactory() {
    return LinksModule_ProvideDeepLinkViewModelProviderFactory.provideDeepLinkViewModelProvider(deepLinkController());
  }

  /**
   * Combines the app's Retrofit instance and network configuration; a fresh service is made for
   * every repository.
   */
  private OrderOrchestratorKongService orderOrchestratorKongService() {
    return OrdersApiModule_ProvideOrderOrchestratorKongService$links_appEsRenvalioReleaseFactory.provideOrderOrchestratorKongService$links_appEsRenvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * No caching: the activity field and the controller each receive their own AccountDispatcher,
   * sharing only the auth state provider.
   */
  private AccountDispatcher accountDispatcher() {
    return new AccountDispatcher(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  /**
   * The network executor comes from a static module call, while the connectivity checker, auth
   * state, crash logger and country code are read from the app component.
   */
  private OrdersRepository ordersRepository() {
    return OrdersApiModule_ProvideOrdersRepository$links_appEsRenvalioReleaseFactory.provideOrdersRepository$links_appEsRenvalioRelease(orderOrchestratorKongService(), OrdersApiModule_ProvideNetworkExecutor$links_appEsRenvalioReleaseFactory.provideNetworkExecutor$links_appEsRenvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Wraps three fresh sub-dispatchers; its MenuDispatcher is not the one passed directly to the
   * controller.
   */
  private GlobalRestaurantDispatcher globalRestaurantDispatcher() {
    return new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(), new ReviewsDispatcher());
  }

  private DeepLinkCampaignInfoTracker deepLinkCampaignInfoTracker() {
    return new DeepLinkCampaignInfoTracker(Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.application()), new AdjustUrlHandler());
  }

  /**
   * Depends on the activity given to the builder and pulls in the whole controller chain via
   * deepLinkViewModelFactory().
   */
  private GlobalDeepLinkIntegration globalDeepLinkIntegration() {
    return LinksModule_ProvidesGlobalDeepLinkIntegrationFactory.providesGlobalDeepLinkIntegration(activity, deepLinkViewModelFactory(), deepLinkCampaignInfoTracker(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), new HomeDispatcher());
  }

  @Override
  public void inject(GlobalDeepLinkDispatcherActivity globalDeepLinkDispatcherActivity) {
    injectGlobalDeepLinkDispatcherActivity(globalDeepLinkDispatcherActivity);
  }

  /**
   * Same field order as the members injector. globalDeepLinkIntegration() runs third and builds
   * the largest chain, so a failure there leaves only the first two fields set.
   */
  private GlobalDeepLinkDispatcherActivity injectGlobalDeepLinkDispatcherActivity(
      GlobalDeepLinkDispatcherActivity instance) {
    GlobalDeepLinkDispatcherActivity_MembersInjector.injectConnectivityChecker(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()));
    GlobalDeepLinkDispatcherActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    GlobalDeepLinkDispatcherActivity_MembersInjector.injectGlobalDeepLinkIntegration(instance, globalDeepLinkIntegration());
    GlobalDeepLinkDispatcherActivity_MembersInjector.injectExperimentManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experimentManager()));
    GlobalDeepLinkDispatcherActivity_MembersInjector.injectAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
    GlobalDeepLinkDispatcherActivity_MembersInjector.injectAccountDispatcher(instance, accountDispatcher());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException; calling one twice replaces the
   * earlier value.
   */
  private static final class BuilderImpl implements DeepLinkComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    private BuilderImpl() {
    }

    @Override
    public BuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeepLinkComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called, so build() cannot yield a component with a missing parent or activity.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerDeepLinkComponent(appComponent, activity);
    }
  }
}
