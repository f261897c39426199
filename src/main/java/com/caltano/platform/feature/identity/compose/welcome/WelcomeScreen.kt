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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LargeButton
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SplitPrimarySecondaryButtons
import com.caltano.platform.componentlibrary.compose.Style
import com.caltano.platform.componentlibrary.compose.SwiftlyText
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

@Composable
fun WelcomeScreen(viewState: WelcomeViewState) {
    Scaffold(
        backgroundColor = LocalSwiftlyColors.current.layoutSurfaceLow,
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            Box(modifier = Modifier.padding(16.dp)) {
                Column {
                    // Sign-in takes precedence: when showSignInButton is true the guest button
                    // never appears. When neither flag is set, no button is drawn.
                    when {
                        viewState.showSignInButton -> {
                            val action = viewState.signInAction
                            // The create-account button is only reachable together with sign-in;
                            // it shares the row as the secondary action.
                            if (viewState.showCreateNewAccountButton) {
                                val strokedAction = viewState.createAccountAction
                                SplitPrimarySecondaryButtons(
                                    actionPrimary = action,
                                    actionSecondary = strokedAction
                                )
                            } else {
                                LargeButton(button = action, modifier = Modifier.fillMaxWidth())
                            }
                        }
                        viewState.showContinueAsGuestButton -> {
                            val continueAsGuestAction = viewState.continueAsGuestAction
                            LargeButton(button = continueAsGuestAction, modifier = Modifier.fillMaxWidth())
                        }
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
            // Equal weights on both spacers split the leftover height evenly, keeping the welcome
            // text vertically centred regardless of its line count.
            Spacer(modifier = Modifier.weight(1f))
            SwiftlyText(
                text = viewState.welcomeText,
                textStyle = Style.headlineOne,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
