/*
 * Serializable record of required landing page ids, with an optional display intent and title that
 * default to null when omitted.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class InteractiveContent(
    val landingPageIds: List<String>,
    val displayIntent: RetailerDisplayIntent? = null,
    val title: String? = null,
)
{
    companion object {
        /**
         * Returns the serializer for RetailerDisplayIntent, typed as a star-projected KSerializer.
         */
        @JvmStatic fun displayIntentSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RetailerDisplayIntent>()
    }
}
