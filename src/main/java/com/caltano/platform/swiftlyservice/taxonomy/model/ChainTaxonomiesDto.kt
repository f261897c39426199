/*
 * Carries taxonomies and taxonomy nodes as string-keyed maps. Both maps default to null, so either
 * key may be missing from the serialized data.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class ChainTaxonomiesDto(
    @SerialName(value = "taxonomies")
    public val taxonomies: kotlin.collections.Map<kotlin.String, TaxonomyDto>? = null,
    @SerialName(value = "taxonomyNodes")
    public val taxonomyNodes: kotlin.collections.Map<kotlin.String, TaxonomyNodeDto>? = null,
)
{
    /**
     * Supplies serializers for each map type separately, for callers that handle one map on its
     * own.
     */
    companion object {
        @JvmStatic fun createTaxonomiesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<kotlin.collections.Map<kotlin.String, TaxonomyDto>>()
        @JvmStatic fun createTaxonomyNodesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<kotlin.collections.Map<kotlin.String, TaxonomyNodeDto>>()
    }
}
