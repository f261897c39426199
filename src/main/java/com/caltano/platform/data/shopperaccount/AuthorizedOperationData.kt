/*
 * Calls the operation with auth data that is already held and does no refresh. The shopper id is
 * taken from that data when none was given.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.framework.outcome.Outcome

internal class AuthorizedOperationData(
    private val shopperId: String?,
    private val authData: ShopperAccountAuthenticationData,
    private val operation: suspend (
        shopperId: String?,
        requestId: String,
        bearerToken: String?,
        anonymous: Boolean,
    ) -> Outcome<*, Error>,
    private val requestId: String,
) {
    suspend operator fun invoke(): Outcome<*, Error> {
        val shopperId = shopperId ?: authData.userId
        val bearerToken = authData.bearerToken
        // Anonymity is inferred from the token itself: an empty bearer token ("") passes anonymous
        // = true, and any non-empty token passes false.
        return operation(shopperId, requestId, bearerToken, bearerToken.isEmpty())
    }
}
