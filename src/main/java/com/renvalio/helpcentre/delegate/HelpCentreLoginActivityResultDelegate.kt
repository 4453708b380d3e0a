/*
 * Turns a login activity's result into a callback on the current AuthenticationListener, resetting
 * help centre analytics first when login succeeded. The caller sets a listener, starts the login
 * with REQUEST_CODE and forwards onActivityResult here. Results for any other request code are
 * ignored.
 */
package com.renvalio.helpcentre.delegate

import android.app.Activity.RESULT_OK
import android.content.Intent

import com.renvalio.helpcentre.AuthenticationListener
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics

import javax.inject.Inject

class HelpCentreLoginActivityResultDelegate @Inject constructor(
    val helpCentreAnalytics: HelpCentreAnalytics
) {
    /**
     * Starts as NO_OP, so a result that arrives before setListener is called still has a listener
     * to go to.
     */
    private var listener: AuthenticationListener = AuthenticationListener.NO_OP

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            // Every result code other than RESULT_OK, including a cancelled login, is reported as
            // a failure.
            when (resultCode) {
                RESULT_OK -> {
                    helpCentreAnalytics.resetFactory()
                    listener.onAuthenticationSuccessful()
                }
                else -> listener.onAuthenticationFailed()
            }
        }
    }

    fun setListener(listener: AuthenticationListener) {
        this.listener = listener
    }

    fun getListener() = listener

    companion object {
        const val REQUEST_CODE = 13613
    }
}
