/*
 * Bundles the taxonomy client and the loyalty coupon routes client into one internal holder
 * object.
 */
package com.caltano.platform.data.loyalty.coupons

import com.caltano.platform.swiftlyservice.loyalty.api.LoyaltyCouponRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi

internal class DefaultCouponsApi(
    val taxonomyApi: TaxonomyApi,
    val couponsApi: LoyaltyCouponRoutesApi,
)
