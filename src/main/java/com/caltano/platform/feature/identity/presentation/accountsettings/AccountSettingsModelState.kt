/*
 * Holds the account settings screen's internal model: the shopper account, authentication status,
 * selected store, a debug menu counter, miroLorUrl and the shared CommonState.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.resources.Strings

/**
 * Only error has a default, so every nullable field must still be passed explicitly, null
 * included.
 */
data class AccountSettingsModelState(
    override val commonState: CommonState,
    val error: Strings? = null,
    val shopperAccount: ShopperAccount?,
    val authenticationStatus: AuthenticationStatus<ShopperAccountAuthenticationData>?,
    val selectedStore: StoreDetailV2?,
    val debugMenuCounter: Int,
    val miroLorUrl: ExternalUrl?
) : StateCommon {

    /**
     * Lets shared framework code replace only the CommonState and keep every feature field. The
     * result is typed Any, not AccountSettingsModelState.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
