/*
 * Lays out the wallet explainer as one vertically scrolling column: a full-width banner image,
 * then a narrative list, then empty space at the bottom. All content comes from the two view
 * states passed in. The only state held here is the remembered scroll position.
 */
package com.caltano.platform.compose.loyalty.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeList
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * A renderable composable function used for:
 *  [com.caltano.platform.compose.loyalty.wallet.about.WalletAboutContent]
 */
@Composable
fun WalletExplainerContent(
    bannerViewState: SwiftlyFullWidthImageViewState,
    narrativesListViewState: SwiftlyNarrativeListViewState,
) {

    // Scrolling applies to the whole column, so the banner scrolls away together with the list.
    // The test tag marks this scrollable container for UI tests.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState())
            .testTag(TestTag.WalletExplainerScrollable)
    ) {

        // Only top padding is set, so the banner stays edge to edge horizontally.
        SwiftlyFullWidthImage(
            state = bannerViewState,
            modifier = Modifier
                .padding(top = SwiftlySpacing.e)
                .testTag(TestTag.WalletExplainerBannerImage)
        )

        // Padding e on every side also separates the list from the banner above it.
        SwiftlyNarrativeList(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(all = SwiftlySpacing.e),
            state = narrativesListViewState
        )

        // These two stacked g-height spacers leave a 2 × g gap after the list, inside the scrolled
        // area.
        Spacer(modifier = Modifier.height(SwiftlySpacing.g))
        Spacer(modifier = Modifier.height(SwiftlySpacing.g))
    }
}
