package com.caltano.platform.domain.loyalty.rebates

import app.cache.db.WalletRebateFunction
import com.caltano.platform.framework.batcher.BatchRequestMultiplexer
import com.caltano.platform.framework.outcome.Outcome

class DefaultAllRebatesByCategoryMultiplexer : BatchRequestMultiplexer {
    override fun extractData(data: Any?, arg: Any?): Outcome {
        // Throws ClassCastException if data is not an Outcome or arg is not a single-request
        // argument.
        return (data as Outcome).mapSuccess(
            WalletRebateFunction(arg as AllRebatesByCategorySingleRequestArguments, 1),
        )
    }

    /**
     * States from all requests are concatenated, so duplicates stay. Null category ids are
     * dropped. Size, storeId and isReloading come from the last request, and isReloading is false
     * when args is empty.
     */
    override fun mergeArgs(args: ArrayList<Any>): Any {
        return AllRebatesByCategoryBatchedRequestArguments(
            states = args.flatMapTo(ArrayList()) { (it as AllRebatesByCategorySingleRequestArguments).states },
            categoryIds = args.mapNotNullTo(ArrayList()) { (it as AllRebatesByCategorySingleRequestArguments).categoryId },
            size = (args.lastOrNull() as AllRebatesByCategorySingleRequestArguments?)?.size,
            storeId = (args.lastOrNull() as AllRebatesByCategorySingleRequestArguments?)?.storeId,
            isReloading = (args.lastOrNull() as AllRebatesByCategorySingleRequestArguments?)?.isReloading ?: false,
        )
    }
}
