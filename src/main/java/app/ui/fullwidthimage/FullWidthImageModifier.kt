/*
 * Builds the Modifier for a full-width image. The caller's modifier gets a rectangular background
 * in the view state's colour and full width. A click handler is added only when the state carries
 * onClick.
 */
package app.ui.fullwidthimage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.util.toColor
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState

class FullWidthImageModifier(private val imageViewState: SwiftlyFullWidthImageViewState) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // This is null when the state has no onClick; otherwise it is the same background and
        // width chain plus clickable, which reports the state's id to onClick. remember, keyed on
        // onClick and the state, keeps one lambda across recompositions until either changes.
        val clickModifier =
            imageViewState.onClick?.let { onClick ->
                modifier
                    .background(
                        color = imageViewState.background.toColor(),
                        shape = RectangleShape,
                    ).fillMaxWidth()
                    .clickable(
                        onClick =
                            remember(onClick, imageViewState) {
                                { onClick(imageViewState.id) }
                            },
                    )
            }

        // Falls back to the plain background and width chain, so both branches look the same and
        // differ only in whether the image is clickable.
        val imageModifier =
            clickModifier ?: modifier
                .background(
                    color = imageViewState.background.toColor(),
                    shape = RectangleShape,
                ).fillMaxWidth()
        return imageModifier
    }
}
