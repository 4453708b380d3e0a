/*
 * Connects a privacy policy web page to preferences. JS_INJECTION_SCRIPT adds a change listener to
 * the page's optOutCheckbox element, and that listener passes the checked state to this object
 * under JS_INTERFACE_NAME, where it is stored as the do-not-receive-marketing choice.
 */
package com.renvalio.legal.ui

import android.app.Activity
import android.webkit.JavascriptInterface
import com.renvalio.app.prefs.RenvaLioPreferences
import javax.inject.Inject

class PrivacyPolicyJavaScriptInterface @Inject constructor(
        private val activity: Activity,
        private val preferences: RenvaLioPreferences
) {
    @JavascriptInterface
    fun doNotReceiveMarketingCommunications(dontReceiveComms: Boolean) {
        // JavaScript interface calls arrive on a WebView background thread, so the preference
        // write is posted to the UI thread.
        activity.runOnUiThread {
            preferences.updateUserCheckedPrivacyPolicyDoNotReceiveMarketingCommunications(dontReceiveComms)
        }
    }

    companion object {
        const val JS_INTERFACE_NAME = "jeOptInHelper"

        val JS_INJECTION_SCRIPT = String.format("javascript:(function(){document.%2\$s.addEventListener('change', function(event){ %1\$s.doNotReceiveMarketingCommunications(document.%2\$s.checked); });})()", JS_INTERFACE_NAME, "getElementById('optOutCheckbox')")
    }
}
