/*
 * Batched form of AdRequestArguments: one placement and screen with every merged id.
 */
package com.caltano.platform.domain.ads

import com.caltano.platform.framework.log.ScreenName

data class AdsRequestArguments(
    val placementId: String,
    val screenName: ScreenName,
    val ids: ArrayList<String>
)
