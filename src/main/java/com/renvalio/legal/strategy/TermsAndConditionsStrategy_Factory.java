/*
 * Produces a TermsAndConditionsStrategy for Dagger from an AppConfiguration and a
 * PrivacyPolicyJavaScriptInterface. Both are held as Providers and resolved only inside get(),
 * which forwards them to newInstance. The JavaScript interface type is the same one injected into
 * the privacy-policy strategy factory.
 */
package com.renvalio.legal.strategy;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.legal.ui.PrivacyPolicyJavaScriptInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TermsAndConditionsStrategy_Factory implements Factory<TermsAndConditionsStrategy> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<PrivacyPolicyJavaScriptInterface> javaScriptInterfaceProvider;

  public TermsAndConditionsStrategy_Factory(Provider<AppConfiguration> configurationProvider,
      Provider<PrivacyPolicyJavaScriptInterface> javaScriptInterfaceProvider) {
    this.configurationProvider = configurationProvider;
    this.javaScriptInterfaceProvider = javaScriptInterfaceProvider;
  }

  @Override
  public TermsAndConditionsStrategy get() {
    // The configuration is resolved before the JavaScript interface. Both are fetched anew on each
    // call, so this factory keeps no instance between calls.
    return newInstance(configurationProvider.get(), javaScriptInterfaceProvider.get());
  }

  public static TermsAndConditionsStrategy_Factory create(
      Provider<AppConfiguration> configurationProvider,
      Provider<PrivacyPolicyJavaScriptInterface> javaScriptInterfaceProvider) {
    return new TermsAndConditionsStrategy_Factory(configurationProvider, javaScriptInterfaceProvider);
  }

  public static TermsAndConditionsStrategy newInstance(AppConfiguration configuration,
      PrivacyPolicyJavaScriptInterface ppjsi) {
    return new TermsAndConditionsStrategy(configuration, ppjsi);
  }
}
