/*
 * Shows the OIDC login screen, driven by the view model's state flow rather than by the state
 * argument passed through the Function4 shape. Collection starts from a placeholder whose
 * oidcViewState is null, so the first composition draws nothing until the flow supplies a web view
 * state.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.caltano.platform.feature.identity.compose.oidclogin.OIDCLoginScreen
import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState

/**
 * Screen content for the OIDC login: renders [OIDCLoginScreen] once the view model
 * provides a web view state, and nothing otherwise.
 */
internal class OidcLoginSwiftlyScreen(private val viewModel: AndroidOIDCLoginViewModel) :
    Function4<ColumnScope, OIDCLoginViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: OIDCLoginViewState, p3: Composer?, p4: Int) {
        // Whenever the collected oidcViewState is null, this composition emits no UI, because the
        // let runs only for a non-null value.
        val content: @Composable () -> Unit = {
            val state =
                viewModel.viewStateFlow.collectAsState(
                    OIDCLoginViewState(
                        commonViewState = CommonViewState(),
                        commonScreenViewState = CommonScreenViewState(),
                        oidcViewState = null,
                    )
                ).value
            state.oidcViewState?.let { oidcState -> OIDCLoginScreen(oidcState) }
        }
        // p3 must be non-null; the !! throws NullPointerException otherwise.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
