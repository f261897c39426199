package com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAd
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/** An ad's image decoded ahead of showing it, keyed by the ad's id in the carousel. */
class ViewRecord(val bitmap: ImageBitmap)

/**
 * One page of the ad carousel: the ad at [page], drawn from its preloaded bitmap when there is one.
 * Its impression is reported once, the first time the page is the current one.
 */
@Composable
internal fun SwiftlyPritaTiaHorizontalTemplate(
    page: Int,
    cachedViewRecords: Map<String, ViewRecord>,
    pagerState: PagerState,
    multiple: SwiftlyAdPlacementViewState.Multiple,
    metricEventHasBeenFiredForWeb: MutableList<Int>,
) {
    val ad = multiple.ads[page]
    SwiftlyAd(
        state = ad,
        bitmap = cachedViewRecords[ad.id]?.bitmap,
        callback = { multiple.onClick(it.url, "", AdActionType.None, AdType.Unknown) },
        onViewed = {
            if (pagerState.currentPage == page && page !in metricEventHasBeenFiredForWeb) {
                metricEventHasBeenFiredForWeb.add(page)
                multiple.onImpressionEvent(it.url, it.id, null)
            }
        },
        onVisibilityChanged = { state, visible -> multiple.onViewEvent(state.id, visible) },
    )
}
