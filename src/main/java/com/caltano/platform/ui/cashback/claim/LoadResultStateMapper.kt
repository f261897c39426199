package com.caltano.platform.ui.cashback.claim

/**
 * Both offerData and selectedOfferData start as the loaded rebate, so the selection screen
 * opens on it. availableRebates is reset to null, and fields not listed keep their previous values.
 */
internal class LoadResultStateMapper(private val loadResult: LoadResult) : (FileAClaimModelState) -> FileAClaimModelState {
  override fun invoke(state: FileAClaimModelState) =
    state.copy(
      shopperEmail = loadResult.shopperAccount.attributes.email,
      offerData = loadResult.rebate,
      selectedOfferData = loadResult.rebate,
      shopperPhoneNumber = loadResult.shopperAccount.attributes.phone,
      availableRebates = null,
      shopperLoyaltyId = loadResult.shopperAccount.attributes.loyaltyId
    )
}
