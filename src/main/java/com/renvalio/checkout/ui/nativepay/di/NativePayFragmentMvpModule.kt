/*
 * Dagger module that assembles the fragment's MVP layer. NativePayViewImpl wraps the bound layout,
 * and the scoped NativePayViewModel doubles as the NativePayModel. Its paymentType decides both
 * the PaymentProvider (Google Pay or PayPal) and the matching PaymentTracker. The presenter
 * receives the provider, view, model and tracker, and is configured against the fragment lifecycle
 * before Dagger returns it. All bindings are fragment-scoped, so the provider and the presenter
 * see the same view, model and tracker objects.
 */
package com.renvalio.checkout.ui.nativepay.di

import android.app.Activity
import android.view.View
import com.renvalio.analytics.EventLogger
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.nativecheckout.di.FragmentScope
import com.renvalio.checkout.ui.nativepay.NativePayModel
import com.renvalio.checkout.ui.nativepay.NativePayPresenter
import com.renvalio.checkout.ui.nativepay.NativePayView
import com.renvalio.checkout.ui.nativepay.configure
import com.renvalio.checkout.ui.nativepay.config.GooglePayments
import com.renvalio.checkout.ui.nativepay.config.PayPalPayments
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel
import com.renvalio.checkout.ui.nativepay.util.tracking.GooglePayTracker
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderEventLogger
import com.renvalio.checkout.ui.nativepay.util.tracking.OrdersInAppCounter
import com.renvalio.checkout.ui.nativepay.util.tracking.PayPalTracker
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayViewImpl
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.paypal.payment.PayPalPaymentsFacade
import com.renvalio.utilities.formatting.AdjustmentValueFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.validation.FormValidator
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal object NativePayFragmentMvpModule {
    /**
     * Creates the single view for this fragment. The provider, the presenter and the configure
     * call all use this one object.
     */
    @FragmentScope
    @Provides
    internal fun provideNativePayView(
        activity: Activity,
        layout: View,
        formValidator: FormValidator,
        iconographyFormatFactory: IconographyFormatFactory,
        moneyFormatter: MoneyFormatter,
        ordersDispatcher: OrdersDispatcher,
        checkoutDispatcher: CheckoutDispatcher,
        accountDispatcher: Dispatcher.Account,
        environment: Environment,
        countryCode: CountryCode): NativePayView {
        return NativePayViewImpl(
            layout,
            activity,
            formValidator,
            iconographyFormatFactory,
            moneyFormatter,
            ordersDispatcher,
            checkoutDispatcher,
            accountDispatcher,
            environment,
            countryCode
        )
    }

    @FragmentScope
    @Provides
    internal fun provideNativePayPresenter(
        paymentProvider: PaymentProvider,
        fragment: NativePayFragment,
        view: NativePayView,
        model: NativePayViewModel,
        crashLogger: CrashLogger,
        moneyFormatter: MoneyFormatter,
        prettyDateFormatter: PrettyDateFormatter,
        checkoutLogger: CheckoutLogger,
        pushToRateTriggerCalculator: OrdersInAppCounter,
        orderEventLogger: OrderEventLogger,
        renvaLioPreferences: RenvaLioPreferences,
        googlePayPaymentsUtil: GooglePayPaymentsUtil,
        paymentTracker: PaymentTracker,
        adjustmentValueFormatter: AdjustmentValueFormatter
    ): NativePayPresenter {
        // Uses the fragment's resources, not the activity's, for string and format lookups inside
        // the presenter.
        return NativePayPresenter(
            paymentProvider,
            view,
            model,
            crashLogger,
            moneyFormatter,
            prettyDateFormatter,
            checkoutLogger,
            pushToRateTriggerCalculator,
            orderEventLogger,
            fragment.resources,
            renvaLioPreferences,
            googlePayPaymentsUtil,
            paymentTracker,
            adjustmentValueFormatter,
        ).also {
            // Runs immediately after construction and before the presenter is handed out. Every
            // injected presenter is therefore already configured with the fragment lifecycle, the
            // view and the model.
            it.configure(fragment.lifecycle, view, model)
        }
    }

    /**
     * Exposes the scoped ViewModel under its NativePayModel interface. The model used here and the
     * NativePayViewModel given to the presenter are the same object.
     */
    @FragmentScope
    @Provides
    internal fun provideNativePayModel(model: NativePayViewModel): NativePayModel {
        return model
    }

    @FragmentScope
    @Provides
    internal fun providesPaymentProvider(
        activity: Activity,
        view: NativePayView,
        model: NativePayModel,
        fragment: NativePayFragment,
        kirk: Kirk,
        checkoutLogger: CheckoutLogger,
        paymentTracker: PaymentTracker,
        payPalPaymentsFacade: PayPalPaymentsFacade,
        googlePayPaymentsUtil: GooglePayPaymentsUtil,
        googlePayVoucherFeature: Provider<GooglePayVoucherFeature>,
        countryCode: CountryCode,
        ravelinIdProvider: RavelinIdProvider,
    ): PaymentProvider {
        // Expression-form when with no else branch. The compiler requires every PaymentType to be
        // handled, so adding a new type fails to compile here and in providePaymentTracker until a
        // branch is added.
        return when (model.paymentType) {
            // Google Pay path. The voucher feature is fetched from its Provider only here, so the
            // PayPal path never resolves it.
            PaymentProvider.PaymentType.GooglePay -> GooglePayments(
                activity.intent,
                view,
                model,
                checkoutLogger,
                fragment.resources,
                paymentTracker,
                googlePayPaymentsUtil,
                googlePayVoucherFeature.get()
            )
            // PayPal path. It takes the PayPal facade, the country code and the Ravelin id
            // provider, none of which the Google Pay branch uses.
            PaymentProvider.PaymentType.PayPal -> PayPalPayments(
                activity.intent,
                view,
                model,
                kirk,
                checkoutLogger,
                fragment.resources,
                paymentTracker,
                payPalPaymentsFacade,
                countryCode,
                ravelinIdProvider,
            )
        }
    }

    /**
     * Uses the same paymentType switch as the payment provider, so the provider and the presenter
     * receive one tracker that matches the chosen payment method.
     */
    @FragmentScope
    @Provides
    internal fun providePaymentTracker(eventLogger: EventLogger, model: NativePayModel): PaymentTracker {
        return when (model.paymentType) {
            PaymentProvider.PaymentType.GooglePay -> GooglePayTracker(eventLogger)
            PaymentProvider.PaymentType.PayPal -> PayPalTracker(eventLogger)
        }
    }

    /**
     * Creates the PayPal facade from the activity. Because the binding is scoped, there is one
     * facade per fragment component.
     */
    @FragmentScope
    @Provides
    internal fun providePayPalPaymentsFacade(activity: Activity, model: NativePayViewModel): PayPalPaymentsFacade {
        return PayPalPaymentsFacade(activity)
    }
}
