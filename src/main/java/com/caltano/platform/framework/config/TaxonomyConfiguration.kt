package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * A class used for Product Taxonomy configurations
 *
 * @param taxonomyId An identifier for taxonomy. The final format is like: "{device}/{taxonomy type}"
 * @param taxonomyNodeId The actual string id of the taxonomy node that should be used to resolve the taxonomy
 *
 */
@Serializable
public data class TaxonomyConfiguration(
    val taxonomyId: String = "Mobile/P+C",
    val taxonomyNodeId: String? = null,
)
