/*
 * Supplies TermsAndConditionsDispatcher for Dagger; get() forwards to newInstance(), which
 * constructs a new dispatcher each time, and create() returns one shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAndConditionsDispatcher_Factory implements Factory<TermsAndConditionsDispatcher> {
  @Override
  public TermsAndConditionsDispatcher get() {
    return newInstance();
  }

  public static TermsAndConditionsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsDispatcher newInstance() {
    return new TermsAndConditionsDispatcher();
  }

  // Initialized on the first create() call, so the single factory exists only once needed.
  private static final class InstanceHolder {
    static final TermsAndConditionsDispatcher_Factory INSTANCE = new TermsAndConditionsDispatcher_Factory();
  }
}
