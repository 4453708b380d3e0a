/*
 * Sets the view binder and view model factory fields on an existing
 * ActiveBasketFinderIndicatorFragment. create wraps the two providers. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which assigns the field
 * directly, so both fields need at least package access.
 */
package com.renvalio.activebasketfinder.ui;

import com.renvalio.activebasketfinder.ui.viewbinder.ActiveBasketFinderViewBinder;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFinderIndicatorFragment_MembersInjector implements MembersInjector<ActiveBasketFinderIndicatorFragment> {
  /**
   * Read once per injectMembers call, so every injected fragment triggers a separate provider
   * lookup.
   */
  private final Provider<ActiveBasketFinderViewBinder> viewBinderProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ActiveBasketFinderIndicatorFragment_MembersInjector(
      Provider<ActiveBasketFinderViewBinder> viewBinderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewBinderProvider = viewBinderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActiveBasketFinderIndicatorFragment> create(
      Provider<ActiveBasketFinderViewBinder> viewBinderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ActiveBasketFinderIndicatorFragment_MembersInjector(viewBinderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActiveBasketFinderIndicatorFragment instance) {
    // The view binder is injected before the view model factory, so a failure resolving the binder
    // leaves the factory field untouched.
    injectViewBinder(instance, viewBinderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment.viewBinder")
  public static void injectViewBinder(ActiveBasketFinderIndicatorFragment instance,
      ActiveBasketFinderViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  /**
   * The field name is the same as on the other fragment, but this is a separate setter because the
   * target class differs.
   */
  @InjectedFieldSignature("com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment.viewModelFactory")
  public static void injectViewModelFactory(ActiveBasketFinderIndicatorFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
