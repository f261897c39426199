package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * Category search result (grouped by category)
 */
@Serializable
data class CategorySearchResult(
    val categories: Map<String, SearchResult>
)
