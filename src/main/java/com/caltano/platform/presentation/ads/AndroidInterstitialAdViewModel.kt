/*
 * Exposes the interstitial ad view model through MviViewModelWrapper and fixes its arguments,
 * intent, view state and external event types.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

internal class AndroidInterstitialAdViewModel(val viewModel: InterstitialAdViewModel) : MviViewModelWrapper<InterstitialAdArguments, Intent, InterstitialAdViewState, InterstitialAdExternalEvent>(
    viewModel,
)
