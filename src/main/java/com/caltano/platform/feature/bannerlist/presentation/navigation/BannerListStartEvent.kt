/*
 * Holds the ids that the banner-list router's processStartEvent copies into the first BannerList
 * screen.
 */
package com.caltano.platform.feature.bannerlist.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

data class BannerListStartEvent(
    val featureId: String,
    val screenId: String,
) : ExternalEvent
