/*
 * Checks the configuration each country and environment gets from AllAppConfigurations, built once
 * from the app's resources with debug off and fixed app info. It also checks that
 * NetworkConfiguration maps the local environment to this machine's host and sets the tenant and
 * language headers.
 */
package com.renvalio.configuration

import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.NetworkConfig
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.configuration.network.VersionNameProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AllAppConfigurationsTest {

    private val application = RuntimeEnvironment.getApplication()

    /**
     * The version code and build model given here are echoed back in every country's
     * configuration.
     */
    private val configurations = AllAppConfigurations(
        resources = application.resources,
        debug = false,
        appInfo = AppInfo(packageName = "com.renvalio.app", versionCode = 42L, buildModel = "Pixel")
    )

    @Test
    fun picksTheCountrysLiveConfiguration() {
        // The UK live configuration supplies the site addresses, currency, account type, client
        // ids and terms page.
        val uk = configurations.getConfig(CountryCode.UK, Environment.LIVE)

        assertEquals("https://www.food-uk.example", uk.websiteUrl)
        assertEquals("food-uk.example", uk.shortWebsiteUrl)
        assertEquals("GBP", uk.moneyCurrencyCode)
        assertEquals(UK_ACCOUNT_TYPE, uk.accountType)
        assertEquals("mobile_otac", uk.otacClientId)
        assertEquals("RELEASE_CLIENT_ID", uk.kongClientId)
        assertEquals(42L, uk.versionCode)
        assertEquals("Pixel", uk.deviceModel)
        assertEquals("https://www.food-uk.example/info/terms-and-conditions", uk.termsAndConditionsUrl)

        // A second country confirms that currency follows the country: Italy uses EUR.
        assertEquals("EUR", configurations.getConfig(CountryCode.IT, Environment.LIVE).moneyCurrencyCode)
    }

    @Test
    fun localEnvironmentServesThePolicyPagesFromTheLocalHost() {
        val local = configurations.getConfig(CountryCode.ES, Environment.LOCAL)

        assertEquals("http://localhost:9999/info/privacy-policy", local.privacyPolicyUrl)
        assertEquals("localhost:9999", local.localHost)
        // ifEmpty turns an empty id into null, so this passes only when the local configuration
        // has no one-time-code client id.
        assertNull(local.otacClientId.ifEmpty { null })
    }

    @Test
    fun anEnvironmentWithoutItsOwnConfigurationFallsBackToLive() {
        // assertEquals compares with equals, so staging must produce a configuration equal to the
        // live one for the same country.
        assertEquals(
            configurations.getConfig(CountryCode.AU, Environment.LIVE),
            configurations.getConfig(CountryCode.AU, Environment.STAGING)
        )
    }

    @Test
    fun networkConfigurationPointsTheLocalEnvironmentAtThisMachine() {
        // The two instances differ only in environment, so any difference in apiUrl comes from
        // that environment.
        val local = NetworkConfiguration(NetworkConfig(), VersionNameProvider(application), CountryCode.UK, Environment.LOCAL)
        val live = NetworkConfiguration(NetworkConfig(), VersionNameProvider(application), CountryCode.UK, Environment.LIVE)

        // Both the main and kong APIs point at the same local host and port.
        assertEquals("http://localhost:9999", local.apiUrl)
        assertEquals("http://localhost:9999", local.kongApiUrl)
        // The UK gives the tenant header "UK" and the language header "en-GB".
        assertEquals("UK", local.apiTenantHeader)
        assertEquals("en-GB", local.apiLanguageHeader)
        assertEquals("https://uk.api.food.example", live.apiUrl)
    }
}
