/*
 * Looks up the signed-in shopper's phone number. It checks the session first and reads the shopper
 * account only when the shopper is authenticated, so guests get a successful null rather than an
 * Error.
 */
package com.caltano.platform.domain.loyalty.common

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.phone.DefaultPhoneValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultPhoneInteractor(
    dispatcher: CoroutineDispatcher,
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    phoneValidator: DefaultPhoneValidator
) : BaseInteractor(dispatcher) {
    suspend fun getPhoneNumber(): Outcome<String?, Error> =
        withContext(coroutineContext) {
            // Without this check the account lookup would also run when no one is signed in.
            if (sessionInteractor.isAuthenticated()) {
                // A successful account result is narrowed to attributes.phone, so callers never
                // see the rest of the account.
                shopperAccountInteractor.getShopperAccount().mapSuccess { it.attributes.phone }
            } else {
                Outcome.Success(null)
            }
        }
}
