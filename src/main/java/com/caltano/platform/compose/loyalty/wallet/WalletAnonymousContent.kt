/*
 * Lays out the wallet screen for an anonymous user: explainer content fills the screen, with a
 * bottom row of sign-up and sign-in buttons overlaid on it. Each button is shown only when its
 * state in AnonymousState.Showing is non-null, and each forwards clicks to its own callback.
 */
package com.caltano.platform.compose.loyalty.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.ui.loyalty.wallet.AnonymousState

@Composable
fun WalletAnonymousContent(
    state: AnonymousState.Showing,
    onSignUpButtonClicked: () -> Unit,
    onSignInButtonClicked: () -> Unit,
) {
    // The explainer and the button row are stacked in one Box, so the buttons overlay the
    // explainer's bottom area.
    Box(modifier = Modifier.fillMaxSize()) {
        // The banner and narrative-list states are passed straight through from the Showing state.
        WalletExplainerContent(
            bannerViewState = state.bannerViewState,
            narrativesListViewState = state.narrativeListViewState,
        )

        // Each present button gets weight 1f. With both buttons, they split the width equally,
        // minus the spacing e between them. With only one, it takes the full padded width. With
        // neither, the row is empty.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = SwiftlySpacing.e,
                    top = 0.dp,
                    end = SwiftlySpacing.e,
                    bottom = SwiftlySpacing.d,
                ),
            horizontalArrangement = Arrangement.spacedBy(space = SwiftlySpacing.e),
            verticalAlignment = Alignment.Top,
            content = {
                state.signUpButton?.also { button ->
                    SwiftlyButton(
                        state = button,
                        modifier = Modifier.weight(1f),
                        onClick = onSignUpButtonClicked,
                    )
                }
                state.signInButton?.also { button ->
                    SwiftlyButton(
                        state = button,
                        modifier = Modifier.weight(1f),
                        onClick = onSignInButtonClicked,
                    )
                }
            },
        )
    }
}
