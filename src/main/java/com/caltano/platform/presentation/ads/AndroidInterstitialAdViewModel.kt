package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Wraps InterstitialAdViewModel for the MVI wrapper, with the second type argument left as Any.
 */
class AndroidInterstitialAdViewModel(val viewModel: InterstitialAdViewModel) : MviViewModelWrapper<InterstitialAdArguments, Any, InterstitialAdViewState, InterstitialAdExternalEvent>(
    viewModel,
)
