package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable

/**
 * Both lists lack defaults, so even empty lists must be present when decoding.
 */
@Serializable
data class TaxonomyGraphNodeDto(
    val children: List<String>,
    val parents: List<String>
)
