/*
 * Draws one address entry as a full-width row. The left column holds the title, an optional
 * subtitle and the address text. The view state's style picks what goes on the right: a directions
 * button, an icon with an optional status tag, or nothing. Tapping the row passes state.id to
 * state.onClick, and the tap is turned off while the skeleton flag is set.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.atom.tag.SwiftlyStatusTag
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyDirectionsButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle.IconTag
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * The caller supplies everything through the view state. The composable holds no remembered state
 * of its own, so each recomposition draws the row again from the current values.
 */
@Composable
public fun SwiftlyAddressItem(
    state: SwiftlyAddressItemViewState,
    modifier: Modifier = Modifier
) {
    // Keeping the style in a local val lets the when below smart-cast it to each subtype, which is
    // what allows style.button and style.icon to be read.
    val style = state.style

    // The IntrinsicSize.Min height makes the row's height come from what its children need. That
    // gives the IconTag column's fillMaxHeight a bounded height to stretch to. When onClick is
    // null, the row still takes the tap but does nothing.
    Row(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)
            .padding(horizontal = SwiftlySpacing.large, vertical = SwiftlySpacing.medium)
            .clickable(
                enabled = !state.skeleton,
                onClick = { state.onClick?.invoke(state.id) }
            )
            .testTag(TestTag.SwiftlyAddressItemRow),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Leave room for the trailing style column when one is shown
        val addressColumnWeight =
            if (style != null)
                // With IconTag, the 0.7 and 0.3 weights split the leftover width 70/30. With
                // Directions, the button column has no weight, so it is measured at its own width
                // first, and this column, as the only weighted child, takes all of the remaining
                // width.
                0.7f
            else
                1.0f

        // The weight sets this column's width, so fillMaxWidth here does not widen it past its
        // share.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(addressColumnWeight)
                .testTag(TestTag.SwiftlyAddressItemColumn),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SwiftlyText(
                viewState = state.titleTextViewState,
                modifier = Modifier.padding(bottom = SwiftlySpacing.small).testTag(TestTag.SwiftlyAddressItemTitle)
            )

            // The subtitle is drawn only when one is given. It carries the status test tag, and
            // its smaller bottom padding keeps it close to the address below.
            state.subtitleTextViewState?.let {
                SwiftlyText(
                    viewState = it,
                    modifier = Modifier.padding(bottom = SwiftlySpacing.xxSmall).testTag(TestTag.SwiftlyAddressItemStatus)
                )
            }

            SwiftlyText(
                viewState = state.addressTextViewState,
                modifier = Modifier.testTag(TestTag.SwiftlyAddressItemAddress)
            )
        }

        when (style) {
            is SwiftlyAddressItemStyle.Directions -> {
                Column(
                    modifier = Modifier
                        .padding(start = SwiftlySpacing.small)
                        .testTag(TestTag.SwiftlyAddressItemDirections),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SwiftlyDirectionsButton(
                        state = style.button,
                        modifier = Modifier.testTag(TestTag.SwiftlyAddressItemDirectionsNavButton)
                    )
                }
            }

            is SwiftlyAddressItemStyle.IconTag -> {
                // fillMaxHeight together with SpaceBetween places the icon at the top of the row
                // and the tag at the bottom. Alignment.End lines both up on the right edge.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = SwiftlySpacing.small)
                        .weight(0.3f)
                        .testTag(TestTag.SwiftlyAddressItemIconTag),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.End
                ) {
                    // The icon has its own click handler, which passes the item's id to the
                    // callback. It is not tied to the skeleton flag, and a null callback makes the
                    // tap do nothing.
                    Icon(
                        painter = style.icon.painter(),
                        contentDescription = style.icon.name,
                        modifier = Modifier.clickable(
                            onClick = {
                                style.onIconClicked?.invoke(state.id)
                            }
                        ).testTag(TestTag.SwiftlyAddressItemIcon),
                        tint = style.color.toThemeColor()
                    )
                    // When there is no tag view state, only the icon appears, still at the top of
                    // the column.
                    style.tagViewState?.let {
                        SwiftlyStatusTag(
                            viewState = it
                        )
                    }
                }
            }

            // With no style, no trailing column is added, and the address column's weight of 1.0
            // gives it the whole width of the row.
            null -> {}
        }
    }
}
