/*
 * Groups six loyalty and taxonomy route clients behind the RebatesApi interface. Each constructor
 * argument is exposed, unchanged, as the matching override property.
 */
package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersRedeemedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.ClaimRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesClippedRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi

class DefaultRebatesApi(
    rebatesActiveRoutesApi: RebatesActiveRoutesApi,
    rebatesClippedRoutesApi: RebatesClippedRoutesApi,
    cpgBonusOffersApi: BonusOffersActiveRoutesApi,
    cpgBonusOffersRedeemedRoutesApi: BonusOffersRedeemedRoutesApi,
    taxonomyApi: TaxonomyApi,
    claimsApi: ClaimRoutesApi

) : RebatesApi {
    override val rebatesActiveRoutesApi = rebatesActiveRoutesApi
    override val rebatesClippedRoutesApi = rebatesClippedRoutesApi
    /**
     * The constructor names cpgBonusOffersApi and cpgBonusOffersRedeemedRoutesApi are exposed
     * under the interface's bonusOffers names.
     */
    override val bonusOffersActiveRoutesApi = cpgBonusOffersApi
    override val bonusOffersRedeemedRoutesApi = cpgBonusOffersRedeemedRoutesApi
    override val taxonomyApi = taxonomyApi
    override val claimsApi = claimsApi
}
