/*
 * Id 0 builds the default search screen view model from four dependencies resolved in a Koin
 * Scope, taking the dispatcher from the viewModelDispatcher qualifier. Any other id converts a
 * nullable TextUnit into its saved form.
 */
package app.di.factories

import androidx.compose.ui.unit.TextUnit
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.products.presentation.search.SearchViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class SearchFactoryLambda(val switchId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (switchId) {
            0 -> {
                val scope = value as Scope
                DefaultSearchScreenViewModel(
                    singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                    searchHistoryViewModel = scope.get<SearchHistoryViewModel>(),
                    searchViewModel = scope.get<SearchViewModel>(),
                    viewModelDependencies = scope.get<ViewModelDependencies>(),
                )
            }
            else -> {
                // An unspecified unit is saved as false, any other as its value and type
                val unit = value1 as TextUnit?
                if (unit == TextUnit.Unspecified) {
                    false
                } else {
                    // For 16.sp this yields listOf(16f, TextUnitType.Sp); a null unit is not equal
                    // to Unspecified, so it reaches !! and throws NullPointerException.
                    listOf(unit!!.value, unit.type)
                }
            }
        }
    }
}
