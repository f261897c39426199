/*
 * Draws the trailing slot of the search field and picks one of two looks from the shared text and
 * focus states. When the field is focused and holds text, a close icon is shown that runs
 * ClearTextFieldAction. Otherwise a tappable row appears with a search icon and the item's
 * placeholder, and it runs ManualTextChangeAction. Both MutableState values are read during
 * composition, so the slot switches as soon as either value changes.
 */
package app.shoppinglist.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

internal class SearchFieldTrailingIcon(
    private val focusedState: MutableState<Boolean>,
    private val item: OldSwiftlyShoppingListItemViewState.Manual,
    private val textState: MutableState<TextFieldValue>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val text = textState.value.text

        // Both must hold: focused with empty text, or unfocused with "milk" typed, each falls
        // through to the search row.
        if (text.isNotEmpty() && focusedState.value) {
            // With no keys, the action is created once while this branch stays composed and keeps
            // the textState it was first built with; leaving the branch discards it.
            val onClear = remember { ClearTextFieldAction(textState) }
            Icon(
                painter = SemanticIcon.Close.painter(),
                contentDescription = "Close",
                modifier =
                    Modifier
                        .padding(horizontal = SwiftlySpacing.small)
                        .clickable(onClick = { onClear() }),
                tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
            )
        } else {
            // Keyed on item, so a new action is built only when a different item object arrives; a
            // changed textState alone does not rebuild it.
            val onSearch = remember(item) { ManualTextChangeAction(item, textState) }
            Row(
                modifier =
                    Modifier
                        .padding(start = SwiftlySpacing.small)
                        .clickable(onClick = { onSearch() }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = SemanticIcon.Search.painter(),
                    contentDescription = "Search",
                    tint = LocalSwiftlyColors.current.accentsPrimary,
                )

                // The placeholder row is shown whenever the close branch is not, so it also
                // appears beside typed text once focus is gone.
                SwiftlyText(
                    text = item.placeholder,
                    style =
                        SwiftlyTextStyle(
                            typography = SwiftlyTypography.BodyRegular,
                            color = LocalSwiftlyColors.current.accentsPrimary,
                        ),
                    modifier =
                        Modifier
                            .padding(start = SwiftlySpacing.extraSmall),
                )
            }
        }
    }
}
