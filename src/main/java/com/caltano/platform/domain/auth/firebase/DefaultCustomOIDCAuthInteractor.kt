/*
 * Completes a custom OIDC sign-in by exchanging the ID token with the Firebase authenticator, then
 * looking up a shopper id for the returned token. The token data comes back only when both steps
 * succeed. OpenID configuration lookups are passed straight to the repository.
 */
package com.caltano.platform.domain.auth.firebase

import com.caltano.platform.data.auth.DefaultOpenIdConfigRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess

public class DefaultCustomOIDCAuthInteractor(
    private val firebaseAuthenticator: AndroidFirebaseAuthenticator,
    private val shopperIdAuthRepository: DefaultShopperIdAuthRepository,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val openIdConfigRepository: DefaultOpenIdConfigRepository,
) {

    public suspend fun fetchOpenIdConfig(issuer: String) = openIdConfigRepository.fetchOpenIdConfig(issuer)

    /**
     * The provider must be an AppConfigurationProviderImpl, or the cast throws. A missing provider
     * id is sent as an empty string. The shopper id is only checked and then dropped, and the
     * Firebase token data is returned.
     */
    public suspend fun onCustomOIDCLoginSuccess(idToken: String, nonce: String): Outcome<FirebaseAuthenticator.TokenData, AuthError> {

        // 1. sign in with the OIDC token to get the token data
        return firebaseAuthenticator.signInWithCustomOIDCToken(
            idToken = idToken,
            oidcProviderId = (appConfigurationProvider as AppConfigurationProviderImpl).authenticationConfiguration.ssoConfiguration.oidcProviderId.orEmpty(),
            nonce = nonce,
        ).flatMapSuccess { tokenData ->
            // 2. using the token, get the shopperId
            shopperIdAuthRepository.getShopperIdForToken(tokenData.token).mapSuccess { tokenData }
        }.mapError {
            // Any error from either step, whatever its type, becomes this single code.
            AuthError.CommonAuthError.CLIENT_SDK_ERROR
        }
    }
}
