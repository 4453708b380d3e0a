/*
 * Builds the ImageProvider that MediaModule configures from Cloudinary transformations, the
 * current CountryCode, the Android Application and the NetworkConfiguration. The backing method is
 * named providesImageUriProvider while the bound type is ImageProvider, so both names refer to the
 * same binding. get() reads all four dependencies at call time and passes them, in parameter
 * order, through the static helper to the module; create() and the constructor only store the
 * providers and do no work.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.imageprovider.ImageProvider;
import com.renvalio.transformationsprovider.CloudinaryTransformationsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaModule_ProvidesImageUriProviderFactory implements Factory<ImageProvider> {
  private final MediaModule module;

  private final Provider<CloudinaryTransformationsProvider>
      cloudinaryTransformationsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public MediaModule_ProvidesImageUriProviderFactory(
      MediaModule module,
      Provider<CloudinaryTransformationsProvider> cloudinaryTransformationsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.cloudinaryTransformationsProvider = cloudinaryTransformationsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public ImageProvider get() {
    // Providers are asked in the order listed, left to right as Java evaluates arguments; if one
    // throws, later providers and the module are not reached. The module is called again on every
    // get(), because no result is stored here.
    return providesImageUriProvider(
        module,
        cloudinaryTransformationsProvider.get(),
        countryCodeProvider.get(),
        applicationProvider.get(),
        networkConfigurationProvider.get());
  }

  public static MediaModule_ProvidesImageUriProviderFactory create(
      MediaModule module,
      Provider<CloudinaryTransformationsProvider> cloudinaryTransformationsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new MediaModule_ProvidesImageUriProviderFactory(
        module,
        cloudinaryTransformationsProvider,
        countryCodeProvider,
        applicationProvider,
        networkConfigurationProvider);
  }

  /** Proxies {@link MediaModule#providesImageUriProvider(CloudinaryTransformationsProvider, CountryCode, Application, NetworkConfiguration)}. */
  public static ImageProvider providesImageUriProvider(
      MediaModule instance,
      CloudinaryTransformationsProvider cloudinaryTransformationsProvider,
      CountryCode countryCode,
      Application application,
      NetworkConfiguration networkConfiguration) {
    // The null check applies to the module's return value only; the four arguments are passed on
    // without checks.
    return Preconditions.checkNotNullFromProvides(instance.providesImageUriProvider(
        cloudinaryTransformationsProvider, countryCode, application, networkConfiguration));
  }
}
