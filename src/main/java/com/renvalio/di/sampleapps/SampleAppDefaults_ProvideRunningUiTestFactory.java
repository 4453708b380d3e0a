/*
 * Exposes the UI-test flag from SampleAppDefaults.INSTANCE as a Boolean binding; create() always
 * returns the same factory.
 */
package com.renvalio.di.sampleapps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SampleAppDefaults_ProvideRunningUiTestFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideRunningUiTest();
  }

  public static SampleAppDefaults_ProvideRunningUiTestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideRunningUiTest() {
    // The value is read from SampleAppDefaults on every call, not cached in this factory.
    return SampleAppDefaults.INSTANCE.provideRunningUiTest();
  }

  private static final class InstanceHolder {
    private static final SampleAppDefaults_ProvideRunningUiTestFactory INSTANCE = new SampleAppDefaults_ProvideRunningUiTestFactory();
  }
}
