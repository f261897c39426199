/*
 * A taxonomy node: label, type, image, category action and an optional outbound URL.
 */
package com.caltano.platform.feature.core.taxonomy.model

data class TaxonomyNode(
    val id: String,
    val displayName: String,
    val type: TaxonomyNodeType,
    val imageUrl: String,
    val action: CategoryAction,
    val linkOutUrl: String?,
)
