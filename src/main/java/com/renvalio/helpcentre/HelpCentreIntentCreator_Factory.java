/*
 * Supplies HelpCentreIntentCreator instances, which need no dependencies, through a single shared
 * factory object.
 */
package com.renvalio.helpcentre;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCentreIntentCreator_Factory implements Factory<HelpCentreIntentCreator> {
  @Override
  public HelpCentreIntentCreator get() {
    // Returns a new creator on every call; only the factory itself is shared.
    return newInstance();
  }

  public static HelpCentreIntentCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpCentreIntentCreator newInstance() {
    return new HelpCentreIntentCreator();
  }

  // The holder class creates the single factory instance lazily, the first time create() is
  // called.
  private static final class InstanceHolder {
    private static final HelpCentreIntentCreator_Factory INSTANCE = new HelpCentreIntentCreator_Factory();
  }
}
