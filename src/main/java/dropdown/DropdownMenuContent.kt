/*
 * Renders each view-state item as a menu entry inside a ColumnScope, choosing the layout from the
 * item's DropdownMenuItem subtype. None and Destructive items become clickable Material menu items
 * with an optional icon and text, differing only in the semantic color used for both. Divider
 * items become a Divider. Every node gets a test tag built from the item's position in the list.
 */
package dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem as MaterialDropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.DropdownMenuItem
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.item

/**
 * Composable function for rendering the content of an item list in a [SwiftlyDropdownMenu].
 */
@Composable
public fun ColumnScope.DropdownMenuContent(viewState: SwiftlyDropdownMenuViewState) {
    // The index from forEachIndexed feeds every test tag, so the third item gets index 2 for its
    // row, icon and text tags. Every clickable row is passed enabled = true, so the view state
    // cannot render an item disabled.
    viewState.items.forEachIndexed { index, item ->
        when (item) {
            is DropdownMenuItem.None ->
                MaterialDropdownMenuItem(
                    onClick = item.onClick,
                    enabled = true,
                    content = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SwiftlySpacing.horizontalSpacing, vertical = SwiftlySpacing.verticalSpacing)
                                .testTag(TestTag.DropdownMenuRowCollection.item(index)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // When item.icon is null, no Icon node or icon tag is emitted and the
                            // text comes first in the row. The icon's name also serves as its
                            // content description.
                            item.icon?.let { icon ->
                                Icon(
                                    painter = icon.painter(),
                                    contentDescription = icon.name,
                                    modifier = Modifier.testTag(TestTag.DropdownMenuIconCollection.item(index)),
                                    tint = SemanticColor.AccentsOnPrimarySurface.toThemeColor(),
                                )
                            }

                            // The start padding is applied even when there is no icon, so it adds
                            // to the row's own horizontal padding.
                            SwiftlyText(
                                text = item.text,
                                modifier = Modifier
                                    .padding(start = SwiftlySpacing.horizontalSpacing)
                                    .testTag(TestTag.DropdownMenuSwiftlyTextCollection.item(index)),
                                style = SwiftlyTextStyle(
                                    typography = SwiftlyTypography.BodyRegular,
                                    color = SemanticColor.AccentsOnPrimarySurface.toThemeColor(),
                                ),
                            )
                        }
                    },
                )

            is DropdownMenuItem.Destructive -> MaterialDropdownMenuItem(
                onClick = item.onClick,
                enabled = true,
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SwiftlySpacing.horizontalSpacing, vertical = SwiftlySpacing.verticalSpacing)
                            .testTag(TestTag.DropdownMenuRowCollection.item(index)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This branch has the same layout and tags as the None branch; only the
                        // tint changes to AdditionalOnFailSurface, so layout or tag changes must
                        // be made in both branches.
                        item.icon?.let { icon ->
                            Icon(
                                painter = icon.painter(),
                                contentDescription = icon.name,
                                modifier = Modifier.testTag(TestTag.DropdownMenuIconCollection.item(index)),
                                tint = SemanticColor.AdditionalOnFailSurface.toThemeColor(),
                            )
                        }

                        // The text also uses the fail-surface color to match the icon. Its tag
                        // collections are the same as for ordinary rows, so tests tell items apart
                        // by index.
                        SwiftlyText(
                            text = item.text,
                            modifier = Modifier
                                .padding(start = SwiftlySpacing.horizontalSpacing)
                                .testTag(TestTag.DropdownMenuSwiftlyTextCollection.item(index)),
                            style = SwiftlyTextStyle(
                                typography = SwiftlyTypography.BodyRegular,
                                color = SemanticColor.AdditionalOnFailSurface.toThemeColor(),
                            ),
                        )
                    }
                },
            )

            is DropdownMenuItem.DividerItem -> {
                // Dividers have no click handler, padding or row tag, but they still use an index:
                // a divider at position 1 means the next item is tagged with index 2.
                Divider(
                    modifier = Modifier.testTag(TestTag.DropdownMenuDividerCollection.item(index)),
                )
            }
        }
    }
}
