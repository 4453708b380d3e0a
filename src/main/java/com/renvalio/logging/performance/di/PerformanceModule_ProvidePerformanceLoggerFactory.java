/*
 * Builds the PerformanceLogger from three timers. get() pulls a FirebasePerformanceTimer, a
 * KibanaPerformanceTimer and a LogcatPerformanceTimer from their providers and hands them to
 * PerformanceModule INSTANCE. The static providePerformanceLogger lets callers that already hold
 * the timers skip the providers, and it still rejects a null result from the module.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.logging.performance.timer.FirebasePerformanceTimer;
import com.renvalio.logging.performance.timer.KibanaPerformanceTimer;
import com.renvalio.logging.performance.timer.LogcatPerformanceTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PerformanceModule_ProvidePerformanceLoggerFactory implements Factory<PerformanceLogger> {
  /**
   * Held as providers rather than timers, so no timer is requested until get() runs.
   */
  private final Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider;

  private final Provider<KibanaPerformanceTimer> kibanaTimerProvider;

  private final Provider<LogcatPerformanceTimer> logcatTimerProvider;

  public PerformanceModule_ProvidePerformanceLoggerFactory(
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<KibanaPerformanceTimer> kibanaTimerProvider,
      Provider<LogcatPerformanceTimer> logcatTimerProvider) {
    this.firebasePerformanceTimerProvider = firebasePerformanceTimerProvider;
    this.kibanaTimerProvider = kibanaTimerProvider;
    this.logcatTimerProvider = logcatTimerProvider;
  }

  @Override
  public PerformanceLogger get() {
    // Arguments are evaluated left to right, so the Firebase, then Kibana, then Logcat timers are
    // obtained. If one provider throws, the later providers are not called.
    return providePerformanceLogger(firebasePerformanceTimerProvider.get(), kibanaTimerProvider.get(), logcatTimerProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceLoggerFactory create(
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<KibanaPerformanceTimer> kibanaTimerProvider,
      Provider<LogcatPerformanceTimer> logcatTimerProvider) {
    // Returns a new factory each time; the providers are stored, not invoked.
    return new PerformanceModule_ProvidePerformanceLoggerFactory(firebasePerformanceTimerProvider, kibanaTimerProvider, logcatTimerProvider);
  }

  public static PerformanceLogger providePerformanceLogger(
      FirebasePerformanceTimer firebasePerformanceTimer, KibanaPerformanceTimer kibanaTimer,
      LogcatPerformanceTimer logcatTimer) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.providePerformanceLogger(firebasePerformanceTimer, kibanaTimer, logcatTimer));
  }
}
