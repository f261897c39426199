/*
 * Draws a bordered, filled card around one address item. The view state's numeric corner radius
 * and border width become dp values. Its stroke and surface colors are resolved through the theme,
 * and then SwiftlyAddressItem renders state.item inside a Box.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyItemCardViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyItemCard(
    state: SwiftlyItemCardViewState,
    modifier: Modifier = Modifier,
) {
    // A radius of 8 becomes 8.dp. The same value feeds both roundedCorners and the border's
    // RoundedCornerShape, so the two corners match.
    val cornerRadius = state.cornerRadius.double.dp
    val borderWidth = state.borderWidth.double.dp
    // The caller's modifier comes first in the chain, followed by the card's corners, border,
    // background and test tag.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .roundedCorners(cornerRadius)
                    .border(
                        borderWidth,
                        state.strokeColor.toThemeColor(),
                        RoundedCornerShape(cornerRadius),
                    )
                    .background(
                        state.surfaceColor.toThemeColor(),
                        RectangleShape,
                    )
                    .testTag(TestTag.SwiftlyItemCard),
            ),
    ) {
        SwiftlyAddressItem(
            state = state.item,
        )
    }
}
