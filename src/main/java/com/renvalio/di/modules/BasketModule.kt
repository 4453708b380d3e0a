/*
 * Supplies one app-scoped BasketDataProvider created with no dependencies.
 */
package com.renvalio.di.modules

import com.renvalio.basketapi.domain.provider.BasketDataProvider
import com.renvalio.di.AppScope
import dagger.Module
import dagger.Provides

@Module
class BasketModule {
    @Provides
    @AppScope
    internal fun providesBasketDataProvider(): BasketDataProvider {
        return BasketDataProvider()
    }
}
