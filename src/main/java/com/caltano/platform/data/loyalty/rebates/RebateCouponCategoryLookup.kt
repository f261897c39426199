/*
 * Fetches coupon categories from the taxonomy API behind this data source's rebates API and
 * decodes them with CouponCategoryListParser. It then maps them against the given rebate to pick a
 * category, which is returned paired with that rebate.
 */
package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import app.shoppinglist.state.ArgumentsOrCategoryMapper

public suspend fun DefaultRebatesRemoteDataSource.lookupCouponCategory(
    rebate: RebateActiveDisplay,
): Outcome<Pair<RebateActiveDisplay, CouponCategory?>, Error> {
    // Requires rebatesApi to be a DefaultRebatesApi, or the cast throws before any request is
    // made.
    val categories = (this.rebatesApi as DefaultRebatesApi).taxonomyApi
        .getCouponCategories(
            swiftlyError = true
        )
    // a parsing failure becomes an unknown error outcome
    val parsed = try {
        categories.mapSuccess(CouponCategoryListParser())
    } catch (e: Exception) {
        Outcome.Error(Error.Unknown(e))
    }
    val category = parsed.mapSuccess {
        // The mapper receives this data source and the rebate, and its result is cast to a
        // nullable CouponCategory.
        ArgumentsOrCategoryMapper(
            copy = this,
            display = rebate
        ).invoke(it) as CouponCategory?
    }.asSuccess()
    // The only return is a Success. Fetch and parse errors stay inside parsed and reach the caller
    // only through the category that asSuccess produces.
    return Outcome.Success(rebate to category)
}
