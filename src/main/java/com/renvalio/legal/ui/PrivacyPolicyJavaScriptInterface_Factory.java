/*
 * Supplies PrivacyPolicyJavaScriptInterface objects to Dagger, built from an Activity and the
 * app's RenvaLioPreferences. get() resolves the activity first, then the preferences, and passes
 * both to newInstance. This type is consumed by the privacy-policy and terms-and-conditions
 * strategy factories.
 */
package com.renvalio.legal.ui;

import android.app.Activity;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivacyPolicyJavaScriptInterface_Factory
    implements Factory<PrivacyPolicyJavaScriptInterface> {
  private final Provider<Activity> activityProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public PrivacyPolicyJavaScriptInterface_Factory(Provider<Activity> activityProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrivacyPolicyJavaScriptInterface get() {
    // Both values are resolved per call, so each interface instance holds the activity and
    // preferences the providers return at that moment.
    return newInstance(activityProvider.get(), preferencesProvider.get());
  }

  public static PrivacyPolicyJavaScriptInterface_Factory create(
      Provider<Activity> activityProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    return new PrivacyPolicyJavaScriptInterface_Factory(activityProvider, preferencesProvider);
  }

  public static PrivacyPolicyJavaScriptInterface newInstance(Activity activity,
      RenvaLioPreferences preferences) {
    return new PrivacyPolicyJavaScriptInterface(activity, preferences);
  }
}
