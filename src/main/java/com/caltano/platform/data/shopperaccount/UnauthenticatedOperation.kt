/*
 * Runs the block with the passed token as its receiver string, a null token argument and the
 * refreshed flag false, returning its result unchanged.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.AuthenticationStatus

internal suspend fun <T> unauthenticatedOperation(
	token: String?,
	unauthenticatedStatus: AuthenticationStatus.Unauthenticated<*>?,
	block: suspend String?.(
		baseUrl: String,
		token: String?,
		hasRefreshedToken: Boolean
	) -> T,
	baseUrl: String
): T {
	// Use the unauthenticated credentials for this call
	return block.invoke(token, baseUrl, null, false)
}
