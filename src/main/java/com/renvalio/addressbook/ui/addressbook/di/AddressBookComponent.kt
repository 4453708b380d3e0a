/*
 * Dagger component for the address book at activity scope. It draws shared bindings from
 * AppComponent and the listed modules, and injects AddressBookFragment and AddressBookActivity.
 * The Builder needs both the Activity and the AppComponent before build() succeeds.
 */
package com.renvalio.addressbook.ui.addressbook.di

import android.app.Activity
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment
import com.renvalio.consumer.di.ConsumerModule
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.location.api.di.LocationApiModule
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AddressBookModule::class,
        AddressBookViewModelsModule::class,
        DispatcherModule::class,
        ConsumerModule::class,
        LocationApiModule::class
    ]
)
internal interface AddressBookComponent {
    fun inject(addressBookFragment: AddressBookFragment)
    fun inject(activity: AddressBookActivity)

    @Component.Builder
    interface Builder {
        // Puts the Activity into the graph so AddressBookModule can read its intent.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(container: AppComponent): Builder

        fun build(): AddressBookComponent
    }
}
