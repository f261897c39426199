/*
 * Renders the magic link login form from the view model's own state flow and sends e-mail edits
 * back to it as intents. The Function4 shape lets a host pass a column scope, a view state, a
 * composer and an int, but only the composer is passed on; the displayed state comes from the view
 * model. E-mail edits go through an EmailChangedHandler, which wraps each new text in an
 * OnEmailChanged intent.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.caltano.platform.feature.identity.compose.firebasemagiclink.FirebaseMagicLinkLoginScreen
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Screen content for the Firebase magic link login: renders [FirebaseMagicLinkLoginScreen]
 * from the view model's state and forwards e-mail changes to the view model.
 */
internal class FirebaseMagicLinkLoginSwiftlyScreen(private val viewModel: AndroidFirebaseMagicLinkLoginViewModel) :
    Function4<ColumnScope, FirebaseMagicLinkLoginViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: FirebaseMagicLinkLoginViewState, p3: Composer?, p4: Int) {
        // Until the flow emits, collectAsState yields this placeholder: empty texts, a skeleton
        // submit button and no skip error. remember(viewModel) keeps one handler per view model
        // across recompositions.
        val content: @Composable () -> Unit = {
            val state =
                viewModel.viewStateFlow.collectAsState(
                    FirebaseMagicLinkLoginViewState(
                        showSkipError = null,
                        emailSignInGreeting = "",
                        emailSignInInformativeLabel = "",
                        emailInputViewState = SwiftlyTextInputViewState.Default(
                            label = "",
                            supportingText = "",
                            text = "",
                        ),
                        submitButtonViewState = SwiftlyButtonViewState.skeleton(),
                        commonViewState = CommonViewState(),
                        commonScreenViewState = CommonScreenViewState(),
                    )
                ).value
            FirebaseMagicLinkLoginScreen(
                viewState = state,
                onEmailChanged = remember(viewModel) { EmailChangedHandler(viewModel) },
            )
        }
        // p3 must be non-null; the !! throws NullPointerException before the content reaches the
        // bridge.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
