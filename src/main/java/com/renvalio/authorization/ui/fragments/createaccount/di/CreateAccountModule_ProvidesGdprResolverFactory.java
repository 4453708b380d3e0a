/*
 * Builds a GdprResolver for Dagger by taking a country code, a consumer repository, coroutine
 * contexts and the marketing opt-in feature from four providers and passing them to
 * providesGdprResolver on the CreateAccountModule singleton. The instance path through get() and
 * the static providesGdprResolver method both end in that same module call, so a change to the
 * module method's parameters has to be matched in both.
 */
package com.renvalio.authorization.ui.fragments.createaccount.di;

import com.renvalio.authorization.ui.gdpr.GdprResolver;
import com.renvalio.configuration.CountryCode;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.experiment.fullstack.MarketingOptInFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountModule_ProvidesGdprResolverFactory implements Factory<GdprResolver> {
  // Providers are stored without being called, so no dependency is fetched until get() runs.
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<MarketingOptInFeature> marketingOptInFeatureProvider;

  public CreateAccountModule_ProvidesGdprResolverFactory(Provider<CountryCode> countryCodeProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<MarketingOptInFeature> marketingOptInFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.marketingOptInFeatureProvider = marketingOptInFeatureProvider;
  }

  @Override
  public GdprResolver get() {
    // Each call fetches all four dependencies again, in argument order with the country code
    // first; whether the resolver is reused is decided by the module and the providers, not by
    // this class.
    return providesGdprResolver(countryCodeProvider.get(), consumerRepositoryProvider.get(), coroutineContextsProvider.get(), marketingOptInFeatureProvider.get());
  }

  // Static entry point that only wraps the providers and resolves nothing.
  public static CreateAccountModule_ProvidesGdprResolverFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<MarketingOptInFeature> marketingOptInFeatureProvider) {
    return new CreateAccountModule_ProvidesGdprResolverFactory(countryCodeProvider, consumerRepositoryProvider, coroutineContextsProvider, marketingOptInFeatureProvider);
  }

  public static GdprResolver providesGdprResolver(CountryCode countryCode,
      ConsumerRepository consumerRepository, CoroutineContexts coroutineContexts,
      MarketingOptInFeature marketingOptInFeature) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(CreateAccountModule.INSTANCE.providesGdprResolver(countryCode, consumerRepository, coroutineContexts, marketingOptInFeature));
  }
}
