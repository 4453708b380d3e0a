/*
 * Dagger factory that gets an IntentNavigationResolver from the provider method on the
 * AccountActivityModule object. get resolves a FeatureGuestRegistration and a FeatureFlagManager
 * and passes them to the static helper. The helper calls the module method and rejects a null
 * result. The suffixed method name here must exactly match the module method it calls.
 */
package com.renvalio.authorization.ui.activity.di;

import com.renvalio.authorization.ui.activity.IntentNavigationResolver;
import com.renvalio.authorization.ui.flags.FeatureGuestRegistration;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory implements Factory<IntentNavigationResolver> {
  private final Provider<FeatureGuestRegistration> featureGuestRegistrationProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory(
      Provider<FeatureGuestRegistration> featureGuestRegistrationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureGuestRegistrationProvider = featureGuestRegistrationProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public IntentNavigationResolver get() {
    // Each call fetches both dependencies again and calls the module method again.
    return providesIntentNavigationResolver$authorization_ui_renvalioRelease(featureGuestRegistrationProvider.get(), featureFlagManagerProvider.get());
  }

  public static AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory create(
      Provider<FeatureGuestRegistration> featureGuestRegistrationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory(featureGuestRegistrationProvider, featureFlagManagerProvider);
  }

  // Static entry point that lets a caller get a resolver from the module with values already in
  // hand.
  public static IntentNavigationResolver providesIntentNavigationResolver$authorization_ui_renvalioRelease(
      FeatureGuestRegistration featureGuestRegistration,
      FeatureFlagManager featureFlagManager) {
    // INSTANCE is the module's single object. checkNotNullFromProvides throws NullPointerException
    // if the module method returns null, so this method never returns a null resolver.
    return Preconditions.checkNotNullFromProvides(AccountActivityModule.INSTANCE.providesIntentNavigationResolver$authorization_ui_renvalioRelease(featureGuestRegistration, featureFlagManager));
  }
}
