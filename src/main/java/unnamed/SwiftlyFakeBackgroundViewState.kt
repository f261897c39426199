/*
 * Supplies preview data for the background modifier. Every entry of the fake background state enum
 * becomes a named preview. Each preview renders a text label showing the state's id inside a
 * padded background. The Optional entry is rendered with a null state, which exercises the
 * modifier's pass-through path, so its preview shows only the text.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.FakeSwiftlyBackgroundViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

internal class SwiftlyFakeBackgroundViewState :
    ComposableViewStateFake<SwiftlyBackgroundViewState, FakeSwiftlyBackgroundViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyBackgroundViewState>) {
        // Only the background is dropped for Optional. The label still reads its id from the
        // fake's view state.
        val backgroundViewState = if (fakeViewState == FakeSwiftlyBackgroundViewState.Optional) {
            null
        } else {
            fakeViewState.viewState
        }
        // Padding follows the background in the chain, so the padding lies inside the painted area
        // and the text is inset from the border.
        SwiftlyText(
            SwiftlyTextViewState(
                id = AndroidRandomIds.newUuidString(),
                semanticText = fakeViewState.viewState.id.asSemanticText(),
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface,
                false
            ),
            modifier = Modifier
                .swiftlyBackground(backgroundViewState)
                .padding(SwiftlySpacing.standard)
        )
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<SwiftlyBackgroundViewState>> {
        val viewStates: ArrayList<ViewStateForPreview<SwiftlyBackgroundViewState>> = arrayListOf()
        // Each enum entry is itself the view state, and its name labels the preview.
        FakeSwiftlyBackgroundViewState.entries.forEach {
            viewStates.add(ViewStateForPreview(name = it.name, viewState = it))
        }
        return viewStates
    }
}
