package com.caltano.platform.data.loyalty.coupons

import co.touchlab.kermit.Severity
import com.caltano.platform.domain.loyalty.coupons.CouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.domain.loyalty.models.coupons.CouponOrderDisplay
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDtoCurrentOrdering
import com.caltano.platform.swiftlyservice.loyalty.model.CouponOrderingDisplay
import com.caltano.platform.swiftlyservice.loyalty.model.StoreExclusionStatus
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.date.toISO8601LocalDate
import com.caltano.platform.util.slog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Implements CouponsRemoteDataSource on top of DefaultCouponsApi, which supplies both a couponsApi
 * and a taxonomyApi client. No method depends on another having been called first. The
 * configurationProvider must be an AppConfigurationProviderImpl, because several reads cast it and
 * the cast throws ClassCastException for any other implementation.
 */
internal class DefaultCouponsRemoteDataSource(
    private val couponsApi: DefaultCouponsApi,
    private val multiplatformDateTimeFormatter: MultiplatformDateTimeFormatter,
    private val configurationProvider: AppConfigurationProvider,
) : CouponsRemoteDataSource {

    /**
     * Evaluated once when the instance is built, so a later change to enableIbotta is not seen by
     * this instance. When the flag is on, every request that takes couponTags sends the single tag
     * budgetBased; when it is off, couponTags is null.
     */
    private val ibottaFilters: List<String>? = if ((configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.couponsConfiguration.enableIbotta) listOf("budgetBased") else null

    /**
     * Read on every request rather than cached. The banner id is the value that every coupon
     * endpoint receives as tenantId.
     */
    private fun getTenantId(): String {
        return (configurationProvider as AppConfigurationProviderImpl).tenantConfiguration.bannerId
    }

    override suspend fun getCouponsByIds(
        ids: List<String>,
        customerId: String?,
    ): Outcome<List<com.caltano.platform.domain.loyalty.models.coupons.Coupon>, Error> {
        // Both branches post the ids list as the request body, so coupons are selected by id
        // whether or not a customer is known.
        val response = if (customerId != null) {
            couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerIdFilterPost(
                customerId = customerId,
                tenantId = getTenantId(),
                loyaltyCouponTenantIdCustomerCustomerIdFilterPostRequest = ids,
                couponTags = ibottaFilters,
                swiftlyError = true,
            )
        } else {
            couponsApi.couponsApi.loyaltyCouponTenantIdFilterPost(
                tenantId = getTenantId(),
                loyaltyCouponTenantIdFilterPostRequest = ids,
                couponTags = ibottaFilters,
                swiftlyError = true,
            )
        }
        // Only the decoding sits inside the try. An exception thrown by the API call above is not
        // caught here, while a malformed body becomes Outcome.Error(Error.Unknown(e)).
        val couponResponse: Outcome<CouponDto, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                // The severity check keeps the interpolated message from being built when verbose
                // logging is off.
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                // ignoreUnknownKeys lets the server add fields without breaking parsing.
                // coerceInputValues replaces a null for a non-nullable property, or an unknown
                // enum value, with that property's default.
                val couponDto = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(
                    deserializer = CouponDto.serializer(),
                    string = it.body,
                )
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                couponDto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // Only the coupons are returned, in response order. The response's current and available
        // orderings are dropped, unlike in the list methods below.
        return couponResponse.mapSuccess { couponsList ->
            couponsList.coupons.map { coupon ->
                coupon.toDomain()
            }
        }
    }

    /**
     * The arguments are forwarded under the service's parameter names: query is sent as
     * searchTerm, limit as size, and ids as couponId.
     */
    override suspend fun getAllCoupons(
        customerId: String?,
        ids: List<String>?,
        query: String?,
        limit: Int?,
        offset: Int?,
        state: CouponState?,
        ordering: String?,
        category: List<String>?,
    ): Outcome<CouponListInfo, Error> {
        val response =
            if (customerId != null) {
                // The domain state is converted with the service model's CouponState.decode before
                // it is sent. Both branches send the same filters and differ only in the customer
                // path parameter.
                couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerListAllGet(
                    customer = customerId,
                    tenantId = getTenantId(),
                    couponId = ids,
                    couponTags = ibottaFilters,
                    searchTerm = query,
                    size = limit,
                    offset = offset,
                    state = com.caltano.platform.swiftlyservice.loyalty.model.CouponState.decode(state),
                    ordering = ordering,
                    category = category,
                    swiftlyError = true,
                )
            } else {
                couponsApi.couponsApi.loyaltyCouponTenantIdListAllGet(
                    tenantId = getTenantId(),
                    couponId = ids,
                    couponTags = ibottaFilters,
                    searchTerm = query,
                    size = limit,
                    offset = offset,
                    state = com.caltano.platform.swiftlyservice.loyalty.model.CouponState.decode(state),
                    ordering = ordering,
                    category = category,
                    swiftlyError = true,
                )
            }
        val couponResponse: Outcome<CouponDto, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                val couponDto = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(
                    deserializer = CouponDto.serializer(),
                    string = it.body,
                )
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                couponDto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        return couponResponse.mapSuccess {
            toDomain(it)
        }
    }

    /**
     * Clipped coupons always need a customer, so there is no anonymous branch. [query] is the
     * ordering that the clipped list chose (the list model's selectedOrderingId).
     */
    override suspend fun getClippedCoupons(customerId: String, query: String?): Outcome<CouponListInfo, Error> {
        // The ordering id is the only list option this endpoint takes; it has no paging, search,
        // state or category arguments.
        val response = couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerClippedGet(
            customer = customerId,
            tenantId = getTenantId(),
            couponTags = ibottaFilters,
            ordering = query,
            swiftlyError = true,
        )
        val couponResponse: Outcome<CouponDto, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                val couponDto = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(
                    deserializer = CouponDto.serializer(),
                    string = it.body,
                )
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                couponDto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        return couponResponse.mapSuccess {
            toDomain(it)
        }
    }

    override suspend fun getCouponCategories(): Outcome<List<CouponCategory>, Error> {
        // Categories come from the taxonomy client rather than the coupons client. They take no
        // tenant, customer or tag filter, and there is no customer branch.
        val response = couponsApi.taxonomyApi.getCouponCategories(
            swiftlyError = true,
        )
        val categoriesResponse: Outcome<List<CouponCategoryDto>, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                // The body is a bare JSON array, hence ListSerializer rather than a wrapper DTO. A
                // JSON object body would throw here and end up in the catch below.
                val categories = Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString(ListSerializer(CouponCategoryDto.serializer()), it.body)
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                categories
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // Each category's displayName becomes the domain name. An empty array gives an empty list.
        return categoriesResponse.mapSuccess {
            it.map { category ->
                CouponCategory(
                    id = category.id,
                    name = category.displayName,
                    imageUrl = category.imageUrl,
                )
            }
        }
    }

    override suspend fun getCouponById(
        couponId: String,
        customerId: String?,
    ): Outcome<com.caltano.platform.domain.loyalty.models.coupons.Coupon, Error> {
        // Uses the same customer branching as the list calls, but the path carries a single
        // couponId.
        val response = if (customerId != null) {
            couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerCouponIdGet(
                couponId = couponId,
                customer = customerId,
                tenantId = getTenantId(),
                couponTags = ibottaFilters,
                swiftlyError = true,
            )
        } else {
            couponsApi.couponsApi.loyaltyCouponTenantIdCouponIdGet(
                couponId = couponId,
                tenantId = getTenantId(),
                couponTags = ibottaFilters,
                swiftlyError = true,
            )
        }
        val couponResponse: Outcome<Coupon, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                // The single-coupon endpoint returns a bare Coupon object, not the CouponDto
                // wrapper that the list endpoints return, so a different serializer is used.
                val couponDto = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(
                    deserializer = Coupon.serializer(),
                    string = it.body,
                )
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                couponDto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        return couponResponse.mapSuccess {
            it.toDomain()
        }
    }

    override suspend fun getQualifyingCoupons(customerId: String?, productId: String): Outcome<CouponListInfo, Error> {
        // productId goes in the path for both branches. The customer branch names its argument
        // customerId, as the filter endpoint does, rather than customer.
        val response = if (customerId != null) {
            couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerIdProductProductIdGet(
                tenantId = getTenantId(),
                customerId = customerId,
                productId = productId,
                couponTags = ibottaFilters,
                swiftlyError = true,
            )
        } else {
            couponsApi.couponsApi.loyaltyCouponTenantIdProductProductIdGet(
                tenantId = getTenantId(),
                productId = productId,
                couponTags = ibottaFilters,
                swiftlyError = true,
            )
        }
        val couponResponse: Outcome<CouponDto, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                val couponDto = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(
                    deserializer = CouponDto.serializer(),
                    string = it.body,
                )
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                couponDto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // availableOrderings goes through the list overload, which skips null entries, as
        // getAllCoupons and getClippedCoupons do.
        return couponResponse.mapSuccess { dto ->
            CouponListInfo(
                coupons = dto.coupons.map { coupon -> coupon.toDomain() },
                currentOrder = toOrderDomain(dto.currentOrdering),
                availableOrders = toDomain(dto.availableOrderings),
            )
        }
    }

    override suspend fun clipCoupon(
        couponId: String,
        customerId: String,
    ): Outcome<Unit, Error> {
        // Clipping always needs a customer and, unlike the fetch calls, sends no tag filter.
        val response = couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerActivatePut(
            customer = customerId,
            tenantId = getTenantId(),
            couponId = couponId,
            swiftlyError = true,
        )
        return try {
            // The response body is never read. Any success maps to Unit, so the caller learns only
            // whether the request succeeded.
            response.mapSuccess {
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                Unit
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }

    override suspend fun getRedeemedCoupons(customerId: String): Outcome<CouponListInfo, Error> {
        // Redeemed coupons require a customer. No ordering, paging or search argument is sent.
        val response = couponsApi.couponsApi.loyaltyCouponTenantIdCustomerCustomerRedeemedGet(
            customer = customerId,
            tenantId = getTenantId(),
            couponTags = ibottaFilters,
            swiftlyError = true,
        )
        val couponResponse: Outcome<CouponDto, Error> = try {
            response.mapSuccess {
                // a random id pairs the start and done timing logs
                val parsingId = Random.nextInt()
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $parsingId")
                }
                val couponDto = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(
                    deserializer = CouponDto.serializer(),
                    string = it.body,
                )
                if (slog.config.minSeverity <= Severity.Verbose) {
                    slog.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $parsingId")
                }
                couponDto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // Same mapping as getQualifyingCoupons, so a null ordering entry is skipped here as well.
        return couponResponse.mapSuccess { dto ->
            CouponListInfo(
                coupons = dto.coupons.map { coupon -> coupon.toDomain() },
                currentOrder = toOrderDomain(dto.currentOrdering),
                availableOrders = toDomain(dto.availableOrderings),
            )
        }
    }

    /**
     * Being internal, this is visible across the module, unlike the private helpers. Example:
     * orderings [{id a, name A}, null, {id null, name B}] give two entries, the second with an
     * empty id and name B.
     */
    internal fun toDomain(dto: CouponDto): CouponListInfo {
        val coupons = dto.coupons.map { coupon ->
            coupon.toDomain()
        }
        // A missing currentOrdering gives a null currentOrder rather than an entry with empty
        // fields.
        val displayName = toOrderDomain(dto.currentOrdering)
        // null orderings are skipped here
        val availableOrderings = dto.availableOrderings.mapNotNull { ordering ->
            ordering?.let { CouponOrderDisplay(it.id ?: "", it.displayName ?: "") }
        }
        return CouponListInfo(coupons = coupons, currentOrder = displayName, availableOrders = availableOrderings)
    }

    /**
     * A present ordering with null id or displayName is kept, with empty strings in place of the
     * nulls.
     */
    private fun toOrderDomain(ordering: CouponDtoCurrentOrdering?): CouponOrderDisplay? {
        return ordering?.let { CouponOrderDisplay(it.id ?: "", it.displayName ?: "") }
    }

    /**
     * Null entries are skipped.
     */
    private fun toDomain(list: List<CouponOrderingDisplay?>): ArrayList<CouponOrderDisplay> {
        return arrayListOf<CouponOrderDisplay>().apply {
            list.forEach {
                it?.let { ordering -> add(CouponOrderDisplay(ordering.id ?: "", ordering.displayName ?: "")) }
            }
        }
    }

    /**
     * Missing text fields default to empty strings, while tag and expirationDateDisplayOverride
     * stay nullable. redeemedDate is always empty here, even for coupons that come from
     * getRedeemedCoupons.
     */
    private fun Coupon.toDomain(): com.caltano.platform.domain.loyalty.models.coupons.Coupon {
        return com.caltano.platform.domain.loyalty.models.coupons.Coupon(
            id = this.id,
            image = this.imageDetailsUrl
                ?: "", //use the details for details rather than thumbnail/deprecated
            thumbnail = if (!this.imageDetailsUrl.isNullOrEmpty()) {
                this.imageDetailsUrl ?: ""
            } else {
                this.imageThumbnailUrl ?: ""
            },
            state = this.state.toStateDomain(),
            tag = this.tag?.toTagDomain(),
            categories = this.offer.swiftlyCategorization.categories.map {
                CouponCategory(
                    id = it.id,
                    name = it.displayName,
                    imageUrl = it.image,
                )
            },
            brand = this.offer.brandName ?: "",
            value = this.value ?: "",
            description = this.offer.description ?: "",
            summary = this.offer.summary ?: "",
            expirationDate = this.offer.expireDateString?.let { expireDateString ->
                val localDate = expireDateString.toISO8601LocalDate() ?: return@let ""
                // A missing date, or one that toISO8601LocalDate cannot parse, yields an empty
                // string through the return@let above. Otherwise the date is formatted with
                // couponsExpiryDateFormat, which is read again for each coupon.
                multiplatformDateTimeFormatter.format(localDate, (configurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.couponsConfiguration.couponsExpiryDateFormat)
            } ?: "",
            expirationDateDisplayOverride = this.expirationDateDisplayOverride,
            redeemedDate = "",
            termsAndConditions = this.offer.termsAndConditions ?: "",
            displayValue = this.displayValue ?: "",
            clippingId = this.clippingId ?: "",
            storeExclusionStatus = when (this.storeExclusionStatus) {
                // Only Included and Excluded carry over; a null or any other service value becomes
                // Unknown.
                StoreExclusionStatus.Included -> com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus.Included
                StoreExclusionStatus.Excluded -> com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus.Excluded
                else -> com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus.Unknown
            },
        )
    }
}
