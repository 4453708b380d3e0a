/*
 * Supplies the FirebasePerformanceTimer for injection by delegating to the shared
 * PerformanceModule INSTANCE. A single factory object serves every caller. Each get() asks the
 * module again and rejects a null result.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.logging.performance.timer.FirebasePerformanceTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PerformanceModule_ProvideFirebasePerformanceTimerFactory implements Factory<FirebasePerformanceTimer> {
  @Override
  public FirebasePerformanceTimer get() {
    return provideFirebasePerformanceTimer();
  }

  public static PerformanceModule_ProvideFirebasePerformanceTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerformanceTimer provideFirebasePerformanceTimer() {
    // If the module returns null, this throws NullPointerException, so injected code never sees
    // null.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideFirebasePerformanceTimer());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder, and returned by every later
     * create().
     */
    private static final PerformanceModule_ProvideFirebasePerformanceTimerFactory INSTANCE = new PerformanceModule_ProvideFirebasePerformanceTimerFactory();
  }
}
