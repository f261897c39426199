/*
 * Renders a full-width tappable selection row whose content after the icon is either an address
 * item or a generic row, chosen by the state's content style. Both branches follow one pattern: a
 * background built through a composed modifier, a click handler remembered per state, a start
 * inset, and a leading icon. When state.skeleton is set, the icon is drawn invisibly inside a
 * clipped shimmer box, so the placeholder takes the icon's size. Only the address branch puts test
 * tags on its row and icons.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.util.testTag.TestTag
import app.ui.selection.SelectionOrPreferenceDaoProvider
import app.ui.selection.SelectionRowTapAction
import app.ui.selection.SwiftlyBackgroundModifier

@Composable
fun SwiftlySelection(
    state: SwiftlySelectionViewState,
    modifier: Modifier = Modifier,
) {
    // Copying content into a local val lets the when branches smart-cast it, so content.content
    // resolves to each style's own payload.
    val content = state.content
    val background = state.background

    when (content) {
        is SwiftlySelectionContentStyle.Address -> {
            // The tap action is built once and rebuilt only when state changes; a click just
            // invokes it.
            val tapAction = remember(state) { SelectionOrPreferenceDaoProvider(state, 0) }
            // Here clickable comes before the start padding, so the inset is part of the tappable
            // area.
            Row(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .composed { SwiftlyBackgroundModifier(background)(this) }
                        .clickable(onClick = { tapAction.invoke() })
                        .padding(start = SwiftlySpacing.e)
                        .testTag(TestTag.SwiftlySelectionAddress),
                verticalAlignment = Alignment.Top,
            ) {
                // In skeleton mode the icon stays for layout but is drawn at zero alpha, so only
                // the clipped shimmer shows, sized by the icon plus the box's vertical padding.
                if (state.skeleton) {
                    Box(
                        modifier =
                            Modifier
                                .padding(horizontal = 0.dp, vertical = SwiftlySpacing.d)
                                .clip(LocalSwiftlyShapes.current.roundedCornerMini)
                                .backgroundShimmer()
                                .testTag(TestTag.Skeleton),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Icon(
                            painter = state.leadingIcon.icon.painter(),
                            contentDescription = state.leadingIcon.icon.name,
                            modifier = Modifier.alpha(0f).testTag(TestTag.Skeleton),
                            tint = state.leadingIcon.foregroundColor.toThemeColor(),
                        )
                    }
                } else {
                    // The real icon gets the same vertical padding that the skeleton box has, so
                    // the row keeps its height when skeleton mode ends.
                    Icon(
                        painter = state.leadingIcon.icon.painter(),
                        contentDescription = state.leadingIcon.icon.name,
                        modifier =
                            Modifier
                                .padding(horizontal = 0.dp, vertical = SwiftlySpacing.d)
                                .testTag(TestTag.RadioButtonIndicator),
                        tint = state.leadingIcon.foregroundColor.toThemeColor(),
                    )
                }
                // The address item is drawn after the icon in both modes, since skeleton mode here
                // only changes the icon.
                SwiftlyAddressItem(content.content)
            }
        }
        is SwiftlySelectionContentStyle.Row -> {
            // Keyed on both state and the smart-cast content, so the action is rebuilt when either
            // one changes.
            val tapAction = remember(state, content) { SelectionRowTapAction(state, content) }
            // Here padding comes before clickable, so the start inset lies outside the tappable
            // area.
            Row(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .composed { SwiftlyBackgroundModifier(background)(this) }
                        .padding(start = SwiftlySpacing.e)
                        .clickable(onClick = { tapAction.invoke() }),
                verticalAlignment = Alignment.Top,
            ) {
                // This skeleton box has no vertical padding, while the real icon below has a
                // vertical inset of SwiftlySpacing.d.
                if (state.skeleton) {
                    Box(
                        modifier =
                            Modifier
                                .clip(LocalSwiftlyShapes.current.roundedCornerMini)
                                .backgroundShimmer(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Icon(
                            painter = state.leadingIcon.icon.painter(),
                            contentDescription = state.leadingIcon.icon.name,
                            modifier = Modifier.alpha(0f),
                            tint = state.leadingIcon.foregroundColor.toThemeColor(),
                        )
                    }
                } else {
                    Icon(
                        painter = state.leadingIcon.icon.painter(),
                        contentDescription = state.leadingIcon.icon.name,
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = SwiftlySpacing.d),
                        tint = state.leadingIcon.foregroundColor.toThemeColor(),
                    )
                }
                SwiftlyRow(content.content)
            }
        }
    }
}
