package com.caltano.platform.presentation.ads.ext

import com.caltano.platform.domain.ads.models.SwiftlyAdActionType
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * The ad's action as the ad component's action type.
 */
fun SwiftlyAdActionType.asAdsAction(): AdActionType = when (this) {
    SwiftlyAdActionType.NONE -> AdActionType.None
    SwiftlyAdActionType.NAVIGATE_URL -> AdActionType.NavigateUrl
    SwiftlyAdActionType.NAVIGATE_DEEP -> AdActionType.NavigateDeep
}
