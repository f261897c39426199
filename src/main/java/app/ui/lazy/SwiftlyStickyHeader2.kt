/*
 * Draws the sticky header used by ScreenLazyColumnContent. A column with the theme's top-nav
 * surface background holds the top bar when its state is present, followed by the caller's header
 * content.
 */
package app.ui.lazy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBar
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState

@Composable
public fun SwiftlyStickyHeader2(
    topBarState: SwiftlyTopBarViewState?,
    headerContent: (@Composable ColumnScope.(ScreenViewState<*>) -> Unit)?,
    screenState: ScreenViewState<*>
) {
    // The background is set on the column, so the top bar and the custom header share one
    // rectangle of surface color.
    Column(
        modifier = Modifier.background(LocalSwiftlyColors.current.topNavBarTopNavBarSurface, RectangleShape)
    ) {
        topBarState?.let {
            SwiftlyTopBar(it, Modifier)
        }
        // The column is passed as the receiver, so the custom content stacks below the top bar; if
        // both inputs are null the column is empty.
        headerContent?.invoke(this, screenState)
    }
}
