package com.caltano.platform.data.auth

/**
 * Fetches the OpenID configuration through the remote datasource.
 */
class DefaultOpenIdConfigRepository(private val openIdConfigRemoteDatasource: DefaultOpenIdConfigRemoteDatasource) {
    suspend fun fetchOpenIdConfig(issuer: String) = openIdConfigRemoteDatasource.fetchOpenIdConfig(issuer)
}
