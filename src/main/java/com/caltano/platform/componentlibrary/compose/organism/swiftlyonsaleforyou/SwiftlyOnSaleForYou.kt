/*
 * Renders an on-sale section by handing the view state's items to SwiftlyHorizontalList, passing
 * the caller's modifier through unchanged.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState

@Composable
public fun SwiftlyOnSaleForYou(
    state: SwiftlyOnSaleForYouViewState,
    modifier: Modifier = Modifier
) {
    // Only state.items reaches the list; nothing else from the state is read here.
    SwiftlyHorizontalList(
        state = state.items,
        modifier = modifier
    )
}
