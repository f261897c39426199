/*
 * Draws the welcome screen from a WelcomeViewState and keeps no state of its own. A Scaffold holds
 * the view state's buttons in its floating slot and puts a body column with the logo, title, image
 * carousel and optional alert beneath them. Every value and click handler comes from the view
 * state, so behaviour changes belong in the code that builds it.
 */
package com.caltano.platform.feature.identity.compose.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarousel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

@Composable
fun WelcomeScreen(viewState: WelcomeViewState) {
    // The buttons sit in the floating action button slot at FabPosition.Center, so they stay
    // centered near the bottom, over the body, rather than flowing with it.
    Scaffold(
        backgroundColor = LocalSwiftlyColors.current.layoutSurfaceLow,
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            Box(modifier = Modifier.padding(16.dp)) {
                // A button whose onClick is null still shows, but it gets an empty handler, so
                // tapping it does nothing.
                Column {
                    // Each button of the view state fills the width, stacked in the order given.
                    viewState.getStartedButtonViewStates.forEach { button ->
                        SwiftlyButton(state = button, modifier = Modifier.fillMaxWidth(), onClick = button.onClick ?: {})
                    }
                }
            }
        }
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // This spacer and the last one have equal weight, so they split the free height evenly
            // and center the logo, title, carousel and alert as a group.
            Spacer(modifier = Modifier.weight(1f))
            SwiftlyLogo(state = viewState.logoViewState, modifier = Modifier.align(Alignment.CenterHorizontally))
            SwiftlyText(
                viewState = viewState.titleTextViewState,
                modifier = Modifier.fillMaxWidth(),
                textAlignValue = TextAlign.Center
            )
            SwiftlyFixedSizeImageCarousel(state = viewState.carouselState)
            // The alert takes space only when showSkipError is non-null, so the centered group
            // shifts when the alert shows.
            viewState.showSkipError?.let { InContentAlert(state = it) }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
