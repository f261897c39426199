/*
 * Completes verification once a phone token arrives. The session interactor authenticates with the
 * token; on success, the shopper account interactor finishes the app card login, resolves the
 * account action, may set the opt-in attribute and syncs the preselected store. Then an external
 * event matching the action is emitted, and isVerifying is cleared.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationRequest
import com.caltano.platform.framework.log.AuthComplete
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.permissions.SwiftlyPermissionController

internal suspend fun DefaultCodeVerificationViewModel.verifyAuthenticatedToken(
    tokenData: PhoneAuthInteractor.AuthenticatedTokenData,
) {
    // The request copies shopper ID, token and expiry unchanged from the token data, and the
    // returned status decides every branch below.
    val authStatus = sessionInteractor.authenticate(
        ShopperAccountAuthenticationRequest(
            shopperId = tokenData.shopperId,
            token = tokenData.token,
            expirationMs = tokenData.expirationMs,
        ),
    )

    if (authStatus !is AuthenticationStatus.Authenticated) {
        // Statuses other than Authenticated and Unauthenticated skip this failure log and state
        // update, reaching only the final update.
        if (authStatus is AuthenticationStatus.Unauthenticated) {
            viewModelDependencies.logger.logEvent(AuthFail(
                "code verify flow failed shopperAccountAuthenticationRequest handshake",
                "authTypePhoneNumber",
            ))
            updateState { copy(isVerifying = false) }
        }
    } else {
        // Finishes the app card login flow before resolving the account action
        val internalInteractor = shopperAccountInteractor as DefaultShopperAccountInteractor
        internalInteractor.finishAppCardLoginFlow()

        viewModelDependencies.logger.logEvent(AuthComplete.instance)
        val accountOperation = internalInteractor.getShopperAccountOperation(sessionTransferred = true, authStatus)
        // When asSuccess yields null, the action falls back to Register, which leads to
        // DidSucceed(false) below.
        val accountAction = accountOperation.asSuccess() ?: CompleteAccountAction.Register

        // With camera permission granted, the current account is saved again with optInAccount
        // set; if fetching the account fails, nothing is updated.
        if (permissionController.isPermissionGranted(SwiftlyPermissionController.Permission.CAMERA)) {
            shopperAccountInteractor.getShopperAccount().asSuccess()?.let { shopperAccount ->
                val attributes = shopperAccount.attributes.copy(optInAccount = true)
                internalInteractor.updateShopperAccount(attributes)
            }
        }

        internalInteractor.syncPreSelectedStore()

        // Login, Register and None map to external events, and any other action is only logged as
        // an error.
        when (accountAction) {
            CompleteAccountAction.Login -> handleExternalEvent(CodeVerificationExternalEvent.DidSuccessWithExistingTenantAccount)
            CompleteAccountAction.Register -> handleExternalEvent(CodeVerificationExternalEvent.DidSucceed(false))
            CompleteAccountAction.None -> handleExternalEvent(CodeVerificationExternalEvent.DidSucceed(true))
            else -> viewModelDependencies.logger.log(TelemetryLogger.Severity.ERROR, "Unexpected account action $accountAction", emptyMap(), null)
        }
    }
    // Runs on every path, including after an external event, so isVerifying always ends false.
    updateState { copy(isVerifying = false) }
}
