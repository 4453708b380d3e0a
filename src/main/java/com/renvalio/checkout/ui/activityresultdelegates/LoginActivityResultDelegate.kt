/*
 * Maps a login activity result to success or cancel on listener, which defaults to NO_OP. Only the
 * result code is checked.
 */
package com.renvalio.checkout.ui.activityresultdelegates

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

class LoginActivityResultDelegate @Inject constructor() {

    interface LoginActivityResultListener {

        fun onLoginSuccess()

        fun onLoginCanceled()

        companion object {

            val NO_OP: LoginActivityResultListener = object : LoginActivityResultListener {
                override fun onLoginSuccess() = Unit

                override fun onLoginCanceled() = Unit
            }
        }
    }

    var listener = LoginActivityResultListener.NO_OP

    /**
     * requestCode and data are never read, so whatever result is passed here is treated as a login
     * result. Callers must check for REQUEST_CODE_LOGIN first. RESULT_OK means success, and every
     * other code, including errors, is reported as a cancel.
     */
    fun onActivityResult(@Suppress("UNUSED_PARAMETER") requestCode: Int, resultCode: Int, @Suppress("UNUSED_PARAMETER") data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            listener.onLoginSuccess()
        } else {
            listener.onLoginCanceled()
        }
    }

    companion object {
        /**
         * onActivityResult does not check this code itself; callers use it to launch login and to
         * filter results.
         */
        const val REQUEST_CODE_LOGIN = 101
    }
}
