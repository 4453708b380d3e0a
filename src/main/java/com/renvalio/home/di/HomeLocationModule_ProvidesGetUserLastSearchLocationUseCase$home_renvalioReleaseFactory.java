/*
 * Supplies a GetUserLastSearchLocationUseCase from HomeLocationModule, combining a
 * SuggestionSourceChecker and a RecentSearchManager taken from their providers. The checker's type
 * is the one the HomeActivityModule suggestion-source factory produces, so that factory, and
 * through it a configuration and country code, can sit upstream of this use case. Each get()
 * requests both inputs again and calls the module afresh, and a null result raises a
 * NullPointerException.
 */
package com.renvalio.home.di;

import com.renvalio.home.GetUserLastSearchLocationUseCase;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory implements Factory<GetUserLastSearchLocationUseCase> {
  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory(
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public GetUserLastSearchLocationUseCase get() {
    // The checker is requested before the recent-search manager. With providers that create new
    // objects, each call yields new instances of both.
    return providesGetUserLastSearchLocationUseCase$home_renvalioRelease(suggestionSourceCheckerProvider.get(), recentSearchManagerProvider.get());
  }

  public static HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory create(
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory(suggestionSourceCheckerProvider, recentSearchManagerProvider);
  }

  /**
   * The static form lets a caller build the use case from instances it already holds.
   */
  public static GetUserLastSearchLocationUseCase providesGetUserLastSearchLocationUseCase$home_renvalioRelease(
      SuggestionSourceChecker suggestionSourceChecker, RecentSearchManager recentSearchManager) {
    return Preconditions.checkNotNullFromProvides(HomeLocationModule.INSTANCE.providesGetUserLastSearchLocationUseCase$home_renvalioRelease(suggestionSourceChecker, recentSearchManager));
  }
}
