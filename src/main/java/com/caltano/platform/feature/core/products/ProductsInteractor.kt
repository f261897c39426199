/*
 * Declares the suspending product lookups the features use, and each returns an Outcome that
 * carries either the found data or an Error. Most of them take a nullable storeId, so they can be
 * called before a store is chosen.
 */
package com.caltano.platform.feature.core.products

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.products.model.SortProductOptions
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Product lookups for the features: by category, id, barcode, and the products that qualify for
 * a coupon or rebate or are on sale for the shopper.
 */
interface ProductsInteractor {
    /**
     * Only categoryId is required; the other parameters default to null or false.
     */
    suspend fun getProductsByCategory(
        categoryId: String,
        filters: List<String>? = null,
        isPreview: Boolean = false,
        storeId: String? = null,
        shareStrategy: ShareStrategy? = null,
    ): Outcome<ProductSearchResults, Error>

    suspend fun getProductsByIds(storeId: String?, ids: List<String>): Outcome<List<Product>, Error>

    suspend fun getProduct(productId: String, storeId: String?): Outcome<Product, Error>

    suspend fun getProductByBarcode(barcode: String): Outcome<Product, Error>

    /**
     * Returns a map keyed by string rather than a list; sortOptions defaults to null.
     */
    suspend fun getProductsByBarcodes(
        barcodes: List<String>,
        storeId: String?,
        sortOptions: SortProductOptions? = null,
    ): Outcome<Map<String, Product>, Error>

    suspend fun getCouponQualifyingProducts(couponCode: String, storeId: String?): Outcome<List<Product>, Error>

    suspend fun getRebateQualifyingProducts(couponCode: String, storeId: String?): Outcome<List<Product>, Error>

    /**
     * Unlike the other lookups that take a store, this one needs a non-null store.
     */
    suspend fun getOnSaleForYouProducts(storeId: String): Outcome<List<Product>, Error>
}
