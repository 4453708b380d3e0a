/*
 * Holds the campaign data carried by an incoming deep link: the target URI, the referrer reported
 * by the launching Activity, the standard UTM query parameters and gclid. create() fills every
 * field from one link, and any parameter missing from the URI is left null.
 */
package com.renvalio.links.tracking

import android.app.Activity
import android.net.Uri
import com.renvalio.links.GlobalDeepLinkIntegration

class CampaignInfo {
    /**
     * This is lateinit, so reading it before it is set throws.
     */
    lateinit var targetUri: Uri
    var referrerUri: Uri? = null
    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var content: String? = null
    var keyword: String? = null
    var gclid: String? = null

    companion object {
        fun create(activity: Activity, link: GlobalDeepLinkIntegration.DeepLink) =
            CampaignInfo().apply {
                val uri = link.uri
                targetUri = uri
                referrerUri = activity.referrer
                source = uri.getQueryParameter("utm_source")
                medium = uri.getQueryParameter("utm_medium")
                campaign = uri.getQueryParameter("utm_campaign")
                content = uri.getQueryParameter("utm_content")
                keyword = uri.getQueryParameter("utm_term")
                gclid = uri.getQueryParameter("gclid")
            }
    }
}
