/*
 * Stores a loaded ad placement in the view model state, together with the user id and app install
 * id, and then sends a follow-up intent chosen by the kind of placement. The user id is kept only
 * when getUserId returns Outcome.Success, and any other outcome stores null. Ad and PritaTia
 * placements send OnAdDataReceived, and banner placements send OnAdReceived. An empty placement
 * completes at once only for an interstitial request, and an interstitial placement sends nothing.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.ext.getAdId

internal class DefaultAdsViewModelLoadData2(private val viewModel: DefaultAdsViewModel) {

    suspend operator fun invoke(placement: SwiftlyAdPlacement) {
        val adsInteractor = viewModel.adsInteractor
        val userIdOutcome = adsInteractor.getUserId()
        val success = userIdOutcome as? Outcome.Success
        val userId = success?.data
        val appInstallId = adsInteractor.analyticsInteractor.getAppInstallId()
        // The placement replaces the one shown, with the user and install ids the ads report.
        viewModel.updateStateAfter(
            { val adsModelState = this;
                adsModelState.copy(
                    swiftlyAdPlacement = placement,
                    userId = userId,
                    appInstallId = appInstallId,
                )
            },
        ) {
            when (placement) {
                is SwiftlyAdPlacement.SwiftlyAd,
                is SwiftlyAdPlacement.SwiftlyPritaTia -> viewModel.onIntent(AdsIntent.OnAdDataReceived)

                is SwiftlyAdPlacement.SwiftlyBannerAd,
                is SwiftlyAdPlacement.SwiftlyBannerPritaTia -> viewModel.onIntent(AdsIntent.OnAdReceived)

                SwiftlyAdPlacement.SwiftlyAdEmpty -> {
                    // An empty interstitial has nothing to show, so it completes right away.
                    val request = viewModel.modelState.adsArguments as? AdsArguments.Request
                    // Any other arguments, including ones that are not a Request, leave the empty
                    // placement without an intent.
                    if (request?.adPlacementId == AdPlacement.Interstitial) {
                        viewModel.onIntent(AdsIntent.OnAdComplete(placement.getAdId()))
                    }
                }

                is SwiftlyAdPlacement.SwiftlyInterstitialAd -> Unit
            }
        }
    }
}
