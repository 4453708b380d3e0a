/*
 * Builds the Dagger graph for the home screen and injects HomeFragment and
 * RecentOrderFeedbackDialogFragment, using AppComponent bindings plus location, orders, clock,
 * auth and messaging modules. The builder takes the AppComponent, the Activity and an optional
 * Fragment before build(). Activity-scoped bindings are shared for the life of that component
 * instance.
 */
package com.renvalio.home.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.renvalio.braze.di.BrazeModule
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.di.modules.AuthorizationApiModule
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.HomeFragment
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment
import com.renvalio.location.di.LocationModule
import com.renvalio.location.di.LocationOverridableModule
import com.renvalio.ordersapi.di.OrdersApiModule
import com.renvalio.smartlock.di.SmartLockModule
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        BrazeModule::class,
        HomeModule::class,
        LocationModule::class,
        LocationOverridableModule::class,
        HomeLocationModule::class,
        DispatcherModule::class,
        OrdersApiModule::class,
        HomeClockModule::class,
        AuthorizationApiModule::class,
        ConsumerModule::class,
        SmartLockModule::class
    ]
)
interface HomeComponent {
    /**
     * These provision methods let code that holds the component read the bound Activity and the
     * Application.
     */
    fun activity(): Activity

    fun application(): Application

    fun inject(homeFragment: HomeFragment)
    fun inject(recentOrderFeedbackDialogFragment: RecentOrderFeedbackDialogFragment)

    @Component.Builder
    interface Builder {
        fun build(): HomeComponent
        fun appComponent(container: AppComponent): Builder

        @BindsInstance
        fun activity(value: Activity): Builder

        // Accepts null; Dagger then injects this Fragment only where the dependency is also
        // declared nullable.
        @BindsInstance
        fun fragment(value: Fragment?): Builder
    }
}
