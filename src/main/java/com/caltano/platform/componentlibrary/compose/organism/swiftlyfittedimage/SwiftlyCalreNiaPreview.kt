package com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview

/**
 * Shows every fake fitted image view state, one preview each.
 */
@Composable
fun SwiftlyCalreNiaPreview() {
    FakeViewStatePreview(SwiftlyFakeCalreNiaViewState())
}
