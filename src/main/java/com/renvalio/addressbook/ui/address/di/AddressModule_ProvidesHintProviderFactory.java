/*
 * Adapts AddressModule's providesHintProvider method into a Factory. get resolves a
 * ResolveHintsUseCase from its provider and asks the module's shared INSTANCE to turn it into the
 * HintProvider that dependents receive.
 */
package com.renvalio.addressbook.ui.address.di;

import com.renvalio.addressbook.ui.address.HintProvider;
import com.renvalio.addressbook.ui.address.ResolveHintsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesHintProviderFactory implements Factory<HintProvider> {
  private final Provider<ResolveHintsUseCase> resolveHintsUseCaseProvider;

  public AddressModule_ProvidesHintProviderFactory(
      Provider<ResolveHintsUseCase> resolveHintsUseCaseProvider) {
    this.resolveHintsUseCaseProvider = resolveHintsUseCaseProvider;
  }

  @Override
  public HintProvider get() {
    // Resolving the hints use case in turn resolves its views configuration, country code and
    // resources. This factory adds no caching of its own.
    return providesHintProvider(resolveHintsUseCaseProvider.get());
  }

  public static AddressModule_ProvidesHintProviderFactory create(
      Provider<ResolveHintsUseCase> resolveHintsUseCaseProvider) {
    return new AddressModule_ProvidesHintProviderFactory(resolveHintsUseCaseProvider);
  }

  public static HintProvider providesHintProvider(ResolveHintsUseCase resolveHintsUseCase) {
    // A null return from the module method raises a NullPointerException here, so HintProvider
    // consumers never see null.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesHintProvider(resolveHintsUseCase));
  }
}
