/*
 * Returns a copy of the account-settings state with only the selected store replaced by the store
 * given at construction.
 */
package app.accountsettings.state

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState

class SetStoreReducer(
    private val store: StoreDetailV2
) : (AccountSettingsModelState) -> AccountSettingsModelState {
    override fun invoke(oldState: AccountSettingsModelState) = oldState.copy(selectedStore = store)
}
