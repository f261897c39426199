package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The screen starts with no account, status or store loaded, the debug-menu counter at zero and no
 * link-loyalty URL until onAttached copies it in.
 */
internal object AccountSettingsModelStateFactory : ModelStateFactory<AccountSettingsModelState> {
    override fun initialModelState(): AccountSettingsModelState = AccountSettingsModelState(
        commonState = CommonState(),
        shopperAccount = null,
        authenticationStatus = null,
        selectedStore = null,
        debugMenuCounter = 0,
        miroLorUrl = null,
    )
}
