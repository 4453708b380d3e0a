/*
 * Fills the injectable fields of a CookiesDialogFragment instance created elsewhere. injectMembers
 * fetches a ViewModelFactory and a DeepLinkHost from the stored providers and writes each one
 * through a static setter that assigns the fragment's field directly.
 */
package com.renvalio.notificationprefs.ui;

import com.renvalio.utilities.DeepLinkHost;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesDialogFragment_MembersInjector implements MembersInjector<CookiesDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeepLinkHost> deepLinkHostProvider;

  public CookiesDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinkHost> deepLinkHostProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinkHostProvider = deepLinkHostProvider;
  }

  public static MembersInjector<CookiesDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinkHost> deepLinkHostProvider) {
    return new CookiesDialogFragment_MembersInjector(viewModelFactoryProvider, deepLinkHostProvider);
  }

  @Override
  public void injectMembers(CookiesDialogFragment instance) {
    // The view-model factory is set before the deep-link host. Each call overwrites whatever the
    // fragment already held, so calling injectMembers again replaces both values with fresh
    // provider results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeepLinkHost(instance, deepLinkHostProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.CookiesDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(CookiesDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly from this package, so the fragment's field cannot be private
    // without breaking this setter.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.CookiesDialogFragment.deepLinkHost")
  public static void injectDeepLinkHost(CookiesDialogFragment instance, DeepLinkHost deepLinkHost) {
    instance.deepLinkHost = deepLinkHost;
  }
}
