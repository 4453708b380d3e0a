/*
 * Builds the fragment-scoped MVP pieces of native checkout: the view implementation wrapping the
 * fragment's layout, the presenter that drives it, and the address display mapper. Dagger resolves
 * the presenter's NativeCheckoutView and MapAddressToDisplay parameters from the other two methods
 * here, so requesting the presenter first creates the view and the mapper. All three bindings are
 * scoped with FragmentScope. Within one scope instance, the presenter and any other consumer
 * therefore share the same view and mapper.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.renvalio.checkout.featureflags.PaymentSelectorFeature
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate
import com.renvalio.checkout.ui.nativecheckout.GeolocationRequirement
import com.renvalio.checkout.ui.nativecheckout.GooglePayButtonMonitor
import com.renvalio.checkout.ui.nativecheckout.MapAddressToDisplay
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutPresenter
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutViewImpl
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.location.api.ValidationExpressionProvider
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.validation.FormValidator

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
object NativeCheckoutFragmentMvpModule {

    @FragmentScope
    @Provides
    internal fun provideMapAddressToDisplay(
        validationExpressionProvider: ValidationExpressionProvider,
        activity: Activity
    ): MapAddressToDisplay {
        // The mapper receives the activity's Resources rather than the Activity itself. Those
        // Resources are read once, when this scoped instance is created.
        return MapAddressToDisplay(validationExpressionProvider, activity.resources)
    }

    @FragmentScope
    @Provides
    internal fun provideNativeCheckoutPresenter(
        view: NativeCheckoutView,
        nativeCheckoutFeatures: NativeCheckoutFeatures,
        crashLogger: CrashLogger,
        checkoutLogger: CheckoutLogger,
        googlePayButtonMonitor: GooglePayButtonMonitor,
        googlePayPaymentsUtil: GooglePayPaymentsUtil,
        geolocationRequirement: GeolocationRequirement,
        nativeCheckoutEventLogger: NativeCheckoutEventLogger,
        countryCode: CountryCode,
        mapAddressToDisplay: MapAddressToDisplay
    ): NativeCheckoutPresenter {
        // Named arguments tie each dependency to its constructor parameter, so their order here
        // does not matter. The feature set is passed under the parameter name features.
        return NativeCheckoutPresenter(
            view = view,
            features = nativeCheckoutFeatures,
            crashLogger = crashLogger,
            checkoutLogger = checkoutLogger,
            googlePayButtonMonitor = googlePayButtonMonitor,
            googlePayPaymentsUtil = googlePayPaymentsUtil,
            geolocationRequirement = geolocationRequirement,
            nativeCheckoutEventLogger = nativeCheckoutEventLogger,
            countryCode = countryCode,
            mapAddressToDisplay = mapAddressToDisplay
        )
    }

    /**
     * The fragment and the dialog delegate arrive as Providers and are resolved with get() inside
     * this method. Their instances are obtained only when the view itself is built. The Activity
     * is cast to AppCompatActivity, which throws ClassCastException if the hosting activity is of
     * any other type. The injected View becomes the implementation's root view, and
     * addressBookDispatcher is passed under the parameter name addressBook.
     */
    @FragmentScope
    @Provides
    internal fun provideNativeCheckoutView(
        layout: View,
        formValidator: FormValidator,
        activity: Activity,
        fragment: Provider<NativeCheckoutFragment>,
        dialogCallbackDelegate: Provider<RenvaLioDialogCallbackDelegate>,
        serpDispatcher: Dispatcher.Serp,
        accountDispatcher: Dispatcher.Account,
        checkoutDispatcher: Dispatcher.Checkout,
        ordersDispatcher: Dispatcher.Orders,
        addressBookDispatcher: Dispatcher.AddressBook,
        countryCode: CountryCode,
        googlePayPaymentsUtil: GooglePayPaymentsUtil,
        recentSearchManager: RecentSearchManager,
        paymentSelectorFeature: PaymentSelectorFeature
    ): NativeCheckoutView =
        NativeCheckoutViewImpl(
            view = layout,
            formValidator = formValidator,
            activity = activity as AppCompatActivity,
            fragment = fragment.get(),
            dialogCallbacks = dialogCallbackDelegate.get(),
            serpDispatcher = serpDispatcher,
            accountDispatcher = accountDispatcher,
            checkoutDispatcher = checkoutDispatcher,
            ordersDispatcher = ordersDispatcher,
            addressBook = addressBookDispatcher,
            countryCode = countryCode,
            googlePayPaymentsUtil = googlePayPaymentsUtil,
            searchManager = recentSearchManager,
            paymentSelectorFeature = paymentSelectorFeature
        )
}
