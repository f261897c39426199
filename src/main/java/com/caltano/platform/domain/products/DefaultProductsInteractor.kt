/*
 * Serves product lookups as suspend functions that run inside BaseInteractor's withIOContext and
 * delegate to DefaultProductsRepository. Category lookups can go through a DataFetchBatcher whose
 * fetch operation calls the repository's grouped category query, or straight to the
 * single-category query. The category and by-ids lookups open a logger span before fetching and
 * close it only when the outcome succeeds, using a random identifier to pair the two calls.
 */
package com.caltano.platform.domain.products

import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.products.model.SortProductOptions
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.batcher.DataFetchBatcher
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.random.Random

/**
 * The same dispatcher is handed both to BaseInteractor and to the batcher, and the multiplexer is
 * used only by the batcher.
 */
internal class DefaultProductsInteractor(
    dispatcher: CoroutineDispatcher,
    private val productsRepository: DefaultProductsRepository,
    configurationProvider: AppConfigurationProvider,
    systemTimeProvider: SystemTimeProvider,
    productByCategoryMultiplexer: ProductByCategoryMultiplexer,
    private val logger: DefaultSwiftlyLogger
) : BaseInteractor(dispatcher = dispatcher), ProductsInteractor {

    /**
     * The type parameters pair batched arguments and a map-shaped grouped outcome with the
     * single-request arguments and single-result outcome that getProductsByCategory returns. The
     * fetch operation forwards the batched arguments' categoryId, isPreview, filters and storeId
     * unchanged to getProductsByCategoryGrouped.
     */
    private val dataFetchBatcher: DataFetchBatcher<ProductByCategoryBatchedRequestArguments, Outcome<Map<String, ProductSearchResults>, Error>, ProductByCategorySingleRequestArguments, Outcome<ProductSearchResults, Error>> =
        DataFetchBatcher(
            coroutineDispatcher = dispatcher,
            systemTimeProvider = systemTimeProvider,
            fetchOperation = { requestArguments ->
                productsRepository.getProductsByCategoryGrouped(
                    categoryIds = requestArguments.categoryId,
                    isPreview = requestArguments.isPreview,
                    filters = requestArguments.filters,
                    storeId = requestArguments.storeId
                )
            },
            multiplexer = productByCategoryMultiplexer
        )

    override suspend fun getProductsByCategory(
        categoryId: String,
        filters: List<ProductSearchFilter>?,
        isPreview: Boolean,
        storeId: String?,
        shareStrategy: ShareStrategy?
    ): Outcome<ProductSearchResults, Error> = withIOContext {
        val spanName = "Domain:getProductsByCategory"
        // nextInt(0, 1000000) yields 0 to 999999, so the identifier is at most six digits, for
        // example "48213". The same string must reach both startSpan and endSpan.
        val sessionId = Random.nextInt(0, 1000000).toString()
        val spanProperties: Map<String, String> = mapOf(
            "categoryId" to categoryId
        )
        logger.startSpan(
            event = spanName,
            identifier = sessionId,
            properties = spanProperties
        )
        // A non-null shareStrategy is what sends the request through the batcher. With null, the
        // batcher is bypassed and the repository fetches this one category directly.
        val outcome = if (shareStrategy != null) {
            dataFetchBatcher.fetchData(
                arg = ProductByCategorySingleRequestArguments(
                    categoryIds = categoryId,
                    filters = filters,
                    storeId = storeId,
                    isPreview = isPreview
                ),
                shareStrategy = shareStrategy
            )
        } else {
            productsRepository.getProductsByCategory(
                categoryId = categoryId,
                isPreview = isPreview,
                storeId = storeId,
                filters = filters
            )
        }
        // The value of doOnSuccess is what the method returns. endSpan runs only on success, so a
        // failed outcome leaves the span without a matching endSpan from this method.
        outcome.doOnSuccess {
            logger.endSpan(
                event = spanName,
                identifier = sessionId,
                properties = spanProperties
            )
        }
    }

    override suspend fun getProductsByIds(
        storeId: String?,
        ids: List<String>
    ): Outcome<List<Product>, Error> = withIOContext {
        val spanName = "Domain:getProductsByIds"
        val sessionId = Random.nextInt(0, 1000000).toString()
        // No properties are recorded, so the requested ids and store do not appear on the span.
        val spanProperties: Map<String, String> = mapOf()
        logger.startSpan(
            event = spanName,
            identifier = sessionId,
            properties = spanProperties
        )
        val outcome = productsRepository.getProductsByIds(
            ids = ids,
            storeId = storeId
        )
        outcome.doOnSuccess {
            logger.endSpan(
                event = spanName,
                identifier = sessionId,
                properties = spanProperties
            )
        }
    }

    /**
     * Unlike the two methods above, this lookup opens no span and only moves the repository call
     * onto the IO context.
     */
    override suspend fun getProduct(productId: String, storeId: String?): Outcome<Product, Error> =
        withIOContext {
            productsRepository.getProduct(
                productId = productId,
                storeId = storeId
            )
        }

    /**
     * No store id is taken, so the lookup is not scoped to a store.
     */
    override suspend fun getProductByBarcode(barcode: String): Outcome<Product, Error> =
        withIOContext {
            productsRepository.getProductByBarcode(barcode = barcode)
        }

    /**
     * The result maps keys to products. sortOptions is passed through unchanged and may be null.
     */
    override suspend fun getProductsByBarcodes(
        barcodes: List<String>,
        storeId: String?,
        sortOptions: SortProductOptions?
    ): Outcome<Map<String, Product>, Error> =
        withIOContext {
            productsRepository.getProductsByBarcodes(
                barcodes = barcodes,
                storeId = storeId,
                sortOptions = sortOptions
            )
        }

    override suspend fun getCouponQualifyingProducts(couponCode: String, storeId: String?): Outcome<List<Product>, Error> =
        withIOContext {
            productsRepository.getCouponQualifiedProducts(couponCode, storeId)
        }

    /**
     * The couponCode argument is passed positionally as the first argument to
     * getRebateQualifiedProducts.
     */
    override suspend fun getRebateQualifyingProducts(couponCode: String, storeId: String?): Outcome<List<Product>, Error> =
        withIOContext {
            productsRepository.getRebateQualifiedProducts(couponCode, storeId)
        }

    override suspend fun getOnSaleForYouProducts(storeId: String): Outcome<List<Product>, Error> =
        withIOContext {
            // isCEOKeyword is always true here, so callers cannot choose it, and storeId is
            // non-null, unlike the other lookups.
            productsRepository.getOnSaleForYouProducts(isCEOKeyword = true, storeId = storeId)
        }
}
