/*
 * Composable trailing icon for the search bar that shows one of three results, chosen from the
 * focus flag, the search text and the scan setting: a close icon, a scan icon, or nothing. While
 * the field is focused or holds text, the close icon runs an ImageButtonFactory built from the
 * text field state and the search state. Otherwise, if scanning is enabled, a scan icon runs a
 * ScanPressedAction. The focus flag is read during composition, so the icon recomposes whenever
 * that flag changes.
 */
package app.searchbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.adapters2.ImageButtonFactory
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.util.testTag.TestTag

class SearchTrailingIconContent(
    private val focusedState: MutableState<Boolean?>,
    private val textState: MutableState<TextFieldValue>,
    private val searchState: SwiftlySearchBarViewState,
) {
    @Composable
    fun invoke() {
        val modifier = Modifier
        // The focus flag must be set before this composes, because a null value makes !! throw a
        // NullPointerException.
        val focusedValue = focusedState.value!!
        // For example, an unfocused field with text "ab" shows the close icon. An unfocused field
        // with empty text and scanning disabled shows no icon.
        if (focusedValue || searchState.text.length > 0 ) {
            val close = SemanticIcon.Close.painter()
            val tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
            // This action is built once per composition and shared by every tap until the next
            // recomposition.
            val onTap = ImageButtonFactory(
                1,
                textState,
                searchState
            )
            val clickableModifier = modifier.clickableWithRipple(onClick = { onTap() })
            Icon(
                painter = close,
                modifier = clickableModifier.testTag(TestTag.SwiftlySearchBarTrailingIcon),
                contentDescription = "Close",
                tint = tint,
            )
        } else {
            if (searchState.isScanEnabled) {
                val scan = SemanticIcon.Scan.painter()
                val tint2 = LocalSwiftlyColors.current.accentsPrimary
                // The ScanPressedAction is created inside the lambda, so each tap builds a new
                // one.
                val clickableModifier = modifier.clickableWithRipple(onClick = { ScanPressedAction(searchState)() })
                Icon(
                    painter = scan,
                    modifier = clickableModifier.testTag(TestTag.SwiftlySearchBarScanIcon),
                    contentDescription = "Scan",
                    tint = tint2,
                )
            }
        }
    }
}
