/*
 * Dagger component that combines the dispatcher and offer-provider modules with bindings from
 * AppComponent, and fills the injected members of
 * HomePromotionsContentDescriptionProvider.DependenciesHolder within an ActivityScope lifetime.
 */
package com.renvalio.offers.ui.homepromotion.di

import android.app.Application
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.offers.di.OfferProviderModule
import com.renvalio.offers.ui.homepromotion.HomePromotionsContentDescriptionProvider
import dagger.Component

@Component(
    modules = [
        DispatcherModule::class,
        OfferProviderModule::class
    ],
    dependencies = [AppComponent::class]
)
@ActivityScope
interface PromotionsComponent {
    fun application(): Application

    fun inject(homePromotionsProvider: HomePromotionsContentDescriptionProvider.DependenciesHolder)

    @Component.Builder
    interface Builder {
        fun build(): PromotionsComponent
        // This must be called before build(), because AppComponent is a declared dependency and
        // Dagger's generated build() fails without it.
        fun appComponent(appComponent: AppComponent): Builder
    }
}
