/*
 * Merges single by-category requests into one batch and splits the batched result back out per
 * request.
 */
package com.caltano.platform.domain.products

import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.framework.batcher.BatchRequestMultiplexer
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

// This is a Response Correlation multiplexer which splits a batched response to the original requested data.

class ProductByCategoryMultiplexer: BatchRequestMultiplexer<ProductByCategoryBatchedRequestArguments, Outcome<Map<String, ProductSearchResults>, Error>, ProductByCategorySingleRequestArguments, Outcome<ProductSearchResults, Error>> {

    override fun extractData(
        data: Outcome<Map<String, ProductSearchResults>, Error>,
        arg: ProductByCategorySingleRequestArguments
    ): Outcome<ProductSearchResults, Error> {
        return data.mapSuccess {
            // Looks up this request's results by its category id; getValue throws when the map
            // lacks that id.
            it.getValue(arg.categoryIds)
        }
    }

    /**
     * Keeps every category id in order, but takes isPreview, storeId and filters from the first
     * request only. For example, a/true/s1 plus b/false/s2 gives [a, b], preview true and store
     * s1. An empty list, or a null first store id, gives an empty store id.
     */
    override fun mergeArgs(args: ArrayList<ProductByCategorySingleRequestArguments>): ProductByCategoryBatchedRequestArguments {
        return ProductByCategoryBatchedRequestArguments(
            categoryId = args.map { it.categoryIds }.let { ArrayList(it) },
            isPreview = args.firstOrNull()?.isPreview ?: false,
            storeId = args.firstOrNull()?.storeId ?: "",
            filters = args.firstOrNull()?.filters
        )
    }
}
