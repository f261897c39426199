/*
 * Groups the route clients for active and clipped rebates, active and redeemed bonus offers,
 * claims and taxonomy, so the rebates data source takes one dependency instead of six.
 */
package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersRedeemedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.ClaimRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesClippedRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi

/**
 * The service route clients that the rebates data source calls ([DefaultRebatesApi]).
 */
interface RebatesApi {
    val rebatesActiveRoutesApi: RebatesActiveRoutesApi
    val rebatesClippedRoutesApi: RebatesClippedRoutesApi
    val bonusOffersActiveRoutesApi: BonusOffersActiveRoutesApi
    val bonusOffersRedeemedRoutesApi: BonusOffersRedeemedRoutesApi
    /**
     * Comes from the taxonomy service package, not the loyalty one like the other five.
     */
    val taxonomyApi: TaxonomyApi
    val claimsApi: ClaimRoutesApi
}
