/*
 * Dagger component with one instance per activity. It builds on AppComponent and takes the
 * Activity as a bound instance. The Play Services, authorization API and consumer modules supply
 * its bindings, and its single job is to fill the injected fields of a MainNavigationDependencies
 * object.
 */
package com.renvalio.navigation.di

import android.app.Activity
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.AuthorizationApiModule
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PlayServicesModule::class,
        AuthorizationApiModule::class,
        ConsumerModule::class]
)
interface MainNavigationComponent {
    fun inject(mainNavigationDependencies: MainNavigationDependencies)

    @Component.Builder
    interface Builder {
        // The Activity bound here is the one that PlayServicesModule's providers receive, so
        // build() cannot succeed until both activity() and appComponent() have been called.
        @BindsInstance
        fun activity(activity: Activity): MainNavigationComponent.Builder
        fun appComponent(appComponent: AppComponent): MainNavigationComponent.Builder
        fun build(): MainNavigationComponent
    }
}
