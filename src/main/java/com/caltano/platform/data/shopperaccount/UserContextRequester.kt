/*
 * Supplies request blocks with the base URL, current user id and authentication state, running
 * them through wrapInOutcome so thrown exceptions become Outcome.Error values. Only wrapOperation
 * runs a block; the authorized-only variant returns an error instead.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

internal class UserContextRequester(
	private val sessionInteractor: DefaultSessionInteractor,
	private val appConfigurationProvider: AppConfigurationProvider
) : AuthorizedRequester {

	/**
	 * Any Exception from the block becomes Error.Unknown with that exception as cause; a normal
	 * return becomes Outcome.Success.
	 */
	private suspend fun <T> wrapInOutcome(block: suspend () -> T): Outcome<T, Error> = try {
		Outcome.Success(block())
	} catch (e: Exception) {
		Outcome.Error(Error.Unknown(cause = e))
	}

	override val allowBaseUrlOverride: Boolean = true

	override suspend fun <T : Any> wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(
		name: String,
		block: suspend (
			userId: String?,
			baseUrl: String,
			token: String?,
			hasRefreshedToken: Boolean
		) -> T
	): Outcome<T, Error> {
		// The block is never invoked here, so callers needing token refresh get only this error.
		return Outcome.Error(Error.Unknown(IllegalStateException("Not a valid use case. Use ShopperAccountAuthorizedRequester instead")))
	}

	override suspend fun <T : Any> wrapOperation(
		block: suspend (
			userId: String?,
			baseUrl: String,
			token: String?,
			hasRefreshedToken: Boolean
		) -> T
	): Outcome<T, Error> {
		// The cast requires AppConfigurationProviderImpl; it runs outside wrapInOutcome, so a
		// failed cast is thrown rather than returned as Outcome.Error.
		val baseUrl = (appConfigurationProvider as AppConfigurationProviderImpl).serviceEnvironmentConfiguration.baseUrl
		val userId = sessionInteractor.currentAuthenticationData()?.userId
		val isUnauthenticated = !sessionInteractor.isAuthenticated()
		return wrapInOutcome {
			// The first argument is the current user id, or null without authentication data; token is
			// always null; the last flag is true when unauthenticated.
			block.invoke(
				userId,
				baseUrl,
				null,
				isUnauthenticated
			)
		}
	}
}
