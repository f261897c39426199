/*
 * Keeps the shopper's authentication status in one state flow that starts as Unauthenticated with
 * NOT_INITIALIZED. Most public operations log a breadcrumb and run their work through
 * attemptAuthentication, which first publishes an Authenticating status and then publishes
 * whatever the work returns. Results from the session repository are forced to refresh and then
 * pass through any token override stored in settings. Each result is then mapped to a status,
 * using a reason that depends on the operation. Clearing removes repository auth, all WebStorage
 * data and every injected Clearable, then publishes Unauthenticated.
 */
package com.caltano.platform.domain.auth

import android.webkit.WebStorage
import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationRequest
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.util.AndroidWebViewManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * All reads in this class come from statusFlow, and all writes go through updateStatus;
 * clearableSet supplies the caches that are wiped whenever authentication is cleared.
 */
@Suppress("TooManyFunctions")
class DefaultSessionInteractor(
    coroutineDispatcher: CoroutineDispatcher,
    private val sessionRepository: ShopperAccountFirebaseSessionRepository,
    private val settingsRepository: DefaultSettingsRepository,
    private val swiftlyLogger: DefaultSwiftlyLogger,
    webViewManager: AndroidWebViewManager,
    private val clearableSet: Set<Clearable>,
) {
    /**
     * Nothing is launched on this scope; only its context is used, so attemptAuthentication runs
     * its work on the injected dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher)
    /**
     * The flow is public and mutable, so a value assigned from outside skips the breadcrumb and
     * user id logging in updateStatus.
     */
    val statusFlow: MutableStateFlow<AuthenticationStatus<ShopperAccountAuthenticationData>> =
        MutableStateFlow(AuthenticationStatus.Unauthenticated(UnauthenticatedReason.NOT_INITIALIZED))

    fun isAuthenticated(): Boolean = getAuthenticationStatus() is AuthenticationStatus.Authenticated

    fun getAuthenticationStatus(): AuthenticationStatus<ShopperAccountAuthenticationData> =
        statusFlow.value

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getAuthenticationStatus()
     * function, which has the same signature.
     */
    val authenticationStatus: AuthenticationStatus<ShopperAccountAuthenticationData>
        @JvmName("authenticationStatus") get() = statusFlow.value

    /**
     * Emits the current status and every later change.
     */
    fun observeCurrentSession(): StateFlow<AuthenticationStatus<ShopperAccountAuthenticationData>> = statusFlow

    /**
     * This reads a snapshot of the current status, so any later update can change the answer.
     */
    fun currentAuthenticationData(): ShopperAccountAuthenticationData? {
        return getAuthenticationStatus().getAuthenticationDataOrNull()
    }

    /**
     * The flow value, breadcrumb and logger user id are updated together; Unauthenticated and
     * Authenticating statuses leave the previously set user id unchanged.
     */
    private fun updateStatus(status: AuthenticationStatus<ShopperAccountAuthenticationData>) {
        statusFlow.value = status
        swiftlyLogger.breadcrumb("AuthUp:${status.getBreadcrumbData()}")
        if (status is AuthenticationStatus.Authenticated) {
            swiftlyLogger.setUserId(status.authenticationData.userId)
        } else if (status is AuthenticationStatus.Anonymous) {
            swiftlyLogger.setUserId(status.authenticationData.userId)
        }
    }

    /**
     * Unlike the refresh paths, this result is not passed through the token override, and any
     * error maps to NO_AUTH_DATA.
     */
    suspend fun authenticate(request: ShopperAccountAuthenticationRequest): AuthenticationStatus<ShopperAccountAuthenticationData> {
        swiftlyLogger.breadcrumb("Auth authenticate()")
        return attemptAuthentication {
            sessionRepository.authenticate(request).toStatus(UnauthenticatedReason.NO_AUTH_DATA)
        }
    }

    /**
     * This skips attemptAuthentication, so no Authenticating status is published; the flow goes
     * straight to Unauthenticated with NO_AUTH_DATA.
     */
    suspend fun clearAuthentication(): AuthenticationStatus<ShopperAccountAuthenticationData> {
        swiftlyLogger.breadcrumb("Auth clearAuthentication()")
        return clearCoreAuthenticationData().also {
            updateStatus(it)
        }
    }

    /**
     * The repository is cleared first, then web storage, then each Clearable in set order; the
     * fixed Unauthenticated result is published by the caller, not here.
     */
    private suspend fun clearCoreAuthenticationData(): AuthenticationStatus<ShopperAccountAuthenticationData> {
        sessionRepository.clearAuthentication()
        WebStorage.getInstance().deleteAllData()
        clearableSet.forEach {
            it.clear()
        }

        return AuthenticationStatus.Unauthenticated(reason = UnauthenticatedReason.NO_AUTH_DATA)
    }

    /**
     * The override is removed before the forced refresh, so the new result keeps the repository's
     * own bearer token.
     */
    suspend fun clearOverrideToken(): AuthenticationStatus<ShopperAccountAuthenticationData> {
        swiftlyLogger.breadcrumb("Auth clearOverrideToken()")
        return attemptAuthentication {
            settingsRepository.clearTokenOverride()
            val authResult = getAuthResultWithTokenOverride()
            authResult.toStatus(UnauthenticatedReason.REFRESH_ERROR)
        }
    }

    suspend fun getCurrentTokenOverride(): String? {
        return settingsRepository.getTokenOverride().asSuccess()
    }

    suspend fun refreshAuthentication(): AuthenticationStatus<ShopperAccountAuthenticationData> {
        swiftlyLogger.breadcrumb("Auth refreshAuthentication()")
        return attemptAuthentication {
            val authResult = getAuthResultWithTokenOverride()
            authResult.toStatus(UnauthenticatedReason.REFRESH_ERROR)
        }
    }

    /**
     * Observers see a sequence of statuses: Authenticating, then Unauthenticated with NO_AUTH_DATA
     * from the nested clearAuthentication, then the final status of this block.
     */
    suspend fun setAnonymous(): AuthenticationStatus<ShopperAccountAuthenticationData> {
        swiftlyLogger.breadcrumb("Auth setAnonymous()")
        return attemptAuthentication {
            clearAuthentication()
            sessionRepository.setAnonymous()

            val authResult = getAuthResultWithTokenOverride()

            // Reset Card Login verification workflow
            settingsRepository.setAppCardLoginFlowVerificationId(null)

            // Only an Error.Unknown maps to UNKNOWN_ERROR; every other error maps to
            // ANON_SHOPPER_API_ERROR, and success results ignore the reason.
            if (
                authResult is AuthenticationResult.Error &&
                authResult.error is Error.Unknown
            ) {
                authResult.toStatus(UnauthenticatedReason.UNKNOWN_ERROR)
            } else {
                authResult.toStatus(UnauthenticatedReason.ANON_SHOPPER_API_ERROR)
            }
        }
    }

    /**
     * The token is stored before refreshing, so applyTokenOverrideIfExists reads it back and puts
     * it into the result.
     */
    suspend fun setOverrideToken(token: String): AuthenticationStatus<ShopperAccountAuthenticationData> {
        swiftlyLogger.breadcrumb("Auth setOverrideToken()")
        return attemptAuthentication {
            settingsRepository.setTokenOverride(token)
            val authResult = getAuthResultWithTokenOverride()
            authResult.toStatus(UnauthenticatedReason.REFRESH_ERROR)
        }
    }

    /**
     * The repository is always asked for freshly refreshed data here, never for cached data.
     */
    private suspend fun getAuthResultWithTokenOverride(): AuthenticationResult<ShopperAccountAuthenticationData, Error> {
        return sessionRepository
            .getAuthenticationData(isForceRefresh = true)
            .applyTokenOverrideIfExists()
    }

    /**
     * With a non-empty override, every result kind becomes Authenticated. For example, an
     * Anonymous result with override "abc" becomes Authenticated with bearerToken "abc" and keeps
     * its user id. A null or empty override returns the receiver unchanged.
     */
    private suspend fun AuthenticationResult<ShopperAccountAuthenticationData, Error>.applyTokenOverrideIfExists(): AuthenticationResult<ShopperAccountAuthenticationData, Error> {
        val authToken = settingsRepository.getTokenOverride().asSuccess()
        return if (!authToken.isNullOrEmpty()) {
            when (val authResult = this) {
                is AuthenticationResult.Authenticated -> {
                    AuthenticationResult.Authenticated(
                        authResult.authenticationData.copy(bearerToken = authToken),
                    )
                }

                is AuthenticationResult.Anonymous -> {
                    AuthenticationResult.Authenticated(
                        authResult.authenticationData.copy(bearerToken = authToken),
                    )
                }

                is AuthenticationResult.Error -> {
                    AuthenticationResult.Authenticated(
                        ShopperAccountAuthenticationData(
                            // No user id is known for an override token
                            "",
                            authToken,
                            // Assume a 2 hour expiry
                            7_200_000L,
                        ),
                    )
                }
            }
        } else {
            this
        }
    }

    /**
     * The reason only matters for an Error result, so each caller picks the reason that fits its
     * operation.
     */
    private fun AuthenticationResult<ShopperAccountAuthenticationData, Error>.toStatus(reason: UnauthenticatedReason): AuthenticationStatus<ShopperAccountAuthenticationData> {
        return when (this) {
            is AuthenticationResult.Authenticated -> AuthenticationStatus.Authenticated(authenticationData)
            is AuthenticationResult.Anonymous -> AuthenticationStatus.Anonymous(authenticationData)
            is AuthenticationResult.Error -> AuthenticationStatus.Unauthenticated(reason)
        }
    }

    /**
     * Authenticated, Authenticating and Anonymous statuses carry their data into the interim
     * Authenticating status, and any other status becomes Authenticating(null), so observers keep
     * the last known data during an attempt. If block throws, Authenticating stays as the flow
     * value.
     */
    private suspend fun attemptAuthentication(block: suspend () -> AuthenticationStatus<ShopperAccountAuthenticationData>): AuthenticationStatus<ShopperAccountAuthenticationData> {
        return withContext(scope.coroutineContext) {
            swiftlyLogger.breadcrumb("AuthAtt:${getAuthenticationStatus().getBreadcrumbData()}")
            val status: AuthenticationStatus<ShopperAccountAuthenticationData> = when (val value = statusFlow.value) {
                is AuthenticationStatus.Authenticated -> AuthenticationStatus.Authenticating(value.authenticationData)
                is AuthenticationStatus.Authenticating -> AuthenticationStatus.Authenticating(value.authenticationData)
                is AuthenticationStatus.Anonymous -> AuthenticationStatus.Authenticating(value.authenticationData)
                else -> AuthenticationStatus.Authenticating(null)
            }
            updateStatus(status)
            block().also {
                updateStatus(it)
            }
        }
    }
}
