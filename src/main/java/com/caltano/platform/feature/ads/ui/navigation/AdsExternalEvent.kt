/*
 * Events the ads feature sends outward: an ad loaded, an ad finished, or an ad was selected,
 * carrying its action name, target and type.
 */
package com.caltano.platform.feature.ads.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class AdsExternalEvent : ExternalEvent {
    data object DidAdLoadSuccess: AdsExternalEvent()
    data object DidCompleteAd: AdsExternalEvent()
    data class DidSelectAd(val adActionName:String, val adActionTarget:String, val adActionType: AdActionType): AdsExternalEvent()
}
