package com.caltano.platform.feature.identity.presentation.oidclogin

import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * The web messages of the OIDC login page: a message to the page's "errorHandler" ends the login
 * as an error, as a failed redirect does.
 */
internal fun OIDCMessageHandler(viewModel: DefaultOIDCLoginViewModel) =
    SwiftlyWebViewComponentViewState.MessageHandler(
        names = listOf("errorHandler"),
        onMessage = { message -> viewModel.onCustomOIDCLoginError(Exception(message)) },
    )
