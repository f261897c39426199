/*
 * Copies an account's shopper account and authentication status into the account-settings state,
 * leaving every other field of the old state as it was.
 */
package app.accountsettings.state

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState

class SetAccountReducer(
    private val accountInfo: ShopperAccountWithAuthInfo
) : (AccountSettingsModelState) -> AccountSettingsModelState {
    override fun invoke(oldState: AccountSettingsModelState) = oldState.copy(
        shopperAccount = accountInfo.shopperAccount,
        authenticationStatus = accountInfo.authStatus
    )
}
