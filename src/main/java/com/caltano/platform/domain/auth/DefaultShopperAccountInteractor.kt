package com.caltano.platform.domain.auth

import co.touchlab.kermit.Severity
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.slog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultShopperAccountInteractor(
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountRepository: DefaultShopperAccountRepository,
    private val swiftlyLogger: TelemetryLogger,
    private val shopperAccountState: MutableStateFlow<ShopperAccount?>,
    private val shopperAccountWithAuthState: MutableStateFlow<ShopperAccountWithAuthInfo>
) {
    private var job: Job? = null

    /**
     * Suspends for as long as the status flow keeps emitting.
     */
    private suspend fun observeAuthenticationStatus() {
        sessionInteractor.statusFlow
            .collect { status ->
                emitAuthenticationStatus(status)
            }
    }

    private suspend fun emitAuthenticationStatus(
        status: AuthenticationStatus<out ShopperAccountAuthenticationData>
    ) {
        slog.logBlock(Severity.Info, "ShopperAccountInteractor", null) { "Auth update $status" }
        // Cancels any job started for an earlier status before this one is handled, so work for a
        // stale status does not carry on.
        job?.cancel()
        when (status) {
            is AuthenticationStatus.Authenticating ->
                if (status.authenticationData == null) {
                    shopperAccountState.value = null
                    shopperAccountWithAuthState.emit(
                        ShopperAccountWithAuthInfo(
                            null,
                            status
                        )
                    )
                }

            is AuthenticationStatus.Unauthenticated -> {
                // Logging out also removes the cached account, not just the in-memory state.
                shopperAccountRepository.deleteCachedAccount()
                shopperAccountState.value = null
                shopperAccountWithAuthState.emit(
                    ShopperAccountWithAuthInfo(
                        null,
                        status
                    )
                )
            }

            is AuthenticationStatus.Anonymous -> {
                updateShopperAccountFlow(status.authenticationData.userId, status)
            }

            is AuthenticationStatus.Authenticated -> {
                updateShopperAccountFlow(status.authenticationData.userId, status)
            }
        }
    }

    private suspend fun checkLoginFlow(
        postLoginAction: CompleteAccountAction,
        isAnonymous: Boolean,
        status: AuthenticationStatus<out ShopperAccountAuthenticationData>?
    ): Outcome<CompleteAccountAction> {
        val account = shopperAccountRepository.getShopperAccount(isAnonymous).asSuccess()
        // True only when an account was returned and it has no loyalty id linked.
        val hasSelectedStore = account != null && account.links.loyaltyId == null
        // The account flow is refreshed only when a status was given and the account has a shopper
        // id.
        if (status != null && account != null) {
            account.swiftlyShopperId?.let {
                updateShopperAccountFlow(it, status)
            }
        }

        return when (postLoginAction) {
            // None becomes Register when no account was found or the account already has a loyalty
            // id; every other action is returned unchanged.
            CompleteAccountAction.None -> if (hasSelectedStore) {
                Outcome.Success(postLoginAction)
            } else {
                Outcome.Success(CompleteAccountAction.Register)
            }

            CompleteAccountAction.SelectStore -> Outcome.Success(postLoginAction)
            CompleteAccountAction.MiroLor -> Outcome.Success(postLoginAction)
            CompleteAccountAction.Register -> Outcome.Success(postLoginAction)
            CompleteAccountAction.Login -> Outcome.Success(postLoginAction)
        }
    }

    private suspend fun applyCreatedShopperAccount(shopperAccount: ShopperAccount) {
        // Created accounts refresh authentication before being applied; fetched accounts skip this
        // step.
        sessionInteractor.refreshAuthentication()
        applyShopperAccount(shopperAccount)
    }

    private suspend fun applyFetchedShopperAccount(shopperAccount: ShopperAccount) {
        applyShopperAccount(shopperAccount)
    }

    private suspend fun applyShopperAccount(shopperAccount: ShopperAccount) {
        shopperAccountState.value = shopperAccount
        // Copies the current value so the stored authentication status is kept and only the
        // account is replaced.
        val shopperAccountWithAuthInfo = shopperAccountWithAuthState.value
            .copy(shopperAccount = shopperAccount)
        shopperAccountWithAuthState.emit(shopperAccountWithAuthInfo)
        swiftlyLogger.setUserProperty(
            "TenantLoyaltyId",
            shopperAccount.attributes.tenantLoyaltyId ?: "",
            nonPII = true
        )
    }
}
