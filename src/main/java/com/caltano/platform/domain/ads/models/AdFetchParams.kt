/*
 * Inputs for fetching ads on a screen; category and search term may be absent.
 */
package com.caltano.platform.domain.ads.models

import com.caltano.platform.framework.log.ScreenName

data class AdFetchParams(
    val screenName: ScreenName,
    val placementName: String,
    val categoryId: String?,
    val searchTerm: String?,
)
