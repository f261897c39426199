/*
 * Serializable value type pairing an optional score string with an optional list of detail
 * strings.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public data class SearchExplanation(
    val score: String? = null,
    val details: List<String>? = null,
) {
    /**
     * A null list prints as null.
     */
    override fun toString(): String {
        return "SearchExplanation(" +
            "score=$score, " +
            "details=$details" +
            ")"
    }
}
