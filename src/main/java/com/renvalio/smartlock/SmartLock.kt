package com.renvalio.smartlock

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent

/**
 * Smart Lock interface.
 */
@Suppress("FunctionMaxLength")
interface SmartLock {
    /**
     * Checks if the smart lock is initialized (only true after smart lock receives a result from CredentialsApi).
     */
    fun isConnected(): Boolean

    fun showSmartLockAccountSuggestions()

    /**
     * Saves the credentials to smart lock.
     * @param credential the credentials to be saved to smart lock.
     * @param handleError a function to be invoked in case of any save error in order to inform the user.
     */
    fun saveCredentials(credential: Credential, handleError: (Context) -> Unit)

    /**
     * Stops the client and removes any smart lock callbacks. Call this in onStop.
     */
    fun stopClient()

    /**
     * Starts the client for smart lock. Call this in onStart.
     */
    fun startClient()

    /**
     * Retrieves saved credentials from smart lock.
     */
    fun getSavedRenvaLioAccount()

    /**
     * Deletes the account matching the given email and password from smart lock.
     * @param email the email of the account to be deleted.
     * @param password the password of the account to be deleted.
     */
    fun deleteAccountFromSmartLock(email: String, password: String?)

    /**
     * Attempts to save the given credentials to smart lock.
     * @param emailAddress the email to save to smart lock.
     * @param password the password to save to smart lock.
     * @param handleError a function to handle any possible error while attempting to save.
     */
    fun attemptToSaveCredentialsToSmartLock(emailAddress: String, password: String, handleError: (Context) -> Unit)

    /**
     * Sets the callbacks for smart lock events.
     * @param callbacks interface with callbacks for smart lock events.
     */
    fun setCallbacks(callbacks: SmartLock.Callbacks)

    /**
     * Disables auto signing in the future if a user has signed out.
     */
    fun disableAutoSignIn()

    /**
     * Handles smart lock activity result events. Call this inside onActivityResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, handleError: (Context) -> Unit)

    /**
     * Interface with callbacks for smart lock events.
     */
    interface Callbacks {
        // Ignores every event and reads none of its arguments. Usable wherever a Callbacks is
        // required but nothing should react.
        object NOOP : Callbacks {
            override fun onSmartLockConnectionResult(success: Boolean) = Unit
            /**
             * lastName and password are nullable, so a hint can arrive without them.
             */
            override fun onSmartLockHintAcceptedEvent(name: String, lastName: String?, email: String, password: String?) = Unit
            override fun onSmartLockSaveDeclinedEvent() = Unit
            override fun onSmartLockTrack(event: SmartLockTrackingEvent) = Unit
            /**
             * Unlike the hint callback, id and password are never null here.
             */
            override fun onSmartLockGetSavedAccountSuccessEvent(id: String, password: String, userRequested: Boolean) = Unit
            override fun onSmartLockSaveAttemptEvent(success: Boolean, userRequested: Boolean) = Unit
        }

        /**
         * Callback for when smart lock is connection to Google Play Services.
         * @param success whether or not smart lock has successfully connected.
         */
        fun onSmartLockConnectionResult(success: Boolean)

        /**
         * Callback for smart lock save attempts.
         * @param success whether or not the save attempt was successful.
         * @param userRequested whether or not the save was requested by the user.
         */
        fun onSmartLockSaveAttemptEvent(success: Boolean, userRequested: Boolean)

        /**
         * Callback for when the smart lock hint is accepted.
         * @param name the name of the account.
         * @param lastName the last name of the account, if available.
         * @param email the email of the account.
         * @param password the password of the account.
         */
        fun onSmartLockHintAcceptedEvent(name: String, lastName: String?, email: String, password: String?)

        /**
         * Callback for when saving to smart lock is declined.
         */
        fun onSmartLockSaveDeclinedEvent()

        /**
         * Callback tracking events.
         */
        fun onSmartLockTrack(event: SmartLockTrackingEvent)

        /**
         * Callback for when smart lock successfully retrieves a saved account.
         * @param id the id of the account.
         * @param password the password of the account.
         * @param userRequested whether or not the retrieval was requested by the user.
         */
        fun onSmartLockGetSavedAccountSuccessEvent(id: String, password: String, userRequested: Boolean)
    }
}
