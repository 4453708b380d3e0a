/*
 * Dagger factory for GetCanonicalName, which takes no dependencies. One factory object is shared,
 * but each get() builds a new GetCanonicalName.
 */
package com.renvalio.countryswitcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetCanonicalName_Factory implements Factory<GetCanonicalName> {
  @Override
  public GetCanonicalName get() {
    return newInstance();
  }

  public static GetCanonicalName_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCanonicalName newInstance() {
    return new GetCanonicalName();
  }

  /**
   * The JVM initializes this holder class on its first use in create(), so the shared factory is
   * only made when it is first requested.
   */
  private static final class InstanceHolder {
    private static final GetCanonicalName_Factory INSTANCE = new GetCanonicalName_Factory();
  }
}
