/*
 * Builds a StampsViewHolderFactory for Dagger by delegating to OfferProviderModule.INSTANCE. The
 * country code is resolved as soon as get() runs. The 15 and 10 percent view holder factory
 * providers are handed over unresolved, so neither factory is built unless the module method asks
 * its provider for it. Nothing is cached here: each get() call runs the module method again.
 */
package com.renvalio.offers.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder10PercentFactory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder15PercentFactory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferProviderModule_ProvidesStampsViewHolderFactoryFactory implements Factory<StampsViewHolderFactory> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<StampsViewHolder15PercentFactory> stampsViewHolder15PercentFactoryProvider;

  private final Provider<StampsViewHolder10PercentFactory> stampsViewHolder10PercentFactoryProvider;

  public OfferProviderModule_ProvidesStampsViewHolderFactoryFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<StampsViewHolder15PercentFactory> stampsViewHolder15PercentFactoryProvider,
      Provider<StampsViewHolder10PercentFactory> stampsViewHolder10PercentFactoryProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.stampsViewHolder15PercentFactoryProvider = stampsViewHolder15PercentFactoryProvider;
    this.stampsViewHolder10PercentFactoryProvider = stampsViewHolder10PercentFactoryProvider;
  }

  @Override
  public StampsViewHolderFactory get() {
    // countryCodeProvider.get() runs before the module method, so a failure while obtaining the
    // country code surfaces before any view holder factory is touched.
    return providesStampsViewHolderFactory(countryCodeProvider.get(), stampsViewHolder15PercentFactoryProvider, stampsViewHolder10PercentFactoryProvider);
  }

  // A component calls this static entry point to wire the factory; it only stores the three
  // providers and calls none of them.
  public static OfferProviderModule_ProvidesStampsViewHolderFactoryFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<StampsViewHolder15PercentFactory> stampsViewHolder15PercentFactoryProvider,
      Provider<StampsViewHolder10PercentFactory> stampsViewHolder10PercentFactoryProvider) {
    return new OfferProviderModule_ProvidesStampsViewHolderFactoryFactory(countryCodeProvider, stampsViewHolder15PercentFactoryProvider, stampsViewHolder10PercentFactoryProvider);
  }

  public static StampsViewHolderFactory providesStampsViewHolderFactory(CountryCode countryCode,
      Provider<StampsViewHolder15PercentFactory> stampsViewHolder15PercentFactoryProvider,
      Provider<StampsViewHolder10PercentFactory> stampsViewHolder10PercentFactoryProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null factory.
    return Preconditions.checkNotNullFromProvides(OfferProviderModule.INSTANCE.providesStampsViewHolderFactory(countryCode, stampsViewHolder15PercentFactoryProvider, stampsViewHolder10PercentFactoryProvider));
  }
}
