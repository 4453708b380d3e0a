/*
 * Dagger component that injects LivechatActivity using the live-chat view model and orders API
 * modules, drawing shared dependencies from AppComponent. Its companion builds the component on
 * the first call to component() and returns that same instance afterwards.
 */
package com.renvalio.help.livechat.di

import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.help.livechat.LivechatActivity
import com.renvalio.help.livechat.LivechatViewModelModule
import com.renvalio.ordersapi.di.OrdersApiModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        LivechatViewModelModule::class,
        OrdersApiModule::class
    ]
)
interface LivechatComponent {
    fun inject(activity: LivechatActivity)

    @Component.Builder
    interface Builder {
        fun appComponent(container: AppComponent): Builder
        fun build(): LivechatComponent
    }

    companion object {
        private lateinit var instance: LivechatComponent

        fun component(): LivechatComponent {
            if (!::instance.isInitialized) {
                // AppComponent.instance must already be set before the first call, because the
                // builder reads it here.
                instance = DaggerLivechatComponent.builder().appComponent(AppComponent.instance).build()
            }
            return instance
        }
    }
}
