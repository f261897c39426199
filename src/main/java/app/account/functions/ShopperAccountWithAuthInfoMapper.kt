/*
 * Pairs an account with the interactor's current auth status.
 */
package app.account.functions

import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo

class ShopperAccountWithAuthInfoMapper(
    private val shopperAccountInteractor: DefaultShopperAccountInteractor
) : (ShopperAccount) -> ShopperAccountWithAuthInfo {

    override fun invoke(account: ShopperAccount): ShopperAccountWithAuthInfo {
        // The status is read on every call, so each result reflects the interactor's state at call
        // time, not when this mapper was built.
        val authStatus = shopperAccountInteractor.shopperAccountWithAuth.authStatus
        return ShopperAccountWithAuthInfo(account, authStatus)
    }
}
