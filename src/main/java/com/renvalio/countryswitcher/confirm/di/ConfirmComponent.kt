/*
 * Builds the Dagger graph for ConfirmCountrySwitchFragment at fragment scope, taking shared
 * bindings from AppComponent and adding API, dispatcher, view model and configuration modules.
 */
package com.renvalio.countryswitcher.confirm.di

import android.os.Bundle
import com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment
import com.renvalio.countryswitcher.di.FragmentScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.AuthorizationApiModule
import com.renvalio.dispatcher.DispatcherModule
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AuthorizationApiModule::class,
        DispatcherModule::class,
        ViewModelsModule::class,
        ConfirmModule::class
    ]
)
interface ConfirmComponent {

    fun inject(fragment: ConfirmCountrySwitchFragment)

    @Component.Factory
    interface Factory {
        // The argument Bundle is bound as an instance so ConfirmModule can resolve the
        // Configuration from it; create the component before calling inject.
        fun create(
            @BindsInstance arguments: Bundle,
            container: AppComponent
        ): ConfirmComponent
    }
}
