/*
 * Supplies CoroutineContexts from SampleAppDefaults.INSTANCE. Because no module object has to be
 * passed in, one shared factory serves every caller. The result is null-checked on each call.
 */
package com.renvalio.di.sampleapps;

import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SampleAppDefaults_ProvideCoroutineContextsFactory implements Factory<CoroutineContexts> {
  @Override
  public CoroutineContexts get() {
    return provideCoroutineContexts();
  }

  public static SampleAppDefaults_ProvideCoroutineContextsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContexts provideCoroutineContexts() {
    return Preconditions.checkNotNullFromProvides(SampleAppDefaults.INSTANCE.provideCoroutineContexts());
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SampleAppDefaults_ProvideCoroutineContextsFactory INSTANCE = new SampleAppDefaults_ProvideCoroutineContextsFactory();
  }
}
