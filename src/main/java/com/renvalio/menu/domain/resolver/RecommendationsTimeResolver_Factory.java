/*
 * Creates RecommendationsTimeResolver objects from a stored TimeAndDayOfWeekResolver provider.
 * get() reads that provider and passes the result to newInstance(). The schedule and preorder
 * resolver factories in this package take the same kind of time-resolver input.
 */
package com.renvalio.menu.domain.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecommendationsTimeResolver_Factory implements Factory<RecommendationsTimeResolver> {
  private final Provider<TimeAndDayOfWeekResolver> timeResolverProvider;

  public RecommendationsTimeResolver_Factory(
      Provider<TimeAndDayOfWeekResolver> timeResolverProvider) {
    this.timeResolverProvider = timeResolverProvider;
  }

  @Override
  public RecommendationsTimeResolver get() {
    return newInstance(timeResolverProvider.get());
  }

  public static RecommendationsTimeResolver_Factory create(
      Provider<TimeAndDayOfWeekResolver> timeResolverProvider) {
    // Wraps the given provider as it is, so a null provider fails only later, when get() calls it.
    return new RecommendationsTimeResolver_Factory(timeResolverProvider);
  }

  public static RecommendationsTimeResolver newInstance(TimeAndDayOfWeekResolver timeAndDayResolver) {
    return new RecommendationsTimeResolver(timeAndDayResolver);
  }
}
