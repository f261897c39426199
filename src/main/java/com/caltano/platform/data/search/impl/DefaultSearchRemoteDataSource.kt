package com.caltano.platform.data.search.impl

import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponSearchResults
import com.caltano.platform.domain.loyalty.models.coupons.CouponTag
import com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus
import com.caltano.platform.feature.core.products.model.EligiblePrograms
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingData
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.core.products.model.ProductFlag
import com.caltano.platform.feature.core.products.model.ProductSearchResultFacet
import com.caltano.platform.feature.core.products.model.ProductSearchResultFacetItem
import com.caltano.platform.feature.core.products.model.ProductSearchResultInfo
import com.caltano.platform.feature.core.products.model.ProductSearchResultSpellingInfo
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.products.model.PromotionDetails
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.search.api.SearchRouteApi
import com.caltano.platform.swiftlyservice.search.model.CategorySearchResult
import com.caltano.platform.swiftlyservice.search.model.CouponState
import com.caltano.platform.swiftlyservice.search.model.CouponTags
import com.caltano.platform.swiftlyservice.search.model.FacetType
import com.caltano.platform.swiftlyservice.search.model.PriceResultErrorType
import com.caltano.platform.swiftlyservice.search.model.PriceTemplate
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.date.toISO8601LocalDate
import com.caltano.platform.util.slog
import kotlin.random.Random
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Holds no mutable state of its own. The formatter and configuration are used while mapping
 * replies, and the logger is used only for the timing span in searchProductsByCategory.
 */
