/*
 * Renders the magic-link email sign-in form from a single view state, stacking from top to bottom
 * an optional alert, a greeting, an optional email field, an informational label and a submit
 * button. Edits to the field go out only through onEmailChanged, and this function holds no state
 * of its own. The caller must therefore pass back an updated view state for any change to show.
 */
package com.caltano.platform.feature.identity.compose.firebasemagiclink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewState

@Composable
public fun FirebaseMagicLinkLoginScreen(
    viewState: FirebaseMagicLinkLoginViewState,
    onEmailChanged: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column fills the screen and applies content padding, and spacedBy puts the
        // item gap only between the children that are actually emitted.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SwiftlySpacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // A null showSkipError emits nothing here, so no alert appears and no extra gap is
            // added.
            viewState.showSkipError?.let {
                InContentAlert(it)
            }
            SwiftlyText(
                viewState.emailSignInGreeting,
                style = SwiftlyTextStyle(typography = SwiftlyTypography.DisplaySemiBold, color = LocalSwiftlyColors.current.layoutOnSurface)
            )
            // When emailInputViewState is null, no field is drawn and onEmailChanged can never
            // fire.
            viewState.emailInputViewState?.let {
                SwiftlyTextInput(
                    state = it,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChanged = onEmailChanged
                )
            }
            SwiftlyText(
                viewState.emailSignInInformativeLabel,
                style = SwiftlyTextStyle(typography = SwiftlyTypography.BodyRegular, color = LocalSwiftlyColors.current.layoutOnSurface)
            )
            // No click handler is passed here, so the button's action comes from
            // submitButtonViewState.
            SwiftlyButton(viewState.submitButtonViewState)
        }
    }
}
