/*
 * Turns Firebase token results into shopper-account authentication results. Each token-producing
 * call fetches Firebase token data, asks the shopper-id repository for the shopper id behind that
 * token, and pairs the two to build ShopperAccountAuthenticationData. A Firebase failure is mapped
 * to a platform Error through toError, while a failed shopper-id lookup keeps its own error. The
 * token's isAnonymous flag chooses Anonymous or Authenticated in getAuthenticationData, while
 * setAnonymous always reports Anonymous.
 */
package com.caltano.platform.data.auth.firebase

import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.domain.auth.AuthenticationResult
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseAuthenticatorError
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.TokenData
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationRequest
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome

class ShopperAccountFirebaseSessionRepository(
    private val firebaseAuthenticator: AndroidFirebaseAuthenticator,
    private val shopperIdAuthRepository: DefaultShopperIdAuthRepository,
    internal val swiftlyLogger: DefaultSwiftlyLogger,
) {
    /**
     * isForceRefresh is passed straight to getTokenData, and the shopper-id lookup runs only after
     * a token is obtained, so a Firebase failure never reaches that repository.
     */
    suspend fun getAuthenticationData(isForceRefresh: Boolean): AuthenticationResult<ShopperAccountAuthenticationData, Error> {
        return when (val result: Outcome<Pair<TokenData, String>, Error> = firebaseAuthenticator.getTokenData(isForceRefresh).flatMap(
            { tokenData: TokenData ->
                shopperIdAuthRepository.getShopperIdForToken(tokenData.token).mapSuccess { tokenData to it.shopperId }
            },
            { error: FirebaseAuthenticatorError ->
                swiftlyLogger.breadcrumb("FB Auth error: $error")
                // Only Firebase failures are logged and converted here; an error from the
                // shopper-id lookup passes through unchanged.
                Outcome.Error(error.toError())
            },
        )) {
            is Outcome.Success -> {
                // In the pair, first is the Firebase token data and second is the shopper id
                // returned for that token.
                val data = ShopperAccountAuthenticationData(
                    userId = result.data.second,
                    bearerToken = result.data.first.token,
                    expirationMs = result.data.first.expirationMs,
                )
                // For example, an anonymous Firebase user whose token still resolves to a shopper
                // id yields Anonymous, not Authenticated, with the same data.
                if (result.data.first.isAnonymous) {
                    AuthenticationResult.Anonymous(data)
                } else {
                    AuthenticationResult.Authenticated(data)
                }
            }
            is Outcome.Error -> {
                AuthenticationResult.Error(result.error)
            }
        }
    }

    /**
     * The request comes from a sign-in that already has its token and shopper id.
     */
    suspend fun authenticate(
        request: ShopperAccountAuthenticationRequest,
    ): AuthenticationResult<ShopperAccountAuthenticationData, Error> =
        AuthenticationResult.Authenticated(
            ShopperAccountAuthenticationData(
                userId = request.shopperId,
                bearerToken = request.token,
                expirationMs = request.expirationMs,
            ),
        )

    /**
     * Only the Firebase session is signed out; nothing in the shopper-id repository is touched by
     * this call.
     */
    fun clearAuthentication() {
        firebaseAuthenticator.firebaseAuth.signOut()
    }

    suspend fun setAnonymous(): AuthenticationResult<ShopperAccountAuthenticationData, Error> {
        // Same token-then-shopper-id chain as getAuthenticationData, but Firebase errors are
        // converted without a breadcrumb.
        return when (val result: Outcome<Pair<TokenData, String>, Error> = firebaseAuthenticator.getAnonymousToken(true).flatMap(
            { tokenData: TokenData ->
                shopperIdAuthRepository.getShopperIdForToken(tokenData.token).mapSuccess { tokenData to it.shopperId }
            },
            { error: FirebaseAuthenticatorError ->
                Outcome.Error(error.toError())
            },
        )) {
            is Outcome.Success -> {
                // The result is Anonymous whatever isAnonymous the returned token data carries.
                AuthenticationResult.Anonymous(
                    ShopperAccountAuthenticationData(
                        userId = result.data.second,
                        bearerToken = result.data.first.token,
                        expirationMs = result.data.first.expirationMs,
                    ),
                )
            }
            is Outcome.Error -> {
                AuthenticationResult.Error(result.error)
            }
        }
    }

    /**
     * Credential, phone, SMS-code and refresh failures become Unauthorized; TooManyRequests is
     * grouped with NetworkException as Network; Unknown keeps its exception, while
     * ActivityNotFound gets a new IllegalStateException.
     */
    private fun FirebaseAuthenticatorError.toError(): Error = when (this) {
        is FirebaseAuthenticatorError.InvalidCredentialsException,
        is FirebaseAuthenticatorError.InvalidPhoneNumber,
        is FirebaseAuthenticatorError.ExpiredSMSCode,
        is FirebaseAuthenticatorError.InvalidSMSCode,
        is FirebaseAuthenticatorError.RefreshTokenFailed -> Error.Unauthorized
        is FirebaseAuthenticatorError.NetworkException -> Error.Network
        is FirebaseAuthenticatorError.TooManyRequestsException -> Error.Network
        is FirebaseAuthenticatorError.ActivityNotFound -> Error.Unknown(IllegalStateException("Activity not found"))
        is FirebaseAuthenticatorError.Unknown -> Error.Unknown(exception)
    }
}
