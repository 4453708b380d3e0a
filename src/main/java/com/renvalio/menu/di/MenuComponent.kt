/*
 * Declares the activity-scoped Dagger graph for the menu screens. It builds on AppComponent and
 * draws on the network, menu, clock, basket, dispatcher, recommendations and offer-notification
 * modules. A caller must pass the app component and the hosting Activity through the builder
 * before calling build. Each screen then calls its own inject overload to receive its fields.
 */
package com.renvalio.menu.di

import android.app.Activity
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.menu.network.api.MenuNetworkModule
import com.renvalio.menu.network.api.OfferNotificationsNetworkModule
import com.renvalio.menu.network.api.RecommendationsNetworkModule
import com.renvalio.menu.ui.BasketFragment
import com.renvalio.menu.ui.FavouritesFragment
import com.renvalio.menu.ui.FreeItemFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAgeVerificationFragment
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.MenuCategoryFragment
import com.renvalio.menu.ui.MenuLandingPageFragment
import com.renvalio.menu.ui.MenuSearchFragment
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MenuNetworkModule::class,
        MenuModule::class,
        ClockModule::class,
        BasketNetworkModule::class,
        DispatcherModule::class,
        RecommendationsNetworkModule::class,
        OfferNotificationsNetworkModule::class
    ]
)
internal interface MenuComponent {
    /**
     * Dagger picks the overload that matches the static type passed in, so any new screen needs
     * its own entry here.
     */
    fun inject(menuActivity: MenuActivity)
    fun inject(ageVerificationFragment: MenuAgeVerificationFragment)
    fun inject(alcoholLicenseFragment: MenuAlcoholLicenseFragment)
    fun inject(categoryFragment: MenuCategoryFragment)
    fun inject(searchFragment: MenuSearchFragment)
    fun inject(itemSelector: ItemSelector)
    fun inject(basketFragment: BasketFragment)
    fun inject(deliveryFeeInfoDialog: DeliveryFeeInfoDialog)
    fun inject(landingPageFragment: MenuLandingPageFragment)
    fun inject(favouritesFragment: FavouritesFragment)
    fun inject(freeItemFragment: FreeItemFragment)

    /**
     * Both setters must be called before build(). The Activity is bound as an instance, so
     * MenuModule can expose it as Context and read its intent.
     */
    @Component.Builder
    interface Builder {
        fun container(appComponent: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder
        fun build(): MenuComponent
    }
}
