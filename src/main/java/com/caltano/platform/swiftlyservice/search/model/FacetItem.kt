/*
 * Serializable pair of a facet name and its count.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable

data class FacetItem(
    val name: String,
    val count: Int
)
