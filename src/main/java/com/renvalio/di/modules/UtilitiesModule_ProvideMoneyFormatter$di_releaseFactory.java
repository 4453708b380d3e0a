/*
 * Supplies a MoneyFormatter that UtilitiesModule.provideMoneyFormatter$di_release builds for a
 * CountryCode. get resolves the CountryCode Provider and forwards it, with the module, to the
 * static helper, which throws NullPointerException if the module returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory implements Factory<MoneyFormatter> {
  private final UtilitiesModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(UtilitiesModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MoneyFormatter get() {
    // The CountryCode is taken on each get and not stored, so the formatter reflects the value the
    // Provider gives at that moment.
    return provideMoneyFormatter$di_release(module, countryCodeProvider.get());
  }

  public static UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory create(
      UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
    return new UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory(module, countryCodeProvider);
  }

  /**
   * Static form for callers that already hold a CountryCode.
   */
  public static MoneyFormatter provideMoneyFormatter$di_release(UtilitiesModule instance,
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormatter$di_release(countryCode));
  }
}
