/*
 * Sends GET requests to the product catalog endpoints through the inherited ApiClient and returns
 * each raw SwiftlyHttpResponse inside an Outcome, without decoding the body. Every method takes
 * the same path. It substitutes path values into a URL template and collects optional arguments
 * into a query map. A local computeParameters then adds the swiftlyerror flag to that same map and
 * returns an empty header map. Last, the method passes a RequestConfig with no body, plus the
 * caller's authorization string, to request. The nested *Response classes are serializers that
 * read and write a bare JSON array of Product or BarcodeMatch values. No state is kept between
 * calls; each call builds its own maps.
 */
package com.caltano.platform.swiftlyservice.productcatalog.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.contentmanagement.api.ContentMapUtils
import com.caltano.platform.swiftlyservice.productcatalog.model.BarcodeMatch
import com.caltano.platform.swiftlyservice.productcatalog.model.Product
import com.caltano.platform.swiftlyservice.productcatalog.model.SortProductOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import app.util.maps.MapBooleanUtils

/**
 * Every constructor argument goes straight to ApiClient unchanged, and the class declares no
 * fields of its own, so base URL, logging, retry and error handling behave as ApiClient defines
 * them. The class and all its request methods are open, so a subclass or test double can override
 * any one of them.
 */
open class ProductsApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    logging: Boolean = false,
    errorHandler: ErrorHandler,
    baseUrl: String? = null,
    retry: Boolean = false,
) : ApiClient(
    requester,
    httpClient,
    logging,
    errorHandler,
    baseUrl,
    retry,
) {
    /**
     * Wraps a product list. The annotation names this class's own companion as its serializer, so
     * the wrapper never appears as a JSON object of its own.
     */
    @Serializable(AdminGetProductsResponse.Companion::class)
    class AdminGetProductsResponse(val value: List<Product>) {
        /**
         * The companion object is itself the KSerializer, and it hands every operation to a list
         * serializer built from Product.serializer().
         */
        companion object: KSerializer<AdminGetProductsResponse> {
            private val serializer: KSerializer<List<Product>> = kotlinx.serialization.builtins.ListSerializer(Product.serializer())
            /**
             * Reusing the list's descriptor makes formats treat the wrapper as a plain list, so
             * the JSON is an array such as [{...},{...}] rather than {"value":[...]}.
             */
            override val descriptor: SerialDescriptor = serializer.descriptor
            /**
             * Only obj.value is written; the wrapper adds nothing to the output.
             */
            override fun serialize(encoder: Encoder, obj: AdminGetProductsResponse) = serializer.serialize(encoder, obj.value)
            /**
             * Decoding reads the whole list first and then wraps it, so an empty JSON array yields
             * a wrapper around an empty list.
             */
            override fun deserialize(decoder: Decoder): AdminGetProductsResponse = AdminGetProductsResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Gets a list of products by the list of ids.
     * 
     * @param productIds 
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun adminGetProducts(productIds: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // The path has no placeholders; the requested ids travel in the query string instead.
        val url = "/product/api/v2/admin/products"

        // Query values are lists so that a key can carry several values. Each key set directly in
        // this file gets a one-element list.
        val query = mutableMapOf<String, List<String>>()
        // productIds is required and is sent as one string in a one-element list. A caller passing
        // "p1,p2" produces productIds=["p1,p2"], so any joining or splitting of ids is left to the
        // caller.
        query["productIds"] = listOf(productIds)

        // Although it returns headers, this helper's effect is on the enclosing query map; the
        // header map it builds stays empty.
        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            // Passes swiftlyError and the query map to MapBooleanUtils.putBoolean under the key
            // "swiftlyerror", so any entry it writes goes into the map later given to
            // RequestConfig.
            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        // Kotlin evaluates these arguments in order, so computeParameters has already run when
        // query is passed. requiresAuthentication is false, but the authorization string still
        // reaches request as a separate argument.
        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // The null second argument means no request body, which matches RequestConfig<Unit> and a
        // GET. authorization defaults to null and is forwarded untouched.
        return request(config, null, authorization)
    }
    /**
     * Same bare-array wrapping as the product wrappers, but for BarcodeMatch entries.
     */
    @Serializable(AdminScanBarcodesResponse.Companion::class)
    class AdminScanBarcodesResponse(val value: List<BarcodeMatch>) {
        companion object: KSerializer<AdminScanBarcodesResponse> {
            /**
             * Built once when the companion object initializes, then shared by every encode and
             * decode of this wrapper.
             */
            private val serializer: KSerializer<List<BarcodeMatch>> = kotlinx.serialization.builtins.ListSerializer(BarcodeMatch.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: AdminScanBarcodesResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): AdminScanBarcodesResponse = AdminScanBarcodesResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns information for a list of barcodes.
     * 
     * @param codes  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun adminScanBarcodes(codes: String? = null, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // This admin barcode lookup differs from scanBarcodes only in this path.
        val url = "/product/api/v2/admin/products/barcodes"

        val query = mutableMapOf<String, List<String>>()
        // codes is optional. A null leaves the "codes" key out entirely, while an empty string is
        // still sent as codes=[""].
        codes?.let { query["codes"] = listOf(it) }

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            // The default false is still handed to putBoolean, which decides whether false
            // produces an entry.
            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // The Outcome carries either the raw response or an Error; the BarcodeMatch wrapper above
        // is not applied here.
        return request(config, null, authorization)
    }
    /**
     * Wraps the on-sale product list as a bare JSON array, in the same way as the other product
     * wrappers.
     */
    @Serializable(GetOnSaleProductsResponse.Companion::class)
    class GetOnSaleProductsResponse(val value: List<Product>) {
        companion object: KSerializer<GetOnSaleProductsResponse> {
            private val serializer: KSerializer<List<Product>> = kotlinx.serialization.builtins.ListSerializer(Product.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: GetOnSaleProductsResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): GetOnSaleProductsResponse = GetOnSaleProductsResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns the on-sale products of a store.
     * 
     * @param storeId ID for the store
     * @param personalized  (optional)
     * @param limit  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getOnSaleProducts(storeId: String, personalized: Boolean? = null, limit: Int? = null, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // replace swaps the literal text "{storeId}" for the argument as given. For example,
        // storeId "42" gives /product/api/v2/stores/42/products/onsale.
        val url = "/product/api/v2/stores/{storeId}/products/onsale".replace("{"+"storeId"+"}", storeId)

        val query = mutableMapOf<String, List<String>>()
        // There are three outcomes: null omits the key, true sends ["true"] and false sends
        // ["false"]. Passing false is therefore not the same as leaving it null.
        personalized?.let { query["personalized"] = listOf(it.toString()) }
        // Omitted when null. Otherwise ContentMapUtils.putIntAsList writes the value under "limit".
        limit?.let { ContentMapUtils.putIntAsList(it, query, "limit") }

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            // Runs after personalized and limit are set, so the flag is added on top of those
            // entries.
            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        // At this point the query can hold personalized, limit and the swiftlyerror entry,
        // depending on which arguments were given.
        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // storeId appears only in the path, never in the query.
        return request(config, null, authorization)
    }
    /**
     * Returns information for a single product ID.
     * 
     * @param productId 
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getProduct(productId: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // The product id is a path segment. For example, productId "abc" gives
        // /product/api/v2/products/abc.
        val url = "/product/api/v2/products/{productId}".replace("{"+"productId"+"}", productId)

        // No caller argument goes into this query, so it starts empty and only the swiftlyerror
        // step can add to it.
        val query = mutableMapOf<String, List<String>>()

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // The returned response is not decoded here; turning it into a Product is left to the
        // caller.
        return request(config, null, authorization)
    }
    /**
     * Returns information for a single product ID in a store.
     * 
     * @param productId 
     * @param storeId ID for the store
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getProductWithStore(productId: String, storeId: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // Two chained replace calls, productId first, then storeId. Each placeholder occurs once
        // in the template, so productId "p7" and storeId "42" give
        // /product/api/v2/stores/42/products/p7.
        val url = "/product/api/v2/stores/{storeId}/products/{productId}".replace("{"+"productId"+"}", productId).replace("{"+"storeId"+"}", storeId)

        // Both ids are in the path, so this query is empty apart from the swiftlyerror entry.
        val query = mutableMapOf<String, List<String>>()

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        return request(config, null, authorization)
    }
    /**
     * Bare-array wrapper for the product list that getProducts requests.
     */
    @Serializable(GetProductsResponse.Companion::class)
    class GetProductsResponse(val value: List<Product>) {
        companion object: KSerializer<GetProductsResponse> {
            private val serializer: KSerializer<List<Product>> = kotlinx.serialization.builtins.ListSerializer(Product.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: GetProductsResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): GetProductsResponse = GetProductsResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns information for a list of product ids.
     * 
     * @param productIds 
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getProducts(productIds: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // Store-less counterpart of getProductsWithStore: it sends the same productIds query, but
        // the path has no store segment.
        val url = "/product/api/v2/products"

        val query = mutableMapOf<String, List<String>>()
        // Required, so every call sends a productIds key, even when the string is empty.
        query["productIds"] = listOf(productIds)

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // Each call builds its own query map, so parameters from one call never carry into the
        // next.
        return request(config, null, authorization)
    }
    /**
     * Bare-array wrapper for products matched by a coupon.
     */
    @Serializable(GetProductsByCouponResponse.Companion::class)
    class GetProductsByCouponResponse(val value: List<Product>) {
        companion object: KSerializer<GetProductsByCouponResponse> {
            private val serializer: KSerializer<List<Product>> = kotlinx.serialization.builtins.ListSerializer(Product.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: GetProductsByCouponResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): GetProductsByCouponResponse = GetProductsByCouponResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns information for products with a given coupon ID
     * 
     * @param couponId 
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getProductsByCoupon(couponId: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // The coupon is a path segment, not a query value. For example, couponId "c1" gives
        // /product/api/v2/products/coupon/c1.
        val url = "/product/api/v2/products/coupon/{couponId}".replace("{"+"couponId"+"}", couponId)

        val query = mutableMapOf<String, List<String>>()

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // The body comes back raw; GetProductsByCouponResponse is the matching list shape for
        // decoding it.
        return request(config, null, authorization)
    }
    /**
     * Bare-array wrapper for products matched by a coupon within a store.
     */
    @Serializable(GetProductsByCouponInStoreResponse.Companion::class)
    class GetProductsByCouponInStoreResponse(val value: List<Product>) {
        companion object: KSerializer<GetProductsByCouponInStoreResponse> {
            private val serializer: KSerializer<List<Product>> = kotlinx.serialization.builtins.ListSerializer(Product.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: GetProductsByCouponInStoreResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): GetProductsByCouponInStoreResponse = GetProductsByCouponInStoreResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns information for products with a given coupon ID in a store
     * 
     * @param couponId 
     * @param storeId ID for the store
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getProductsByCouponInStore(couponId: String, storeId: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // couponId is substituted first, then storeId. For example, "c1" and "42" give
        // /product/api/v2/stores/42/products/coupon/c1.
        val url = "/product/api/v2/stores/{storeId}/products/coupon/{couponId}".replace("{"+"couponId"+"}", couponId).replace("{"+"storeId"+"}", storeId)

        val query = mutableMapOf<String, List<String>>()

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // No body and no extra headers, so only the path and the swiftlyerror query differ from
        // the store-less coupon call.
        return request(config, null, authorization)
    }
    /**
     * Bare-array wrapper for the store-scoped product list.
     */
    @Serializable(GetProductsWithStoreResponse.Companion::class)
    class GetProductsWithStoreResponse(val value: List<Product>) {
        companion object: KSerializer<GetProductsWithStoreResponse> {
            private val serializer: KSerializer<List<Product>> = kotlinx.serialization.builtins.ListSerializer(Product.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: GetProductsWithStoreResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): GetProductsWithStoreResponse = GetProductsWithStoreResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Gets a list of products for a given store with a list of ids.
     * 
     * @param storeId ID for the store
     * @param productIds 
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun getProductsWithStore(storeId: String, productIds: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // Only storeId is a path value here; the product ids go in the query below.
        val url = "/product/api/v2/stores/{storeId}/products".replace("{"+"storeId"+"}", storeId)

        val query = mutableMapOf<String, List<String>>()
        // Both storeId (in the path) and productIds (in the query) are required, so this request
        // always carries a productIds key.
        query["productIds"] = listOf(productIds)

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        return request(config, null, authorization)
    }
    /**
     * Returns information for a given barcode.
     * 
     * @param barcode 
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun scanBarcode(barcode: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // The barcode is a path segment. For example, barcode "b1" gives
        // /product/api/v2/products/barcode/b1.
        val url = "/product/api/v2/products/barcode/{barcode}".replace("{"+"barcode"+"}", barcode)

        val query = mutableMapOf<String, List<String>>()

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // One barcode per call; for several at once, scanBarcodes sends them as the codes query
        // value instead.
        return request(config, null, authorization)
    }
    /**
     * Returns information for a given barcode in the store.
     * 
     * @param barcode 
     * @param storeId ID for the store
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun scanBarcodeWithStore(barcode: String, storeId: String, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // barcode is substituted first, then storeId. For example, "b1" and "42" give
        // /product/api/v2/stores/42/products/barcode/b1.
        val url = "/product/api/v2/stores/{storeId}/products/barcode/{barcode}".replace("{"+"barcode"+"}", barcode).replace("{"+"storeId"+"}", storeId)

        val query = mutableMapOf<String, List<String>>()

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        return request(config, null, authorization)
    }
    /**
     * Bare-array wrapper for BarcodeMatch results from the multi-barcode lookup.
     */
    @Serializable(ScanBarcodesResponse.Companion::class)
    class ScanBarcodesResponse(val value: List<BarcodeMatch>) {
        companion object: KSerializer<ScanBarcodesResponse> {
            private val serializer: KSerializer<List<BarcodeMatch>> = kotlinx.serialization.builtins.ListSerializer(BarcodeMatch.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: ScanBarcodesResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): ScanBarcodesResponse = ScanBarcodesResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns information for a list of barcodes.
     * 
     * @param codes  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun scanBarcodes(codes: String? = null, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // Non-admin path for the same codes query that adminScanBarcodes sends.
        val url = "/product/api/v2/products/barcodes"

        val query = mutableMapOf<String, List<String>>()
        // A null codes sends no "codes" key at all, so the request then carries only the
        // swiftlyerror entry.
        codes?.let { query["codes"] = listOf(it) }

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        return request(config, null, authorization)
    }
    /**
     * Bare-array wrapper for the store-scoped barcode lookup.
     */
    @Serializable(ScanBarcodesWithStoreResponse.Companion::class)
    class ScanBarcodesWithStoreResponse(val value: List<BarcodeMatch>) {
        companion object: KSerializer<ScanBarcodesWithStoreResponse> {
            private val serializer: KSerializer<List<BarcodeMatch>> = kotlinx.serialization.builtins.ListSerializer(BarcodeMatch.serializer())
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, obj: ScanBarcodesWithStoreResponse) = serializer.serialize(encoder, obj.value)
            override fun deserialize(decoder: Decoder): ScanBarcodesWithStoreResponse = ScanBarcodesWithStoreResponse(serializer.deserialize(decoder))
        }
    }
    /**
     * Returns information for a list of barcodes for a given store.
     * 
     * @param storeId ID for the store
     * @param codes  (optional)
     * @param sortBy  (optional)
     * @param swiftlyError sent as the swiftlyerror query parameter
     */
    open suspend fun scanBarcodesWithStore(storeId: String, codes: String? = null, sortBy: SortProductOptions? = null, authorization: String? = null, swiftlyError: Boolean = false) : Outcome<SwiftlyHttpResponse, out com.caltano.platform.framework.errors.Error> {
        // The only path value here is storeId; codes and sortBy are both optional query values.
        val url = "/product/api/v2/stores/{storeId}/products/barcodes".replace("{"+"storeId"+"}", storeId)

        val query = mutableMapOf<String, List<String>>()
        // Omitted when null, as in scanBarcodes, and sent as one string otherwise.
        codes?.let { query["codes"] = listOf(it) }
        // Omitted when null; otherwise the value sent is whatever the option's toString() returns,
        // so the wire text depends on how SortProductOptions renders itself.
        sortBy?.let { query["sortBy"] = listOf(it.toString()) }

        fun computeParameters(): MutableMap<String, String> {
            val headers = mutableMapOf<String, String>()

            MapBooleanUtils.putBoolean(swiftlyError, query, "swiftlyerror")
            return headers
        }

        val config = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = url,
            headers = computeParameters(),
            query = query,
            requiresAuthentication = false
        )
        // The query can hold codes, sortBy and the swiftlyerror entry; each present key goes to
        // request through the config.
        return request(config, null, authorization)
    }
}
