/*
 * Hands tel: and mailto: links to the native phone and mail apps. It returns true only for those
 * two kinds of URL and false for all others without acting on them.
 */
package com.renvalio.legal.strategy

import android.app.Activity
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import com.renvalio.utilities.ui.PhoneUtils
import javax.inject.Inject

class NativeCommunicationOverrider @Inject constructor(private val context: @JvmSuppressWildcards Activity) {

    fun overrideNativeCommunication(url: String): Boolean {
        when {
            url.startsWith("tel:") -> PhoneUtils.dialPhoneNumber(context, url)
            MailTo.isMailTo(url) -> {
                // The whole mailto URL, including any subject or body, becomes the intent data for
                // the viewing app.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
            else -> return false
        }
        return true
    }
}
