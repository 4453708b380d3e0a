/*
 * Injects the country code field of a DeepLinkTesterActivity from a Dagger provider.
 */
package com.renvalio.app.deeplink_tester;

import com.renvalio.configuration.CountryCode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkTesterActivity_MembersInjector implements MembersInjector<DeepLinkTesterActivity> {
  private final Provider<CountryCode> countryCodeProvider;

  public DeepLinkTesterActivity_MembersInjector(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  public static MembersInjector<DeepLinkTesterActivity> create(
      Provider<CountryCode> countryCodeProvider) {
    return new DeepLinkTesterActivity_MembersInjector(countryCodeProvider);
  }

  /**
   * Pulls a country code from the provider on each call and assigns it directly to the activity's
   * field.
   */
  @Override
  public void injectMembers(DeepLinkTesterActivity instance) {
    injectCountryCode(instance, countryCodeProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.app.deeplink_tester.DeepLinkTesterActivity.countryCode")
  public static void injectCountryCode(DeepLinkTesterActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
