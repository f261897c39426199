package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData

internal suspend fun <T> authenticatedOperation(
	tokenOverride: String?,
	authenticationData: ShopperAccountAuthenticationData,
	block: suspend String?.(
		baseUrl: String,
		token: String?,
		hasRefreshedToken: Boolean
	) -> T,
	baseUrl: String
): T {
	// Use the authenticated credentials for this call
	val userId = authenticationData.userId
	// A non-null tokenOverride replaces the stored token; the user id is the receiver, with
	// no refresh flagged.
	return block.invoke(userId, baseUrl, tokenOverride ?: authenticationData.bearerToken, false)
}
