/*
 * Supplies the activity-scoped checkout dispatcher data by reading the Parcelable that the
 * launching intent carries under EXTRA_DISPATCHER_PARAMS.
 */
package com.renvalio.webcheckout.intl.di

import android.app.Activity
import android.os.Parcelable
import com.renvalio.di.ActivityScope
import com.renvalio.dispatcher.CheckoutDispatcher
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object IntlWebCheckoutModule {

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesCheckoutDispatcherData(activity: Activity): CheckoutDispatcher.DispatcherData {
        activity.intent.extras?.let {
            // Both keys must be present, but EXTRA_GLOBAL_BASKET is only checked and never read.
            // Null extras or a missing key falls through to the exception.
            if (it.containsKey("EXTRA_GLOBAL_BASKET") && it.containsKey("EXTRA_DISPATCHER_PARAMS")) {
                // The `as` cast throws if the stored Parcelable is null or of another type.
                return it.getParcelable<Parcelable>("EXTRA_DISPATCHER_PARAMS") as CheckoutDispatcher.DispatcherData
            }
        }

        throw RuntimeException("You need to set checkout dispatcher data in your intent")
    }
}
