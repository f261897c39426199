/*
 * Renders the phone sign-in screen from a SignInWithPhoneViewState and reports every user action
 * through the callbacks it is given, keeping no screen state of its own.
 * SignInWithPhoneScreenContent stacks, from top to bottom, an optional alert, a greeting, the
 * phone input, an informative label, the continue button and optional alternate sign-in buttons.
 * Each optional piece is drawn only when its view state is non-null. The phone input is handled by
 * SwiftlyTextInputWithPhoneNumberHint, which asks Google Play services for a phone number hint
 * when the field gains focus. A picked number is fed back through the same onPhoneValueChanged
 * callback that typed input uses.
 */
package com.caltano.platform.feature.identity.compose.phonesignin

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SignInWithPhoneScreenContent(
    viewState: SignInWithPhoneViewState,
    onPhoneValueChanged: (String) -> Unit,
    onContinueClicked: () -> Unit,
    onFirebaseUiSignInClicked: () -> Unit,
    onSsoSignInClicked: (SsoScreenType) -> Unit,
) {
    // When hideUI is set, nothing is emitted at all, not even the background surface, so the
    // caller gets an empty composition.
    if (viewState.hideUI) return

    Column(
        modifier = Modifier.background(LocalSwiftlyColors.current.layoutSurfaceLow).then(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The controller is read here because composition locals can't be read inside the click
        // lambda below. It is nullable, hence the safe call when hiding.
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier.fillMaxSize().padding(SwiftlySpacing.e),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.g),
            horizontalAlignment = Alignment.Start,
        ) {
            // Copying the value to a local lets the null check smart-cast it. The optional button
            // states below follow the same pattern.
            val alert = viewState.showSkipError
            if (alert != null) {
                InContentAlert(alert)
            }
            SwiftlyText(
                viewState.identityPhoneSigninGreeting,
                style =
                    SwiftlyTextStyle(
                        typography = SwiftlyTypography.DisplaySemiBold,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
            )
            SwiftlyTextInputWithPhoneNumberHint(viewState, onPhoneValueChanged)
            SwiftlyText(
                viewState.identityPhoneSigninPhoneInformativeLabel,
                style =
                    SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
            )
            // The keyboard is hidden only when the number is already Valid, so an invalid entry
            // leaves it open for correction. onContinueClicked runs in both cases, which leaves
            // acting on the validation result to the caller.
            SwiftlyButton(
                viewState.continueButtonViewState,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.b),
                onClick = {
                    if (viewState.phoneValidation == SignInWithPhoneViewState.PhoneValidation.Valid) {
                        keyboardController?.hide()
                    }
                    onContinueClicked()
                },
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val buttonState = viewState.firebaseUiButtonState
                if (buttonState != null) {
                    SwiftlyButton(buttonState, onClick = onFirebaseUiSignInClicked)
                }

                // Each visible SSO button gets weight 1f. When both are shown they split the row
                // width equally, and a single one takes the whole row.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(top = SwiftlySpacing.g),
                    horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
                    verticalAlignment = Alignment.Top,
                ) {
                    val googleButtonViewState = viewState.googleSignInButtonViewState
                    if (googleButtonViewState != null) {
                        // The Google button reports SsoScreenType.GoogleSignIn, while the PingOne
                        // button below reports CustomOIDCSignIn. Both go through the one
                        // onSsoSignInClicked callback.
                        SwiftlyButton(
                            googleButtonViewState,
                            Modifier.weight(1f),
                            onClick = { onSsoSignInClicked(SsoScreenType.GoogleSignIn) },
                        )
                    }

                    val pingOneButtonViewState = viewState.pingOneSignInButtonViewState
                    if (pingOneButtonViewState != null) {
                        SwiftlyButton(
                            pingOneButtonViewState,
                            modifier = Modifier.weight(1f),
                            onClick = { onSsoSignInClicked(SsoScreenType.CustomOIDCSignIn) },
                        )
                    }
                }
            }
        }
    }
}

@Suppress("DEPRECATION")
@Composable
internal fun SwiftlyTextInputWithPhoneNumberHint(
    viewState: SignInWithPhoneViewState,
    onPhoneValueChanged: (String) -> Unit,
) {
    val context = LocalContext.current
    // The launcher has to be registered during composition and is remembered across
    // recompositions, so the focus callback can launch it later. Only a RESULT_OK result is
    // handled; a dismissed picker leaves the field as it was.
    val phoneNumberSelectionRequested =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The number taken from the result intent goes through onPhoneValueChanged, so a
                // picked hint and typed text reach the view model the same way.
                onPhoneValueChanged(Identity.getSignInClient(context).getPhoneNumberFromIntent(result.data))
            }
        }

    SwiftlyTextInput(
        viewState.phoneInputViewState,
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .testTag(TestTag.SwiftlyTextInputPhoneInput)
                .onFocusChanged {
                    // Offers the device's phone number as a hint once the field gains focus.
                    if (it.isFocused) {
                        // This runs each time the focus callback reports the field as focused, so
                        // focusing it again can request the hint again. The picker is launched
                        // only from the success listener; no other outcome of the request is
                        // handled here.
                        Identity.getSignInClient(context)
                            .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
                            .addOnSuccessListener { pendingIntent ->
                                phoneNumberSelectionRequested.launch(IntentSenderRequest.Builder(pendingIntent).build())
                            }
                    }
                },
        onValueChanged = onPhoneValueChanged,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
    )
}
