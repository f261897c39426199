/*
 * Serializable value type carrying two optional strings, each defaulting to null when absent.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public data class SearchDebugInfo(
    val remoteQuery: String? = null,
    val plan: String? = null,
) {
    /**
     * Null fields print as the literal text null.
     */
    override fun toString(): String {
        return "SearchDebugInfo(" +
            "remoteQuery=$remoteQuery, " +
            "plan=$plan" +
            ")"
    }
}
