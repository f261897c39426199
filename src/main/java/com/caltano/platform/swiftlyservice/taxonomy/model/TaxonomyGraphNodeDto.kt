/*
 * Serializable graph node that lists the string keys of its child and parent nodes.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class TaxonomyGraphNodeDto(
    val children: List<String>,
    val parents: List<String>
)
{
    companion object {
        /**
         * Returns the serializer for List<String>, the type of parents.
         */
        @JvmStatic fun parentsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
