/*
 * Search calls that each return an Outcome of results or an Error: free-text search across
 * everything, coupons or products, and category lookups for one id or several.
 */
package com.caltano.platform.data.search

import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/** The search requests that the repositories make ([impl.DefaultSearchRemoteDataSource]). */
public interface SearchDataSource {
    public suspend fun searchAll(query: String, filters: List<String>?, nextToken: String?): Outcome<SearchResults, Error>

    /**
     * Takes no nextToken, so coupon search has no way to ask for a later page.
     */
    public suspend fun searchCoupons(query: String, filters: List<String>?): Outcome<SearchResults, Error>

    public suspend fun searchProducts(query: String, filters: List<String>?, nextToken: String?): Outcome<SearchResults, Error>

    public suspend fun searchProductsByCategory(
        categoryId: String,
        limit: Int?,
        filters: List<String>?,
        storeId: String?,
    ): Outcome<SearchResults, Error>

    /**
     * Several category ids in one call; results come back as a map of SearchResults rather than
     * one merged set.
     */
    public suspend fun searchProductsByCategoryGrouped(
        categoryIds: List<String>,
        limit: Int?,
        filters: List<String>?,
        storeId: String?,
    ): Outcome<Map<String, SearchResults>, Error>
}
