/*
 * Dagger factory that builds an ActionListenerHandler from four providers. get pulls one value
 * from each provider on every call and passes them to newInstance in constructor order. create
 * wraps the providers in a new factory, while newInstance calls the constructor directly with
 * values that are already resolved.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActionListenerHandler_Factory implements Factory<ActionListenerHandler> {
  /**
   * The providers are stored unresolved, so no dependency is requested until get runs.
   */
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<AccountDispatcher> accountDispatcherProvider;

  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<HelpCentreIntentCreator> intentCreatorProvider;

  public ActionListenerHandler_Factory(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<HelpCentreIntentCreator> intentCreatorProvider) {
    this.configurationProvider = configurationProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  @Override
  public ActionListenerHandler get() {
    // Each call asks every provider again and constructs a new ActionListenerHandler. Whether the
    // handlers share dependencies depends on the providers' scopes.
    return newInstance(configurationProvider.get(), accountDispatcherProvider.get(), deferredActionHandlerProvider.get(), intentCreatorProvider.get());
  }

  public static ActionListenerHandler_Factory create(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<HelpCentreIntentCreator> intentCreatorProvider) {
    return new ActionListenerHandler_Factory(configurationProvider, accountDispatcherProvider, deferredActionHandlerProvider, intentCreatorProvider);
  }

  public static ActionListenerHandler newInstance(HelpCentreConfiguration configuration,
      AccountDispatcher accountDispatcher, DeferredActionHandler deferredActionHandler,
      HelpCentreIntentCreator intentCreator) {
    // The argument order matches the ActionListenerHandler constructor: configuration, account
    // dispatcher, deferred action handler, intent creator.
    return new ActionListenerHandler(configuration, accountDispatcher, deferredActionHandler, intentCreator);
  }
}
