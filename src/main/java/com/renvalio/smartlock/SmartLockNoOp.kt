/*
 * Implements SmartLock with every operation doing nothing, so code holding a SmartLock can call it
 * without checks.
 */
package com.renvalio.smartlock

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential

class SmartLockNoOp : SmartLock {
    override fun showSmartLockAccountSuggestions() = Unit
    /**
     * Callbacks are discarded, so no Callbacks method is invoked from here.
     */
    override fun setCallbacks(callbacks: SmartLock.Callbacks) = Unit
    /**
     * The only member returning a value, and it is always false.
     */
    override fun isConnected() = false
    /**
     * handleError is never invoked, though nothing is saved.
     */
    override fun saveCredentials(credential: Credential, handleError: (Context) -> Unit) = Unit
    override fun disableAutoSignIn() = Unit
    override fun getSavedRenvaLioAccount() = Unit
    override fun attemptToSaveCredentialsToSmartLock(emailAddress: String, password: String, handleError: (Context) -> Unit) = Unit
    override fun stopClient() = Unit
    override fun startClient() = Unit
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, handleError: (Context) -> Unit) = Unit
    override fun deleteAccountFromSmartLock(email: String, password: String?) = Unit
}
