package com.caltano.platform.data.auth

/**
 * Holds the remote datasource and declares no members of its own.
 */
class DefaultOpenIdConfigRepository(private val openIdConfigRemoteDatasource: DefaultOpenIdConfigRemoteDatasource)
