package com.caltano.platform.data.products.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.feature.core.products.model.EligiblePrograms
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingData
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.core.products.model.ProductFlag
import com.caltano.platform.feature.core.products.model.PromotionDetails
import com.caltano.platform.feature.core.products.model.Prop65
import com.caltano.platform.feature.core.products.model.SortProductOptions
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.model.GetItemsResponse
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.swiftlyservice.productcatalog.model.BarcodeMatch as SwiftlyBarcodeMatch
import com.caltano.platform.swiftlyservice.search.model.PriceResultErrorType as PriceErrorType
import com.caltano.platform.swiftlyservice.productcatalog.model.Product as SwiftlyProductDTO
import com.caltano.platform.swiftlyservice.productcatalog.model.SortProductOptions as SwiftlySortProductOptions
import com.caltano.platform.swiftlyservice.search.model.PriceTemplate as SwiftlyTemplate

/**
 * Holds no state beyond its three injected dependencies, so calls do not depend on each other's
 * order.
 */
class DefaultProductsRemoteDataSource(
    private val productsApi: ProductsApi,
    private val productRoutesApi: ProductRoutesApi,
    private val configurationProvider: AppConfigurationProvider,
) {
    suspend fun getProductsByIds(ids: List<String>, branchId: String?): Outcome<List<Product>, Error> {
        // Ids are sent as one comma-joined string, e.g. ["12", "34"] becomes "12,34"; the list
        // order is kept.
        val commaSeparatedIds = ids.joinToString(",")
        val outcome =
            if (branchId.isNullOrBlank()) {
                productsApi.getProducts(productIds = commaSeparatedIds, swiftlyError = true)
            } else {
                productsApi.getProductsWithStore(
                    storeId = branchId,
                    productIds = commaSeparatedIds,
                    swiftlyError = true,
                )
            }
        // Each DTO is converted in the order the service returned it, so the result list follows
        // the response order and not the order of ids.
        return outcome.parseAsDto<List<SwiftlyProductDTO>>().mapSuccess { productDTOs ->
            productDTOs.map { it.toDomain() }
        }
    }

    suspend fun getOnSaleForYouProducts(personalized: Boolean, branchId: String): Outcome<List<Product>, Error> {
        // A branch id is always required here, and no storeless variant is tried.
        val outcome =
            productsApi.getOnSaleProducts(
                storeId = branchId,
                personalized = personalized,
                swiftlyError = true,
            )
        return outcome.parseAsDto<List<SwiftlyProductDTO>>().mapSuccess { productDTOs ->
            productDTOs.map { it.toDomain() }
        }
    }

    suspend fun getProduct(id: String, branchId: String?): Outcome<Product, Error> {
        val outcome =
            if (branchId.isNullOrBlank()) {
                productsApi.getProduct(productId = id)
            } else {
                productsApi.getProductWithStore(
                    storeId = branchId,
                    productId = id,
                    swiftlyError = true,
                )
            }
        // Both endpoints are parsed as a single product DTO, so a store-scoped call yields the
        // same shape as a storeless one.
        return outcome.parseAsDto<SwiftlyProductDTO>().mapSuccess { productDTO ->
            productDTO.toDomain()
        }
    }

    suspend fun getProductByBarcode(barcode: String): Outcome<Product, Error> {
        // The barcode lookup is never scoped to a store, so pricing in the result depends only on
        // what this endpoint returns.
        val outcome =
            productsApi.scanBarcode(
                barcode = barcode,
            )

        return outcome.parseAsDto<SwiftlyProductDTO>().mapSuccess { product ->
            product.toDomain()
        }
    }

    suspend fun getProductsByBarcodes(
        barcodes: List<String>,
        branchId: String?,
        sortBy: SortProductOptions?,
    ): Outcome<Map<String, Product>, Error> {
        // sortBy is forwarded only on the store-scoped call and is ignored when no branch id is
        // given.
        val outcome =
            if (branchId.isNullOrBlank()) {
                productsApi.scanBarcodes(
                    codes = barcodes.joinToString(","),
                )
            } else {
                productsApi.scanBarcodesWithStore(
                    storeId = branchId,
                    codes = barcodes.joinToString(","),
                    sortBy = sortBy?.toStore(),
                    swiftlyError = true,
                )
            }

        return outcome.parseAsDto<List<SwiftlyBarcodeMatch>>().mapSuccess { barcodeMatchDto ->
            // matches without a product are left out
            val productsByBarcode = mutableMapOf<String, Product>()
            // Matches are keyed by barcode; if two matches share a barcode, the later one
            // overwrites the earlier. For example, matches ("111", P) and ("222", no product) give
            // {"111": P}.
            barcodeMatchDto.forEach { match ->
                match.product?.let { productsByBarcode[match.barcode] = it.toDomain() }
            }
            productsByBarcode
        }
    }

    suspend fun getCouponQualifiedProducts(couponId: String, branchId: String?): Outcome<List<Product>, Error> {
        // Same branching as the other store-aware calls: a blank or null branch id goes to the
        // coupon-wide endpoint.
        val outcome =
            if (branchId.isNullOrBlank()) {
                productsApi.getProductsByCoupon(couponId, swiftlyError = true)
            } else productsApi.getProductsByCouponInStore(
                couponId = couponId,
                storeId = branchId,
                swiftlyError = true,
            )

        return outcome.parseAsDto<List<SwiftlyProductDTO>>().mapSuccess { productDTOs ->
            productDTOs.map { it.toDomain() }
        }
    }

    suspend fun getRebateQualifiedProductIds(branchId: String): Outcome<List<String>, Error> {
        // The branchId argument is sent as rebateId, and only the qualifyingItems list from the
        // response is returned.
        return productRoutesApi.loyaltyV2ProductsV1BannerIdGet(
            bannerId = configurationProvider.tenantConfiguration.bannerId,
            rebateId = branchId,
            swiftlyError = true,
        ).parseAsDto<GetItemsResponse>().mapSuccess { itemsResponse ->
            itemsResponse.qualifyingItems
        }
    }

    /**
     * Declared as a member extension so it can read configurationProvider. Missing name, image URL
     * and description become empty strings, and missing hasCoupons becomes false. The aisle text
     * joins aisle and side with a space, e.g. aisle 7 with side L gives "7 L", and without a side
     * it gives just "7".
     */
    internal fun SwiftlyProductDTO.toDomain(): Product =
        Product(
            id = id,
            brand = brand,
            name = name ?: "",
            primaryImage = primaryImage?.url ?: "",
            pricing =
                if (configurationProvider.productsConfiguration.productPricingEnabled) {
                    // Both parts of the price result are read first because err is checked before
                    // ok, so an error wins when both are present.
                    val priceError = price.err
                    val okComponent = price.ok
                    // If neither err nor ok is set, pricing falls back to
                    // PricingError.Unavailable.
                    when {
                        priceError != null -> {
                            Pricing.Error(
                                when (priceError.type) {
                                    PriceErrorType.StoreNotSelected -> PricingError.StoreNotSelected
                                    PriceErrorType.UnavailableAtStore -> PricingError.UnavailableAtStore
                                    else -> PricingError.Unavailable
                                },
                            )
                        }

                        okComponent != null -> {
                            // transform into common pricing model
                            val pricingModel =
                                Pricing.Data(
                                    PricingData(
                                        price = okComponent.regPriceText,
                                        promotion =
                                            okComponent.promoArea?.let {
                                                // The four promo texts are passed by position in
                                                // this order, so reordering the PromotionDetails
                                                // parameters would silently swap them.
                                                PromotionDetails(
                                                    it.promoText,
                                                    it.qualificationText,
                                                    it.validityText,
                                                    it.stackedPromoText,
                                                )
                                            },
                                        template =
                                            when (okComponent.template) {
                                                SwiftlyTemplate.NewPrice -> PricingTemplate.NewPrice
                                                SwiftlyTemplate.OnPromo -> PricingTemplate.OnPromo
                                                SwiftlyTemplate.RegPrice -> PricingTemplate.RegPrice
                                                SwiftlyTemplate.StackedNewPrice -> PricingTemplate.StackedNewPrice
                                                SwiftlyTemplate.Unavailable, null -> PricingTemplate.Unavailable
                                            },
                                    ),
                                )
                            pricingModel
                        }

                        else -> Pricing.Error(PricingError.Unavailable)
                    }
                } else {
                    // When pricing is switched off in configuration, the price from the DTO is
                    // ignored entirely.
                    Pricing.Error(PricingError.DisabledPricing)
                },
            flag =
                flag?.let { flag ->
                    ProductFlag(
                        name = flag.name,
                        displayText = flag.displayText,
                    )
                },
            eligibilityCriteria =
                eligibleFor?.let {
                    // Known program codes are collected in input order and unknown codes are
                    // dropped, e.g. ["SNAP_EBT", "OTHER", "HSA_EBT"] gives [SNAP, HSA]. A null
                    // eligibleFor stays null, while an empty list gives an empty list.
                    val programs = mutableListOf<EligiblePrograms>()
                    it.map {
                        when (it) {
                            "HSA_EBT" -> programs.add(EligiblePrograms.HSA)
                            "FSA_EBT" -> programs.add(EligiblePrograms.FSA)
                            "SNAP_EBT" -> programs.add(EligiblePrograms.SNAP)
                            else -> Unit
                        }
                    }
                    programs
                },
            description = description ?: "",
            prop65 =
                prop65?.let { prop ->
                    Prop65(
                        title = prop.title,
                        subhead = prop.body,
                        url = prop.url,
                    )
                },
            aisle = aisle?.let { "${it.aisle}${it.side?.let { side -> " $side" } ?: ""}" },
            department = aisle?.department,
            hasCoupons = hasCoupons ?: false,
            categories = categories,
        )
}

/**
 * The when has one branch per domain option with no else, so adding a SortProductOptions value
 * makes this fail to compile until it is mapped.
 */
private fun SortProductOptions.toStore(): SwiftlySortProductOptions =
    when (this) {
        SortProductOptions.RELEVANCE -> SwiftlySortProductOptions.RELEVANCE
    }
