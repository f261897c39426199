/*
 * Builds shareable link strings for a screen route by taking the first matching configured entry
 * and filling its "{name}" placeholders from an argument map. The legacy path reads deeplink
 * entries. The current path reads routing links and either returns an https web link filled in as
 * is, or wraps a non-https template in a OneLink-style URL when that format is enabled and both
 * AppsFlyer fields are set. When no entry matches, the result is an empty string.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.config.DeeplinkConfiguration
import com.caltano.platform.framework.config.TordaTecConfiguration
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.WebLink
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService

/**
 * The implementation of TordaTecFactoryService that allows to create routing links
 * based on routing link configuration.
 */
class TordaTecFactoryServiceImpl : TordaTecFactoryService {

    private fun injectArguments(url: String, arguments: Map<String, String>): String {
        var urlCopy = url
        arguments.forEach { (key, value) ->
            urlCopy = urlCopy.replace("{$key}", value, ignoreCase = false)
        }
        return urlCopy
    }

    @Deprecated("")
    override fun createLegacyLink(
        deeplinkConfiguration: DeeplinkConfiguration,
        screenRoute: ScreenRoute,
        arguments: Map<String, String>,
    ): String {
        val deeplinkEntry = deeplinkConfiguration.deeplinks.firstOrNull { deeplink ->
            deeplink.screen == screenRoute && deeplink.uri.startsWith("https", ignoreCase = false)
        } // Select entry only with "https://" URL
        return deeplinkEntry?.uri?.let { link -> injectArguments(link, arguments) }.orEmpty()
    }

    override fun createLink(
        tordaTecConfiguration: TordaTecConfiguration,
        screenRoute: ScreenRoute,
        arguments: Map<String, String>,
    ): String {
        val appsFlyerTordaTecConfiguration = tordaTecConfiguration.appsFlyerTordaTecConfiguration
        val tordaTec = if (
            tordaTecConfiguration.oneLinkFormatEnabled &&
            appsFlyerTordaTecConfiguration.appsFlyerBaseUrl.isNotEmpty() &&
            appsFlyerTordaTecConfiguration.appsFlyerTemplateId.isNotEmpty()
        ) {
            // If AppsFlyer support is enabled then link must start with "{onelink_base_url}/{apps_flyer_id}"
            // followed by "deep_link_value={deep_link_value}".
            tordaTecConfiguration.routingLinks.firstOrNull { tordaTec ->
                when (tordaTec) {
                    is WebLink -> tordaTec.route == screenRoute && !tordaTec.uri.startsWith("https", ignoreCase = false)
                    else -> false
                }
            }?.let { link ->
                val template = injectArguments(link.uri, arguments)
                "https://${appsFlyerTordaTecConfiguration.appsFlyerBaseUrl}/${appsFlyerTordaTecConfiguration.appsFlyerTemplateId}?deep_link_value=$template"
            }.orEmpty()
        } else {
            // Here, non-https templates are skipped, so a route configured only with a template
            // yields "".
            val tordaTec = tordaTecConfiguration.routingLinks.firstOrNull { tordaTec ->
                when (tordaTec) {
                    is WebLink -> tordaTec.route == screenRoute && tordaTec.uri.startsWith("https", ignoreCase = false)
                    else -> false
                }
            } // Select entry only with "https://" URL
            tordaTec?.uri?.let { link -> injectArguments(link, arguments) }.orEmpty()
        }
        return tordaTec
    }
}
