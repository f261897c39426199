/*
 * Matches an AuthToken when its b value equals token, using Kotlin null-safe equality.
 */
package app.airship.sync

import androidx.core.util.Predicate

import com.urbanairship.http.AuthToken

class AuthTokenPredicate(val token: String?) : Predicate<AuthToken> {
    override fun test(authToken: AuthToken) = authToken.b == token
}
