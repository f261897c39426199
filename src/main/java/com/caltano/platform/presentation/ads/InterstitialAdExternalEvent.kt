/*
 * Sealed events the interstitial ad screen sends outward: a chosen ad action with its name, target
 * and type, or completion of the ad.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

internal sealed class InterstitialAdExternalEvent : ExternalEvent {
    data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : InterstitialAdExternalEvent()

    data object DidCompleteAd : InterstitialAdExternalEvent()
}
