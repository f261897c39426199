/*
 * Collects preview lambdas: a list builder that adds eight animated icon samples, a clip action
 * that does nothing, and a transform that strips location data from a store locator map state.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent1
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent2
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent3
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent4
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent5
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent6
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent7
import com.caltano.platform.compose.lanrarel.ui.animatedIconSampleContent8
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState

/**
 * Adds one item for each sample content, in order from 1 to 8, so the list always holds eight
 * items. No key is passed, so each item is keyed by its position, and reordering these calls
 * changes which content an item's state belongs to.
 */
internal val animatedIconSampleItems: LazyListScope.() -> Unit = {
    item(content = animatedIconSampleContent1)
    item(content = animatedIconSampleContent2)
    item(content = animatedIconSampleContent3)
    item(content = animatedIconSampleContent4)
    item(content = animatedIconSampleContent5)
    item(content = animatedIconSampleContent6)
    item(content = animatedIconSampleContent7)
    item(content = animatedIconSampleContent8)
}

/**
 * The Clipped state's default tap action: it ignores the campaign id.
 */
internal val claimClipAction: (campaignId: String) -> Unit = { _ -> }

/**
 * Nulls the user location and the search coordinates so previews render without them;
 * every other field is copied unchanged.
 */
internal val storeSearchPreviewStateTransform: (input: StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState = { state ->
    state.copy(
        userLocation = null,
        searchCoordinates = null,
    )
}
