/*
 * Returns a new FeedbackDispatcher from every get() call, taking no inputs. create() always hands
 * back the same factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FeedbackDispatcher_Factory implements Factory<FeedbackDispatcher> {
  @Override
  public FeedbackDispatcher get() {
    return newInstance();
  }

  public static FeedbackDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackDispatcher newInstance() {
    return new FeedbackDispatcher();
  }

  /**
   * Holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FeedbackDispatcher_Factory INSTANCE = new FeedbackDispatcher_Factory();
  }
}
