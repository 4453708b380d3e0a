/*
 * Supplies SocialDispatcher instances: get() reads the Context provider on each call and passes
 * the Context to newInstance, which calls the constructor directly, with no caching.
 */
package com.renvalio.appsupport.version.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialDispatcher_Factory implements Factory<SocialDispatcher> {
  private final Provider<Context> contextProvider;

  public SocialDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialDispatcher get() {
    return newInstance(contextProvider.get());
  }

  public static SocialDispatcher_Factory create(Provider<Context> contextProvider) {
    // Only wraps the provider; the Context is not requested until get().
    return new SocialDispatcher_Factory(contextProvider);
  }

  public static SocialDispatcher newInstance(Context context) {
    return new SocialDispatcher(context);
  }
}
