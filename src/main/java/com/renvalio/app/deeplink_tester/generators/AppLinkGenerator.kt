/*
 * Builds app-scheme deep links from a list of seeds for one region or for every region. For a
 * single region, each seed yields one DeepLinkDef whose scheme comes from getSchema. For
 * Region.ALL, the same step is repeated for every other Region value in declaration order, so the
 * result holds one entry per seed for each region except ALL.
 */
package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkSeed
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region

class AppLinkGenerator(private var hostList: List<DeepLinkSeed>, var deepLinkType: DeepLinkType) :
    Generator {
    private fun addDeepLinks(region: Region, outputList: MutableList<DeepLinkDef>) {
        for (deepLinkHost in hostList) {
            outputList.add(createDeepLink(region, deepLinkHost))
        }
    }

    private fun buildAllDeepLinks(): List<DeepLinkDef> {
        val result = mutableListOf<DeepLinkDef>()
        for (region in Region.values()) {
            if (region != Region.ALL) {
                addDeepLinks(region, result)
            }
        }
        return result
    }

    private fun createDeepLink(region: Region, deepLinkSeed: DeepLinkSeed): DeepLinkDef {
        val schema = getSchema(region)
        return DeepLinkDef(
            region,
            deepLinkSeed.description,
            deepLinkType,
            buildDeepLinkUrl(schema, deepLinkSeed),
            deepLinkSeed.working,
            schema,
            "",
            deepLinkSeed.help
        )
    }

    private fun buildDeepLinkUrl(schema: String, deepLinkHost: DeepLinkSeed): String =
        "$schema:/${deepLinkHost.pathAndQuery}"

    override fun getDeepLinks(region: Region): List<DeepLinkDef> {
        return if (region == Region.ALL) buildAllDeepLinks() else {
            val result = mutableListOf<DeepLinkDef>()
            addDeepLinks(region, result)
            result
        }
    }

    fun getSchema(region: Region): String = "just-eat-${region.name.lowercase()}"
}
