/*
 * Lays out a segmented control as one horizontal row of SwiftlySegment items built from the view
 * state. Each segment reports its own id to state.onTapped when tapped. Padding and gaps come from
 * SpacingStyle values converted to dp.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlysegmentedcontrol

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysegment.SwiftlySegment
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SpacingStyle
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlySegmentedControl(
    state: SwiftlySegmentedControlViewState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first in the chain, so its sizing and placement apply outside the
    // horizontal padding and the test tag added here.
    Row(
        modifier
            .padding(horizontal = SpacingStyle.LargeSpacing.double.dp)
            .testTag(TestTag.SwiftlySegmentedControl),
        horizontalArrangement = Arrangement.spacedBy(SpacingStyle.MediumSpacing.double.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every segment gets weight 1, so all segments share the width left after the
        // medium-spacing gaps equally. For example, three segments each take a third of it.
        state.segments.forEach { segment ->
            SwiftlySegment(
                modifier = Modifier
                    .clickable { state.onTapped(segment.id) }
                    .weight(1f),
                state = segment,
            )
        }
    }
}
