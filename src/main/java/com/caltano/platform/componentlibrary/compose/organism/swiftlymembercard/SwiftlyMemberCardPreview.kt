package com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview

/**
 * Shows every fake member card view state, one preview each.
 */
@Composable
fun SwiftlyMemberCardPreview() {
    FakeViewStatePreview(SwiftlyFakeMemberCardViewState())
}
