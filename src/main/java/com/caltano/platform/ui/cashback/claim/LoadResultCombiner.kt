/*
 * Function object that packs a nullable rebate and a shopper account into one LoadResult, leaving
 * both unchanged.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.loyalty.models.rebates.Rebate

internal class LoadResultCombiner : (Rebate?, ShopperAccount) -> LoadResult {
  override fun invoke(
    rebate: Rebate?,
    accountData: ShopperAccount
  ) = LoadResult(rebate, accountData)
}
