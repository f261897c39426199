/*
 * One event callback whose type chooses the action: 0 sends OnBackPressed to the search view
 * model, and any other value copies a FocusState's isFocused into a boolean MutableState.
 */
package app.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.framework.mvi.CommonIntent

internal class SearchScreenEventHandler(
    private val type: Int,
    private val target: Any,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.type) {
            // p1 is ignored on this branch.
            0 ->
                (this.target as DefaultSearchScreenViewModel)
                    .onIntent(CommonIntent.OnBackPressed)
            else ->
                (this.target as MutableState<Boolean>).value =
                    (p1 as FocusState).isFocused
        }
    }
}
