/*
 * Supplies a lazy-list item that renders a SwiftlyGarneDor in its expired state with a
 * NotAvailableAtYourStore decorator.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDor
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState

@Composable
internal fun LazyItemScope.GarneDorIdleDecorator() {
    // Built fresh on each recomposition from constants: expired is true with a matching expiration
    // text, and the decorator carries a NotAvailableAtYourStore style with its own trailing text.
    val viewState = SwiftlyGarneDorViewState.Default(
        id = "2",
        imageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyRewardImage),
            padding = SwiftlyImagePadding.None,
            size = SwiftlyImageSize.XLarge
        ),
        expired = true,
        expirationText = "Expired 02/24",
        decorator = SwiftlyDecoratorViewState(
            style = SwiftlyDecoratorStyle.NotAvailableAtYourStore(
                trailingText = "Not available at your store",
            ),
        )
    )
    // Takes the same SwiftlyGarneDor entry point as GarneDorIdle, so only this state decides the
    // expired and decorated appearance.
    SwiftlyGarneDor(viewState)
}
