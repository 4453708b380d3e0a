/*
 * Dagger component that injects a PostOrderContent at activity scope, taking bindings exposed by
 * AppComponent plus those of the Braze, dispatcher and offer-provider modules. The builder must
 * receive appComponent before build(), because Dagger's generated builder throws when a declared
 * dependency is missing.
 */
package com.renvalio.offers.ui.postordercontentcards.di

import com.renvalio.braze.di.BrazeModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.offers.di.OfferProviderModule
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [BrazeModule::class, DispatcherModule::class, OfferProviderModule::class]
)
@ActivityScope
interface PostOrderContentComponent {
    fun inject(postOrderContent: PostOrderContent)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): PostOrderContentComponent
    }
}
