/*
 * Carries one caller's placement, screen and item id for a single ad request.
 */
package com.caltano.platform.domain.ads

import com.caltano.platform.framework.log.ScreenName

data class AdRequestArguments(
    val placementId: String,
    val screenName: ScreenName,
    val id: String
)
