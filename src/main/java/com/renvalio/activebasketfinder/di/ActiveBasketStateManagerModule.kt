/*
 * Provides one ActiveBasketStateManager per ActivityScope component, so everything injected from
 * one component instance shares the same basket state.
 */
package com.renvalio.activebasketfinder.di

import com.renvalio.activebasketfinder.model.ActiveBasketStateManager
import com.renvalio.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
internal object ActiveBasketStateManagerModule {
    @Provides
    @ActivityScope
    internal fun providesActiveBasketStateManager(): ActiveBasketStateManager {
        return ActiveBasketStateManager()
    }
}
