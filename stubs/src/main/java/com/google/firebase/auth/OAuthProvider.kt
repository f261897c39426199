// Stand-in for Firebase Authentication's OIDC credentials (com.google.firebase.auth): see FirebaseAuth.kt.
package com.google.firebase.auth

/** An OIDC credential from a provider's id or access token. */
open class zzf(
    val providerId: String,
    val idToken: String?,
    val rawNonce: String?,
    val secret: String?,
    val pendingToken: String?,
    val email: String?,
    val accessToken: String?,
) : AuthCredential(providerId) {
    override fun accountKey() = "$providerId:" + (idToken ?: accessToken)
    override fun check(auth: FirebaseAuth) =
        if (idToken.isNullOrEmpty() && accessToken.isNullOrEmpty())
            FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "Must specify an idToken or an accessToken.")
        else null
}

/** A provider to sign in with in its own flow, with the scopes and parameters it is asked for. */
class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>,
    val customParameters: Map<String, String>,
) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()
        private val parameters = LinkedHashMap<String, String>()

        fun setScopes(scopes: List<String>) = apply { this.scopes = scopes }
        fun addCustomParameter(name: String, value: String) = apply { parameters[name] = value }
        fun build() = OAuthProvider(providerId, scopes, parameters.toMap())
    }

    class CredentialBuilder(private val providerId: String = "") {
        private var idToken: String? = null
        private var accessToken: String? = null

        fun setIdToken(idToken: String) = apply { this.idToken = idToken }
        /** The nonce is what a server would check the token against; the local account is keyed by the token. */
        fun setIdTokenWithRawNonce(idToken: String, rawNonce: String) = apply { this.idToken = idToken }
        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun build(): AuthCredential = zzf(providerId, idToken, null, null, null, null, accessToken)
    }

    companion object {
        @JvmStatic fun newCredentialBuilder(providerId: String) = CredentialBuilder(providerId)
        @JvmStatic fun newBuilder(providerId: String) = Builder(providerId)
    }
}
