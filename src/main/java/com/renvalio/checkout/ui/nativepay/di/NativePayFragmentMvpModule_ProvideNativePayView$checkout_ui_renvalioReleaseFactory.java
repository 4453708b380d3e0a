/*
 * Builds the NativePayView from ten inputs: an Activity, an Android View, a form validator, an
 * icon format factory, a money formatter, three dispatchers, the environment and a country code.
 * Construction is left to NativePayFragmentMvpModule's INSTANCE. The presenter factory in this
 * package takes the resulting view as an input, alongside the fragment. get() resolves all ten
 * providers in parameter order and passes them to the static provides method, which turns a null
 * module result into a NullPointerException.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;
import android.view.View;

import com.renvalio.checkout.ui.nativepay.NativePayView;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.validation.FormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentMvpModule_ProvideNativePayView$checkout_ui_renvalioReleaseFactory implements Factory<NativePayView> {
  private final Provider<Activity> activityProvider;

  /**
   * Any android.view.View binding satisfies this slot, so the type system cannot tell which view
   * is meant. Which view arrives here depends entirely on the binding.
   */
  private final Provider<View> viewProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<IconographyFormatFactory> iconographyFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Three separately bound dispatchers feed the view: OrdersDispatcher, CheckoutDispatcher and the
   * nested Dispatcher.Account type.
   */
  private final Provider<OrdersDispatcher> ordersDispatcherProvider;

  private final Provider<CheckoutDispatcher> checkoutDispatcherProvider;

  private final Provider<Dispatcher.Account> accountProvider;

  /**
   * Environment and CountryCode are resolved again on every get(), so a view built later gets
   * whatever these providers return at that moment.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Nothing here validates the providers. A missing one fails only when get() dereferences it.
   */
  public NativePayFragmentMvpModule_ProvideNativePayView$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider, Provider<View> viewProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<IconographyFormatFactory> iconographyFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrdersDispatcher> ordersDispatcherProvider,
      Provider<CheckoutDispatcher> checkoutDispatcherProvider,
      Provider<Dispatcher.Account> accountProvider, Provider<Environment> environmentProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.iconographyFactoryProvider = iconographyFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.checkoutDispatcherProvider = checkoutDispatcherProvider;
    this.accountProvider = accountProvider;
    this.environmentProvider = environmentProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public NativePayView get() {
    // The ten providers are asked left to right. For example, if the fourth,
    // iconographyFactoryProvider, throws, the six after it and the module are never reached.
    return provideNativePayView$checkout_ui_renvalioRelease(activityProvider.get(), viewProvider.get(), formValidatorProvider.get(), iconographyFactoryProvider.get(), moneyFormatterProvider.get(), ordersDispatcherProvider.get(), checkoutDispatcherProvider.get(), accountProvider.get(), environmentProvider.get(), countryCodeProvider.get());
  }

  public static NativePayFragmentMvpModule_ProvideNativePayView$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider, Provider<View> viewProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<IconographyFormatFactory> iconographyFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrdersDispatcher> ordersDispatcherProvider,
      Provider<CheckoutDispatcher> checkoutDispatcherProvider,
      Provider<Dispatcher.Account> accountProvider, Provider<Environment> environmentProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new NativePayFragmentMvpModule_ProvideNativePayView$checkout_ui_renvalioReleaseFactory(activityProvider, viewProvider, formValidatorProvider, iconographyFactoryProvider, moneyFormatterProvider, ordersDispatcherProvider, checkoutDispatcherProvider, accountProvider, environmentProvider, countryCodeProvider);
  }

  public static NativePayView provideNativePayView$checkout_ui_renvalioRelease(Activity activity,
      View view, FormValidator formValidator, IconographyFormatFactory iconographyFactory,
      MoneyFormatter moneyFormatter, OrdersDispatcher ordersDispatcher,
      CheckoutDispatcher checkoutDispatcher, Dispatcher.Account account, Environment environment,
      CountryCode countryCode) {
    // A null NativePayView from the module is turned into a NullPointerException here, so it is
    // not passed on to the presenter factory.
    return Preconditions.checkNotNullFromProvides(NativePayFragmentMvpModule.INSTANCE.provideNativePayView$checkout_ui_renvalioRelease(activity, view, formValidator, iconographyFactory, moneyFormatter, ordersDispatcher, checkoutDispatcher, account, environment, countryCode));
  }
}
