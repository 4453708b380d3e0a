/*
 * Supplies a GetAppVersionUseCase by passing a BuildDateVersionCheckDelegate, an
 * ApplicationVersionRepository and a KirkLogger to
 * AppVersionUpdateModule.INSTANCE.providesGetAppVersionUseCase. Callers either obtain the factory
 * from create and call get, which resolves the three providers, or call the static method with
 * instances they already hold. Both routes share one module call and one null check.
 */
package com.renvalio.appsupport.version.di;

import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.api.repository.ApplicationVersionRepository;
import com.renvalio.appsupport.version.domain.GetAppVersionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppVersionUpdateModule_ProvidesGetAppVersionUseCaseFactory implements Factory<GetAppVersionUseCase> {
  private final Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider;

  private final Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider;

  private final Provider<KirkLogger> kirkLoggerProvider;

  public AppVersionUpdateModule_ProvidesGetAppVersionUseCaseFactory(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider,
      Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider,
      Provider<KirkLogger> kirkLoggerProvider) {
    this.buildDateVersionCheckDelegateProvider = buildDateVersionCheckDelegateProvider;
    this.applicationVersionRepositoryProvider = applicationVersionRepositoryProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    // Nothing is cached here, so each get() asks every provider again and builds a new use case
    // through the module. A provider that throws stops the build before the module is reached.
    return providesGetAppVersionUseCase(buildDateVersionCheckDelegateProvider.get(), applicationVersionRepositoryProvider.get(), kirkLoggerProvider.get());
  }

  public static AppVersionUpdateModule_ProvidesGetAppVersionUseCaseFactory create(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider,
      Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider,
      Provider<KirkLogger> kirkLoggerProvider) {
    return new AppVersionUpdateModule_ProvidesGetAppVersionUseCaseFactory(buildDateVersionCheckDelegateProvider, applicationVersionRepositoryProvider, kirkLoggerProvider);
  }

  public static GetAppVersionUseCase providesGetAppVersionUseCase(
      BuildDateVersionCheckDelegate buildDateVersionCheckDelegate,
      ApplicationVersionRepository applicationVersionRepository, KirkLogger kirkLogger) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // injected activity or class.
    return Preconditions.checkNotNullFromProvides(AppVersionUpdateModule.INSTANCE.providesGetAppVersionUseCase(buildDateVersionCheckDelegate, applicationVersionRepository, kirkLogger));
  }
}
