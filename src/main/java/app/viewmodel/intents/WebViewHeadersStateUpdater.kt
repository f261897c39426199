/*
 * Marks the web view component state as loaded and replaces its headers with ones the view model
 * builds for an authenticated shopper, returning the copied state.
 */
package app.viewmodel.intents

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState

class WebViewHeadersStateUpdater(
    private val viewModel: DefaultWebViewComponentViewModel,
    private val authentication: AuthenticationStatus.Authenticated<ShopperAccountAuthenticationData>,
) : (Any?) -> Any {
    /**
     * Building a fresh CommonState with only dataLoadState resets any other CommonState fields to
     * their defaults.
     */
    override fun invoke(arg: Any?): Any =
        (arg as WebViewComponentModelState).copy(
            commonState = com.caltano.platform.framework.mvi.CommonState(dataLoadState = com.caltano.platform.framework.mvi.LoadState.Loaded),
            headers =
                viewModel.getAdditionalHeaders(
                    authenticationStatus = authentication,
                ),
        )
}
