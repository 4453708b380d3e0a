/*
 * Creates PreorderResolver objects, each built by newInstance() from the TimeAndDayOfWeekResolver
 * that the stored provider returns when get() runs. DomainMenuMapper_Factory takes a
 * PreorderResolver provider as its second input.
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
public final class PreorderResolver_Factory implements Factory<PreorderResolver> {
  private final Provider<TimeAndDayOfWeekResolver> timeResolverProvider;

  public PreorderResolver_Factory(Provider<TimeAndDayOfWeekResolver> timeResolverProvider) {
    this.timeResolverProvider = timeResolverProvider;
  }

  @Override
  public PreorderResolver get() {
    // Each call does one provider lookup and builds one new resolver, and nothing is cached in
    // this class.
    return newInstance(timeResolverProvider.get());
  }

  public static PreorderResolver_Factory create(
      Provider<TimeAndDayOfWeekResolver> timeResolverProvider) {
    return new PreorderResolver_Factory(timeResolverProvider);
  }

  public static PreorderResolver newInstance(TimeAndDayOfWeekResolver timeAndDayResolver) {
    return new PreorderResolver(timeAndDayResolver);
  }
}
