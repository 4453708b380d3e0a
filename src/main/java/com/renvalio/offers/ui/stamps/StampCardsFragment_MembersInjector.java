/*
 * Fills the injectable fields of a StampCardsFragment from nine providers that the injector keeps
 * for its whole lifetime. Construction only stores the providers, and no field is set until
 * injectMembers runs. Each injectMembers call asks every provider for a value. The first four
 * values go to the static setters of BaseContentCardListFragment_MembersInjector, and the other
 * five go to this class's own setters. Every setter writes its field directly, with no null check.
 */
package com.renvalio.offers.ui.stamps;

import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.offers.scaffold.BaseContentCardListFragment_MembersInjector;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderBinder;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StampCardsFragment_MembersInjector implements MembersInjector<StampCardsFragment> {
  /**
   * The injector keeps providers, not values, so each injectMembers call fetches again; whether
   * that gives a new object or a shared one depends on the provider.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<StampCardsUpdateHandler> stampCardsUpdateHandlerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StampsViewHolderFactory> viewHolderFactoryProvider;

  private final Provider<StampsViewHolderBinder> viewHolderBinderProvider;

  /**
   * Only stores the providers; none of them is asked for a value here, so creating the injector
   * resolves no dependency.
   */
  public StampCardsFragment_MembersInjector(
      Provider<CrashLogger> crashLoggerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<StampCardsUpdateHandler> stampCardsUpdateHandlerProvider,
      Provider<Picasso> picassoProvider,
      Provider<StampsViewHolderFactory> viewHolderFactoryProvider,
      Provider<StampsViewHolderBinder> viewHolderBinderProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.stampCardsUpdateHandlerProvider = stampCardsUpdateHandlerProvider;
    this.picassoProvider = picassoProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.viewHolderBinderProvider = viewHolderBinderProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as MembersInjector of
   * StampCardsFragment.
   */
  public static MembersInjector<StampCardsFragment> create(
      Provider<CrashLogger> crashLoggerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<StampCardsUpdateHandler> stampCardsUpdateHandlerProvider,
      Provider<Picasso> picassoProvider,
      Provider<StampsViewHolderFactory> viewHolderFactoryProvider,
      Provider<StampsViewHolderBinder> viewHolderBinderProvider) {
    return new StampCardsFragment_MembersInjector(
        crashLoggerProvider,
        viewModelFactoryProvider,
        accountDispatcherProvider,
        authEventDispatcherProvider,
        countryCodeProvider,
        stampCardsUpdateHandlerProvider,
        picassoProvider,
        viewHolderFactoryProvider,
        viewHolderBinderProvider);
  }

  @Override
  public void injectMembers(StampCardsFragment instance) {
    // Fields declared for the base fragment go through the base injector's setters before the
    // fragment's own fields; if any provider's get throws, every field after it stays unset.
    BaseContentCardListFragment_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    BaseContentCardListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentCardListFragment_MembersInjector.injectAccountDispatcher(instance, accountDispatcherProvider.get());
    BaseContentCardListFragment_MembersInjector.injectAuthEventDispatcher(instance, authEventDispatcherProvider.get());
    // From here on the values go to fields of StampCardsFragment itself, through the static
    // setters below.
    injectCountryCode(instance, countryCodeProvider.get());
    injectStampCardsUpdateHandler(instance, stampCardsUpdateHandlerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
    injectViewHolderBinder(instance, viewHolderBinderProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes. The setter is public and
   * static, so code that already holds a value can set the field without a provider, just as
   * injectMembers reuses the base injector's setters.
   */
  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsFragment.countryCode")
  public static void injectCountryCode(StampCardsFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsFragment.stampCardsUpdateHandler")
  public static void injectStampCardsUpdateHandler(
      StampCardsFragment instance, StampCardsUpdateHandler stampCardsUpdateHandler) {
    // The handler is assigned exactly as received, so a null from the provider leaves the fragment
    // with a null handler.
    instance.stampCardsUpdateHandler = stampCardsUpdateHandler;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsFragment.picasso")
  public static void injectPicasso(StampCardsFragment instance, Picasso picasso) {
    // This is a direct field write, so picasso in StampCardsFragment cannot be private; the same
    // holds for every field set in this class.
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsFragment.viewHolderFactory")
  public static void injectViewHolderFactory(
      StampCardsFragment instance, StampsViewHolderFactory viewHolderFactory) {
    // The factory and the binder below are set one after the other, and neither setter checks the
    // other, so either can be replaced on its own.
    instance.viewHolderFactory = viewHolderFactory;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.stamps.StampCardsFragment.viewHolderBinder")
  public static void injectViewHolderBinder(
      StampCardsFragment instance, StampsViewHolderBinder viewHolderBinder) {
    instance.viewHolderBinder = viewHolderBinder;
  }
}
