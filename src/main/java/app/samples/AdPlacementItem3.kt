/*
 * Renders a lazy-list row with a centered bold title above a single ad placement whose image comes
 * from a mutable state the caller holds. Reading imageSource.value during composition makes the
 * row recompose when that state changes, which rebuilds the ad view state with the new image while
 * the ids and url stay fixed. The click callback is remembered so one handler instance survives
 * recompositions.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * The caller owns imageSource; a null value is passed straight through as the ad's image.
 */
class AdPlacementItem3(
    val imageSource: MutableState<SwiftlyImageSource?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        SwiftlyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.xxLarge),
            text = "Ad with Raw Image Source",
            style = SwiftlyTextStyle(
                SwiftlyTypography.TitleBold,
                LocalSwiftlyColors.current.accentsPrimary,
            ),
            textAlignValue = TextAlign.Center,
        )
        // Built fresh on each recomposition from the current image value; the id and url are
        // constant literals.
        val swiftlyAdViewState = SwiftlyAdViewState(
            id = "ad-id-1",
            url = "https://img.dev.media.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
            image = imageSource.value,
        )
        SwiftlyAdPlacement(
            state = SwiftlyAdPlacementViewState.Single(
                id = "ad-placement-id",
                ad = swiftlyAdViewState,
                onClick = remember {
                    OnAdClickHandler()
                },
            ),
        )
    }
}
