/*
 * Builds AppStatusActivityLifecycleCallbacks by calling its constructor directly with a
 * GetAppVersionUseCase and a KirkLogger, so no module method is involved. create stores the two
 * providers. Each get call reads both and passes the values to newInstance, producing a new
 * callbacks object every time.
 */
package com.renvalio.app.extensions;

import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.version.domain.GetAppVersionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppStatusActivityLifecycleCallbacks_Factory implements Factory<AppStatusActivityLifecycleCallbacks> {
  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<KirkLogger> kirkLoggerProvider;

  public AppStatusActivityLifecycleCallbacks_Factory(
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<KirkLogger> kirkLoggerProvider) {
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
  }

  @Override
  public AppStatusActivityLifecycleCallbacks get() {
    // Both providers are read on every call, use case first, so the callbacks object receives
    // whatever instances the providers return at that moment.
    return newInstance(getAppVersionUseCaseProvider.get(), kirkLoggerProvider.get());
  }

  public static AppStatusActivityLifecycleCallbacks_Factory create(
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<KirkLogger> kirkLoggerProvider) {
    return new AppStatusActivityLifecycleCallbacks_Factory(getAppVersionUseCaseProvider, kirkLoggerProvider);
  }

  public static AppStatusActivityLifecycleCallbacks newInstance(
      GetAppVersionUseCase getAppVersionUseCase, KirkLogger kirkLogger) {
    // newInstance can also be used directly when both dependencies are already in hand.
    return new AppStatusActivityLifecycleCallbacks(getAppVersionUseCase, kirkLogger);
  }
}
