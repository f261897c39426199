/*
 * Kind 0 marks the address state as loaded and keeps its error and every other field. Any other
 * kind requires a String value, which is only type-checked, and writes a fixed debug log line.
 */
package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.util.slog

class AddressResetLogLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val state = value as UserAddressModelState
            state.copy(
                commonState = state.commonState.copy(
                    dataLoadState = LoadState.Loaded
                )
            )
        }

        else -> {
            value as String
            slog.d { "SwiftlySelmeTor 'Maximal Added' View All Button Action" }
        }
    }
}
