/*
 * Draws one full-width, clickable row from a SwiftlyPrireTixViewState: an optional leading icon,
 * one line of text, then an optional trailing icon, spaced evenly and centred vertically. The
 * background colour, icon tints, icons and text all come from the state. A tap on the row calls
 * tapAction with the state's id, and does nothing if tapAction is null.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SpacingStyle
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyPrireTix(
    state: SwiftlyPrireTixViewState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its constraints wrap the whole row. Background and
    // clickable come before padding, so the colour fills the padded area and a tap anywhere in it,
    // padding included, still counts.
    Row(
        modifier = modifier
            .background(state.backgroundColor.toThemeColor(), RectangleShape)
            .fillMaxWidth()
            .testTag(TestTag.SwiftlyPrireTix)
            .clickable(onClick = { state.tapAction?.invoke(state.id) })
            .padding(
                horizontal = SpacingStyle.LargeSpacing.double.dp,
                vertical = SpacingStyle.MiddleSpacing.double.dp,
            ),
        content = {
            // Leading icon
            state.leadingIcon?.run {
                // The icon's name is used as its content description, and the test tag lets tests
                // find the leading icon.
                Icon(
                    painter = this.icon.painter(),
                    contentDescription = this.icon.name,
                    modifier = Modifier.testTag(TestTag.SwiftlyPrireTixLeadingIcon),
                    tint = this.foregroundColor.toThemeColor(),
                )
            }

            // Title/Description
            SwiftlyText(
                viewState = state.text,
                modifier = Modifier
                    .weight(1F)
                    .testTag(TestTag.SwiftlyPrireTixText),
                maxLines = 1,
                softWrap = false,
            )

            // Trailing icon
            state.trailingIcon?.run {
                // The text takes weight 1F, so this icon sits at the row's end at full size while
                // the text is cut to fit one line. Unlike the leading icon, it has no test tag.
                Icon(
                    painter = this.icon.painter(),
                    contentDescription = this.icon.name,
                    tint = this.foregroundColor.toThemeColor(),
                )
            }
        },
        horizontalArrangement = Arrangement.spacedBy(SpacingStyle.MediumSpacing.double.dp),
        verticalAlignment = Alignment.CenterVertically,
    )
}
