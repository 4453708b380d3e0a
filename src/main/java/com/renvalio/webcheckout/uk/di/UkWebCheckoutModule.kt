/*
 * Provides the UK checkout screen's objects, and each is created at most once per activity scope.
 * A key-value persistence helper feeds the transaction event factory. The order event logger
 * combines that factory with the event logger and the Facebook analytics tool. The view model
 * factory receives the consumer use case. Cookie handling and push-to-rate calculation get their
 * own scoped instances. The dispatcher data comes from the launching intent, and providing it
 * fails at injection time if the intent lacks it.
 */
package com.renvalio.webcheckout.uk.di

import android.app.Activity
import android.os.Parcelable
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase
import com.renvalio.di.ActivityScope
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.utilities.io.KeyValuePersistenceHelper
import com.renvalio.webcheckout.uk.JECookieManager
import com.renvalio.webcheckout.uk.OrderCountData
import com.renvalio.webcheckout.uk.OrderEventLogger
import com.renvalio.webcheckout.uk.PushToRateTriggerCalculator
import com.renvalio.webcheckout.uk.TransactionEventFactory
import com.renvalio.webcheckout.uk.vm.UkWebCheckoutViewModelViewModelFactory
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object UkWebCheckoutModule {

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun provideOrderCountDataHelper(activity: Activity): KeyValuePersistenceHelper<OrderCountData> {
        // Built on the application rather than the activity, under the store name "checkout_data".
        return KeyValuePersistenceHelper(activity.application, "checkout_data")
    }

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesTransactionEventFactory(keyValuePersistenceHelper: KeyValuePersistenceHelper<OrderCountData>): TransactionEventFactory {
        // Receives the same scoped helper instance that is provided above.
        return TransactionEventFactory(keyValuePersistenceHelper)
    }

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesOrderEventsLogger(
        activity: Activity,
        transactionEventFactory: TransactionEventFactory,
        eventLogger: EventLogger,
        facebookAnalyticsTool: FacebookAnalyticsTool
    ): OrderEventLogger {
        return OrderEventLogger(transactionEventFactory, eventLogger, facebookAnalyticsTool)
    }

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesCookieManager(): JECookieManager {
        // Scoped here, so every injection inside one activity shares a single instance.
        return JECookieManager()
    }

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesPushToRateTriggerCalculator(preferences: RenvaLioPreferences): PushToRateTriggerCalculator {
        // Reads from the app-wide preferences.
        return PushToRateTriggerCalculator(preferences)
    }

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesUkWebCheckoutViewModelViewModelFactory(
        getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
    ) = UkWebCheckoutViewModelViewModelFactory(getConsumerUseCase)

    @ActivityScope
    @Provides
    @JvmStatic
    internal fun providesBasketInformationCompat(activity: Activity): CheckoutDispatcher.DispatcherData {
        activity.intent.extras?.let {
            if (it.containsKey("EXTRA_GLOBAL_BASKET") && it.containsKey("EXTRA_DISPATCHER_PARAMS")) {
                return it.getParcelable<Parcelable>("EXTRA_DISPATCHER_PARAMS") as CheckoutDispatcher.DispatcherData
            }
        }

        throw RuntimeException("You need to set checkout dispatcher data in your intent")
    }


}
