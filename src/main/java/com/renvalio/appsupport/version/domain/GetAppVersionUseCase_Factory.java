/*
 * Builds GetAppVersionUseCase instances for Dagger from four providers. The constructor and create
 * only store the providers. Each get() call then reads every provider once and passes the four
 * values to newInstance, in the same order as the use case constructor. Because nothing is cached
 * here, whether two use cases share a delegate, repository or logger depends only on how those
 * providers are scoped. newInstance also lets callers, such as tests, build the use case directly
 * from ready values.
 */
package com.renvalio.appsupport.version.domain;

import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.api.repository.ApplicationVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  private final Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider;

  private final Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider;

  private final Provider<KirkLogger> loggerProvider;

  /**
   * Supplies a Kotlin Function0<Integer> rather than a number, so the use case receives a lambda
   * it can evaluate whenever it needs the minimum version, not a value fixed at construction.
   */
  private final Provider<Function0<Integer>> minVersionNumberProvider;

  public GetAppVersionUseCase_Factory(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider,
      Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider,
      Provider<KirkLogger> loggerProvider,
      Provider<Function0<Integer>> minVersionNumberProvider) {
    this.buildDateVersionDelegateProvider = buildDateVersionDelegateProvider;
    this.applicationVersionRepositoryProvider = applicationVersionRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.minVersionNumberProvider = minVersionNumberProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    // Providers are resolved left to right on every call, so two get() calls can return two
    // distinct use cases.
    return newInstance(buildDateVersionDelegateProvider.get(), applicationVersionRepositoryProvider.get(), loggerProvider.get(), minVersionNumberProvider.get());
  }

  public static GetAppVersionUseCase_Factory create(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider,
      Provider<ApplicationVersionRepository> applicationVersionRepositoryProvider,
      Provider<KirkLogger> loggerProvider,
      Provider<Function0<Integer>> minVersionNumberProvider) {
    // No provider is invoked here; dependency lookups are deferred until get().
    return new GetAppVersionUseCase_Factory(buildDateVersionDelegateProvider, applicationVersionRepositoryProvider, loggerProvider, minVersionNumberProvider);
  }

  public static GetAppVersionUseCase newInstance(
      BuildDateVersionCheckDelegate buildDateVersionDelegate,
      ApplicationVersionRepository applicationVersionRepository, KirkLogger logger,
      Function0<Integer> minVersionNumber) {
    return new GetAppVersionUseCase(buildDateVersionDelegate, applicationVersionRepository, logger, minVersionNumber);
  }
}
