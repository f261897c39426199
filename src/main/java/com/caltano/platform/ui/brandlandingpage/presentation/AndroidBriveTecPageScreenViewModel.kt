/*
 * Wraps a BriveTecPageViewModel in MviViewModelWrapper with the page's arguments, view state and
 * ExternalEvent types, and keeps a typed handle to the same view model.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * The intent type is OnViewProductGrouping, the only intent BriveTecPageIntent declares.
 */
internal class AndroidBriveTecPageScreenViewModel(
    viewModel: BriveTecPageViewModel,
) : MviViewModelWrapper<BriveTecPageArguments, BriveTecPageIntent.OnViewProductGrouping,
        BriveTecPageViewState, ExternalEvent>(viewModel) {
    /**
     * This is the same instance passed to the wrapper's constructor, so callers can reach its own
     * members without casting.
     */
    val briveTecPageViewModel: BriveTecPageViewModel = viewModel
}
