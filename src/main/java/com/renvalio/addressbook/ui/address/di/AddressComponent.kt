/*
 * Declares the screen-scoped Dagger component for the Address flow. It takes shared bindings from
 * AppComponent, combines four modules and injects both the activity and the fragment.
 */
package com.renvalio.addressbook.ui.address.di

import android.app.Activity
import com.renvalio.addressbook.ui.address.activity.AddressActivity
import com.renvalio.addressbook.ui.address.fragment.AddressFragment
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.AppComponent
import com.renvalio.location.api.di.LocationApiModule
import dagger.BindsInstance
import dagger.Component

@AddressScreenScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AddressModule::class,
        LocationApiModule::class,
        AddressViewModelsModule::class,
        ConsumerModule::class
    ]
)
interface AddressComponent {

    fun inject(activity: AddressActivity)
    fun inject(addressBookFragment: AddressFragment)

    @Component.Builder
    interface Builder {

        // Both appComponent and activity must be set before build. Activity is bound as an
        // instance so that modules can request it.
        fun appComponent(container: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): AddressComponent
    }
}
