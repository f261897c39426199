/*
 * Hosts the phone sign-in screen inside a four-argument function type and takes the displayed
 * state from the view model's flow. Four callbacks are built from classes bound to the view model.
 * Each is remembered per view model, so recompositions reuse the same instances and new ones are
 * made only when the view model changes. Two of these callbacks are shared classes, each chosen
 * with an int of 0.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.caltano.platform.feature.identity.compose.phonesignin.SignInWithPhoneScreenContent
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Screen content for signing in with a phone number: renders [SignInWithPhoneScreenContent]
 * from the view model's state, with remembered callbacks bound to the view model.
 */
internal class SignInWithPhoneSwiftlyScreen(private val viewModel: AndroidSignInWithPhoneViewModel) :
    Function4<ColumnScope, SignInWithPhoneViewState, Composer?, Int, Unit> {
    /**
     * Each call builds a new content lambda, while the callbacks created inside it stay stable
     * through remember.
     */
    override fun invoke(p1: ColumnScope, p2: SignInWithPhoneViewState, p3: Composer?, p4: Int) {
        // The placeholder shown before the first emission is built with positional arguments, so
        // it depends on the parameter order of the SignInWithPhoneViewState constructor. It has
        // empty texts, NoInput phone validation, false flags and null optionals. It also has a
        // text input with phone-number autofill and an active, tall, primary button with empty
        // text.
        val content: @Composable () -> Unit = {
            val state =
                viewModel.viewStateFlow.collectAsState(
                    SignInWithPhoneViewState(
                        CommonViewState(),
                        CommonScreenViewState(),
                        "",
                        SignInWithPhoneViewState.PhoneValidation.NoInput,
                        false,
                        false,
                        null,
                        "",
                        "",
                        null,
                        SwiftlyTextInputViewState.Default(
                            label = "",
                            supportingText = "",
                            autofillType = SwiftlyAutofillType.PhoneNumber,
                        ),
                        SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(""),
                            style = SwiftlyButtonStyle.Primary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                        ),
                        null,
                        null,
                        null,
                        false,
                    )
                ).value
            SignInWithPhoneScreenContent(
                state,
                remember(viewModel) { PhoneOrRewardsLambda(viewModel, 0) },
                remember(viewModel) { ContinueSignInWithPhoneAction(viewModel) },
                remember(viewModel) { FirebaseUiSignInAction(viewModel) },
                remember(viewModel) { SignInOrRewardsOrStoreLambda(viewModel, 0) },
            )
        }
        // The composer p3 must be non-null, because the !! throws NullPointerException otherwise.
        // Of the four arguments, only p3 reaches the bridge.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
