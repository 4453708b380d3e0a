/*
 * Supplies an ExperimentApi by handing a Retrofit instance, an ExperimentsRequestFactory, an
 * ExperimentsTransformer and a NetworkConfiguration to
 * ExperimentsApiModule.providesExperimentApi$di_release. Construction only stores the providers.
 * Each get() resolves all four in that order and passes them through the static method, which
 * rejects a null result. The static method's call must name the module method exactly as it
 * stands, suffix included.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.ExperimentApi;
import com.renvalio.experiment.ExperimentsRequestFactory;
import com.renvalio.experiment.ExperimentsTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory implements Factory<ExperimentApi> {
  private final ExperimentsApiModule module;

  /**
   * Retrofit is resolved first on each get(). If it throws, none of the other three providers is
   * asked.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider;

  private final Provider<ExperimentsTransformer> experimentsTransformerProvider;

  /**
   * Resolved last of the four, after the request factory and the transformer.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory(ExperimentsApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider,
      Provider<ExperimentsTransformer> experimentsTransformerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.experimentsRequestFactoryProvider = experimentsRequestFactoryProvider;
    this.experimentsTransformerProvider = experimentsTransformerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public ExperimentApi get() {
    // Every call builds a new ExperimentApi from freshly resolved inputs; nothing is cached in
    // this class.
    return providesExperimentApi$di_release(module, retrofitProvider.get(), experimentsRequestFactoryProvider.get(), experimentsTransformerProvider.get(), networkConfigurationProvider.get());
  }

  public static ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory create(
      ExperimentsApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<ExperimentsRequestFactory> experimentsRequestFactoryProvider,
      Provider<ExperimentsTransformer> experimentsTransformerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory(module, retrofitProvider, experimentsRequestFactoryProvider, experimentsTransformerProvider, networkConfigurationProvider);
  }

  /**
   * Accepts resolved values directly. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ExperimentApi providesExperimentApi$di_release(ExperimentsApiModule instance,
      Retrofit retrofit, ExperimentsRequestFactory experimentsRequestFactory,
      ExperimentsTransformer experimentsTransformer,
      NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentApi$di_release(retrofit, experimentsRequestFactory, experimentsTransformer, networkConfiguration));
  }
}
