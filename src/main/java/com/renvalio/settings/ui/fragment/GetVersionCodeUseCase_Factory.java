/*
 * Builds GetVersionCodeUseCase objects by taking an Application, a CoroutineContexts and a
 * GetReleaseTrack from three stored providers and passing them to the use case's constructor.
 * Wiring code gets a factory through create and calls get each time it needs a use case.
 * newInstance is the direct path when the three values are already at hand.
 */
package com.renvalio.settings.ui.fragment;

import android.app.Application;

import com.renvalio.configuration.GetReleaseTrack;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVersionCodeUseCase_Factory implements Factory<GetVersionCodeUseCase> {
  /**
   * Providers are stored unresolved, so building the factory builds none of its dependencies; each
   * one is fetched only when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<GetReleaseTrack> releaseTrackProvider;

  public GetVersionCodeUseCase_Factory(
      Provider<Application> applicationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<GetReleaseTrack> releaseTrackProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.releaseTrackProvider = releaseTrackProvider;
  }

  @Override
  public GetVersionCodeUseCase get() {
    // Every call resolves all three providers again and builds a new use case; whether the
    // dependencies are shared between calls depends on the providers, not on this class.
    return newInstance(applicationProvider.get(), coroutineContextsProvider.get(), releaseTrackProvider.get());
  }

  public static GetVersionCodeUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<GetReleaseTrack> releaseTrackProvider) {
    return new GetVersionCodeUseCase_Factory(applicationProvider, coroutineContextsProvider, releaseTrackProvider);
  }

  public static GetVersionCodeUseCase newInstance(Application application,
      CoroutineContexts coroutineContexts, GetReleaseTrack releaseTrack) {
    return new GetVersionCodeUseCase(application, coroutineContexts, releaseTrack);
  }
}
