/*
 * Opens a user's Facebook or Twitter profile by starting a VIEW intent whose URL ends in the given
 * user name.
 */
package com.renvalio.appsupport.version.ui

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import javax.inject.Inject

class SocialDispatcher @Inject constructor(private val context: Context) {

    /**
     * The user name goes into the path verbatim, because Uri.parse does no encoding.
     */
    fun goToFacebook(user: String) =
        context.startActivity(
            Intent(ACTION_VIEW, Uri.parse("http://www.facebook.com/$user")),
        )

    fun goToTwitter(user: String) =
        context.startActivity(
            Intent(ACTION_VIEW, Uri.parse("https://twitter.com/$user")),
        )
}
