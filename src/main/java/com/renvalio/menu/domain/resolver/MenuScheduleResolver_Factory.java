/*
 * Creates MenuScheduleResolver objects from a TimeAndDayOfWeekResolver provider, which the
 * constructor stores and get() reads on every call. The value is passed to newInstance().
 * DomainMenuMapper_Factory takes a MenuScheduleResolver provider as its first input.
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
public final class MenuScheduleResolver_Factory implements Factory<MenuScheduleResolver> {
  private final Provider<TimeAndDayOfWeekResolver> timeResolverProvider;

  public MenuScheduleResolver_Factory(Provider<TimeAndDayOfWeekResolver> timeResolverProvider) {
    this.timeResolverProvider = timeResolverProvider;
  }

  @Override
  public MenuScheduleResolver get() {
    return newInstance(timeResolverProvider.get());
  }

  public static MenuScheduleResolver_Factory create(
      Provider<TimeAndDayOfWeekResolver> timeResolverProvider) {
    return new MenuScheduleResolver_Factory(timeResolverProvider);
  }

  // Builds the resolver directly from a given time resolver, with no provider involved.
  public static MenuScheduleResolver newInstance(TimeAndDayOfWeekResolver timeAndDayResolver) {
    return new MenuScheduleResolver(timeAndDayResolver);
  }
}
