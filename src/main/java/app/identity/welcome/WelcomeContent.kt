/*
 * Builds the scrollable body of the welcome screen from a single WelcomeViewState. It shows an
 * optional alert first, then a centered column with the logo, title and image carousel. A bottom
 * spacer follows, and its height depends on whether any get-started buttons exist.
 */
package app.identity.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.times
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarousel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

@Composable
fun WelcomeContent(state: WelcomeViewState, paddingValues: PaddingValues) {
    // Caller padding is applied before scrolling, so the scroll area sits inside it.
    // CenterVertically centers the children when they fit on screen.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.e, Alignment.CenterVertically),
    ) {
        // The alert is drawn only when showSkipError is non-null, and it then sits above the logo.
        state.showSkipError?.let { InContentAlert(it) }
        // The inner column groups the logo, title and carousel with tighter spacing than the outer
        // column uses.
        Column(
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SwiftlyLogo(state.logoViewState)
            SwiftlyText(state.titleTextViewState)
            // The carousel fills the full width, while the logo and title stay horizontally
            // centered.
            SwiftlyFixedSizeImageCarousel(
                state = state.carouselState,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // With buttons present the spacer is twice the i token high; with an empty list it is one
        // e token, keeping space below the content either way.
        Spacer(modifier = Modifier.height(if (state.getStartedButtonViewStates.isNotEmpty()) 2 * SwiftlySpacing.i else SwiftlySpacing.e))
    }
}
