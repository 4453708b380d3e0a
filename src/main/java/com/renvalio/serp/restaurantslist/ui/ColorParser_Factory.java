/*
 * Supplies ColorParser objects from the no-argument constructor, a new one on every get() call,
 * while create() always returns the same lazily held factory.
 */
package com.renvalio.serp.restaurantslist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ColorParser_Factory implements Factory<ColorParser> {
  @Override
  public ColorParser get() {
    return newInstance();
  }

  public static ColorParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorParser newInstance() {
    return new ColorParser();
  }

  private static final class InstanceHolder {
    private static final ColorParser_Factory INSTANCE = new ColorParser_Factory();
  }
}
