/*
 * Sends a view intent for a placement after oneSecondDelay, then marks that placement as viewed in
 * state.
 */
package com.caltano.platform.presentation.ads

import kotlinx.coroutines.delay

internal suspend fun onAdViewed(
    viewModel: DefaultAdsViewModel,
    placementId: String,
) {
    // Report the view only after a delay
    delay(DefaultAdsViewModel.oneSecondDelay)
    viewModel.onIntent(AdsIntent.OnAdView(placementId))
    // Adding an existing placement id replaces its entry, so repeated views keep one entry.
    viewModel.updateState { copy(adsViewed = adsViewed + (placementId to true)) }
}
