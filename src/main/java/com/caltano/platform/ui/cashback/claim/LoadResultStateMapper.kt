package com.caltano.platform.ui.cashback.claim

/**
 * Both selectedRebate and selectedOfferRebate start as the loaded rebate, so the selection screen
 * opens on it. offerRebates is reset to null, and fields not listed keep their previous values.
 */
internal class LoadResultStateMapper(private val loadResult: LoadResult) : (FileAClaimModelState) -> FileAClaimModelState {
  override fun invoke(state: FileAClaimModelState) =
    state.copy(
      email = loadResult.shopperAccount.attributes.email,
      selectedRebate = loadResult.rebate,
      selectedOfferRebate = loadResult.rebate,
      phone = loadResult.shopperAccount.attributes.phone,
      offerRebates = null,
      storeId = loadResult.shopperAccount.attributes.storeId
    )
}
