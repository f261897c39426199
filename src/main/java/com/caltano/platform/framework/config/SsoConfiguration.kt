/*
 * Holds serializable SSO settings as nullable strings and flags, and derives typed views from them
 * on each read: a comma-split scope list, a default-provider choice matched from exact strings,
 * and checks that Google or OIDC sign-in has its required values.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Single Sign-On (SSO) configuration.
 */
@Serializable
data class SsoConfiguration(
    val googleClientId: String? = null,
    val oidcProviderId: String? = null,
    val oidcPolicyId: String? = null,
    val oidcScopesString: String? = null,
    val useFirebaseUI: Boolean = false,
    val useAsDefaultSsoString: String? = null,
    val magicLinkDynamicLinkDomain: String? = null,
    val customAuthDomain: String? = null,
    val oidcClientId: String? = null,
    val oidcRedirectUri: String? = null,
    val oidcIssuerUrl: String? = null,
    val isCustomOidcEnabled: Boolean = true,
    val oidcAuthorizationEndpoint: String? = null
) {
    /**
     * Parsed OIDC scopes from oidcScopesString.
     */
    val oidcScopes: List<String>
        get() = oidcScopesString?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.trim() }
            ?: emptyList()

    /**
     * Parsed default SSO preference.
     */
    val useAsDefaultSso: UseAsDefaultSso
        get() = when (useAsDefaultSsoString) {
            "google" -> UseAsDefaultSso.Google
            "oidc" -> UseAsDefaultSso.Oidc
            else -> UseAsDefaultSso.None
        }

    /**
     * Check if Google SSO is enabled
     */
    fun isGoogleSsoEnabled(): Boolean {
        // Counts as enabled whenever the client id is non-null and non-empty, so a whitespace-only
        // id like " " still passes.
        return !googleClientId.isNullOrEmpty()
    }

    /**
     * Check if OIDC SSO is enabled
     */
    fun isOidcSsoEnabled(): Boolean {
        // Requires both provider and policy ids; oidcClientId, oidcIssuerUrl and
        // isCustomOidcEnabled are not consulted here.
        return !oidcProviderId.isNullOrEmpty() && !oidcPolicyId.isNullOrEmpty()
    }
}
