package com.renvalio.app.deeplink_tester.list

import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region

// A Callback which fires when the user looks up a Deep Link or when they filter by the region/type
internal interface DeepLinkSelectionListener {
    /**
     * Region comes from the region spinner. deepLink is the non-empty text typed in the header.
     */
    fun lookup(region: Region, deepLink: String)

    fun filterBy(region: Region, type: DeepLinkType)

    /**
     * Fires when a list row is tapped, before the header shows that row's uri.
     */
    fun deepLinkSelection()
}
