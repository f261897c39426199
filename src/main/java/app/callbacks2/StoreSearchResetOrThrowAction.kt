/*
 * Behaves like StoreSearchResetAction except that kind 1 throws the result of
 * CastExceptions.create for the argument instead of returning Unit. Kind 0 clears isSettingStore,
 * and other kinds return UnknownError.
 */
package app.callbacks2

import app.animation.CastExceptions
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState

class StoreSearchResetOrThrowAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchScreenModelState).copy(
            isSettingStore = false,
        )
        1 -> throw CastExceptions.create(value)
        else -> UnknownError
    }
}
