/*
 * Exposes the analytics flag from SampleAppDefaults.INSTANCE as a Boolean binding, through one
 * shared factory instance.
 */
package com.renvalio.di.sampleapps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SampleAppDefaults_ProvideEnableAnalyticsFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provideEnableAnalytics() is autoboxed, so no null check is needed.
    return provideEnableAnalytics();
  }

  public static SampleAppDefaults_ProvideEnableAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnableAnalytics() {
    return SampleAppDefaults.INSTANCE.provideEnableAnalytics();
  }

  private static final class InstanceHolder {
    private static final SampleAppDefaults_ProvideEnableAnalyticsFactory INSTANCE = new SampleAppDefaults_ProvideEnableAnalyticsFactory();
  }
}
