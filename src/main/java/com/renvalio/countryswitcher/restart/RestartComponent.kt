/*
 * Dagger component, scoped to ActivityScope, that injects RestartActivity from AppComponent
 * bindings plus the dispatcher module; build it through Factory.
 */
package com.renvalio.countryswitcher.restart

import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import dagger.Component

@ActivityScope
@Component(
    modules = [DispatcherModule::class],
    dependencies = [AppComponent::class],
)
interface RestartComponent {

    fun inject(activity: RestartActivity)

    @Component.Factory()
    interface Factory {
        fun create(container: AppComponent): RestartComponent
    }

}
