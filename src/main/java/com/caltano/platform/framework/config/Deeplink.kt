/*
 * Turns a stored uri and screen route into a TordaTec link, choosing WebLink or DeepLink from the
 * uri's scheme; the companion exposes serializers for the route and argument list.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.tordatec.DeepLink
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.WebLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Deprecated(message = "")
@Serializable
public data class Deeplink(
    val uri: String,
    val pathArguments: List<String>,
    val screen: ScreenRoute,
) {
    public fun toTordaTec(): TordaTec {
        val hasScheme = uri.contains("://")
        val parts = uri.split("://")
        // With no "://" the split yields the whole uri, so scheme is empty and host is the text
        // before the first "/", e.g. "a/b" gives host "a".
        val scheme = if (hasScheme) parts.first() else ""
        val host = parts.last().split("/").first()

        // Only an exact "https" scheme yields a WebLink; "http" and empty schemes become a
        // DeepLink, which carries no host.
        return when (scheme) {
            "https" -> WebLink(
                route = screen,
                scheme = scheme,
                host = host,
            )
            else -> DeepLink(
                route = screen,
                scheme = scheme,
            )
        }
    }
    companion object {
        @JvmStatic fun createScreenRouteSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ScreenRoute>()
        @JvmStatic fun createPathArgumentsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
