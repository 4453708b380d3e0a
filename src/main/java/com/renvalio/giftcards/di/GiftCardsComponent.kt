/*
 * Dagger component for the gift card screens: it draws on AppComponent's exposed bindings and the
 * network, view-model and dispatcher modules to inject the activity and both fragments. Set
 * appComponent and activity on the builder before build(). Activity scope keeps any scoped binding
 * shared for as long as one component instance lives.
 */
package com.renvalio.giftcards.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.giftcards.ui.acivity.GiftCardsActivity
import com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragment
import com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [
        GiftCardsNetworkModule::class,
        GiftCardsViewModelsModule::class,
        DispatcherModule::class,
    ]
)
@ActivityScope
interface GiftCardsComponent {

    fun injectGiftCardsActivity(giftCardsActivity: GiftCardsActivity)

    fun injectGiftCardsRedemptionFragment(giftCardsRedemptionFragment: GiftCardsRedemptionFragment)

    fun injectGiftCardsSuccessFragment(giftCardsSuccessFragment: GiftCardsSuccessFragment)


    @Component.Builder
    interface Builder {

        fun appComponent(container: AppComponent): Builder

        // Binds the host Activity as an instance, so bindings in this graph can take Activity as a
        // parameter.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): GiftCardsComponent
    }
}
