/*
 * Binds the production use case for reading the user's last search location.
 */
package com.renvalio.home.di

import com.renvalio.di.ActivityScope
import com.renvalio.home.GetUserLastSearchLocationUseCase
import com.renvalio.home.GetUserLastSearchLocationUseCaseProduction
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.util.SuggestionSourceChecker
import dagger.Module
import dagger.Provides

@Module
object HomeLocationModule {
    /**
     * Scoped, so there is one instance per component; the constructor takes the recent search
     * manager first and the checker second.
     */
    @ActivityScope
    @Provides
    internal fun providesGetUserLastSearchLocationUseCase(
        suggestionChecker: SuggestionSourceChecker,
        recentSearchManager: RecentSearchManager
    ): GetUserLastSearchLocationUseCase = GetUserLastSearchLocationUseCaseProduction(
        recentSearchManager,
        suggestionChecker
    )
}
