/*
 * Injects two fields into a ResetPasswordSuccessFragment: the ViewModelFactory and an
 * AuthStateProvider. injectMembers pulls one value from each provider and passes it to the
 * matching static injector, always the factory first, then the auth state provider. The static
 * methods assign the fields directly, so they can also be called alone to set a single field
 * without going through providers.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordsuccess;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordSuccessFragment_MembersInjector implements MembersInjector<ResetPasswordSuccessFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The doubled name means this is a Provider that yields an AuthStateProvider.
   */
  private final Provider<AuthStateProvider> authStateProviderProvider;

  public ResetPasswordSuccessFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authStateProviderProvider = authStateProviderProvider;
  }

  public static MembersInjector<ResetPasswordSuccessFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    return new ResetPasswordSuccessFragment_MembersInjector(viewModelFactoryProvider, authStateProviderProvider);
  }

  @Override
  public void injectMembers(ResetPasswordSuccessFragment instance) {
    // Runs before the auth state lookup, so if the view model factory provider throws,
    // authStateProvider stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthStateProvider(instance, authStateProviderProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(ResetPasswordSuccessFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment.authStateProvider")
  public static void injectAuthStateProvider(ResetPasswordSuccessFragment instance,
      AuthStateProvider authStateProvider) {
    // Direct write without validation, so a null value from the provider is stored unchanged.
    instance.authStateProvider = authStateProvider;
  }
}
