/*
 * Plugs coupon-by-category requests into the generic BatchRequestMultiplexer. Several
 * single-category requests are merged into one batched argument set, and the shared batched result
 * is narrowed again for each caller. mergeArgs builds the batched arguments from the collected
 * single requests. extractData takes the shared result together with one single request.
 */
package com.caltano.platform.domain.loyalty.coupons

import com.caltano.platform.framework.batcher.BatchRequestMultiplexer
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.framework.errors.Error
import app.coupons.transforms.CouponFilterMapper

class DefaultAllCouponsByCategoryMultiplexer : BatchRequestMultiplexer<AllCouponsByCategoryBatchedRequestArguments, Outcome<CouponListInfo, Error>,
    AllCouponsByCategorySingleRequestArguments, Outcome<CouponListInfo, Error>> {
    override fun mergeArgs(args: ArrayList<AllCouponsByCategorySingleRequestArguments>): AllCouponsByCategoryBatchedRequestArguments {
        val categoryIds = ArrayList<String>()

        // Requests with a null categoryId add no id, and duplicates are kept. Example: ids a,
        // null, a give [a, a].
        args.forEach { arg ->
            val categoryId =
                arg.categoryId ?: return@forEach
            categoryIds.add(categoryId)
        }

        // limit is never set. limitPerCategory and ordering come from the last request only, so
        // different values in earlier requests are dropped. An empty list gives null for both.
        return AllCouponsByCategoryBatchedRequestArguments(
            categoryIds = categoryIds,
            limit = null,
            limitPerCategory = args.lastOrNull()?.limitPerCategory,
            selectedOrderingId = args.lastOrNull()?.selectedOrderingId
        )
    }

    override fun extractData(
        data: Outcome<CouponListInfo, Error>,
        arg: AllCouponsByCategorySingleRequestArguments
    ): Outcome<CouponListInfo, Error> {
        // The success value goes through a CouponFilterMapper built from this request and 0. The
        // as cast throws if the mapper returns anything but a CouponListInfo.
        return data.mapSuccess { CouponFilterMapper(arg, 0).invoke(it) as CouponListInfo }
    }
}
