/*
 * Injects two fields into a SocialButtonsFragment that already exists: a ViewModelFactory and an
 * AccountNewLoginFeature, each from its own Provider. injectMembers reads both providers and
 * writes through the two static inject methods. A component that already holds the values can also
 * call those methods one at a time. Both fields are assigned directly from this package, so
 * neither can be private.
 */
package com.renvalio.authorization.ui.social;

import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialButtonsFragment_MembersInjector implements MembersInjector<SocialButtonsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountNewLoginFeature> newLoginFeatureProvider;

  public SocialButtonsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountNewLoginFeature> newLoginFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newLoginFeatureProvider = newLoginFeatureProvider;
  }

  public static MembersInjector<SocialButtonsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountNewLoginFeature> newLoginFeatureProvider) {
    return new SocialButtonsFragment_MembersInjector(viewModelFactoryProvider, newLoginFeatureProvider);
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {
    // The order is fixed: the view-model factory is fetched and stored before the feature provider
    // is asked. If the second provider throws, the first field is already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNewLoginFeature(instance, newLoginFeatureProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.social.SocialButtonsFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialButtonsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation string holds the fully qualified name of the field that the method below
   * assigns.
   */
  @InjectedFieldSignature("com.renvalio.authorization.ui.social.SocialButtonsFragment.newLoginFeature")
  public static void injectNewLoginFeature(SocialButtonsFragment instance,
      AccountNewLoginFeature newLoginFeature) {
    instance.newLoginFeature = newLoginFeature;
  }
}
