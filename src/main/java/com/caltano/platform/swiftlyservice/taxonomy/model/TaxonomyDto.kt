/*
 * Serializable taxonomy holding a display name, its allowed node types, and graph nodes keyed by
 * string.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable

@Serializable
data class TaxonomyDto(
    val displayName: String,
    val allowedTypes: List<TaxonomyNodeTypeDto>,
    val graph: Map<String, TaxonomyGraphNodeDto>
)
