/*
 * Dagger component for the country switch fragment: it takes app-wide bindings from AppComponent,
 * adds the authorization API, dispatcher and view model modules, and injects
 * CountrySwitchFragment; build it through Factory.
 */
package com.renvalio.countryswitcher.di

import com.renvalio.countryswitcher.ui.CountrySwitchFragment
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.AuthorizationApiModule
import com.renvalio.dispatcher.DispatcherModule
import dagger.Component

@FragmentScope
@Component(
    modules = [AuthorizationApiModule::class, DispatcherModule::class, ViewModelsModule::class],
    dependencies = [AppComponent::class],
)
interface CountrySwitchComponent {

    fun inject(fragment: CountrySwitchFragment)

    @Component.Factory()
    interface Factory {
        fun create(container: AppComponent): CountrySwitchComponent
    }

}
