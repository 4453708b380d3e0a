/*
 * Dagger factory that builds the location wrapper from an Android Context. It asks the context
 * provider on every get() and passes the result to newInstance().
 */
package com.renvalio.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidLocationWrapper_Factory implements Factory<AndroidLocationWrapper> {
  private final Provider<Context> contextProvider;

  public AndroidLocationWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidLocationWrapper get() {
    // Which Context arrives is decided by the provider bound in the dependency graph, not by this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static AndroidLocationWrapper_Factory create(Provider<Context> contextProvider) {
    return new AndroidLocationWrapper_Factory(contextProvider);
  }

  public static AndroidLocationWrapper newInstance(Context context) {
    return new AndroidLocationWrapper(context);
  }
}
