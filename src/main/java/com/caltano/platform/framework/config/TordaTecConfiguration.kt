/*
 * Holds serializable link-routing settings and expands them into routing links by pairing every
 * ScreenRoute entry with each configured deeplink scheme and each host. Every field defaults to
 * off or empty, so default() or serialized input missing these fields yields empty routingLinks.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.tordatec.DeepLink
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.WebLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class TordaTecConfiguration(
    val oneLinkFormatEnabled: Boolean = false,

    val hosts: List<String> = emptyList(),

    val deeplinkSchemes: List<String> = emptyList(),

    val logEvents: Boolean = false,

    val appsFlyerTordaTecConfiguration: AppsFlyerTordaTecConfiguration = AppsFlyerTordaTecConfiguration()
) {

    companion object {
        /**
         * Both serializers describe a plain list of strings, matching the types of the
         * deeplinkSchemes and hosts fields, and are returned untyped as KSerializer<*>.
         */
        @JvmStatic fun deeplinkSchemesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
        @JvmStatic fun hostsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()

        /**
         * Only the second group of web links uses this scheme.
         */
        private const val HTTPS_SCHEME = "https"

        fun default(): TordaTecConfiguration = TordaTecConfiguration()
    }

    // Deep links for every scheme, then web links for every host, then one blank web link per host
    val routingLinks: List<TordaTec>
        get() {
            // The list is rebuilt on every access and not cached. For example, with 4 routes, 2
            // schemes and 3 hosts it holds 4*2 + 4*3 + 4*3 = 32 links, with the route order
            // repeating inside each group.
            return ScreenRoute.entries.flatMap { screenRoute ->
                deeplinkSchemes.map { scheme ->
                    DeepLink(
                        route = screenRoute,
                        scheme = scheme
                    )
                }
            } + ScreenRoute.entries.flatMap { screenRoute ->
                hosts.map { host ->
                    WebLink(
                        route = screenRoute,
                        scheme = HTTPS_SCHEME,
                        host = host
                    )
                }
            } + ScreenRoute.entries.flatMap { screenRoute ->
                hosts.map { host ->
                    WebLink(
                        route = screenRoute,
                        scheme = "",
                        host = ""
                    )
                }
            }
        }

}
