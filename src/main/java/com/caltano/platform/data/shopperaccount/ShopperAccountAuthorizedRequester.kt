/*
 * Runs network operations with the shopper's session credentials, deciding on each call from the
 * session interactor's status whether to run with authentication data, run without it, or fail as
 * Unauthorized. Every entry point first waits up to ten seconds for a status other than
 * Authenticating, optionally refreshing once when it is Unauthenticated; a timeout counts as
 * Unauthenticated. Expired data of a settled session is refreshed before use, and failures of the
 * operation other than cancellation become Outcome errors. The authorized-only override retries
 * once after a refresh when the error handler still reports Unauthorized, while wrapOperation lets
 * calls through without credentials.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.framework.errors.Error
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
import java.time.Clock
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * The session interactor is both read, through its status flow, and driven, through
 * refreshAuthentication, so every method here can change the session's state.
 */
class ShopperAccountAuthorizedRequester(
    coroutineDispatcher: CoroutineDispatcher,
    internal val sessionInteractor: DefaultSessionInteractor,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val errorHandler: ErrorHandler,
) : AuthorizedRequester {
    internal val deduplicator = Deduplicator<AuthenticationStatus<ShopperAccountAuthenticationData>>(coroutineDispatcher)

    /**
     * Data that has not expired comes back unchanged. Otherwise a refresh is requested, and its
     * data is used only if the result is Authenticated or Anonymous; any other result hands back
     * the original data, so the operation still runs with it.
     */
    internal suspend fun refreshAuthDataIfNeeded(authData: ShopperAccountAuthenticationData): ShopperAccountAuthenticationData {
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
     * The timeout covers both the wait and any refresh started inside it.
     */
    private suspend fun waitForAuthenticationStatus(refreshOnUnauthenticated: Boolean): AuthenticationStatus<ShopperAccountAuthenticationData> {
        return try {
            // Waits for the first settled status, optionally refreshing when unauthenticated
            withTimeout(AUTHENTICATED_STATUS_TIMEOUT_MILLIS) {
                // first() stops collecting after one element, so the refresh in map runs at most
                // once per call. A refresh result is returned as is, even when it is
                // Authenticating.
                sessionInteractor.statusFlow
                    .filterNot { status -> status is Authenticating }
                    .map { status ->
                        if (status is Unauthenticated && refreshOnUnauthenticated) {
                            sessionInteractor.refreshAuthentication()
                        } else {
                            status
                        }
                    }
                    .first()
            }
        } catch (ex: TimeoutCancellationException) {
            // A stalled session is treated like one with no authentication data.
            Unauthenticated(UnauthenticatedReason.NO_AUTH_DATA)
        }
    }

    /**
     * Any Exception thrown by the block, other than cancellation, becomes Outcome.Error(Unknown)
     * instead of propagating.
     */
    private suspend fun <T> wrapInOutcome(block: suspend () -> T): Outcome<T, Error> {
        return try {
            Outcome.Success(block())
        } catch (ex: CancellationException) {
            // Rethrown so that cancellation, including a timeout, still stops the coroutine
            // instead of being reported as an Unknown error.
            throw ex
        } catch (ex: Exception) {
            Outcome.Error(Unknown(ex))
        }
    }

    // Its JVM signature is the override's below, erased.
    @JvmName("wrapAuthorizedOnlyOperationWithTokenRefresh")
    suspend fun <T> wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(
        operationName: String,
        operation: suspend (operationName: String, shopperId: String, accessToken: String, refreshed: Boolean) -> T,
    ): T = coroutineScope {
        val currentStatus = waitForAuthenticationStatus(refreshOnUnauthenticated = true)
        // refreshed is true for any first status other than Authenticated, including Anonymous,
        // and an Unauthenticated status left after the wait's own refresh.
        val refreshed = currentStatus !is Authenticated
        // Forces a token refresh and waits for the session to settle again
        val updatedStatus = if (!refreshed) {
            currentStatus
        } else {
            // A call can therefore run up to two refreshes: one inside the first wait and this
            // forced one. The second wait does not refresh again.
            suspend {
                sessionInteractor.refreshAuthentication()
                waitForAuthenticationStatus(refreshOnUnauthenticated = false)
            }.invoke()
        }
        // Any status other than Authenticated, including Anonymous, throws here. The operation
        // name is the message, and coroutineScope passes the exception to the caller.
        val data = (updatedStatus as? Authenticated)?.authenticationData
            ?: throw IllegalStateException(operationName)
        // The session's user id is passed as the shopper id, and its bearer token as the access
        // token.
        operation(operationName, data.userId, data.bearerToken, refreshed)
    }

    override suspend fun <T : Any> wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(
        name: String,
        block: suspend (userId: String?, baseUrl: String, token: String?, anonymous: Boolean) -> T
    ): Outcome<T, Error> {
        val baseUrl = appConfigurationProvider.serviceEnvironmentConfiguration.baseUrl
        // function returns Any so that it fits wrapAuthorizedOperation. The result is cast back to
        // Outcome<T, Error> below, which holds because function returns the block's own T.
        val function = block.withAuthenticationData()

        // With a null shopperId, the operation receives an empty string for it.
        val result = wrapAuthorizedOperation(shopperId = null, operationBaseUrl = baseUrl, operation = function)
            .handleDataError(errorHandler)

        // If the first attempt still fails as Unauthorized after the error handler runs, the token is
        // refreshed and the operation is retried once. The second result is returned as is, so a
        // second failure reaches the caller. Other errors are returned without a retry.
        @Suppress("UNCHECKED_CAST")
        return result.flatMapError { error ->
            if (error !is Unauthorized) {
                // Hands back the first outcome, which already carries this error.
                result
            } else {
                // The refresh result is ignored, because the retry waits for and reads the session
                // status again itself.
                sessionInteractor.refreshAuthentication()
                wrapAuthorizedOperation(shopperId = null, operationBaseUrl = baseUrl, operation = function)
            }
        } as Outcome<T, Error>
    }

    /**
     * The framework's block as this requester's operation: it gets the shopper's id and bearer
     * token, and whether the session is anonymous.
     */
    private fun <T : Any> (suspend (String?, String, String?, Boolean) -> T).withAuthenticationData():
        suspend (ShopperAccountAuthenticationData?, String, String, String) -> Any =
        { data, baseUrl, _, _ -> this(data?.userId, baseUrl, data?.bearerToken, sessionInteractor.statusFlow.value is Anonymous) }

    /**
     * Never runs the operation for an Unauthenticated session. Every branch that does run it
     * passes an empty fourth argument.
     */
    suspend fun wrapAuthorizedOperation(
        shopperId: String?,
        operationBaseUrl: String?,
        operation: suspend (ShopperAccountAuthenticationData?, String, String, String) -> Any
    ): Outcome<Any, Error> {
        val baseUrl = operationBaseUrl ?: appConfigurationProvider.serviceEnvironmentConfiguration.baseUrl

        return when (val status = waitForAuthenticationStatus(refreshOnUnauthenticated = true)) {
            is Authenticated -> {
                // The refresh runs inside wrapInOutcome, so an exception thrown while refreshing
                // becomes an Unknown error too.
                wrapInOutcome { operation(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, shopperId.orEmpty(), "") }
            }
            is Unauthenticated -> Outcome.Error(Unauthorized)
            is Anonymous -> wrapInOutcome { operation(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, shopperId.orEmpty(), "") }
            // Allows requests through with still-valid data while authentication is in progress
            is Authenticating -> {
                // The flow filter drops Authenticating, so this branch is reached only when the
                // refresh inside the wait returns that status.
                val authenticationData = status.authenticationData
                Slog.d("wrap authorized operation authenticating")
                // Unlike the settled branches, this data is not refreshed. Null or expired data
                // fails without calling the operation.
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

    override suspend fun <T : Any> wrapOperation(block: suspend (userId: String?, baseUrl: String, token: String?, anonymous: Boolean) -> T): Outcome<T, Error> {
        val baseUrl = appConfigurationProvider.serviceEnvironmentConfiguration.baseUrl
        // The anonymous flag the block receives is read from the status flow when the block runs,
        // not taken from the status that chose the branch below.
        val function = block.withAuthenticationData()

        @Suppress("UNCHECKED_CAST")
        return when (val status = waitForAuthenticationStatus(refreshOnUnauthenticated = true)) {
            is Authenticated -> {
                // Through this method, authentication problems never fail the call by themselves;
                // only the operation's own exceptions produce errors.
                wrapInOutcome { function(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, "", "") }
            }
            // Runs the operation without authentication data
            is Unauthenticated -> wrapInOutcome { function(null, baseUrl, "", "") }
            is Anonymous -> wrapInOutcome { function(refreshAuthDataIfNeeded(status.authenticationData), baseUrl, "", "") }
            // Uses still-valid data while authenticating, otherwise runs without authentication data
            is Authenticating -> {
                val authenticationData = status.authenticationData
                // Uses the same expiry test as wrapAuthorizedOperation, but falls back to running
                // without data instead of failing.
                if (authenticationData != null && !isExpired(authenticationData)) {
                    wrapInOutcome { function(authenticationData, baseUrl, "", "") }
                } else {
                    wrapInOutcome { function(null, baseUrl, "", "") }
                }
            }
        } as Outcome<T, Error>
    }

    private fun isExpired(data: ShopperAccountAuthenticationData): Boolean {
        // With a zero offset, the trip through a UTC local date-time gives back the same instant,
        // so nowMs is the current epoch time in milliseconds.
        val nowMs = Clock.systemUTC().instant()
            .toKotlinInstant()
            .toLocalDateTime(TimeZone.UTC)
            .toInstant(TimeZone.UTC)
            .toEpochMilliseconds()
        // The comparison is strict: with expirationMs 1000, data counts as expired when nowMs is
        // 1001, but not when nowMs is exactly 1000.
        return data.expirationMs < nowMs
    }

    private companion object {
        /**
         * Applies separately to each wait, so the path that forces a refresh can wait up to twice
         * this long.
         */
        const val AUTHENTICATED_STATUS_TIMEOUT_MILLIS = 10_000L
    }
}
