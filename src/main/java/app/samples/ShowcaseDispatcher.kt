package app.samples

import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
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

// Registers the force update view model as a factory in the root scope
val forceUpdateModuleDeclaration: Module.() -> Unit = {
    factory { AndroidForceUpdateViewModel(get()) }
}
