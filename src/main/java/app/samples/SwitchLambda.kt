/*
 * Holds two sample callbacks: one ignores a string, the other returns a copy of search history
 * state with history hidden.
 */
package app.samples

import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState

class OnValueLambda : (String) -> Unit {
    override fun invoke(newValue: String) = Unit
}

internal class OnResetStateLambda : (SearchHistoryModelState) -> SearchHistoryModelState {
    override fun invoke(prev: SearchHistoryModelState) =
        prev.copy(showHistory = false)
}
