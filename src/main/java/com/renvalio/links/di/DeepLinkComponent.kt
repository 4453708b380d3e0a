/*
 * Builds the per-activity Dagger graph for deep-link handling, taking app-wide bindings from
 * AppComponent and adding the activity, links, orders and dispatcher modules. The builder needs
 * both the AppComponent and the Activity before build(), and the Activity then serves as the
 * Context through ActivityBindingModule.
 */
package com.renvalio.links.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import com.renvalio.links.api.DeepLinkViewModel
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ActivityBindingModule::class, LinksModule::class, OrdersApiModule::class, DispatcherModule::class]
)
interface DeepLinkComponent {
    fun inject(activity: GlobalDeepLinkDispatcherActivity)
    fun deepLinkViewModelFactory(): DeepLinkViewModel.Factory

    @Component.Builder
    interface Builder {
        fun appComponent(container: AppComponent): Builder
        @BindsInstance fun activity(activity: Activity): Builder
        fun build(): DeepLinkComponent
    }
}
