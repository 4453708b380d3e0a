/*
 * Builds GetCancelledTextsUseCase objects from three Dagger providers held in final fields. get()
 * reads Resources, EventLogger and OrdersDineInFeature, in that order, and hands them to
 * newInstance, which calls the constructor; create is the static way to build the factory itself.
 */
package com.renvalio.ordersapi.utils;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCancelledTextsUseCase_Factory implements Factory<GetCancelledTextsUseCase> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<EventLogger> loggerProvider;

  private final Provider<OrdersDineInFeature> featureProvider;

  public GetCancelledTextsUseCase_Factory(Provider<Resources> resourcesProvider,
      Provider<EventLogger> loggerProvider, Provider<OrdersDineInFeature> featureProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public GetCancelledTextsUseCase get() {
    // Each call fetches fresh values from all three providers and constructs a new use case, so no
    // instance is cached here; nothing in the factory checks for null.
    return newInstance(resourcesProvider.get(), loggerProvider.get(), featureProvider.get());
  }

  public static GetCancelledTextsUseCase_Factory create(Provider<Resources> resourcesProvider,
      Provider<EventLogger> loggerProvider, Provider<OrdersDineInFeature> featureProvider) {
    return new GetCancelledTextsUseCase_Factory(resourcesProvider, loggerProvider, featureProvider);
  }

  /**
   * Argument order must match the constructor (resources, logger, then featureFlag), and get()
   * relies on that order.
   */
  public static GetCancelledTextsUseCase newInstance(Resources resources, EventLogger logger,
      OrdersDineInFeature featureFlag) {
    return new GetCancelledTextsUseCase(resources, logger, featureFlag);
  }
}
