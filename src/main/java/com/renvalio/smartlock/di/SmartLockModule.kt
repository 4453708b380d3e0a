/*
 * Supplies the smart lock objects to a Dagger graph, each scoped to the activity. The SDK version
 * resolver feeds the autofill availability resolver, which feeds the save resolver used by the
 * Play Services lock. The simple lock is built around a headless proxy fragment. The fragment's
 * result channel is read as a flow, intent senders that need user input are started from the
 * fragment, and credential calls go through a GoogleServicesWrapper. During UI tests a no-op lock
 * is provided, and otherwise the Play Services lock becomes a listener on the optional Google API
 * client builder.
 */
package com.renvalio.smartlock.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.analytics.EventLogger
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.di.ActivityScope
import com.renvalio.di.RunningUiTest
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.smartlock.AutoFillAvailabilityResolver
import com.renvalio.smartlock.CredentialsApiWrapper
import com.renvalio.smartlock.DeviceSdkVersionResolver
import com.renvalio.smartlock.SimpleSmartLock
import com.renvalio.smartlock.SmartLock
import com.renvalio.smartlock.SmartLockNoOp
import com.renvalio.smartlock.SmartLockPlayServices
import com.renvalio.smartlock.SmartLockProxyFragment
import com.renvalio.smartlock.SmartLockSaveResolver
import com.renvalio.smartlock.googleservices.GoogleServicesWrapper
import com.renvalio.smartlock.tracking.SmartLockTracker
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.consumeAsFlow

@Module
object SmartLockModule {
    /**
     * Activity scope means one instance of each provided object is shared within an activity's
     * component.
     */
    @ActivityScope
    @Provides
    internal fun providesDeviceSdkVersionResolver() = DeviceSdkVersionResolver()

    @ActivityScope
    @Provides
    internal fun providesSmartLockSaveResolver(autoFillAvailabilityResolver: AutoFillAvailabilityResolver) =
        SmartLockSaveResolver(autoFillAvailabilityResolver)

    @ActivityScope
    @Provides
    internal fun providesAutofillAvailabilityResolver(deviceSdkVersionResolver: DeviceSdkVersionResolver) =
        AutoFillAvailabilityResolver(deviceSdkVersionResolver)

    @ActivityScope
    @Provides
    @FlowPreview
    fun providesSimpleSmartLock(activity: Activity): SimpleSmartLock {
        // The cast throws ClassCastException for an activity that is not a FragmentActivity, and
        // providesSmartLock makes the same cast.
        val fragmentActivity = activity as FragmentActivity
        // Reuse the headless proxy fragment if it is already attached
        val fragment =
            fragmentActivity.supportFragmentManager.findFragmentByTag("SmartLockProxyFragmentTag") as SmartLockProxyFragment?
                ?: SmartLockProxyFragment().also {
                    // The fragment is added with no view under a fixed tag, so a later lookup in
                    // the same activity finds it; commit only schedules the transaction.
                    fragmentActivity.supportFragmentManager.beginTransaction().add(it, "SmartLockProxyFragmentTag")
                        .commit()
                }
        val credentialsClient = Credentials.getClient(activity)
        val googleServicesWrapper = GoogleServicesWrapper(credentialsClient)
        return SimpleSmartLock(
            DefaultCoroutineContexts,
            flowCallback = { fragment.getResultChannel.consumeAsFlow() },
            userInputRequiredCallback = { intentSender ->
                if (fragment.isAdded) {
                    // The result of the intent sender comes back to the fragment under request
                    // code 10; if the fragment is not attached, the request is dropped and nothing
                    // is started.
                    fragment.startIntentSenderForResult(intentSender, 10, null, 0, 0, 0, null)
                }
            },
            googlePlayServicesWrapper = googleServicesWrapper
        )
    }

    @ActivityScope
    @Provides
    fun providesSmartLockTracker(eventLogger: EventLogger) = SmartLockTracker(eventLogger, DefaultCoroutineContexts)

    @ActivityScope
    @Provides
    internal fun providesSmartLock(
        activity: Activity,
        credentialsApiWrapper: CredentialsApiWrapper,
        crashLogger: CrashLogger,
        googleApiClientBuilder: GoogleApiClient.Builder?,
        safeGoogleApiClient: SafeGoogleApiClient,
        smartLockSaveResolver: SmartLockSaveResolver,
        globalAccountRegistrationFeature: GlobalAccountRegistrationFeature,
        @RunningUiTest isTestRunning: Boolean
    ): SmartLock {
        // Under UI tests the no-op lock is returned before any Play Services object is built or
        // any listener is registered.
        if (isTestRunning) {
            return SmartLockNoOp()
        }
        val smartLockPlayServices = SmartLockPlayServices(
            activity as FragmentActivity,
            credentialsApiWrapper,
            crashLogger,
            safeGoogleApiClient,
            smartLockSaveResolver,
            globalAccountRegistrationFeature
        )
        return smartLockPlayServices.also {
            // The Play Services lock is registered for both connection success and connection
            // failure of the client this builder creates; with a null builder nothing is
            // registered.
            googleApiClientBuilder?.addConnectionCallbacks(it)
            googleApiClientBuilder?.addOnConnectionFailedListener(it)
        }
    }
}
