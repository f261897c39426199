package com.caltano.platform.data.products.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess

class DefaultProductsRepository(
    val productsDataSource: DefaultProductsRemoteDataSource,
    private val searchRepository: DefaultSearchRepository,
    private val configurationProvider: AppConfigurationProvider,
) {
    suspend fun getProductsByCategory(
        category: String,
        showPreview: Boolean,
        filters: List<ProductFilter>?,
        sortOrder: String?,
    ): Outcome<PaginatedProductResponse, Error> {
        // Preview size is read from configuration only when previewing; otherwise size is passed
        // as null and no preview size is sent.
        val previewSize = if (showPreview) {
            configurationProvider.productsConfiguration.productCategoryPreviewSize
        } else null

        // Category lookups go through the search data source, not productsDataSource, and the
        // search result is mapped to the paginated product model.
        return searchRepository.searchDataSource
            .searchProductsByCategory(
                category = category,
                size = previewSize,
                filters = filters,
                sortOrder = sortOrder,
            )
            .mapSuccess { it.toGqlPaginatedProductResults() }
    }

    suspend fun getProductsByCategoryGrouped(
        categories: ArrayList<String>,
        showPreview: Boolean,
        filters: List<ProductFilter>?,
        sortOrder: String?,
    ): Outcome<GroupedCategoryResults, Error> {
        val previewSize = if (showPreview) {
            configurationProvider.productsConfiguration.productCategoryPreviewSize
        } else null

        // All categories go in a single grouped search call and share one preview size, filters
        // and sort order.
        return searchRepository.searchDataSource
            .searchProductsByCategoryGrouped(
                categories = categories,
                size = previewSize,
                filters = filters,
                sortOrder = sortOrder,
            )
            .mapSuccess { it.toGroupedCategoryResults() }
    }

    suspend fun getRebateQualifiedProducts(
        qualifierId: String,
        category: String?,
    ): Outcome<List<GqlProduct>, Error> {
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
}
