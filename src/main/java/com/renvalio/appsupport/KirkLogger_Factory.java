/*
 * Supplies KirkLogger instances to Dagger: the factory holds a Kirk provider, and every get call
 * fetches a Kirk from it and hands it to newInstance, which constructs a new KirkLogger rather
 * than reusing one.
 */
package com.renvalio.appsupport;

import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KirkLogger_Factory implements Factory<KirkLogger> {
  private final Provider<Kirk> kirkProvider;

  public KirkLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public KirkLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static KirkLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new KirkLogger_Factory(kirkProvider);
  }

  public static KirkLogger newInstance(Kirk kirk) {
    return new KirkLogger(kirk);
  }
}
