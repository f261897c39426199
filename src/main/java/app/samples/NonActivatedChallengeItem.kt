/*
 * Supplies a lazy-list item that renders SwiftlySelleLio with fixed sample data in its
 * NonActivated content state.
 */
package app.samples

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * This state takes seven positional arguments, fewer than the Active sample, and the last one is
 * passed as null, so nothing is supplied for it.
 */
internal val nonActivatedChallengeItem: @Composable LazyItemScope.() -> Unit = {
    SwiftlySelleLio(
        Modifier,
        SwiftlySelleLioViewState.Content.NonActivated(
            "6",
            SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
            "Pepsi",
            "Buy 15 Sodas get 60 cents if you turn in the cans!",
            "Here is a description for a non-activated challenge.",
            "Ends 11/11",
            null,
        ),
    )
}
