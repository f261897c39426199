/*
 * Pairs one active rebate display with a coupon category chosen from the taxonomy service's
 * category list, and wraps the pair in a success outcome.
 */
package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import com.caltano.platform.swiftlyservice.parseAsDto
import app.shoppinglist.state.ArgumentsOrCategoryMapper

// Fetches the coupon categories and pairs the rebate with the category the mapper picks for it
internal suspend fun DefaultRebatesRemoteDataSource.rebateWithCategory(
    rebate: RebateActiveDisplay
): Outcome<Pair<RebateActiveDisplay, CouponCategory?>, Error> {
    // The cast requires rebatesApi to be a DefaultRebatesApi and throws ClassCastException
    // otherwise; the categories are requested, decoded to DTOs and mapped again on every call.
    val category: CouponCategory? = (rebatesApi as DefaultRebatesApi).taxonomyApi.getCouponCategories(swiftlyError = true)
        .parseAsDto<List<CouponCategoryDto>>()
        .mapSuccess(ArgumentsOrCategoryMapper(this, rebate))
        .asSuccess() as CouponCategory?
    return Outcome.Success(rebate to category)
}
