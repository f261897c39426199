package com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview

/**
 * Shows every fake location row view state, one preview each.
 */
@Composable
fun SwiftlyLocationRowPreview() {
    FakeViewStatePreview(SwiftlyFakeLocationRowViewState())
}
