/*
 * Connects the app's SmartLock interface to the Play Services Credentials API: it reads saved
 * credentials, shows the email hint picker, and saves and deletes credentials. Each outcome is
 * reported through a replaceable SmartLock.Callbacks object, which starts as NOOP. Every API
 * operation first checks the connection held by SafeGoogleApiClient, which startClient and
 * stopClient drive; when disconnected it reports failure or does nothing. Steps that need the user
 * launch a picker or resolution against the weakly held activity with request codes 2000, 2001 or
 * 2002, and the host must pass results back through onActivityResult, which routes them by code.
 * SmartLockSaveResolver decides whether a save goes to the Credentials API dialog or is reported
 * as declined in favour of platform autofill.
 */
package com.renvalio.smartlock

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.CredentialsApi
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.smartlock.SmartLockCredentialsSaveType.AUTOFILL_FRAMEWORK
import com.renvalio.smartlock.SmartLockCredentialsSaveType.SMARTLOCK_DIALOG
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.AutoSignInDisabled
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.ConnectionEvent
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.DeleteCredentials
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.GetSavedAccount
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.GetSavedAccountDeclined
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.GetSavedAccountFailure
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.HintAutoFill
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.HintDeclined
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.HintFailed
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.NoSavedAccounts
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.SavePasswordDeclined
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.SavePasswordSuccess
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.SavePasswordUpdateFailure
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent.SavedPassword
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import java.lang.ref.WeakReference

private val tag = SmartLockPlayServices::class.java.simpleName

