/*
 * Names the kinds of routing link an app can have, each keyed by the app's short name; only
 * OneLink also carries a template id and an environment.
 */
package com.caltano.platform.feature.routinglinktool

import kotlinx.serialization.Serializable

@Serializable
sealed class LinkType(open val appShortName: String) {
    data class DeepLink(override val appShortName: String) : LinkType(appShortName)

    data class AppLink(override val appShortName: String) : LinkType(appShortName)

    data class OneLink(
        override val appShortName: String,
        val templateId: String,
        val environment: String
    ): LinkType(appShortName)
}
