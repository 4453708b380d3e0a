/*
 * Supplies address book bindings: the config is mapped from the current Activity's intent through
 * IntentMapper, and Resources come from the Application.
 */
package com.renvalio.addressbook.ui.addressbook.di

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookConfig
import com.renvalio.addressbook.ui.common.IntentMapper
import dagger.Module
import dagger.Provides

@Module
internal object AddressBookModule {

    /**
     * Unscoped, so each injection maps the intent again.
     */
    @Provides
    fun providesAddressBookConfig(
        activity: Activity,
        mapper: IntentMapper
    ): AddressBookConfig = mapper.mapAddressBookIntent(activity.intent)

    @Provides
    fun providesResources(application: Application): Resources = application.resources

}
