/*
 * Builds the activity-scoped Dagger graph for the customer details screen on top of the
 * application-wide AppComponent and the listed modules. A caller sets the activity and the
 * AppComponent on the builder, calls build, and then passes the activity or its fragment to
 * inject.
 */
package com.renvalio.checkout.ui.customerdetails.di

import android.app.Activity
import com.renvalio.checkout.api.di.CheckoutApiModule
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsActivity
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.location.api.di.LocationApiModule
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        CheckoutApiModule::class,
        ConsumerModule::class,
        CustomerDetailsViewModelModule::class,
        DispatcherModule::class,
        LocationApiModule::class,
        UserPreferencesApiModule::class,
    ]
)
interface CustomerDetailsActivityComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun appComponent(container: AppComponent): Builder
        /**
         * Dagger's generated builder throws if either the activity or the AppComponent has not
         * been supplied before this call.
         */
        fun build(): CustomerDetailsActivityComponent
    }

    fun inject(customerDetailsActivity: CustomerDetailsActivity)
    fun inject(customerDetailsFragment: CustomerDetailsFragment)
}
