/*
 * Fills the injectable fields of an AccountActivity that already exists, rather than constructing
 * one. The injector keeps five providers. injectMembers resolves each one in turn and writes the
 * result through a static inject method that assigns a single field. The static methods can also
 * be called one at a time to set just one field. Because the fields are assigned directly, they
 * must be visible to this package.
 */
package com.renvalio.authorization.ui.activity;

import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Its value is stored in the activity's newLoginFeature field.
  private final Provider<AccountNewLoginFeature> newLoginFeatureProvider;

  // IntentNavigationResolver values can come from the AccountActivityModule factory in the di
  // package.
  private final Provider<IntentNavigationResolver> intentNavigationResolverProvider;

  public AccountActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AccountNewLoginFeature> newLoginFeatureProvider,
      Provider<IntentNavigationResolver> intentNavigationResolverProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalAccountRegistrationFeatureProvider = globalAccountRegistrationFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.newLoginFeatureProvider = newLoginFeatureProvider;
    this.intentNavigationResolverProvider = intentNavigationResolverProvider;
  }

  // Returns the injector as a MembersInjector, so callers depend only on the interface.
  public static MembersInjector<AccountActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GlobalAccountRegistrationFeature> globalAccountRegistrationFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AccountNewLoginFeature> newLoginFeatureProvider,
      Provider<IntentNavigationResolver> intentNavigationResolverProvider) {
    return new AccountActivity_MembersInjector(viewModelFactoryProvider, globalAccountRegistrationFeatureProvider, featureFlagManagerProvider, newLoginFeatureProvider, intentNavigationResolverProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Fields are set in a fixed order, each right after its provider is resolved. If a provider
    // throws, the fields earlier in the list keep their new values and the later ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlobalAccountRegistrationFeature(instance, globalAccountRegistrationFeatureProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectNewLoginFeature(instance, newLoginFeatureProvider.get());
    injectIntentNavigationResolver(instance, intentNavigationResolverProvider.get());
  }

  // The annotation names the field this method writes. That field must not be private, or the
  // direct assignment below would not compile.
  @InjectedFieldSignature("com.renvalio.authorization.ui.activity.AccountActivity.viewModelFactory")
  public static void injectViewModelFactory(AccountActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the GlobalAccountRegistrationFeature, replacing any earlier value.
  @InjectedFieldSignature("com.renvalio.authorization.ui.activity.AccountActivity.globalAccountRegistrationFeature")
  public static void injectGlobalAccountRegistrationFeature(AccountActivity instance,
      GlobalAccountRegistrationFeature globalAccountRegistrationFeature) {
    instance.globalAccountRegistrationFeature = globalAccountRegistrationFeature;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.activity.AccountActivity.featureFlagManager")
  public static void injectFeatureFlagManager(AccountActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.activity.AccountActivity.newLoginFeature")
  public static void injectNewLoginFeature(AccountActivity instance,
      AccountNewLoginFeature newLoginFeature) {
    instance.newLoginFeature = newLoginFeature;
  }

  // Overwrites whatever the field held. Calling injectMembers a second time replaces all five
  // fields with freshly provided values.
  @InjectedFieldSignature("com.renvalio.authorization.ui.activity.AccountActivity.intentNavigationResolver")
  public static void injectIntentNavigationResolver(AccountActivity instance,
      IntentNavigationResolver intentNavigationResolver) {
    instance.intentNavigationResolver = intentNavigationResolver;
  }
}
