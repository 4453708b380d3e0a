/*
 * Acts as an Android account authenticator that supports almost nothing. Removing an account is
 * refused, and adding one returns an error bundle and shows a toast. Every other request returns
 * null. The AccountManager framework calls these methods, so each reply goes back to the framework
 * rather than to app code.
 */
package com.renvalio.authorization.ui.platform

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.renvalio.authorization.ui.R
import javax.inject.Inject

class AccountAuthenticator @Inject constructor(private val application: Application)
    : AbstractAccountAuthenticator(application) {

    /**
     * Returns KEY_BOOLEAN_RESULT false, so each removal request the framework sends to this
     * authenticator is declined.
     */
    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse?, account: Account?): Bundle {
        val resultsBundle = Bundle()
        resultsBundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return resultsBundle
    }

    /**
     * Answers with an error bundle instead of an intent, so no add-account screen opens; the same
     * resource text fills the error message and the toast.
     */
    override fun addAccount(response: AccountAuthenticatorResponse, accountType: String, authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle?): Bundle {
        val context = application?.applicationContext

        val resultsBundle = Bundle()
        resultsBundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        resultsBundle.putString(AccountManager.KEY_ERROR_MESSAGE, context?.getString(R.string.auth_add_account_message))

        // Toast needs a looper thread, and the framework can call the authenticator on a binder
        // thread, so the toast is posted to the main looper.
        val handler =  Handler(Looper.getMainLooper())
        handler.post { showAddAccountToast(context) }

        return resultsBundle
    }

    /**
     * From here down each request returns null, and none of these methods use the response object.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? {
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? {
        return null
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
        return null
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? {
        return null
    }

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
        return null
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<String>): Bundle? {
        return null
    }

    companion object {
        /**
         * Shows the same resource text that addAccount puts in its error bundle, for
         * Toast.LENGTH_LONG.
         */
        private fun showAddAccountToast(context: Context?) {
            Toast.makeText(context, context?.getString(R.string.auth_add_account_message), Toast.LENGTH_LONG).show()
        }
    }

}
