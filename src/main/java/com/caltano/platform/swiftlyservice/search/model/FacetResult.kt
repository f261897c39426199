/*
 * Serializable search facet with a display name and an optional filter, items and deprecated
 * title; a missing type decodes as ValueFilter.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class FacetResult(
    public val displayName: String,
    public val filter: String? = null,
    public val type: FacetType? = FacetType.ValueFilter,
    public val items: List<FacetItem>? = null,
    @Deprecated("")
    public val title: String? = null,
)
{
    public companion object {
        /**
         * Gives Java callers static access to the generated serializer.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
}
