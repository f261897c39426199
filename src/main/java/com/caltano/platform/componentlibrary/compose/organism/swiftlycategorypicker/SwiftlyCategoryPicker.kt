/*
 * Draws a full-width category tab strip that shows either one skeleton placeholder bar or a
 * horizontally scrolling row of tabs, depending on the view state given. In the content case, each
 * tab is keyed by its id, the tab whose id equals the selected id is highlighted, and taps are
 * reported to the caller as that id. The picker keeps no selection of its own, so the highlight
 * only moves when a new state arrives. An effect keyed on the selected id and the tab list scrolls
 * the row so the selected tab is fully shown. Both branches share the surface and bottom divider
 * built by addContainerStyling.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.Border
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyCategoryPicker(
    state: SwiftlyCategoryPickerViewState,
    onTabClicked: (id: String) -> Unit,
) {
    when (state) {
        SwiftlyCategoryPickerViewState.Skeleton -> {
            Row(
                modifier = addContainerStyling()
                    .padding(
                        start = SwiftlySpacing.small,
                        top = SwiftlySpacing.medium,
                        end = SwiftlySpacing.small,
                        bottom = SwiftlySpacing.large
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed run of 40 underscores gives the placeholder a width without any tab
                // data, which this state does not carry.
                SwiftlyText(
                    text = "_".repeat(40),
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.FootnoteMedium,
                        color = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
                    ),
                    skeleton = true,
                )
            }
        }

        is SwiftlyCategoryPickerViewState.Content -> {
            // The list state is remembered inside the Content branch, so switching to Skeleton
            // drops it and the scroll position starts fresh on return.
            val lazyListState = rememberLazyListState()
            val selectedTabId = state.selectedTabId
            val showTabs = state.tabs
            // Scroll the selected tab into view unless it is already fully visible.
            LaunchedEffect(selectedTabId, showTabs) {
                val selectedIndex = showTabs.indexOfFirst { it.id == selectedTabId }
                // This lookup by key works only because the items below are keyed by tab id.
                val selectedItem =
                    lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == selectedTabId }
                // A tab cut off at either edge counts as hidden. For example, with
                // viewportEndOffset 400, an item at offset 350 with size 80 ends at 430, so the
                // row scrolls.
                val isVisible = selectedItem != null && selectedItem.offset >= 0 &&
                    selectedItem.offset + selectedItem.size <= lazyListState.layoutInfo.viewportEndOffset
                if (!isVisible) {
                    // Changing either effect key cancels an in-flight scroll and restarts the
                    // check with the new values.
                    lazyListState.animateScrollToItem(selectedIndex)
                }
            }
            LazyRow(
                modifier = addContainerStyling().testTag(TestTag.SwiftlyCategoryPicker),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = SwiftlySpacing.small),
                horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // LazyRow requires unique keys, so two tabs with the same id fail at runtime.
                itemsIndexed(
                    items = showTabs,
                    key = { _, tab -> tab.id },
                ) { _, tab ->
                    Tab(
                        selected = tab.id == state.selectedTabId,
                        text = tab.text,
                        onClick = { onTabClicked(tab.id) },
                    )
                }
            }
        }
    }
}

@Composable
internal fun Tab(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // Intrinsic max width makes the box exactly as wide as its text, so the full-width indicator
    // below matches the label width.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .testTag(TestTag.SwiftlyCategoryPickerTab),
        contentAlignment = Alignment.TopStart
    ) {
        // Because clickable comes before padding in the chain, the touch target includes the
        // vertical padding. Unselected labels are drawn at half alpha.
        SwiftlyText(
            text = text,
            modifier = Modifier
                .clickable(onClick = { onClick() })
                .padding(top = SwiftlySpacing.medium, bottom = SwiftlySpacing.large)
                .testTag(TestTag.SwiftlyCategoryPickerTabSwiftlyText),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.FootnoteMedium,
                color = LocalSwiftlyColors.current.topNavBarOnTopNavBar.copy(alpha = if (selected) 1f else 0.5f)
            )
        )

        if (selected) {
            // The 2dp bar sits at the bottom of the box, inside the text's bottom padding, and has
            // rounded top corners only.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(1f)
                    .height(2.dp)
                    .background(
                        color = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
                        shape = RoundedCornerShape(
                            topStart = 2.dp,
                            topEnd = 2.dp
                        )
                    )
                    .testTag(TestTag.SwiftlyCategoryPickerTabSelected)
            )
        }
    }
}

/**
 * This must be composable because it reads the current Swiftly colors from the composition local.
 */
@Composable
private fun addContainerStyling(): Modifier {
    val border = Border(
        strokeWidth = 1.dp,
        color = LocalSwiftlyColors.current.layoutStrokes
    )
    return Modifier
        .fillMaxWidth(1f)
        .background(
            color = LocalSwiftlyColors.current.topNavBarTopNavBarSurface,
            shape = RectangleShape
        )
        // Divider line along the bottom edge of the container.
        .drawBehind {
            val strokeWidth = border.strokeWidth.toPx()
            // Offsetting by half the stroke keeps the whole line inside the bounds. For example, a
            // 3px stroke on a 150px-tall container gives y = 148.5, so the line covers 147 to 150.
            val y = size.height - strokeWidth / 2
            drawLine(
                color = border.color,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidth
            )
        }
}
