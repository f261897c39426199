package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Top Categories Manual Widget Data Object
 *
 * @property categoryIds The list of category IDs that belongs to this display rule.
 * @property displayIntent The configuration for RetailerDisplayIntent of a component.
 */
@Serializable
public data class TopCategories(

    val categoryIds: List<String>,

    val displayIntent: RetailerDisplayIntent? = null
)
{
    companion object {
        @JvmStatic fun displayIntentSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RetailerDisplayIntent>()
    }
}
