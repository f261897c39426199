/*
 * Returns, by kind, a store search screen state with isSettingStore cleared (kind 0), Unit (kind
 * 1), or the settings UnknownError object for every other kind. The argument is used only by kind
 * 0.
 */
package app.callbacks2

import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState

class StoreSearchResetAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchScreenModelState).copy(
            isSettingStore = false,
        )
        1 -> Unit
        else -> UnknownError
    }
}
