/*
 * Renders a single-line, tappable store selector row for the top navigation bar, driven entirely
 * by a SwiftlyStoreLocatorViewState. The state picks the leading icon, the label text and whether
 * the trailing arrow shows, and taps go to state.onClick() except while Loading.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelocator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState
import com.caltano.platform.util.testTag.TestTag
import sysnify.com.smrelationshop.R

@Composable
fun SwiftlyStoreLocator(
    state: SwiftlyStoreLocatorViewState,
    modifier: Modifier = Modifier,
) {
    // Only Loading disables the tap, so every other state forwards clicks to its own onClick. The
    // test tag is added last with then, so it is attached to the fully decorated row.
    Row(
        modifier = modifier
            .clickable(
                enabled = state !is SwiftlyStoreLocatorViewState.Loading,
                onClick = { state.onClick() },
            )
            .background(
                color = LocalSwiftlyColors.current.topNavBarTopNavBarSurface,
                shape = RectangleShape,
            )
            .padding(
                horizontal = SwiftlySpacing.g, vertical = SwiftlySpacing.d,
            )
            .then(Modifier.testTag(TestTag.SwiftlyStoreLocator)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon appears for MyStore only, and Color.Unspecified leaves the painter's
        // own colors untinted.
        if (state is SwiftlyStoreLocatorViewState.MyStore)
            Icon(
                painter = SemanticIcon.MyStore.painter(),
                contentDescription = "MyStore",
                modifier = Modifier.padding(end = SwiftlySpacing.c),
                tint = Color.Unspecified,
            )

        // This when is an expression with no else branch, so it must cover every state subtype to
        // compile. SelectStore and Loading show fixed localized strings, while MyStore and
        // OtherStore show their title. weight(1f) gives the text all leftover width, which pushes
        // the arrow to the right edge.
        SwiftlyText(
            text = when (state) {
                is SwiftlyStoreLocatorViewState.SelectStore -> stringResource(id = R.string.store_locator_select_store)
                is SwiftlyStoreLocatorViewState.Loading -> stringResource(id = R.string.store_locator_loading)
                is SwiftlyStoreLocatorViewState.MyStore -> state.title
                is SwiftlyStoreLocatorViewState.OtherStore -> state.title
            },
            modifier = Modifier
                .weight(1f)
                .padding(end = SwiftlySpacing.c)
                .testTag(TestTag.SwiftlyStoreLocatorSwiftlyText),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyMedium,
                color = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
            ),
            maxLines = 1,
            minLines = 0,
        )

        // The arrow depends only on showTrailingIcon, not on the state subtype, so even Loading
        // can show it.
        if (state.showTrailingIcon) {
            Icon(
                painter = SemanticIcon.ArrowRight.painter(),
                contentDescription = "ArrowRight",
                tint = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
            )
        }
    }
}