class SmartLockPlayServices(
        activity: FragmentActivity,
        private val credentialsApiWrapper: CredentialsApiWrapper,
        private val crashLogger: CrashLogger,
        private val safeGoogleApiClient: SafeGoogleApiClient,
        private val smartLockSaveResolver: SmartLockSaveResolver,
        private val globalAccountRegistrationFeature: GlobalAccountRegistrationFeature
) : SmartLock, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Held weakly so this object does not keep the activity alive. Every use goes through get(),
     * and a cleared reference either skips the step or is turned into a SendIntentException in the
     * resolution paths.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Starts as NOOP, so events fired before setCallbacks are dropped. setCallbacks replaces it
     * outright, so only one listener receives events at a time.
     */
    private var callbacks: SmartLock.Callbacks = SmartLock.Callbacks.NOOP

    /**
     * Used when the autofill framework is chosen for saving: it reports the save as declined
     * without calling the Credentials API.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun notifySaveDeclined() {
        callbacks.onSmartLockSaveDeclinedEvent()
    }

    /**
     * Builds the credential used for deletion. The password is attached only when it is non-null
     * and non-empty, so an empty string yields a credential with the id alone.
     */
    private fun buildCredential(email: String, password: String?): Credential {
        val builder = Credential.Builder(email)
        if (!password.isNullOrEmpty()) {
            builder.setPassword(password)
        }
        return builder.build()
    }

    /**
     * Handles the read-resolution result for request 2002. RESULT_OK extracts the parcelled
     * credential and passes it on with userRequested false. Cancel or "other account" is tracked
     * as declined. Any other code calls handleError only if the activity is still reachable, then
     * logs and tracks a failure.
     */
    private fun handleCredentialReadResult(resultCode: Int, data: Intent?, handleError: (Context) -> Unit) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                handleRetrievedCredential(credential, false)
            }
            Activity.RESULT_CANCELED, CredentialsApi.ACTIVITY_RESULT_OTHER_ACCOUNT -> {
                callbacks.onSmartLockTrack(GetSavedAccountDeclined)
            }
            else -> {
                activityRef.get()?.let { handleError(it) }
                Logger.e(tag, "Credential read failed")
                crashLogger.logBreadcrumb("SmartLock saved credential read failed")
                callbacks.onSmartLockTrack(GetSavedAccountFailure)
            }
        }
    }

    /**
     * Handles the save-dialog result for request 2001. Cancel fires the declined event. Every
     * other code counts as an attempt, successful only for RESULT_OK, and passes true as the
     * second flag; the direct outcomes in saveCredentialWithDialog and the pre-checks pass false.
     */
    private fun handleSavePasswordResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                callbacks.onSmartLockSaveDeclinedEvent()
                callbacks.onSmartLockTrack(SavePasswordDeclined)
                Logger.d(tag, "Smart Lock save password declined")
            }
            else -> {
                val success = resultCode == Activity.RESULT_OK
                Logger.d(tag, "Smart Lock save password is successful: $success")
                callbacks.onSmartLockSaveAttemptEvent(success, true)
                callbacks.onSmartLockTrack(SavedPassword(success))
            }
        }
    }

    /**
     * The resolver receives the application context, or null once the activity is gone. The when
     * covers both values that SmartLockSaveResolver returns.
     */
    private fun dispatchCredentialSave(credential: Credential, handleError: (Context) -> Unit) {
        when (smartLockSaveResolver.resolve(activityRef.get()?.applicationContext)) {
            AUTOFILL_FRAMEWORK -> notifySaveDeclined()
            SMARTLOCK_DIALOG -> saveCredentialWithDialog(credential, handleError)
        }
    }

    /**
     * Handles the hint picker result for request codes 2000 and 1002. On OK, the first-name
     * argument prefers givenName over name when the feature is enabled, and uses name alone
     * otherwise; null in both cases becomes "". Example: givenName "Ana" with name "Ana Ruiz"
     * gives "Ana" when enabled and "Ana Ruiz" when disabled. A missing credential only leaves a
     * breadcrumb, and no callback fires.
     */
    private fun handleHintResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                Logger.d(tag, "Smart Lock hint accepted")
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential != null) {
                    val username = if (globalAccountRegistrationFeature.isFeatureEnabled()) {
                        credential.givenName ?: credential.name
                    } else {
                        credential.name
                    } ?: ""
                    callbacks.onSmartLockHintAcceptedEvent(
                        username,
                        credential.familyName,
                        credential.id,
                        null
                    )

                    callbacks.onSmartLockTrack(HintAutoFill(credential))

                } else {
                    crashLogger.logBreadcrumb(
                        "SmartLock get Credential.EXTRA_KEY returned null"
                    )
                }
            }
            Activity.RESULT_CANCELED, CredentialsApi.ACTIVITY_RESULT_OTHER_ACCOUNT -> {
                Logger.d(tag, "Smart Lock hint declined")
                callbacks.onSmartLockTrack(HintDeclined)
            }
            // Shares the HintFailed path used when the picker cannot be launched at all.
            CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE -> onNoHintsAvailable()
            else -> Logger.d(tag, "Unknown result code: $resultCode")
        }
    }

    /**
     * Saves directly through the Credentials API. Success and cancel are reported at once. A
     * status with a resolution opens the save dialog with code 2001, and its outcome arrives later
     * through onActivityResult and handleSavePasswordResult. A lost activity becomes a
     * SendIntentException and takes the failure path, where handleError runs only if the activity
     * is reachable again.
     */
    private fun saveCredentialWithDialog(credential: Credential, handleError: (Context) -> Unit) {
        credentialsApiWrapper.save(safeGoogleApiClient.googleApiClient, credential) { result ->
            val status = result.status
            if (status.isSuccess) {
                Logger.d(tag, "Smart Lock updated credentials")
                callbacks.onSmartLockSaveAttemptEvent(true, false)
                callbacks.onSmartLockTrack(SavePasswordSuccess)
            } else if (status.isCanceled) {
                Logger.d(tag, "Save declined")
                callbacks.onSmartLockSaveDeclinedEvent()
                callbacks.onSmartLockTrack(SavePasswordDeclined)
            } else if (status.hasResolution()) {
                try {
                    Logger.d(tag, "Smart Lock resolving to save password")
                    status.startResolutionForResult(
                            activityRef.get() ?: throw IntentSender.SendIntentException("Activity no longer available"),
                            2001
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Logger.e(tag, "Smart Lock failed to send resolution: ", e)
                    callbacks.onSmartLockSaveAttemptEvent(false, false)
                    callbacks.onSmartLockTrack(SavePasswordUpdateFailure)
                    activityRef.get()?.let { handleError(it) }
                }
            } else {
                // Any other status is a plain failure, and handleError is not called.
                Logger.e(tag, "Smart Lock save attempt returned status: ${status.statusMessage}")
                callbacks.onSmartLockSaveAttemptEvent(false, false)
                callbacks.onSmartLockTrack(SavePasswordUpdateFailure)
            }
        }
    }

    /**
     * Treats both SIGN_IN_REQUIRED and CANCELED as "no saved accounts" for tracking.
     */
    private fun isNoSavedAccountsResult(credentialsRequestResult: CredentialRequestResult): Boolean =
            credentialsRequestResult.status.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED
                    || credentialsRequestResult.status.statusCode == CommonStatusCodes.CANCELED

    /**
     * Only credentials with no accountType, which in the Credentials API are password credentials,
     * reach the success callback, with a missing password sent as "". Null or typed credentials
     * are tracked as failures. userRequested is true for a direct request result and false after a
     * resolution.
     */
    private fun handleRetrievedCredential(credential: Credential?, userRequested: Boolean) {
        if (credential == null) {
            callbacks.onSmartLockTrack(GetSavedAccountFailure)
        } else if (credential.accountType == null) {
            callbacks.onSmartLockGetSavedAccountSuccessEvent(credential.id, credential.password ?: "", userRequested)
            callbacks.onSmartLockTrack(GetSavedAccount(userRequested))
        } else {
            callbacks.onSmartLockTrack(GetSavedAccountFailure)
        }
    }

    private fun onNoHintsAvailable() {
        Logger.d(tag, "Smart Lock no hints available.")
        callbacks.onSmartLockTrack(HintFailed)
    }

    /**
     * Starts the credential-request resolution with code 2002, which handleCredentialReadResult
     * handles later. A vanished activity is turned into a SendIntentException, so it is logged and
     * tracked as a read failure, just like a send error.
     */
    private fun resolveCredentialRequest(status: Status) {
        try {
            status.startResolutionForResult(
                    activityRef.get() ?: throw IntentSender.SendIntentException("Activity no longer available"),
                    2002
            )
        } catch (e: IntentSender.SendIntentException) {
            Logger.e(tag, "Failed to send resolution.", e)
            crashLogger.logHandledException(e)
            callbacks.onSmartLockTrack(GetSavedAccountFailure)
        }

    }

    /**
     * Rejects a blank email or password up front and reports a failed attempt. Otherwise it
     * delegates to saveCredentials, which checks the connection again.
     */
    override fun attemptToSaveCredentialsToSmartLock(emailAddress: String, password: String, handleError: (Context) -> Unit) {
        if (password.isNotBlank() && emailAddress.isNotBlank()) {
            val credential = Credential.Builder(emailAddress).setPassword(password).build()
            saveCredentials(credential, handleError)
        } else {
            callbacks.onSmartLockSaveAttemptEvent(false, false)
            callbacks.onSmartLockTrack(SavePasswordUpdateFailure)
        }
    }

    /**
     * Runs only when connected: auto sign-in is disabled first, then the delete request is sent,
     * and its result is logged and tracked with the success flag. When disconnected, nothing is
     * sent and nothing is tracked.
     */
    override fun deleteAccountFromSmartLock(email: String, password: String?) {
        if (isConnected()) {
            disableAutoSignIn()
            val credential = buildCredential(email, password)
            credentialsApiWrapper.delete(safeGoogleApiClient.googleApiClient, credential) { result ->
                val status = result.status
                if (status.isSuccess) {
                    Logger.d(tag, "Credentials deleted from Smart Lock: ${credential.id}")
                } else {
                    "Credentials couldn't be deleted from Smart Lock [Status: ${status.statusMessage} ]".let {
                        crashLogger.logBreadcrumb(it)
                        Logger.e(tag, "$it,  Id: ${credential.id}")
                    }
                }
                callbacks.onSmartLockTrack(DeleteCredentials(status.isSuccess))
            }
        }
    }

    /**
     * Tracks the event before issuing the call, and does nothing at all when disconnected.
     */
    override fun disableAutoSignIn() {
        if (isConnected()) {
            callbacks.onSmartLockTrack(AutoSignInDisabled)
            credentialsApiWrapper.disableAutoSignIn(safeGoogleApiClient.googleApiClient)
        }
    }

    /**
     * Requests password credentials. RESOLUTION_REQUIRED is checked before isSuccess and opens the
     * chooser through resolveCredentialRequest. Success delivers the credential with userRequested
     * true. Other failures are tracked only when they match isNoSavedAccountsResult; anything else
     * is not reported.
     */
    override fun getSavedRenvaLioAccount() {
        when {
            isConnected() -> {
                val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
                credentialsApiWrapper.request(safeGoogleApiClient.googleApiClient, request) { result ->
                    when {
                        result.status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED -> {
                            resolveCredentialRequest(result.status)
                        }
                        result.status.isSuccess -> {
                            handleRetrievedCredential(result.credential, true)
                        }
                        else -> {
                            if (isNoSavedAccountsResult(result)) {
                                callbacks.onSmartLockTrack(NoSavedAccounts)
                            }
                        }
                    }
                }
            }
            else -> callbacks.onSmartLockTrack(GetSavedAccountFailure)
        }
    }

    override fun isConnected() = safeGoogleApiClient.isConnected()

    /**
     * Results are dropped while disconnected, and unlisted request codes are ignored. The codes
     * must match those used in showSmartLockAccountSuggestions, saveCredentialWithDialog and
     * resolveCredentialRequest.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, handleError: (Context) -> Unit) {
        if (isConnected()) {
            when (requestCode) {
                2000, 1002 -> handleHintResult(resultCode, data)
                2001 -> handleSavePasswordResult(resultCode)
                2002 -> handleCredentialReadResult(resultCode, data, handleError)
            }
        }
    }

    /**
     * The connection is reported only when getConnectionResult succeeds. If it throws
     * IllegalStateException, the exception is logged and no connection callback fires.
     */
    override fun onConnected(bundle: Bundle?) {
        Logger.d(tag, "GoogleApiClient onConnected callback")
        val connectionResult = try {
            safeGoogleApiClient.googleApiClient.getConnectionResult(Auth.CREDENTIALS_API)
        } catch (e: IllegalStateException) {
            crashLogger.logException(
                    tag,
                    "safeGoogleApiClient.getGoogleApiClient().getConnectionResult() thrown:${e.message}. When $safeGoogleApiClient"
            )
            null
        }

        connectionResult?.let {
            callbacks.onSmartLockConnectionResult(it.isSuccess)
            callbacks.onSmartLockTrack(ConnectionEvent(it.isSuccess))
        }
    }

    /**
     * Passes connectionResult.isSuccess to the connection callback, but always tracks the event as
     * false.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Logger.d(tag, "GoogleApiClient onConnectionFailed callback")
        callbacks.onSmartLockConnectionResult(connectionResult.isSuccess)
        callbacks.onSmartLockTrack(ConnectionEvent(false))
    }

    /**
     * A suspension is only logged; the callbacks are not told.
     */
    override fun onConnectionSuspended(reason: Int) {
        Logger.d(tag, "GoogleApiClient onConnectionSuspended: $reason")
    }

    /**
     * A save attempted while disconnected reports a failed attempt without tracking an event.
     */
    override fun saveCredentials(credential: Credential, handleError: (Context) -> Unit) {
        val isConnected = isConnected()
        when {
            !isConnected -> callbacks.onSmartLockSaveAttemptEvent(false, false)
            isConnected -> dispatchCredentialSave(credential, handleError)
        }
    }

    override fun setCallbacks(callbacks: SmartLock.Callbacks) {
        this.callbacks = callbacks
    }

    /**
     * Builds a hint request for Google account email addresses with a cancel button and launches
     * the picker with code 2000. Being disconnected, a cleared activity or a send failure all fall
     * back to onNoHintsAvailable.
     */
    override fun showSmartLockAccountSuggestions() {
        if (isConnected()) {
            val request = HintRequest.Builder().run {
                setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
                setEmailAddressIdentifierSupported(true)
                setAccountTypes(IdentityProviders.GOOGLE)
                build()
            }

            val intent = credentialsApiWrapper.getHintPickerIntent(safeGoogleApiClient.googleApiClient, request)

            try {
                activityRef.get()?.let {
                    it.startIntentSenderForResult(intent.intentSender, 2000, null, 0, 0, 0)
                } ?: onNoHintsAvailable()

            } catch (e: IntentSender.SendIntentException) {
                onNoHintsAvailable()
            }

        } else {
            onNoHintsAvailable()
        }
    }

    /**
     * isConnected reflects only this client, so the operations above report anything but failure
     * only after start has connected it.
     */
    override fun startClient() = safeGoogleApiClient.start()

    override fun stopClient() = safeGoogleApiClient.stop()

}
