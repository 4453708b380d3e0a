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

    /**
     * Needs targetUri to be set, as create does. The analytics event is logged before Adjust is
     * notified.
     */
    fun track(campaignInfo: CampaignInfo) {
        analytics.logEvent(
            DeepLinkEventFactory.create()
                .withDeepLinkScreenName(campaignInfo.targetUri.path ?: "")
                .withCampaignParams(
                    source = campaignInfo.source,
                    medium = campaignInfo.medium,
                    campaign = campaignInfo.campaign,
                    content = campaignInfo.content,
                    keyword = campaignInfo.keyword,
                    adClickId = campaignInfo.gclid,
                    referringPackageName = campaignInfo.referrerUri?.toString() ?: ""
                )
                .build()
        )

        adjustUrlHandler.invoke(campaignInfo.targetUri, application)
    }
}
