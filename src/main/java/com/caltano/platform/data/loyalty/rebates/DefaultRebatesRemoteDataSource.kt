package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.rebates.ClipSource
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.loyalty.models.rebates.RebateTag
import com.caltano.platform.domain.loyalty.rebates.RebatesRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.objects.toKmpLocalDate
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferClippedStatus
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferDecorator
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersOrdering
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimItemType
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimRequest
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimResponse
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.loyalty.model.RebateClippedStatus
import com.caltano.platform.swiftlyservice.loyalty.model.RebateDecorator
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates
import com.caltano.platform.swiftlyservice.loyalty.model.ClipSource as ApiClipSource

/**
 * Holds no mutable state of its own. Its only shared inputs are the configuration provider, read
 * on every call through tenantId, and rebatesApi, which groups the route clients used below.
 */
class DefaultRebatesRemoteDataSource(
    private val configurationProvider: AppConfigurationProvider,
    internal val rebatesApi: RebatesApi,
) : RebatesRemoteDataSource {
    /**
     * Fetches one rebate for a customer. The display is paired with a null category, so the
     * converter falls back to the category carried by the display itself.
     */
    override suspend fun getRebateById(rebateId: String, customerId: String): Outcome<Rebate, Error> {
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantRebateIdCustomerGet(
            rebateId,
            customerId,
            tenantId,
            swiftlyError = true,
        )
            .parseAsDto<RebateActiveDisplay>()
            .flatMapSuccess { display -> Outcome.Success(display to null) }
            .mapSuccess { (display, category) -> display.toDomain(category) }
    }

    /**
     * Lists a customer's rebates, optionally filtered by store and paged by cursor and limit. The
     * domain states are sent to the service as their clipped-status wire values.
     */
    override suspend fun getRebates(
        storeId: String?,
        customerId: String,
        states: List<RebateState>,
        cursor: String?,
        limit: Int?,
    ): Outcome<List<Rebate>, Error> {
        // Maps each domain state to the service's status string, keeping order and duplicates, so
        // [Available, Redeemed] becomes the values of Available and FullyRedeemed. An empty list
        // gives an empty filter. The when has no else branch, so adding a RebateState member will
        // not compile until it is mapped here.
        val translatedStates = states.map {
            when (it) {
                RebateState.Available -> RebateClippedStatus.Available.value
                RebateState.Clipped -> RebateClippedStatus.Clipped.value
                RebateState.Redeemed -> RebateClippedStatus.FullyRedeemed.value
            }
        }
        // On this route customerId comes before tenantId, unlike the id-list route below, so the
        // positional arguments must follow this route's own parameter order.
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantCustomerCustomerGet(
            customerId,
            tenantId,
            storeId,
            cursor,
            translatedStates,
            limit,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Fetches only the given rebate ids for a customer. On this route the tenant is passed before
     * the customer.
     */
    override suspend fun getRebatesByIds(customerId: String, rebateIds: List<String>): Outcome<List<Rebate>, Error> {
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantCustomerCustomerListGet(
            tenantId,
            customerId,
            rebateIds,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Same id lookup without a customer. Each entry of activatedRebates is converted with no
     * category override.
     */
    override suspend fun getRebatesByIds(rebateIds: List<String>): Outcome<List<Rebate>, Error> {
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantListGet(
            tenantId,
            rebateIds,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Customer-less counterpart of the single-rebate lookup above. It uses the same null-category
     * pairing, so the display's own category is kept.
     */
    override suspend fun getRebateById(rebateId: String): Outcome<Rebate, Error> {
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantRebateIdGet(
            rebateId,
            tenantId,
            swiftlyError = true,
        )
            .parseAsDto<RebateActiveDisplay>()
            .flatMapSuccess { display -> Outcome.Success(display to null) }
            .mapSuccess { (display, category) -> display.toDomain(category) }
    }

    /**
     * Lists tenant-wide rebates, optionally by store, with cursor and limit paging.
     */
    override suspend fun getRebates(
        storeId: String?,
        states: List<RebateState>,
        cursor: String?,
        limit: Int?,
    ): Outcome<List<Rebate>, Error> {
        // The states are mapped but this endpoint is called without them.
        val translatedStates = states.map {
            when (it) {
                RebateState.Available -> RebateClippedStatus.Available.value
                RebateState.Clipped -> RebateClippedStatus.Clipped.value
                RebateState.Redeemed -> RebateClippedStatus.FullyRedeemed.value
            }
        }
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantGet(
            tenantId,
            storeId,
            cursor,
            limit,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Clips one rebate by wrapping its id in a one-element list, as the route takes a list. The
     * domain clip source is translated to the API enum with decode. The body is parsed as Unit, so
     * only success or failure reaches the caller.
     */
    override suspend fun clipRebate(customerId: String, rebateId: String, source: ClipSource?): Outcome<Unit, Error> {
        return rebatesApi.rebatesClippedRoutesApi.rebatesClippedTenantCustomerCustomerPost(
            customerId,
            tenantId,
            listOf(rebateId),
            clipSource = ApiClipSource.decode(source),
            swiftlyError = true,
        ).parseAsDto<Unit>()
    }

    /**
     * Files a rebate claim and, on success, returns the claim id from the service response.
     */
    override suspend fun fileClaim(
        customerId: String,
        email: String,
        cashAccountLookupData: String,
        rebateId: String?,
        offerName: String?,
        rebateActivityType: String,
        productCode: String,
    ): Outcome<String, Error> {
        // Domain arguments map onto claim fields as follows. cashAccountLookupData travels as
        // phoneNumber, a null offerName becomes an empty comment and productCode becomes
        // activityId. storeAddress is always null and the item type is always REBATE. A null
        // rebateId is passed on as itemId.
        return rebatesApi.claimsApi.loyaltyV2ClaimsBannerIdCustomerCustomerPost(
            tenantId,
            customerId,
            ClaimRequest(
                email = email,
                comment = offerName.orEmpty(),
                itemType = ClaimItemType.REBATE,
                itemId = rebateId,
                phoneNumber = cashAccountLookupData,
                storeAddress = null,
                activityType = rebateActivityType,
                activityId = productCode,
            ),
            swiftlyError = true,
        )
            .parseAsDto<ClaimResponse>()
            .mapSuccess { response ->
                response.claimId
            }
    }

    /**
     * Fetches one bonus offer by id and converts it with the bonus-offer converter, so the result
     * has no category and zero remaining redemptions.
     */
    override suspend fun getBonusCpgOfferById(bonusOfferId: String): Outcome<Rebate, Error> {
        return rebatesApi.bonusOffersActiveRoutesApi.loyaltyV2BonusOffersActiveBannerIdBonusOfferIdGet(
            tenantId,
            bonusOfferId,
            swiftlyError = true,
        )
            .parseAsDto<BonusOfferActiveDisplay>()
            .mapSuccess { it.toDomain() }
    }

    override suspend fun getBonusCpgOffers(): Outcome<List<Rebate>, Error> {
        return rebatesApi.bonusOffersActiveRoutesApi.loyaltyV2BonusOffersActiveBannerIdGet(
            tenantId,
            swiftlyError = true,
        )
            .parseAsDto<BonusOffersResponse>()
            .mapSuccess { it.toDomain() }
    }

    /**
     * Filters active bonus offers by coordinates. The state lookup below uses the same filter
     * route, passing usState instead of coordinates.
     */
    override suspend fun getCpgBonusOffersByLatLong(latitude: Double, longitude: Double): Outcome<List<Rebate>, Error> {
        return rebatesApi.bonusOffersActiveRoutesApi.loyaltyV2BonusOffersActiveBannerIdFilterGet(
            tenantId,
            latitude = latitude,
            longitude = longitude,
            swiftlyError = true,
        )
            .parseAsDto<BonusOffersResponse>()
            .mapSuccess { it.toDomain() }
    }

    /**
     * An unrecognised state code returns Error.NotFound at once: when decoding yields null, the
     * filter route is never called.
     */
    override suspend fun getCpgBonusOffersByUSAState(stateCode: String): Outcome<List<Rebate>, Error> {
        return stateCode.asUsStateOrNull()?.let { usState ->
            rebatesApi.bonusOffersActiveRoutesApi.loyaltyV2BonusOffersActiveBannerIdFilterGet(
                tenantId,
                usState = usState,
                swiftlyError = true,
            )
                .parseAsDto<BonusOffersResponse>()
                .mapSuccess { it.toDomain() }
        } ?: Outcome.Error(Error.NotFound)
    }

    /**
     * Looks up rebates by item code at tenant level and converts every activated rebate in the
     * response.
     */
    override suspend fun getQualifyingRebates(
        customerId: String?,
        itemCode: String,
    ): Outcome<List<Rebate>, Error> {
        return rebatesApi.rebatesActiveRoutesApi.loyaltyV2RebatesActiveBannerIdItemCodeItemCodeGet(
            tenantId,
            itemCode,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Lists rebates near a coordinate pair, passed positionally as latitude then longitude.
     */
    override suspend fun getRebatesByLatLong(latitude: Double, longitude: Double): Outcome<List<Rebate>, Error> {
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveBannerIdLocationLatitudeLongitudeListGet(
            tenantId,
            latitude,
            longitude,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Lists rebates for one store id at tenant level, with no customer context.
     */
    override suspend fun getRebatesByStoreId(storeId: String): Outcome<List<Rebate>, Error> {
        return rebatesApi.rebatesActiveRoutesApi.rebatesActiveBannerIdStoreStoreIdGet(
            tenantId,
            storeId,
            swiftlyError = true,
        )
            .parseAsDto<RebatesResponse>()
            .mapSuccess { response ->
                response.activatedRebates.map { it.toDomain() }
            }
    }

    /**
     * Customer-specific state lookup. A state code that does not decode returns Error.NotFound
     * locally, as in the bonus-offer state filter.
     */
    override suspend fun getRebatesByUsaStateWithCustomerId(customerId: String, stateCode: String): Outcome<List<Rebate>, Error> {
        return stateCode.asUsStateOrNull()?.let { usState ->
            rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantStateUsstateCustomerCustomerGet(
                customerId,
                tenantId,
                usState,
                swiftlyError = true,
            )
                .parseAsDto<RebatesResponse>()
                .mapSuccess { response ->
                    response.activatedRebates.map { it.toDomain() }
                }
        } ?: Outcome.Error(Error.NotFound)
    }

    /**
     * Same state lookup without customer context, with the same NotFound fallback when the code
     * does not decode.
     */
    override suspend fun getRebatesByUsaStateWithoutCustomerId(stateCode: String): Outcome<List<Rebate>, Error> {
        return stateCode.asUsStateOrNull()?.let { usState ->
            rebatesApi.rebatesActiveRoutesApi.rebatesActiveTenantStateUsstateGet(
                tenantId,
                usState,
                swiftlyError = true,
            )
                .parseAsDto<RebatesResponse>()
                .mapSuccess { response ->
                    response.activatedRebates.map { it.toDomain() }
                }
        } ?: Outcome.Error(Error.NotFound)
    }

    /**
     * Fetches a customer's redeemed bonus offers, ordered by expiration date. The response type is
     * the one used for active lists, so the same converter reads its activeBonusOffers.
     */
    override suspend fun getRedeemedCpgBonusOffers(customerId: String): Outcome<List<Rebate>, Error> {
        return rebatesApi.bonusOffersRedeemedRoutesApi.loyaltyV2BonusOffersRedeemedBannerIdCustomerCustomerGet(
            tenantId,
            customerId,
            BonusOffersOrdering.EXPIRATION_DATE,
            swiftlyError = true,
        )
            .parseAsDto<BonusOffersResponse>()
            .mapSuccess { it.toDomain() }
    }

    /**
     * Converts every entry in activeBonusOffers, keeping their order. An empty list gives an empty
     * result.
     */
    internal fun BonusOffersResponse.toDomain(): List<Rebate> {
        return activeBonusOffers.map { it.toDomain() }
    }

    /**
     * Bonus offers carry no category and no remaining-redemption count, so those slots get null
     * and 0. valueInPoints and displayPointsValue fill the value slots that valueInCents and
     * valueDisplay fill for rebates.
     */
    private fun BonusOfferActiveDisplay.toDomain(): Rebate {
        val state = when (status) {
            BonusOfferClippedStatus.Available -> RebateState.Available
            BonusOfferClippedStatus.Clipped -> RebateState.Clipped
            BonusOfferClippedStatus.FullyRedeemed -> RebateState.Redeemed
        }
        // A None decorator yields no tag. The other three map one to one, with ExpiringSoon
        // becoming Expiring.
        val tag = when (decorator) {
            BonusOfferDecorator.None -> null
            BonusOfferDecorator.Featured -> RebateTag.Featured
            BonusOfferDecorator.ExpiringSoon -> RebateTag.Expiring
            BonusOfferDecorator.New -> RebateTag.New
        }
        // The arguments are positional, so their order must match the Rebate constructor exactly.
        // Missing text and image fields become empty strings, missing numbers become 0, and absent
        // dates stay null.
        return Rebate(
            bonusOfferId,
            brand.orEmpty(),
            title,
            null,
            shortDescription,
            longDescription.orEmpty(),
            termsAndConditions.orEmpty(),
            imageThumbnailUrl.orEmpty(),
            imageDetailsUrl.orEmpty(),
            valueInPoints ?: 0,
            displayPointsValue,
            startDate?.toKmpLocalDate(),
            endDate?.toKmpLocalDate(),
            expirationDate?.toKmpLocalDate(),
            maximumRedemptions ?: 0,
            0,
            state,
            tag,
        )
    }

    /**
     * Converts a rebate display, and a passed category always wins. With no override, a display
     * category "Dairy" yields CouponCategory("Dairy", "Dairy", null), while an empty category
     * string yields null.
     */
    internal fun RebateActiveDisplay.toDomain(category: CouponCategory? = null): Rebate {
        // Without a given category, the display's own non-empty category name is used for both id and name.
        val resolvedCategory = category
            ?: this.category.ifEmpty { null }?.let { CouponCategory(it, it, null) }
        // Status maps one to one, with FullyRedeemed becoming Redeemed. This is the reverse of the
        // translation used for request filters in getRebates.
        val state = when (status) {
            RebateClippedStatus.Available -> RebateState.Available
            RebateClippedStatus.Clipped -> RebateState.Clipped
            RebateClippedStatus.FullyRedeemed -> RebateState.Redeemed
        }
        val tag = when (decorator) {
            RebateDecorator.Featured -> RebateTag.Featured
            RebateDecorator.ExpiringSoon -> RebateTag.Expiring
            RebateDecorator.New -> RebateTag.New
            RebateDecorator.None -> null
        }
        // Uses the same positional order as the bonus-offer converter. A missing valueInCents,
        // maximumRedemptions or redemptionsRemaining becomes 0, so a display lacking all three
        // reports 0 value, 0 maximum and 0 remaining.
        return Rebate(
            rebateId,
            brand.orEmpty(),
            title,
            resolvedCategory,
            shortDescription,
            longDescription.orEmpty(),
            termsAndConditions.orEmpty(),
            imageThumbnailUrl.orEmpty(),
            imageDetailsUrl.orEmpty(),
            valueInCents ?: 0,
            valueDisplay,
            startDate?.toKmpLocalDate(),
            endDate?.toKmpLocalDate(),
            expirationDate?.toKmpLocalDate(),
            maximumRedemptions ?: 0,
            redemptionsRemaining ?: 0,
            state,
            tag,
        )
    }

    /**
     * Returns null when UsStates.decode finds no match, and the state lookups turn that null into
     * Error.NotFound.
     */
    private fun String.asUsStateOrNull(): UsStates? {
        return UsStates.decode(this)
    }

    /**
     * Read from configuration on every access rather than cached, so each request uses the banner
     * id current at call time.
     */
    private val tenantId: String
        get() = configurationProvider.tenantConfiguration.bannerId
}
