/*
 * Supplies an Identity sign-in client bound to the helper's activity on each invocation, so
 * callers can use it as a plain factory function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.signin

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.caltano.platform.app.external.signin.GoogleSignInHelper

internal class GoogleSignInClientFactory(
    private val helper: GoogleSignInHelper,
) : () -> SignInClient {
    override fun invoke(): SignInClient {
        return Identity.getSignInClient(helper.activity)
    }
}
