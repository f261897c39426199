package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * Search result metadata
 */
@Serializable
data class SearchResultInfo(
    val count: Int? = null,  // Total number of results
    val nextToken: String? = null,  // Pagination token
    val debug: SearchDebugInfo? = null  // Debug information
)
