/*
 * Produces a UkWebCheckoutViewModelViewModelFactory from a GetConsumerConsideringHttpErrorsUseCase
 * by delegating to UkWebCheckoutModule. Each get() obtains the use case from its provider at that
 * moment and hands it to the static method. Any reuse of the use case across calls therefore comes
 * from that provider, not from this class.
 */
package com.renvalio.webcheckout.uk.di;

import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;
import com.renvalio.webcheckout.uk.vm.UkWebCheckoutViewModelViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UkWebCheckoutModule_ProvidesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioReleaseFactory implements Factory<UkWebCheckoutViewModelViewModelFactory> {
  private final Provider<GetConsumerConsideringHttpErrorsUseCase> useCaseProvider;

  public UkWebCheckoutModule_ProvidesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioReleaseFactory(
      Provider<GetConsumerConsideringHttpErrorsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UkWebCheckoutViewModelViewModelFactory get() {
    return providesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioRelease(useCaseProvider.get());
  }

  /**
   * Each call builds a new factory around the given provider.
   */
  public static UkWebCheckoutModule_ProvidesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioReleaseFactory create(
      Provider<GetConsumerConsideringHttpErrorsUseCase> useCaseProvider) {
    return new UkWebCheckoutModule_ProvidesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioReleaseFactory(useCaseProvider);
  }

  public static UkWebCheckoutViewModelViewModelFactory providesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioRelease(
      GetConsumerConsideringHttpErrorsUseCase useCase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // view-model factory handed back is never null.
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.providesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioRelease(useCase));
  }
}
