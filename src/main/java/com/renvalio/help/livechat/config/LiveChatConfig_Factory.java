/*
 * Creates LiveChatConfig objects for Dagger from a CountryCode provider and a HelpCentreFeature
 * provider. get() takes one value from each, country code first, and passes both to newInstance,
 * which builds a new config on every call. newInstance can also be called directly when both
 * values are already known.
 */
package com.renvalio.help.livechat.config;

import com.renvalio.configuration.CountryCode;
import com.renvalio.experiment.fullstack.HelpCentreFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveChatConfig_Factory implements Factory<LiveChatConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HelpCentreFeature> helpCentreFeatureProvider;

  public LiveChatConfig_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<HelpCentreFeature> helpCentreFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.helpCentreFeatureProvider = helpCentreFeatureProvider;
  }

  @Override
  public LiveChatConfig get() {
    return newInstance(countryCodeProvider.get(), helpCentreFeatureProvider.get());
  }

  public static LiveChatConfig_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<HelpCentreFeature> helpCentreFeatureProvider) {
    return new LiveChatConfig_Factory(countryCodeProvider, helpCentreFeatureProvider);
  }

  public static LiveChatConfig newInstance(CountryCode countryCode,
      HelpCentreFeature helpCentreFeature) {
    // Argument order follows the LiveChatConfig constructor: country code, then help-centre
    // feature.
    return new LiveChatConfig(countryCode, helpCentreFeature);
  }
}
