package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkSeed
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import java.util.Locale

/**
 * Creates a list of Web Host deep links for a given set of seeds and region.
 */
class WebHostLinkGenerator(private var seeds: List<DeepLinkSeed>, var deepLinkType: DeepLinkType) : Generator {

    /**
     * Region.ALL only selects regions. It expands to every concrete region and produces no links
     * of its own.
     */
    override fun getDeepLinks(region: Region): List<DeepLinkDef> = when (region) {
        Region.ALL -> getAllDeepLinks()
        else -> ArrayList<DeepLinkDef>().apply {
            addLinks(region, this)
        }
    }

    private fun getAllDeepLinks(): List<DeepLinkDef> {
        val deepLinkList = mutableListOf<DeepLinkDef>()
        for (r in Region.values()) {
            if (r != Region.ALL) addLinks(r, deepLinkList)
        }
        return deepLinkList
    }

    private fun addLinks(region: Region, outputList: MutableList<DeepLinkDef>) {
        // Both hosts depend only on the region, so they are computed once here rather than for
        // each seed.
        val wwwHost = getHost("www.", region)
        val host = getHost("", region)

        for (seed in seeds) {
            outputList += createDeepLink("http", wwwHost, region, seed)
            outputList += createDeepLink("http", host, region, seed)
            outputList += createDeepLink("https", wwwHost, region, seed)
            outputList += createDeepLink("https", host, region, seed)
        }
    }

    private fun createDeepLink(schema: String, host: String, region: Region, seed: DeepLinkSeed): DeepLinkDef {
        return DeepLinkDef(region, seed.description,
                deepLinkType,
                uri = buildUrl(schema, host, seed),
                working = seed.working,
                schema = schema,
                host = host,
                help = seed.help)
    }

    private fun buildUrl(schema: String, host: String, seed: DeepLinkSeed) =
            schema + "://" + host + seed.pathAndQuery

    /**
     * UK, AU and NZ map to fixed domains. Any other region takes its suffix from its enum name,
     * lowercased with a fixed locale so the device locale cannot change it.
     */
    fun getHost(protocolPrefix: String, region: Region) = when (region) {
        Region.UK -> "${protocolPrefix}just-eat.co.uk"
        Region.AU -> "${protocolPrefix}menulog.com.au"
        Region.NZ -> "${protocolPrefix}menulog.com.nz"
        else -> "${protocolPrefix}just-eat.${region.name.toLowerCase(Locale.UK)}"
    }
}
