/*
 * Singleton function object that, given a Context, shows a short toast saying stored credentials
 * could not be retrieved.
 */
package com.renvalio.authorization.ui

import android.content.Context

internal object RetrieveCredentialsErrorHandler : (Context) -> Unit {

    private fun Context.showRetrieveCredentialsError() =
        Toaster.shrt(this, R.string.auth_smart_lock_could_not_retrieve_credentials)

    override fun invoke(context: Context) {
        context.showRetrieveCredentialsError()
    }
}
