package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkSeed
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import java.util.Locale

/**
 * Creates a list of PlayStore deep links for a given set of seeds and region.
 */
open class PlayStoreLinkGenerator(private var seeds: List<DeepLinkSeed>, var deepLinkType: DeepLinkType) : Generator {

    /**
     * Region.ALL expands to every other region in enum order. Any other region yields exactly one
     * link per seed.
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
        for (seed in seeds) {
            outputList += createDeepLink(region, seed)
        }
    }

    private fun createDeepLink(region: Region, seed: DeepLinkSeed): DeepLinkDef {
        val applicationName = getApplicationName(region)
        // The schema is the text before the first ':' of pathAndQuery, or all of pathAndQuery if
        // it has no colon. The uri appends the package name, e.g. "x:?id=" for UK gives
        // "x:?id=com.renvalio.app.uk".
        return DeepLinkDef(
                region,
                seed.description,
                deepLinkType,
                uri = seed.pathAndQuery + applicationName,
                working = seed.working,
                schema = seed.pathAndQuery.takeIf { ':' in it }?.substringBefore(":") ?: seed.pathAndQuery,
                host = "playstore",
                help = seed.help
        )
    }

    /**
     * UK, AU and NZ have fixed package names. Any other region falls back to its lower-cased enum
     * name, with Locale.UK so the device locale cannot change the result.
     */
    fun getApplicationName(region: Region) = when (region) {
        Region.UK -> "com.renvalio.app.uk"
        Region.AU -> "com.menulog.au"
        Region.NZ -> "com.menulog.nz"
        else -> "com.renvalio.app.${region.name.toLowerCase(Locale.UK)}"
    }
}
