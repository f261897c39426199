/*
 * Wraps HomePageViewModel in MviViewModelWrapper, fixing its arguments, intent, view state and
 * external event types.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

internal class AndroidHomePageViewModel(
    val viewModel: HomePageViewModel,
) : MviViewModelWrapper<HomePageArguments, HomePageIntent, HomePageViewState, ExternalEvent>(
        viewModel,
    )
