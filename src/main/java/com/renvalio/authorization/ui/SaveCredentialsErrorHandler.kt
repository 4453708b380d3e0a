/*
 * Singleton function object that, given a Context, shows a short toast saying credentials could
 * not be saved.
 */
package com.renvalio.authorization.ui

import android.content.Context

internal object SaveCredentialsErrorHandler : (Context) -> Unit {

    private fun Context.showSaveCredentialsError() =
        Toaster.shrt(this, R.string.auth_smart_lock_could_not_save_credentials)

    override fun invoke(context: Context) {
        context.showSaveCredentialsError()
    }
}
