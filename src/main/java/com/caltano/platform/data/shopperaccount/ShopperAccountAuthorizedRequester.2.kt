/*
 * Runs caller-supplied network operations with the configured base URL and shopper authentication
 * data chosen from the session's current authentication status. Each wrap method waits up to ten
 * seconds for a status, then picks the data. Authenticated and Anonymous sessions have expired
 * data refreshed first. Authenticating sessions use their data only while it is unexpired.
 * Unauthenticated sessions either fail with Unauthorized or run with null, depending on the entry
 * point. The operation runs inside wrapInOutcome, so a thrown exception becomes an Outcome error
 * rather than escaping to the caller.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.AuthenticationStatus.Anonymous
import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticating
import com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.data.network.handleDataError
import com.caltano.platform.framework.deduplicator.Deduplicator
import com.caltano.platform.framework.errors.Error.Unauthorized
import com.caltano.platform.framework.errors.Error.Unknown
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.util.Slog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import java.time.Clock

class ShopperAccountAuthorizedRequester(
    coroutineDispatcher: CoroutineDispatcher,
    private val sessionInteractor: DefaultSessionInteractor,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val errorHandler: ErrorHandler,
) : AuthorizedRequester {
    private val deduplicator = Deduplicator(coroutineDispatcher)

    /**
     * Unexpired data is returned untouched. Expired data triggers a session refresh, and the new
     * data is used only if the refreshed status is Authenticated or Anonymous. Any other status
     * falls back to the original expired data, so the operation still runs with it rather than
     * failing here.
     */
    private suspend fun refreshAuthDataIfNeeded(authData: ShopperAccountAuthenticationData): ShopperAccountAuthenticationData {
        if (!isExpired(authData)) {
            return authData
        }

        return when (val status = sessionInteractor.refreshAuthentication()) {
            is Authenticated -> status.authenticationData
            is Anonymous -> status.authenticationData
            else -> authData
        }
    }

    /**
     * Passing refreshOnUnauthenticated through lets the session interactor try a refresh before
     * settling on an unauthenticated status.
     */
    private suspend fun waitForAuthenticationStatus(refreshOnUnauthenticated: Boolean): AuthenticationStatus {
        return try {
            withTimeout(AUTHENTICATED_STATUS_TIMEOUT_MILLIS) {
                sessionInteractor.waitForAuthenticationStatus(refreshOnUnauthenticated)
            }
        } catch (ex: TimeoutCancellationException) {
            Unauthenticated(UnauthenticatedReason.NO_AUTH_DATA)
        }
    }

    /**
     * Any Exception thrown by the block becomes Outcome.Error(Unknown) instead of propagating,
     * unless the calling coroutine has been cancelled.
     */
    private suspend fun <T> wrapInOutcome(block: suspend () -> T): Outcome<T> {
        return try {
            Outcome.Success(block())
        } catch (ex: Exception) {
            // ensureActive throws if the caller's job is no longer active. That lets a
            // cancellation exception propagate instead of being reported as Unknown.
            currentCoroutineContext().ensureActive()
            Outcome.Error(Unknown(ex))
        }
    }

    override suspend fun wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(
        operation: String,
        function: suspend (ShopperAccountAuthenticationData?, baseUrl: String, shopperId: String, operationBaseUrl: String) -> Any
    ): Outcome<Any> {
        val baseUrl = appConfigurationProvider.getServiceEnvironmentConfiguration().getBaseUrl()

        // Passing a null shopperId means the operation receives an empty string as its shopper id.
        val result = wrapAuthorizedOperation(shopperId = null, operationBaseUrl = baseUrl, operation = function)
            .handleDataError(errorHandler)

        // On an error outcome, flatMapError runs the same operation a second time, including a
        // fresh status wait. The second result is returned without going through handleDataError.
        return result.flatMapError { wrapAuthorizedOperation(shopperId = null, operationBaseUrl = baseUrl, operation = function) }
    }

    suspend fun wrapAuthorizedOperation(
        shopperId: String?,
        operationBaseUrl: String?,
        operation: suspend (ShopperAccountAuthenticationData?, String, String, String) -> Any
    ): Outcome<Any> {
        // A null operationBaseUrl falls back to the configured service base URL.
        val baseUrl = operationBaseUrl ?: appConfigurationProvider.getServiceEnvironmentConfiguration().getBaseUrl()

        return when (val status = waitForAuthenticationStatus(refreshOnUnauthenticated = true)) {
            is Authenticated -> {
                // The fourth argument is always an empty string. operationBaseUrl only chooses the
                // second argument.
                wrapInOutcome { operation(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, shopperId.orEmpty(), "") }
            }
            is Unauthenticated -> Outcome.Error(Unauthorized)
            is Anonymous -> wrapInOutcome { operation(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, shopperId.orEmpty(), "") }
            // Allows requests through with still-valid data while authentication is in progress
            is Authenticating -> {
                val authenticationData = status.authenticationData
                Slog.d("wrap authorized operation authenticating")
                // Unlike the Authenticated branch, no refresh is attempted here. Missing or
                // expired data fails immediately with Unauthorized.
                if (authenticationData == null || isExpired(authenticationData)) {
                    return Outcome.Error(Unauthorized)
                }
                wrapInOutcome {
                    operation(
                        authenticationData,
                        baseUrl,
                        shopperId.orEmpty(),
                        ""
                    )
                }
            }
        }
    }

    override suspend fun wrapOperation(function: suspend (ShopperAccountAuthenticationData?, baseUrl: String, shopperId: String, operationBaseUrl: String) -> Any): Outcome<Any> {
        val baseUrl = appConfigurationProvider.getServiceEnvironmentConfiguration().getBaseUrl()

        return when (val status = waitForAuthenticationStatus(refreshOnUnauthenticated = true)) {
            is Authenticated -> {
                wrapInOutcome { function(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, "", "") }
            }
            // Runs the operation without authentication data
            is Unauthenticated -> wrapInOutcome { function(null, baseUrl, "", "") }
            is Anonymous -> wrapInOutcome { function(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, "", "") }
            // Uses still-valid data while authenticating, otherwise runs without authentication data
            is Authenticating -> {
                val authenticationData = status.authenticationData
                // For example, data expiring in the future is passed as is, while null or
                // already-expired data runs the function with null. wrapOperation therefore never
                // fails just because authentication is missing.
                if (authenticationData != null && !isExpired(authenticationData)) {
                    wrapInOutcome { function(authenticationData, baseUrl, "", "") }
                } else {
                    wrapInOutcome { function(null, baseUrl, "", "") }
                }
            }
        }
    }

    private fun isExpired(data: ShopperAccountAuthenticationData): Boolean {
        // Going through a UTC LocalDateTime and back to an Instant still yields the current epoch
        // milliseconds. Sub-millisecond precision is dropped.
        val nowMs = Clock.systemUTC().instant()
            .toKotlinInstant()
            .toLocalDateTime(TimeZone.UTC)
            .toInstant(TimeZone.UTC)
            .toEpochMilliseconds()
        // The comparison is strict. With expirationMs 1_000, data counts as valid when nowMs is
        // 1_000 and as expired from nowMs 1_001.
        return data.expirationMs < nowMs
    }

    private companion object {
        /**
         * The limit of ten seconds applies separately to each status wait. A retried call can
         * therefore wait twice.
         */
        const val AUTHENTICATED_STATUS_TIMEOUT_MILLIS = 10_000L
    }
}
