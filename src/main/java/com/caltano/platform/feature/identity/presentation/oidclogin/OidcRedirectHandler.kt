package com.caltano.platform.feature.identity.presentation.oidclogin

import com.caltano.platform.framework.log.OidcSigninError
import com.caltano.platform.framework.log.OidcSigninSuccess
import com.caltano.platform.util.UrlParsingUtils
import app.state.mappers.LoginToggleStateMapper

/** Reads the tokens from the OIDC redirect URL and finishes or fails the sign-in. */
class OidcRedirectHandler(
    private val viewModel: DefaultOIDCLoginViewModel,
    private val nonce: String,
) : (String) -> Unit {
    /**
     * Runs on each redirect URL and succeeds only when an id_token query parameter is present.
     */
    override fun invoke(url: String) {
        // Both branches end this one span, so its id and name are read once, before the branch.
        val spanId = viewModel.requestId
        val spanName = viewModel.logTag
        with(viewModel.viewModelDependencies) {
            val queryParameters = UrlParsingUtils.getQueryParameters(url)
            val accessToken = queryParameters["access_token"]
            // Only the ID token is required; the access token may be missing.
            val params = queryParameters["id_token"]?.let { idToken ->
                OIDCRedirectTokens(accessToken, idToken)
            }
            if (params != null) {
                // The span is closed with an outcome attribute on each path, so it ends exactly
                // once per redirect.
                logger.endSpan(
                    spanName,
                    spanId,
                    mapOf("outcome" to "success"),
                )
                logger.logEvent(OidcSigninSuccess.instance)
                viewModel.updateState { LoginToggleStateMapper(0)(this) as DefaultOIDCLoginViewModel.OIDCModelState }
                // The ID token is exchanged with the nonce the login was started with.
                viewModel.onCustomOIDCLoginSuccess(
                    idToken = params.idToken!!,
                    nonce = nonce,
                )
            } else {
                val error = Exception("Access token not found in redirect URI")
                logger.endSpan(
                    spanName,
                    spanId,
                    mapOf("outcome" to "error"),
                )
                logger.logEvent(OidcSigninError.instance)
                // This path runs whenever id_token is absent, whatever other parameters the URL
                // has.
                viewModel.onCustomOIDCLoginError(error)
            }
        }
    }
}
