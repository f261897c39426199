/*
 * Supplies the decoration lambda, in the shape of the decorationBox parameter of Compose's
 * BasicTextField, that wraps a search field's inner text field in a Material 3
 * TextFieldDefaults.DecorationBox. The text read from textState and the focusedState flag are
 * passed on to SearchFieldTrailingIcon, so the trailing slot follows typing and focus. Colors come
 * from LocalSwiftlyColors, and transparent indicator colors remove the underline in both focus
 * states.
 */
package app.shoppinglist.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

internal class SearchFieldDecorationBox(
    private val textState: MutableState<TextFieldValue>,
    private val focusedState: MutableState<Boolean>,
    private val item: OldSwiftlyShoppingListItemViewState.Manual,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Reading textState.value during composition subscribes this box to edits, so it
        // recomposes on each change; only the string is used, not selection.
        val text = textState.value.text

        // A new SearchFieldTrailingIcon object is built on each recomposition from the same shared
        // states and item.
        TextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = remember { MutableInteractionSource() },
            trailingIcon = SearchFieldTrailingIcon(focusedState, item, textState),
            colors =
                TextFieldDefaults.colors(
                    focusedTextColor = LocalSwiftlyColors.current.textInputTextColor,
                    unfocusedTextColor = LocalSwiftlyColors.current.textInputTextColor,
                    focusedContainerColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
                    unfocusedContainerColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
                    cursorColor = LocalSwiftlyColors.current.textInputFocused,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedTrailingIconColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
                    unfocusedTrailingIconColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
                ),
            // No start padding; the remaining sides keep the default text field padding.
            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(start = 0.dp),
        )
    }
}