class DefaultSearchRemoteDataSource(
    private val searchApi: SearchRouteApi,
    private val multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    private val configurationProvider: AppConfigurationProvider,
    private val logger: DefaultSwiftlyLogger,
) : SearchDataSource {
    /**
     * Queries the combined endpoint, so the reply can carry both a products section and a coupons
     * section; nextToken is forwarded unchanged to continue from an earlier page's info.nextToken.
     */
    override suspend fun searchAll(
        query: String,
        filters: List<String>?,
        nextToken: String?,
    ): Outcome<SearchResults, Error> {
        // The page size here is always MAX_PRODUCTS_PAGE_SIZE (100), and callers cannot change it;
        // swiftlyError is sent as true on every request in this class.
        val outcome =
            searchApi.queryAll(
                q = query,
                next = nextToken,
                limit = MAX_PRODUCTS_PAGE_SIZE,
                flags = flags,
                swiftlyError = true,
                filter = filters,
            )
        // The decode runs inside mapSuccess within the try, so a body that does not match
        // SearchResult throws inside the lambda and is caught below instead of escaping the
        // suspend call.
        val parsed: Outcome<SearchResult, Error> =
            try {
                outcome.mapSuccess {
                    // A random number ties the start and done log lines of one parse together when
                    // several searches decode at the same time.
                    val id = Random.nextInt()
                    slog.v(tag = "Timing") { "HTTP parsing started $id" }
                    val response =
                        Json {
                            // Keys that the SearchResult model does not declare are skipped rather
                            // than failing the whole decode.
                            ignoreUnknownKeys = true
                            // Nulls for non-nullable properties and unknown enum values fall back
                            // to the property's declared default instead of throwing, where such a
                            // default exists.
                            coerceInputValues = true
                        }.decodeFromString<SearchResult>(it.body)
                    slog.v(tag = "Timing") { "HTTP parsing done $id" }
                    response
                }
            } catch (e: Exception) {
                // Any exception raised while decoding, including a serialization failure, is
                // reported as Error.Unknown carrying that exception.
                Outcome.Error(Error.Unknown(e))
            }
        // No category id is passed, so each coupon in this result gets a CouponCategory with an
        // empty id.
        return parsed.mapSuccess { toDomain(it) }
    }

    /**
     * Unlike the product searches, this sends neither a next token nor a limit, so coupon results
     * are not paged from this side.
     */
    override suspend fun searchCoupons(
        query: String,
        filters: List<String>?,
    ): Outcome<SearchResults, Error> {
        val outcome =
            searchApi.queryCoupons(
                q = query,
                flags = flags,
                swiftlyError = true,
                filter = filters,
            )
        // Uses the same lenient decode and Error.Unknown wrapping as searchAll, into the same
        // SearchResult model.
        val parsed: Outcome<SearchResult, Error> =
            try {
                outcome.mapSuccess {
                    val id = Random.nextInt()
                    slog.v(tag = "Timing") { "HTTP parsing started $id" }
                    val response =
                        Json {
                            ignoreUnknownKeys = true
                            coerceInputValues = true
                        }.decodeFromString<SearchResult>(it.body)
                    slog.v(tag = "Timing") { "HTTP parsing done $id" }
                    response
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        return parsed.mapSuccess { toDomain(it) }
    }

    /**
     * Product-only search with the same paging rules as searchAll: the limit is fixed at 100 and
     * the caller's nextToken is passed through.
     */
    override suspend fun searchProducts(
        query: String,
        filters: List<String>?,
        nextToken: String?,
    ): Outcome<SearchResults, Error> {
        val outcome =
            searchApi.queryProducts(
                q = query,
                next = nextToken,
                limit = MAX_PRODUCTS_PAGE_SIZE,
                flags = flags,
                swiftlyError = true,
                filter = filters,
            )
        val parsed: Outcome<SearchResult, Error> =
            try {
                outcome.mapSuccess {
                    val id = Random.nextInt()
                    slog.v(tag = "Timing") { "HTTP parsing started $id" }
                    val response =
                        Json {
                            ignoreUnknownKeys = true
                            coerceInputValues = true
                        }.decodeFromString<SearchResult>(it.body)
                    slog.v(tag = "Timing") { "HTTP parsing done $id" }
                    response
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        return parsed.mapSuccess { toDomain(it) }
    }

    /**
     * Fetches one category's products for an optional store, and wraps the network call in a
     * logger span named by timingName and timingId.
     */
    override suspend fun searchProductsByCategory(
        categoryId: String,
        limit: Int?,
        filters: List<String>?,
        storeId: String?,
    ): Outcome<SearchResults, Error> {
        val timingName = "Network:searchProductsByCategory"
        // A random id from 0 to 999999 separates overlapping spans that share the same name. The
        // same name, id and data map are passed to endSpan, so both calls describe one span.
        val timingId = Random.nextInt(0, 1_000_000).toString()
        val timingData =
            mapOf(
                "categoryId" to categoryId,
            )

        // The span starts before the request, so its duration includes the network round trip.
        logger.startSpan(timingName, timingId, timingData)

        // A null limit falls back to MAX_PRODUCTS_PAGE_SIZE. For example, limit = null sends 100,
        // and limit = 20 sends 20.
        val outcome =
            searchApi
                .queryProductsByCategory(
                    store = storeId,
                    cat = categoryId,
                    limit = limit ?: MAX_PRODUCTS_PAGE_SIZE,
                    flags = flags,
                    swiftlyError = true,
                    filter = filters,
                ).doOnSuccess {
                    // The span is ended from doOnSuccess, before the decode below, so parsing time
                    // falls outside it.
                    logger.endSpan(timingName, timingId, timingData)
                }
        // Decoding happens after the span closes and follows the same try and Error.Unknown
        // handling as the other searches.
        val parsed: Outcome<SearchResult, Error> =
            try {
                outcome.mapSuccess {
                    val id = Random.nextInt()
                    slog.v(tag = "Timing") { "HTTP parsing started $id" }
                    val response =
                        Json {
                            ignoreUnknownKeys = true
                            coerceInputValues = true
                        }.decodeFromString<SearchResult>(it.body)
                    slog.v(tag = "Timing") { "HTTP parsing done $id" }

                    response
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        return parsed.mapSuccess { toDomain(it) }
    }

    /**
     * Fetches several categories in one request and returns one SearchResults per category, keyed
     * by the category id that the reply uses.
     */
    override suspend fun searchProductsByCategoryGrouped(
        categoryIds: List<String>,
        limit: Int?,
        filters: List<String>?,
        storeId: String?,
    ): Outcome<Map<String, SearchResults>, Error> {
        // The ids go to the API as one comma-separated value: listOf("12", "34") becomes "12,34",
        // and an empty list becomes an empty string.
        val ids = categoryIds.joinToString(",")
        // A null limit falls back to MAX_PRODUCTS_PAGE_SIZE here as well, just as in the
        // single-category search.
        val outcome =
            searchApi
                .queryProductsByCategoryGrouped(
                    store = storeId,
                    cat = ids,
                    limit = limit ?: MAX_PRODUCTS_PAGE_SIZE,
                    flags = flags,
                    swiftlyError = true,
                    filter = filters,
                )
        // The grouped reply has its own model, CategorySearchResult, whose categories map is
        // decoded with the same lenient settings.
        val parsed: Outcome<CategorySearchResult, Error> =
            try {
                outcome.mapSuccess {
                    val id = Random.nextInt()
                    slog.v(tag = "Timing") { "HTTP parsing started $id" }
                    val response =
                        Json {
                            ignoreUnknownKeys = true
                            coerceInputValues = true
                        }.decodeFromString<CategorySearchResult>(it.body)
                    slog.v(tag = "Timing") { "HTTP parsing done $id" }

                    response
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        // Only a successfully decoded reply is mapped, and mapCategories converts each category
        // separately.
        return parsed.mapSuccess { mapCategories(it) }
    }

    internal fun mapCategories(categorySearchResult: CategorySearchResult): Map<String, SearchResults> =
        categorySearchResult.categories.mapValues { entry ->
            toDomain(entry.value, entry.key)
        }

    /**
     * Builds the domain result from whichever sections the reply contains. A missing products or
     * coupons section stays null rather than becoming an empty result. categoryId feeds only the
     * coupon categories and defaults to null.
     */
    internal fun toDomain(
        searchResult: SearchResult,
        categoryId: String? = null,
    ): SearchResults {
        val searchProductsResults =
            searchResult.products?.let { productsResults ->
                ProductSearchResults(
                    products =
                        productsResults.items.map {
                            // A missing name or image becomes an empty string, a missing hasCoupon
                            // becomes false, and missing categories become an empty list. Aisle
                            // text joins aisle and side with one space: aisle "7" with side "L"
                            // gives "7 L", and aisle "7" with no side gives "7". With no
                            // aisleText, both aisle and department are null. prop65 is always null
                            // here.
                            Product(
                                id = it.id,
                                brand = it.brand,
                                name = it.name ?: "",
                                primaryImage = it.primaryImage?.url ?: "",
                                pricing =
                                    if (configurationProvider.productsConfiguration.productPricingEnabled) {
                                        // When pricing is enabled, an error in the price result
                                        // takes precedence over any ok value that is also present.
                                        val priceError = it.price.err
                                        if (null != priceError) {
                                            // Only the two store-related error types keep their
                                            // meaning; every other error type collapses to
                                            // PricingError.Unavailable.
                                            val errorType =
                                                when (priceError.type) {
                                                    PriceResultErrorType.StoreNotSelected -> PricingError.StoreNotSelected
                                                    PriceResultErrorType.UnavailableAtStore -> PricingError.UnavailableAtStore
                                                    else -> PricingError.Unavailable
                                                }
                                            Pricing.Error(errorType)
                                        } else {
                                            // Without an error, an ok result yields price data.
                                            // The price shown is the regular price text, while the
                                            // template and the optional promo area carry any sale
                                            // details.
                                            val priceOk = it.price.ok
                                            if (null != priceOk) {
                                                Pricing.Data(
                                                    PricingData(
                                                        price = priceOk.regPriceText,
                                                        template =
                                                            when (priceOk.template) {
                                                                // Any template other than these four maps to
                                                                // PricingTemplate.Unavailable.
                                                                PriceTemplate.NewPrice -> PricingTemplate.NewPrice
                                                                PriceTemplate.OnPromo -> PricingTemplate.OnPromo
                                                                PriceTemplate.RegPrice -> PricingTemplate.RegPrice
                                                                PriceTemplate.StackedNewPrice -> PricingTemplate.StackedNewPrice
                                                                else -> PricingTemplate.Unavailable
                                                            },
                                                        promotion =
                                                            priceOk.promoArea?.let { promoDetails ->
                                                                PromotionDetails(
                                                                    promo = promoDetails.promoText,
                                                                    qualificationInfo = promoDetails.qualificationText,
                                                                    validityInfo = promoDetails.validityText,
                                                                    stackedPromoText = promoDetails.stackedPromoText,
                                                                )
                                                            },
                                                    ),
                                                )
                                            } else {
                                                // A price result with neither err nor ok is treated
                                                // as unavailable.
                                                Pricing.Error(PricingError.Unavailable)
                                            }
                                        }
                                    } else {
                                        // With pricing switched off in configuration, every
                                        // product gets DisabledPricing whatever the reply
                                        // contains, and the price fields are not read.
                                        Pricing.Error(PricingError.DisabledPricing)
                                    },
                                flag =
                                    it.flag?.let { flagDto ->
                                        ProductFlag(name = flagDto.name, displayText = flagDto.displayText)
                                    },
                                prop65 = null,
                                description = it.description,
                                eligibilityCriteria =
                                    it.eligibleFor?.let { eligibilities ->
                                        ArrayList<EligiblePrograms>().apply {
                                            // map is used here only for its side effect of adding
                                            // to the list. Unrecognised program strings are
                                            // dropped, and a repeated string adds the program
                                            // twice. A null eligibleFor leaves eligibilityCriteria
                                            // null, while an empty one gives an empty list.
                                            eligibilities.map { eligibility ->
                                                when (eligibility) {
                                                    "SNAP_EBT" -> add(EligiblePrograms.SNAP)
                                                    "HSA_EBT" -> add(EligiblePrograms.HSA)
                                                    "FSA_EBT" -> add(EligiblePrograms.FSA)
                                                }
                                            }
                                        }
                                    },
                                hasCoupons = it.hasCoupon ?: false,
                                aisle = it.aisleText?.let { info -> "${info.aisle}${info.side?.let { side -> " $side" } ?: ""}" },
                                department = it.aisleText?.department,
                                categories = it.categories ?: emptyList(),
                            )
                        },
                    info =
                        ProductSearchResultInfo(
                            size = productsResults.info.count,
                            nextToken = productsResults.info.nextToken,
                        ),
                    facets =
                        productsResults.facets.map {
                            // A facet with no type is treated as a value filter. A missing filter
                            // name becomes an empty string, and missing items become an empty
                            // list.
                            ProductSearchResultFacet(
                                title = it.displayName,
                                type =
                                    when (it.type ?: FacetType.ValueFilter) {
                                        FacetType.ValueFilter -> com.caltano.platform.feature.core.products.model.FacetType.VALUE_FILTER
                                        FacetType.Flag -> com.caltano.platform.feature.core.products.model.FacetType.FLAG
                                    },
                                filterName = it.filter ?: "",
                                items =
                                    it.items?.map { facetItem ->
                                        ProductSearchResultFacetItem(
                                            name = facetItem.name,
                                            count = facetItem.count,
                                        )
                                    } ?: emptyList(),
                            )
                        },
                    spelling =
                        productsResults.spelling?.let {
                            // Spelling info exists only when the reply includes a spelling
                            // section. For example, original "bananna" and corrected "banana" are
                            // copied across as the original and corrected terms.
                            ProductSearchResultSpellingInfo(
                                originalTerm = it.original,
                                correctedTerm = it.corrected,
                            )
                        },
                    scoreByID =
                        productsResults.items.mapNotNull {
                            // Keyed by product id, so a repeated id keeps the last item's score.
                            // An item with no `explain` has no score.
                            it.explain?.score?.let { score -> it.id to score.toFloat() }
                        }.toMap(),
                )
            }

        // Coupons are copied into a new ArrayList in reply order, and missing string fields become
        // empty strings. Each coupon gets a single CouponCategory holding categoryId, or an empty
        // id, with its other two fields empty. storeExclusionStatus is always set to Unknown.
        val searchCouponsResults =
            searchResult.coupons?.let { couponsResult ->
                CouponSearchResults(
                    coupons =
                        couponsResult.couponDto.coupons.mapTo(ArrayList()) { coupon ->
                            Coupon(
                                id = coupon.id ?: "",
                                image = coupon.imageDetailsUrl ?: "",
                                // Falls back to the thumbnail when the details image is missing or empty
                                thumbnail =
                                    coupon.imageDetailsUrl?.takeIf { it.isNotEmpty() }
                                        ?: coupon.imageThumbnailUrl ?: "",
                                state =
                                    when (coupon.state) {
                                        CouponState.UNCLAIMED -> com.caltano.platform.domain.loyalty.models.coupons.CouponState.UNCLAIMED
                                        CouponState.CLAIMED -> com.caltano.platform.domain.loyalty.models.coupons.CouponState.CLAIMED
                                        CouponState.REDEEMED -> com.caltano.platform.domain.loyalty.models.coupons.CouponState.REDEEMED
                                        CouponState.EXPIRED -> com.caltano.platform.domain.loyalty.models.coupons.CouponState.EXPIRED
                                        // A coupon with no state is treated as unclaimed.
                                        null -> com.caltano.platform.domain.loyalty.models.coupons.CouponState.UNCLAIMED
                                    },
                                tag = coupon.tag?.let {
                                    when (it) {
                                        CouponTags.FEATURED -> CouponTag.FEATURED
                                        CouponTags.NEW -> CouponTag.NEW
                                        // END_SOON from the API becomes the domain EXPIRING tag,
                                        // and a null tag stays null.
                                        CouponTags.END_SOON -> CouponTag.EXPIRING
                                    }
                                },
                                categories = listOf(CouponCategory(categoryId ?: "", "", "")),
                                brand = coupon.offer?.brandName ?: "",
                                value = coupon.value ?: "",
                                description = coupon.offer?.description ?: "",
                                summary = coupon.offer?.summary ?: "",
                                expirationDate =
                                    coupon.offer?.expireDateString?.let { dateStr ->
                                        dateStr.toISO8601LocalDate()
                                            ?.let {
                                                // The expiry string is parsed as an ISO 8601 local
                                                // date and reformatted with the configured coupon
                                                // expiry pattern. A missing or unparseable date
                                                // yields an empty string.
                                                multiplatformDateTimeFormatter.format(
                                                    it,
                                                    configurationProvider.loyaltyConfiguration.couponsConfiguration.couponsExpiryDateFormat,
                                                )
                                            }
                                    } ?: "",
                                expirationDateDisplayOverride = null,
                                redeemedDate = null,
                                termsAndConditions = coupon.offer?.termsAndConditions ?: "",
                                displayValue = coupon.displayValue ?: "",
                                clippingId = coupon.clippingId ?: "",
                                storeExclusionStatus = StoreExclusionStatus.Unknown,
                            )
                        },
                    scoreByID =
                        couponsResult.couponDto.coupons
                            .mapNotNull { coupon ->
                                coupon.id?.let {
                                    // Coupons without an id or a score are left out of the scores
                                    // but still appear in the list above. A repeated id keeps the
                                    // last score.
                                    coupon.explain?.score?.let { score -> it to score.toFloat() }
                                }
                            }.toMap(LinkedHashMap()),
                )
            }

        // Either field may be null, so a reply with neither section gives a SearchResults with no
        // product or coupon results.
        return SearchResults(
            productResults = searchProductsResults,
            couponResults = searchCouponsResults,
        )
    }

    /**
     * Read from configuration on every request, so toggling next-gen search applies from the next
     * call onward. When the setting is on, the list holds just NEXT_GEN_SEARCH_FLAG; otherwise
     * null is passed as flags.
     */
    private val flags: List<String>?
        get() = if (configurationProvider.searchConfiguration.nextGenSearchEnabled) listOf(NEXT_GEN_SEARCH_FLAG) else null

    companion object {
        /**
         * Sent in the flags parameter only while nextGenSearchEnabled is on.
         */
        private const val NEXT_GEN_SEARCH_FLAG = "enable-nextgen"
        /**
         * Serves as the fixed limit for searchAll and searchProducts, and as the default for both
         * category searches when their limit is null; searchCoupons sends no limit.
         */
        private const val MAX_PRODUCTS_PAGE_SIZE = 100
    }
}
