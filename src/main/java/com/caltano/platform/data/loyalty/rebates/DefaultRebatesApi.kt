package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersRedeemedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.ClaimRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesClippedRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi

/**
 * Only holds the service route clients and exposes them as module-internal properties.
 */
internal class DefaultRebatesApi(
    rebatesActiveRoutesApi: RebatesActiveRoutesApi,
    rebatesClippedRoutesApi: RebatesClippedRoutesApi,
    cpgBonusOffersApi: BonusOffersActiveRoutesApi,
    cpgBonusOffersRedeemedRoutesApi: BonusOffersRedeemedRoutesApi,
    taxonomyApi: TaxonomyApi,
    claimsApi: ClaimRoutesApi

) : RebatesApi {
    internal val rebatesActiveRoutesApi = rebatesActiveRoutesApi
    internal val rebatesClippedRoutesApi = rebatesClippedRoutesApi
    /**
     * The cpg-prefixed constructor arguments are exposed without that prefix, as
     * bonusOffersActiveRoutesApi and bonusOffersRedeemedRoutesApi.
     */
    internal val bonusOffersActiveRoutesApi = cpgBonusOffersApi
    internal val bonusOffersRedeemedRoutesApi = cpgBonusOffersRedeemedRoutesApi
    internal val taxonomyApi = taxonomyApi
    internal val claimsApi = claimsApi
}
