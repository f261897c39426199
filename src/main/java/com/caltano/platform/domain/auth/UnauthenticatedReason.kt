/*
 * Separates setup, missing data, token refresh, network and API failures so callers can react to
 * each.
 */
package com.caltano.platform.domain.auth

/**
 * Why the session holds no shopper ([AuthenticationStatus.Unauthenticated]).
 */
enum class UnauthenticatedReason {
    NOT_INITIALIZED,
    NO_AUTH_DATA,
    REFRESH_ERROR,
    UNKNOWN_ERROR,
    ANON_SHOPPER_API_ERROR,
    API_ERROR,
    AUTH_API_NETWORK_ERROR,
    CLIENT_CREDENTIALS_ANONYMOUS_AUTHORIZATION_FAILURE,
    NO_INTERNET,
    NO_CONNECTIVITY,
    NOT_AVAILABLE,
}
