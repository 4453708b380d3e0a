/*
 * Exposes LinksModule.provideDeepLinkViewModelProvider as a Factory: get() asks the controller
 * provider for a controller and hands it to the static method, which DaggerDeepLinkComponent also
 * calls directly with a controller it built itself.
 */
package com.renvalio.links.di;

import com.renvalio.links.api.DeepLinkController;
import com.renvalio.links.api.DeepLinkViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LinksModule_ProvideDeepLinkViewModelProviderFactory implements Factory<DeepLinkViewModel.Factory> {
  private final Provider<DeepLinkController> controllerProvider;

  public LinksModule_ProvideDeepLinkViewModelProviderFactory(
      Provider<DeepLinkController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DeepLinkViewModel.Factory get() {
    // Nothing is cached; each call fetches a controller and produces a new view model factory.
    return provideDeepLinkViewModelProvider(controllerProvider.get());
  }

  public static LinksModule_ProvideDeepLinkViewModelProviderFactory create(
      Provider<DeepLinkController> controllerProvider) {
    return new LinksModule_ProvideDeepLinkViewModelProviderFactory(controllerProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * factory.
   */
  public static DeepLinkViewModel.Factory provideDeepLinkViewModelProvider(
      DeepLinkController controller) {
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.provideDeepLinkViewModelProvider(controller));
  }
}
