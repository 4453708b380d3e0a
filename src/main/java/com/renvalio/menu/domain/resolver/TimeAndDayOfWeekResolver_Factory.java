/*
 * Creates TimeAndDayOfWeekResolver objects from a Clock provider, which get() reads again on every
 * call. The schedule, preorder and recommendations resolver factories in this package each take
 * this resolver as their only input.
 */
package com.renvalio.menu.domain.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeAndDayOfWeekResolver_Factory implements Factory<TimeAndDayOfWeekResolver> {
  // Expects java.time.Clock, which is not interchangeable with java.time.Clock.
  private final Provider<Clock> clockProvider;

  public TimeAndDayOfWeekResolver_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeAndDayOfWeekResolver get() {
    return newInstance(clockProvider.get());
  }

  public static TimeAndDayOfWeekResolver_Factory create(Provider<Clock> clockProvider) {
    return new TimeAndDayOfWeekResolver_Factory(clockProvider);
  }

  // Passing a fixed Clock here builds the resolver without any provider.
  public static TimeAndDayOfWeekResolver newInstance(Clock clock) {
    return new TimeAndDayOfWeekResolver(clock);
  }
}
