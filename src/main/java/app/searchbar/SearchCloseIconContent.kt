/*
 * Composable content that draws a close icon tinted with the top navigation bar action color and
 * tagged for tests. A tap runs a BundleSaveOrClearAction built from the shared search state. The
 * class holds only that state, so each composition of invoke rebuilds the painter, the modifier
 * and the action.
 */
package app.searchbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.saveable.BundleSaveOrClearAction
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.util.testTag.TestTag

class SearchCloseIconContent(
    private val searchState: SwiftlySearchBarViewState,
) {
    @Composable
    fun invoke() {
        val icon = SemanticIcon.Close.painter()
        val tint = LocalSwiftlyColors.current.topNavBarActionOnTopNavBar
        val modifier = Modifier
        val taggedModifier = modifier.testTag(TestTag.SwiftlySearchBarTrailingIcon)
        // The action is built during composition and captured by the click lambda, so a tap runs
        // the instance from the latest composition.
        val onTap = BundleSaveOrClearAction(
            searchState,
            1
        )
        Icon(
            painter = icon,
            modifier = taggedModifier.clickableWithRipple(onClick = { onTap() }),
            contentDescription = "Close",
            tint = tint,
        )
    }
}
