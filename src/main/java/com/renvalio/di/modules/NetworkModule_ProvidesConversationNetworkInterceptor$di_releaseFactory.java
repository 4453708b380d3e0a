/*
 * Builds a ConversationNetworkInterceptor from NetworkModule, passing it a flag read from an
 * injected Boolean provider. get() unboxes the provider's value into the primitive parameter of
 * the static method, which then null-checks the module's result.
 */
package com.renvalio.di.modules;

import com.renvalio.network.ConversationNetworkInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory implements Factory<ConversationNetworkInterceptor> {
  private final NetworkModule module;

  /**
   * Yields the flag as a boxed Boolean, which must never be null because get() unboxes it.
   */
  private final Provider<Boolean> uuidOnComOnlyFeatureFlagActivatedProvider;

  public NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(NetworkModule module,
      Provider<Boolean> uuidOnComOnlyFeatureFlagActivatedProvider) {
    this.module = module;
    this.uuidOnComOnlyFeatureFlagActivatedProvider = uuidOnComOnlyFeatureFlagActivatedProvider;
  }

  /**
   * The Boolean is auto-unboxed when passed on, so a null value throws NullPointerException here,
   * before the module is reached.
   */
  @Override
  public ConversationNetworkInterceptor get() {
    return providesConversationNetworkInterceptor$di_release(module, uuidOnComOnlyFeatureFlagActivatedProvider.get());
  }

  public static NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory create(NetworkModule module,
      Provider<Boolean> uuidOnComOnlyFeatureFlagActivatedProvider) {
    return new NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(module, uuidOnComOnlyFeatureFlagActivatedProvider);
  }

  /**
   * Takes a primitive, so callers that skip get() must pass true or false directly; a null
   * interceptor from the module is rejected.
   */
  public static ConversationNetworkInterceptor providesConversationNetworkInterceptor$di_release(
      NetworkModule instance, boolean uuidOnComOnlyFeatureFlagActivated) {
    return Preconditions.checkNotNullFromProvides(instance.providesConversationNetworkInterceptor$di_release(uuidOnComOnlyFeatureFlagActivated));
  }
}
