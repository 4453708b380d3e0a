/*
 * Activity-scoped Dagger component that injects WebCheckoutActivity. It combines the UK checkout
 * module with the consumer, dispatcher and web browser modules on top of AppComponent's bindings.
 * Before build(), the builder needs the Activity, which providers use to reach the intent and
 * application, and the AppComponent.
 */
package com.renvalio.webcheckout.uk.di

import android.app.Activity
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.WebBrowserModule
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.webcheckout.uk.WebCheckoutActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        UkWebCheckoutModule::class, ConsumerModule::class,
        DispatcherModule::class, WebBrowserModule::class
    ]
)
interface UkWebCheckoutComponent {

    @Component.Builder
    interface Builder {
        fun activity(@BindsInstance activity: Activity): Builder
        fun appComponent(container: AppComponent): Builder

        fun build(): UkWebCheckoutComponent
    }

    fun inject(activity: WebCheckoutActivity)
}
