/*
 * Immutable description of a banner ad's placement, allowed sizes, keyword targeting, visibility
 * tracking and loading strategy.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every property type here, including AdSize and AdLoadingStrategy, to
 * be serializable too.
 */
@Serializable
data class SwiftlyBannerAdViewState(
    override val id: String = "",
    val placementId: String,
    val adSizeList: List<AdSize>,
    val autoRefreshIntervalInSeconds: Int = 0,
    val customKeywords: Map<String, List<String>>,
    val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState,
    val loadingStrategy: AdLoadingStrategy,
) : ViewState
