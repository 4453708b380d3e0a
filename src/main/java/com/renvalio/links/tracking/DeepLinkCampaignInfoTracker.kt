/*
 * Reports a deep link's campaign data twice: first as an analytics event built from CampaignInfo,
 * then to Adjust through AdjustUrlHandler.
 */
package com.renvalio.links.tracking

import android.app.Application
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.tracking.DeepLinkEventFactory
import javax.inject.Inject

class DeepLinkCampaignInfoTracker @Inject constructor(
    val analytics: Analytics,
    val application: Application,
    val adjustUrlHandler: AdjustUrlHandler,
) {

    fun track(campaignInfo: CampaignInfo) {
        analytics.logEvent(
            DeepLinkEventFactory.create()
                .withDeepLinkScreenName(campaignInfo.targetUri.path ?: "")
                .withCampaignParams(
                    campaignInfo.source,
                    campaignInfo.medium,
                    campaignInfo.campaign,
                    campaignInfo.content,
                    campaignInfo.keyword,
                    campaignInfo.gclid,
                    campaignInfo.referrerUri?.toString() ?: ""
                )
                .build()
        )

        adjustUrlHandler.invoke(campaignInfo.targetUri, application)
    }
}
