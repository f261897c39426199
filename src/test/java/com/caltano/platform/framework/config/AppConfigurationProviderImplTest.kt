/*
 * Tests that each configuration value is read from the provider's override map first, then the
 * remote source, then the bundled configuration. A mistyped override or unparseable remote JSON
 * falls through to the next layer. Every test builds a fresh provider from the `provider` helper
 * with its own remote map, so overrides never leak between tests. The service base URL override
 * replaces only that one field of the environment's preset.
 */
package com.caltano.platform.framework.config

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric, so that the config serializers' logging reaches android.util.Log as on a device.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConfigurationProviderImplTest {

    // A remote source as the app's Firebase and Amplitude sources answer: a value or null.
    private class MapRemoteConfigSource(private val values: Map<String, Any>) : RemoteConfigSource {
        /**
         * The `as?` casts turn a value of the wrong type into null, so a mistyped remote entry
         * reads the same as a missing key.
         */
        override fun getStringOrNull(key: String): String? = values[key] as? String
        override fun getIntOrNull(key: String): Int? = values[key] as? Int
        override fun getLongOrNull(key: String): Long? = values[key] as? Long
        override fun getDoubleOrNull(key: String): Double? = values[key] as? Double
        override fun getBooleanOrNull(key: String): Boolean? = values[key] as? Boolean
    }

    // The bundled configuration, made with the builders as the app's initializer makes it.
    private fun provider(remote: Map<String, Any>): AppConfigurationProviderImpl {
        // Bundled values the tests expect to see when nothing overrides them: rebates on, the help
        // address as support email, and one routing link host.
        val appConfiguration = AppConfiguration(
            PackageConfiguration("Sample Grocer", "sample.app", "5.6.0", 1, false),
            PlatformConfiguration(Platform.Android, "14"),
            TenantConfiguration("42", "7", ServiceEnvironment.PROD),
            loyaltyConfiguration = LoyaltyConfigurationBuilder().apply {
                rebatesConfiguration = rebatesConfiguration { rebatesEnabled = true; supportEmail = "help@shop.example" }
            }.build(),
            tordaTecConfiguration = TordaTecConfigurationBuilder().apply { hosts = listOf("links.shop.example") }.build(),
        )
        // One remote source at priority 1. Dispatchers.Unconfined starts any coroutine the manager
        // launches at once on the test's thread, up to its first suspension.
        val sources = RemoteConfigSourceManager(
            listOf(PrioritizedConfigSource(MapRemoteConfigSource(remote), 1)),
            null,
            Dispatchers.Unconfined,
        )
        return AppConfigurationProviderImpl(sources, appConfiguration)
    }

    @Test
    fun eachValueComesFromTheOverrideThenTheRemoteSourceThenTheBundledConfiguration() {
        // The remote false beats the bundled true for rebates_enabled. supportEmail has no remote
        // key, so the bundled address holds.
        val provider = provider(mapOf("rebates_enabled" to false))
        val rebates = provider.loyaltyConfiguration.rebatesConfiguration
        assertEquals(false, rebates.rebatesEnabled)
        assertEquals("help@shop.example", rebates.supportEmail)

        // The override map is read on each access, so a later put changes the next read without
        // rebuilding the provider.
        provider.overrideValues["rebates_enabled"] = true
        assertEquals(true, provider.loyaltyConfiguration.rebatesConfiguration.rebatesEnabled)
        // Built from tenant "42", version "5.6.0", platform Android and OS "14".
        assertEquals("42:5.6.0/Android:14", provider.getAppInfo())
    }

    @Test
    fun malformedRemoteJsonAndMistypedOverridesFallThrough() {
        // The hosts string is not valid JSON, so hosts fall back to the bundled list. The override
        // "yes" is a String where a Boolean is read, so the remote false for scan_enabled is used.
        val provider = provider(mapOf("routing_link_hosts" to "not json", "scan_enabled" to false))
        provider.overrideValues["scan_enabled"] = "yes"
        assertEquals(listOf("links.shop.example"), provider.tordaTecConfiguration.hosts)
        assertEquals(false, provider.scanConfiguration.scanEnabled)
    }

    // The link's displayText may be an explicit null; the url and display type still hold.
    @Test
    fun aRemoteLinkWithANullDisplayTextKeepsItsUrlAndDisplayType() {
        // The JSON carries an explicit null for displayText. Parsing must still give the url and
        // the ExternalBrowser display type.
        val provider = provider(mapOf("account_settings_contact_us_url" to """{"url":"https://shop.example/contact","displayType":"ExternalBrowser","displayText":null}"""))
        assertEquals(ExternalUrl("https://shop.example/contact", DisplayType.ExternalBrowser), provider.accountSettingsConfiguration.contactUsUrl)
    }

    @Test
    fun theServiceBaseUrlOverrideReplacesTheEnvironmentsPreset() {
        val provider = provider(emptyMap())
        assertEquals(ServiceEnvironmentConfiguration.PROD.baseUrl, provider.serviceEnvironmentConfiguration.baseUrl)
        // setOverrideValue puts only service_base_url. The next assertion checks that adsBaseUrl
        // keeps the PROD preset.
        provider.setOverrideValue("service_base_url", "http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080", provider.serviceEnvironmentConfiguration.baseUrl)
        assertEquals(ServiceEnvironmentConfiguration.PROD.adsBaseUrl, provider.serviceEnvironmentConfiguration.adsBaseUrl)
    }
}
