/*
 * An update yields either a ShopperAccount directly or a LoginWithStoreResult from the store auth
 * flow.
 */
package com.caltano.platform.domain.auth.model

sealed class ShopperAccountUpdateResult {

    data class ShopperAccountResult(val shopperAccount: ShopperAccount): ShopperAccountUpdateResult()
    data class StoreUpdateWithAuthFlowResult(val authFlowResult: LoginWithStoreResult): ShopperAccountUpdateResult()
}
