/*
 * Maps an ad's placement id onto the ad placement enum.
 */
package com.caltano.platform.ui.home.ext

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.core.homepage.model.HomePageContent

/**
 * Matching is by exact enum name; any unmatched id gives HeroTop.
 */
internal val HomePageContent.Ad.adPlacement: AdPlacement
    get() = AdPlacement.entries.find { it.name == placementId } ?: AdPlacement.HeroTop
