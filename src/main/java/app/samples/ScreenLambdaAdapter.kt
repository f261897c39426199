/*
 * Builds lambdas for screens: a list-content builder for ad placement samples, a focus handler
 * that forwards to the search view model, and an offset adapter that takes a density receiver.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import com.caltano.platform.compose.lanrarel.ui.adPlacementSampleContent1
import com.caltano.platform.compose.lanrarel.ui.adPlacementSampleContent2
import com.caltano.platform.compose.lanrarel.ui.adPlacementSampleContent3
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenIntent
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Adds four items in a fixed order. The third calls AdPlacementItem3(adState) and invokes the
 * result with that item's scope, so only that item receives the shared adState.
 */
fun adPlacementSampleItems(adState: MutableState<SwiftlyImageSource?>): LazyListScope.() -> Unit = {
    item(content = adPlacementSampleContent1)
    item(content = adPlacementSampleContent2)
    item { AdPlacementItem3(adState)(this) }
    item(content = adPlacementSampleContent3)
}

/**
 * Each focus change is wrapped in an OnSearchFocusChanged intent that carries the new focused
 * flag, and that intent is sent to the given view model.
 */
internal fun searchFocusChangedHandler(viewModel: DefaultSearchScreenViewModel): (Boolean) -> Unit = { focused ->
    viewModel.onIntent(SearchScreenIntent.OnSearchFocusChanged(focused))
}

// The density receiver is ignored; the offset comes from the provider alone.
fun offsetFromProvider(offsetProvider: () -> Offset): Density.() -> Offset = {
    offsetProvider()
}
