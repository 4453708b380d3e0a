/*
 * Sets the viewModelFactory and deepLinkHost fields of a GuestRegistrationFragment from two
 * providers. injectMembers fetches each value once and writes it through the matching static
 * method, first the factory and then the deep link host. Those methods assign the fields directly,
 * so both fields must be visible to this package and must be set before the fragment uses them.
 */
package com.renvalio.authorization.ui.guest.fragment;

import com.renvalio.utilities.DeepLinkHost;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GuestRegistrationFragment_MembersInjector implements MembersInjector<GuestRegistrationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeepLinkHost> deepLinkHostProvider;

  public GuestRegistrationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinkHost> deepLinkHostProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinkHostProvider = deepLinkHostProvider;
  }

  public static MembersInjector<GuestRegistrationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinkHost> deepLinkHostProvider) {
    return new GuestRegistrationFragment_MembersInjector(viewModelFactoryProvider, deepLinkHostProvider);
  }

  @Override
  public void injectMembers(GuestRegistrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Comes second, so a failing view model factory lookup leaves deepLinkHost unset.
    injectDeepLinkHost(instance, deepLinkHostProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment.viewModelFactory")
  public static void injectViewModelFactory(GuestRegistrationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment.deepLinkHost")
  public static void injectDeepLinkHost(GuestRegistrationFragment instance,
      DeepLinkHost deepLinkHost) {
    // No null check, so whatever the provider returned, including null, is stored.
    instance.deepLinkHost = deepLinkHost;
  }
}
