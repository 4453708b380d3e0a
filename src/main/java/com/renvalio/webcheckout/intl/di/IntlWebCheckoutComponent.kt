/*
 * Activity-scoped Dagger component that injects ResponsiveWebCheckoutActivity from its checkout,
 * dispatcher and web browser modules, layered on the bindings AppComponent exposes. Before
 * build(), its builder needs the Activity, which is bound as an instance so providers can read its
 * intent, and the AppComponent.
 */
package com.renvalio.webcheckout.intl.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.WebBrowserModule
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.webcheckout.intl.ResponsiveWebCheckoutActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class], modules = [
        IntlWebCheckoutModule::class, DispatcherModule::class,
        WebBrowserModule::class]
)
interface IntlWebCheckoutComponent {

    @Component.Builder
    interface Builder {
        fun activity(@BindsInstance activity: Activity): Builder
        fun appComponent(container: AppComponent): Builder

        fun build(): IntlWebCheckoutComponent
    }

    /**
     * Fills the activity's injected fields. Call it on a component built for that same activity.
     */
    fun inject(activity: ResponsiveWebCheckoutActivity)
}
