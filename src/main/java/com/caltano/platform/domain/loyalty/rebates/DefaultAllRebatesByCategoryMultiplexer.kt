/*
 * Adapts single rebate-by-category requests to one batched request and narrows the batched outcome
 * back for each caller. mergeArgs combines a list of single arguments into one batched argument,
 * and extractData maps a batched outcome using one single argument.
 */
package com.caltano.platform.domain.loyalty.rebates

import app.cache.db.WalletRebateFunction
import com.caltano.platform.framework.batcher.BatchRequestMultiplexer
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.framework.errors.Error

class DefaultAllRebatesByCategoryMultiplexer : BatchRequestMultiplexer<AllRebatesByCategoryBatchedRequestArguments, Outcome<List<Rebate>, Error>,
    AllRebatesByCategorySingleRequestArguments, Outcome<List<Rebate>, Error>> {
    override fun extractData(
        data: Outcome<List<Rebate>, Error>,
        arg: AllRebatesByCategorySingleRequestArguments,
    ): Outcome<List<Rebate>, Error> {
        // The cast only checks that WalletRebateFunction returned a List, so wrong element types
        // would fail later, where the rebates are read.
        @Suppress("UNCHECKED_CAST")
        return data.mapSuccess { WalletRebateFunction(1, arg).invoke(it) as List<Rebate> }
    }

    override fun mergeArgs(args: ArrayList<AllRebatesByCategorySingleRequestArguments>): AllRebatesByCategoryBatchedRequestArguments {
        // States are concatenated in argument order with duplicates kept, and null category ids
        // are dropped, so categories "a", null, "b" give [a, b]. Size, storeId and isReloading
        // come from the last argument only. An empty list gives empty lists, null size and
        // storeId, and isReloading false.
        return AllRebatesByCategoryBatchedRequestArguments(
            states = args.flatMapTo(ArrayList()) { it.states },
            categoryIds = args.mapNotNullTo(ArrayList()) { it.categoryId },
            size = args.lastOrNull()?.size,
            storeId = args.lastOrNull()?.storeId,
            isReloading = args.lastOrNull()?.isReloading ?: false,
        )
    }
}
