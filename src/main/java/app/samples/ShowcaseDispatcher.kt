package app.samples

import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import com.caltano.platform.framework.mvi.LoadState
import org.koin.core.module.Module

/**
 * No-op: query changes are dropped.
 */
val onSearchQueryChanged: (String) -> Unit = {

}

/**
 * Returns a copy with loading cleared. Every other field of the state is kept as is.
 */
internal val clearSearchHistoryLoading: (SearchHistoryModelState) -> SearchHistoryModelState = { state ->
    state.copy(commonState = state.commonState.copy(dataLoadState = LoadState.Loaded))
}

// Registers the force update view model as a factory in the root scope, wrapping the model that
// the force update module registers as a ForceUpdateViewModel
val forceUpdateModuleDeclaration: Module.() -> Unit = {
    factory { AndroidForceUpdateViewModel(get<ForceUpdateViewModel>()) }
}

/**
 * Kind 0 drops a search query, 1 clears the search history loading, and any other kind
 * registers the force update view model.
 */
@Suppress("UNCHECKED_CAST")
class ShowcaseDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> onSearchQueryChanged(p1 as String)
        1 -> clearSearchHistoryLoading(p1 as SearchHistoryModelState)
        else -> forceUpdateModuleDeclaration(p1 as Module)
    }
}
