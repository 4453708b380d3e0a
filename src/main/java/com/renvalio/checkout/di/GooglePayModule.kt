/*
 * Supplies fragment-scoped Google Pay dependencies through Dagger: a Wallet payments client bound
 * to the activity, a Gson, and a payments helper built from both.
 */
package com.renvalio.checkout.di

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renvalio.checkout.gpay.GooglePayConstants
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.ui.nativecheckout.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
object GooglePayModule {

    @FragmentScope
    @Provides
    internal fun providesGooglePayPaymentsUtil(paymentsClient: PaymentsClient, gson: Gson): GooglePayPaymentsUtil {
        // newBuilder keeps the injected Gson's other settings but forces IDENTITY naming, so a
        // property apiVersion serialises as apiVersion instead of ApiVersion.
        val googlePayGson = gson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()

        return GooglePayPaymentsUtil(paymentsClient, googlePayGson)
    }

    @FragmentScope
    @Provides
    internal fun providesGson(): Gson {
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
    }

    @FragmentScope
    @Provides
    internal fun providesPaymentsClient(activity: Activity): PaymentsClient {
        // Every client from this module uses the environment held in the shared constant.
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(GooglePayConstants.WALLET_ENVIRONMENT).build()

        return Wallet.getPaymentsClient(activity, walletOptions)
    }
}
