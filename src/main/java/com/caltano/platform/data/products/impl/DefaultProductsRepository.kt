/*
 * Serves product lookups from two sources. Category browsing goes through the search repository's
 * data source, and its answers are reshaped into product result pages. Rebate, barcode, coupon and
 * ID lookups go to the products remote data source. Preview requests pass a configured preview
 * size as the limit, while full requests pass a null limit. The rebate lookup chains two remote
 * calls: it fetches the qualifying IDs first, then the products for them.
 */
package com.caltano.platform.data.products.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.domain.products.ProductSearchFilter
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.products.model.SortProductOptions
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess

class DefaultProductsRepository(
    val productsDataSource: DefaultProductsRemoteDataSource,
    private val searchRepository: DefaultSearchRepository,
    private val configurationProvider: AppConfigurationProvider,
) {
    /**
     * Returns one page of products for a category. If the search answer has no products part, the
     * result is an empty page with null paging fields, not a failure.
     */
    suspend fun getProductsByCategory(
        categoryId: String,
        isPreview: Boolean,
        filters: List<ProductSearchFilter>?,
        storeId: String?,
    ): Outcome<ProductSearchResults, Error> {
        // For example, isPreview true with a configured preview size of 10 passes 10 as the limit,
        // and isPreview false passes null.
        val previewSize = if (isPreview) {
            configurationProvider.productsConfiguration.productCategoryPreviewSize
        } else null

        return searchRepository.searchDataSource
            .searchProductsByCategory(
                categoryId = categoryId,
                limit = previewSize,
                filters = filters,
                storeId = storeId,
            )
            .mapSuccess { it.toGqlPaginatedProductResults() }
    }

    /**
     * Works like the single-category lookup but for several categories in one call. Each key of
     * the search answer maps to its own page, so a category whose answer lacks products still
     * appears, with an empty page.
     */
    suspend fun getProductsByCategoryGrouped(
        categoryIds: List<String>,
        isPreview: Boolean,
        filters: List<ProductSearchFilter>?,
        storeId: String?,
    ): Outcome<Map<String, ProductSearchResults>, Error> {
        val previewSize = if (isPreview) {
            configurationProvider.productsConfiguration.productCategoryPreviewSize
        } else null

        return searchRepository.searchDataSource
            .searchProductsByCategoryGrouped(
                categoryIds = categoryIds,
                limit = previewSize,
                filters = filters,
                storeId = storeId,
            )
            .mapSuccess { it.toGroupedCategoryResults() }
    }

    /**
     * A failure while fetching IDs is returned without calling getProductsByIds. An empty ID list
     * yields a successful empty list without a second call.
     */
    suspend fun getRebateQualifiedProducts(
        qualifierId: String,
        category: String?,
    ): Outcome<List<Product>, Error> {
        return productsDataSource
            .getRebateQualifiedProductIds(qualifierId)
            .flatMapSuccess { productIds ->
                if (productIds.isEmpty()) {
                    Outcome.Success(emptyList())
                } else {
                    productsDataSource.getProductsByIds(productIds, category)
                }
            }
    }

    /**
     * This and the methods below hand their arguments straight to the products remote data source
     * and return its Outcome as it is.
     */
    suspend fun getProductsByIds(ids: List<String>, storeId: String?): Outcome<List<Product>, Error> =
        productsDataSource.getProductsByIds(ids, storeId)

    suspend fun getProduct(productId: String, storeId: String?): Outcome<Product, Error> =
        productsDataSource.getProduct(productId, storeId)

    suspend fun getProductByBarcode(barcode: String): Outcome<Product, Error> =
        productsDataSource.getProductByBarcode(barcode)

    suspend fun getProductsByBarcodes(
        barcodes: List<String>,
        storeId: String?,
        sortOptions: SortProductOptions?,
    ): Outcome<Map<String, Product>, Error> =
        productsDataSource.getProductsByBarcodes(barcodes, storeId, sortOptions)

    suspend fun getCouponQualifiedProducts(couponId: String, storeId: String?): Outcome<List<Product>, Error> =
        productsDataSource.getCouponQualifiedProducts(couponId, storeId)

    suspend fun getOnSaleForYouProducts(isCEOKeyword: Boolean, storeId: String): Outcome<List<Product>, Error> =
        productsDataSource.getOnSaleForYouProducts(isCEOKeyword, storeId)
}

/** A search answer without a products part is an empty page. */
private fun SearchResults.toGqlPaginatedProductResults(): ProductSearchResults =
    productResults ?: ProductSearchResults(emptyList(), null, null, null, null)

/**
 * Keys are kept as they are, and each value becomes a products page.
 */
private fun Map<String, SearchResults>.toGroupedCategoryResults(): Map<String, ProductSearchResults> =
    mapValues { it.value.toGqlPaginatedProductResults() }
