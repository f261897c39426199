/*
 * Renders one lazy list entry that labels a loading placeholder. A "Skeleton" heading sits above a
 * total-action component in its skeleton state, stacked top-down and aligned to the start edge.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction.SwiftlyTotalAction
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState

@Composable
internal fun LazyItemScope.SkeletonItem() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading color comes from LocalSwiftlyColors.current, so it follows whichever color
        // set the surrounding composition provides. Only the start edge gets SwiftlySpacing.c
        // padding.
        SwiftlyText(
            text = "Skeleton",
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleHeavy,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            modifier = Modifier.padding(
                start = SwiftlySpacing.c
            ),
        )
        // Its state comes from the skeleton() factory, so no amounts or actions are supplied here.
        SwiftlyTotalAction(
            viewState = SwiftlyTotalActionViewState.skeleton()
        )
    }
}
