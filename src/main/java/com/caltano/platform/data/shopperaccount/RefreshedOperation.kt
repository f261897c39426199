/*
 * Invokes the block with this string as receiver, no token, and the refreshed flag set.
 */
package com.caltano.platform.data.shopperaccount

internal suspend fun <T> String.refreshedOperation(
	block: suspend String?.(
		baseUrl: String,
		token: String?,
		hasRefreshedToken: Boolean
	) -> T,
	baseUrl: String
): T {
	return block.invoke(this, baseUrl, null, true)
}
