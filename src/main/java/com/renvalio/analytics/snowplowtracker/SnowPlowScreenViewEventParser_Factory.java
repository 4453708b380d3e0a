/*
 * Supplies SnowPlowScreenViewEventParser instances, which need no dependencies. create returns one
 * shared factory kept in a nested holder class and set up on first access; get and newInstance
 * still construct a new parser on every call.
 */
package com.renvalio.analytics.snowplowtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SnowPlowScreenViewEventParser_Factory implements Factory<SnowPlowScreenViewEventParser> {
  @Override
  public SnowPlowScreenViewEventParser get() {
    return newInstance();
  }

  public static SnowPlowScreenViewEventParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowPlowScreenViewEventParser newInstance() {
    return new SnowPlowScreenViewEventParser();
  }

  private static final class InstanceHolder {
    private static final SnowPlowScreenViewEventParser_Factory INSTANCE = new SnowPlowScreenViewEventParser_Factory();
  }
}
