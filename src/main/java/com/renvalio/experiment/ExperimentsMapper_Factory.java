/*
 * Supplies ExperimentsMapper instances through one shared factory object, since building a mapper
 * needs no dependencies.
 */
package com.renvalio.experiment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentsMapper_Factory implements Factory<ExperimentsMapper> {
  @Override
  public ExperimentsMapper get() {
    return newInstance();
  }

  public static ExperimentsMapper_Factory create() {
    // The holder class loads on first use, so every call returns the same factory; its get() still
    // builds a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentsMapper newInstance() {
    return new ExperimentsMapper();
  }

  private static final class InstanceHolder {
    private static final ExperimentsMapper_Factory INSTANCE = new ExperimentsMapper_Factory();
  }
}
