/*
 * Serializable product search response bundling result info, matched items, facets and an optional
 * spelling result that defaults to null.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class ProductSearchResult(
    public val info: SearchResultInfo,
    public val items: List<ProductItem>,
    public val facets: List<FacetResult>,
    public val spelling: SpellingResult? = null,
)
{
    public companion object {
        /**
         * Wraps ProductItem's generated serializer in a ListSerializer, and JvmStatic exposes it
         * to Java as a static method.
         */
        @JvmStatic public fun productItemsSerializer(): KSerializer<*> = ListSerializer(ProductItem.serializer())
    }
}
