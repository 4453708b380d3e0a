/*
 * Wires a LivechatActivity with its dependencies, taking every shared object from an AppComponent
 * that is supplied through the builder. Callers get a builder from builder(), pass the
 * AppComponent, call build, then call inject on the activity. Each inject call builds a fresh
 * view-model factory, orders repository, Kong service and chat config. Every value read from the
 * AppComponent goes through a not-null check, so a parent that returns null fails at injection
 * time rather than later inside the activity.
 */
package com.renvalio.help.livechat.di;

import com.renvalio.di.AppComponent;
import com.renvalio.help.livechat.LiveChatViewModelFactory;
import com.renvalio.help.livechat.LivechatActivity;
import com.renvalio.help.livechat.LivechatActivity_MembersInjector;
import com.renvalio.help.livechat.config.LiveChatConfig;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLivechatComponent implements LivechatComponent {
  // Parent component that supplies every shared dependency; it is the only state this component
  // holds.
  private final AppComponent appComponent;

  private final DaggerLivechatComponent self = this;

  private DaggerLivechatComponent(AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
    }



  @Override
  public void inject(LivechatActivity livechatActivity) {
    injectLivechatActivity(livechatActivity);
  }


  // Builds a new OrdersRepository (and with it a new Kong service) on every call, so each injected
  // activity gets its own repository.
  private LiveChatViewModelFactory createLiveChatViewModelFactory() {
    return new LiveChatViewModelFactory(createOrdersRepository(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), Preconditions.checkNotNullFromComponent(appComponent.kirk()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private LiveChatConfig createLiveChatConfig() {
    return new LiveChatConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.helpCentreFeature()));
  }

  private OrderOrchestratorKongService createOrderOrchestratorKongService() {
    // The Kong service is built from the app-wide Retrofit instance and network configuration.
    return OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory.provideOrderOrchestratorKongService$orders_api_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private OrdersRepository createOrdersRepository() {
    // The network executor comes from a static module method rather than from the AppComponent;
    // country code and auth state are passed in so the repository can scope its requests.
    return OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory.provideOrdersRepository$orders_api_renvalioRelease(createOrderOrchestratorKongService(), OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory.provideNetworkExecutor$orders_api_renvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Sets the activity's four injected members; a new view-model factory and a new config are
  // created for each activity instance.
  private LivechatActivity injectLivechatActivity(LivechatActivity instance) {
    LivechatActivity_MembersInjector.injectViewModelFactory(instance, createLiveChatViewModelFactory());
    LivechatActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    LivechatActivity_MembersInjector.injectLivechatChatConfig(instance, createLiveChatConfig());
    LivechatActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  public static LivechatComponent.Builder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements LivechatComponent.Builder {
    private AppComponent appComponent;

    @Override
    public ComponentBuilder appComponent(AppComponent appComponentParam) {
      // Rejects a null parent straight away with a NullPointerException, rather than failing later
      // in build.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public LivechatComponent build() {
      // Throws IllegalStateException if appComponent was never set, so build cannot produce a
      // component without a parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLivechatComponent(appComponent);
    }
  }
}
