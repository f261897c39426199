package com.caltano.platform.feature.debugmenu.presentation.koin

import com.caltano.platform.feature.debugmenu.presentation.DebugMenuArguments
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuExternalEvent
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuIntent.OnTopTabSelected
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Wrapper for [DebugMenuViewModel] so that it can be injected by Koin in Android.
 */
class AndroidDebugMenuViewModel(
    val viewModel: DebugMenuViewModel
) : MviViewModelWrapper<DebugMenuArguments, OnTopTabSelected, DebugMenuViewState, DebugMenuExternalEvent>(viewModel)
