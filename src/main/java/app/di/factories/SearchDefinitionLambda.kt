/*
 * Id 0 wraps the SearchScreenViewModel resolved from a Koin Scope in its Android view model; any
 * other id ignores the first argument and returns the multiplier of the BaselineShift passed
 * second.
 */
package app.di.factories

import androidx.compose.ui.text.style.BaselineShift
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenViewModel
import org.koin.core.scope.Scope

class SearchDefinitionLambda(val switchId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (switchId) {
            0 -> {
                val scope = value as Scope
                AndroidSearchScreenViewModel(viewModel = scope.get<SearchScreenViewModel>())
            }
            else -> (value1 as BaselineShift).multiplier
        }
    }
}
