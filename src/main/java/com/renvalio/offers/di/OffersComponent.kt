/*
 * An activity-scoped Dagger component for the offers activity and its fragments, built on the app
 * component. It installs the Braze, dispatcher, provider and both view model modules, so all three
 * ViewModel entries share one map. To build it, supply the app component and the current activity,
 * then inject each screen.
 */
package com.renvalio.offers.di

import android.app.Activity
import com.renvalio.braze.di.BrazeModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.offers.ui.contentcards.ContentCardListFragment
import com.renvalio.offers.ui.stamps.StampCardsFragment
import com.renvalio.offers.ui.stamps.StampCardsHelpFragment
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        BrazeModule::class,
        DispatcherModule::class,
        OfferProviderModule::class,
        ContentCardsViewModelModule::class,
        OffersActivityViewModelModule::class
    ]
)
interface OffersComponent {

    fun inject(fragment: ContentCardListFragment)

    fun inject(fragment: StampCardsFragment)

    fun inject(fragment: StampCardsHelpFragment)

    fun inject(activity: OffersActivity)

    @Component.Builder
    interface Builder {
        // Dependencies that AppComponent exposes reach this component through this instance.
        fun appComponent(appComponent: AppComponent): Builder
        // This activity is where OfferProviderModule gets Resources and where
        // ForYouSushiHeaderFeature gets its theme.
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun build(): OffersComponent
    }
}
