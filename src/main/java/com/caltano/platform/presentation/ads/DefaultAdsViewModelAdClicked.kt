/*
 * Passes an ad click, with its action value, action type and ad type, unchanged to onAdClicked.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

internal fun DefaultAdsViewModel.onAdClickedCallback(
    adId: String,
    actionValue: String,
    actionType: AdActionType,
    adType: AdType,
) {
    onAdClicked(adId, actionValue, actionType, adType)
}
