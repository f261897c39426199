/*
 * User actions sent into the account settings screen: a top bar tap, or a tap on a row identified
 * by its AccountSettingsItemKey.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.mvi.Intent

sealed class AccountSettingsIntent : Intent {
    data object TopBarClick : AccountSettingsIntent()
    data class ItemClicked(val key: AccountSettingsItemKey): AccountSettingsIntent()
}
