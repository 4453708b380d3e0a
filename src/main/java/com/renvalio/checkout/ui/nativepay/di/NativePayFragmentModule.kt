/*
 * Dagger module for the fragment's data side. It builds a ViewModel factory from the activity
 * intent and basket, consumer and checkout sources, obtains the NativePayViewModel through
 * ViewModelProvider, and supplies order-tracking helpers. TransactionEventFactory and
 * OrderEventLogger receive one shared, fragment-scoped KeyValuePersistenceHelper.
 */
package com.renvalio.checkout.ui.nativepay.di

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.googleapi.GoogleApiClientConnection
import com.renvalio.checkout.ui.nativecheckout.di.FragmentScope
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModelFactory
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderCountData
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderEventLogger
import com.renvalio.checkout.ui.nativepay.util.tracking.OrdersInAppCounter
import com.renvalio.checkout.ui.nativepay.util.tracking.TransactionEventFactory
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase
import com.renvalio.utilities.io.KeyValuePersistenceHelper
import com.renvalio.utilities.validation.FormValidator
import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
internal object NativePayFragmentModule {

    /**
     * Unscoped, so a new factory is built each time one is requested. It captures the activity's
     * current intent at that moment.
     */
    @Provides
    internal fun providesNativePayConfirmationViewModelFactory(
        activity: Activity,
        basketCache: BasketCache,
        basketRepository: BasketRepository,
        getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
        checkoutRepository: CheckoutRepository
    ): NativePayViewModelFactory = NativePayViewModelFactory(
        activity.intent,
        basketCache,
        basketRepository,
        getConsumerUseCase,
        checkoutRepository
    )

    @Provides
    @FragmentScope
    internal fun provideNativePayConfirmationViewModel(
        fragment: NativePayFragment,
        factory: NativePayViewModelFactory
    ): NativePayViewModel = ViewModelProvider(
        fragment,
        factory
    ).get(NativePayViewModel::class.java)

    @FragmentScope
    @Provides
    internal fun googleApiClientConnection(activity: Activity) = GoogleApiClientConnection(activity)

    /**
     * A UTC system clock, one per fragment component.
     */
    @FragmentScope
    @Provides
    internal fun providesClock(): Clock = Clock.systemUTC()

    /**
     * One helper per component, stored under the "checkout_data" key with the activity as its
     * context. Because it is scoped, TransactionEventFactory receives this same instance.
     */
    @FragmentScope
    @Provides
    internal fun provideOrderCountDataKeyValuePersistenceHelper(activity: Activity): KeyValuePersistenceHelper<OrderCountData> =
        KeyValuePersistenceHelper(activity, "checkout_data")

    @FragmentScope
    @Provides
    internal fun providesTransactionEventFactory(keyValuePersistenceHelper: KeyValuePersistenceHelper<OrderCountData>): TransactionEventFactory =
        TransactionEventFactory(keyValuePersistenceHelper)

    @FragmentScope
    @Provides
    internal fun provideFormValidator(): FormValidator = FormValidator()

    /**
     * Combines transaction events with the general event logger and the Facebook analytics tool.
     * The presenter receives this instance.
     */
    @FragmentScope
    @Provides
    internal fun providesOrderEventsLogger(
        transactionEventFactory: TransactionEventFactory,
        eventLogger: EventLogger,
        facebookAnalyticsTool: FacebookAnalyticsTool
    ): OrderEventLogger =
        OrderEventLogger(transactionEventFactory, eventLogger,facebookAnalyticsTool)

    /**
     * Built on app preferences. The MVP module injects it into the presenter under the name
     * pushToRateTriggerCalculator.
     */
    @FragmentScope
    @Provides
    internal fun providesOrdersInAppCounter(preferences: RenvaLioPreferences): OrdersInAppCounter =
        OrdersInAppCounter(preferences)
}
