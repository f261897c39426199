package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * Result of spelling correction
 */
@Serializable
data class SpellingResult(
    val original: String,  // Original search term
    val corrected: String
)
