package com.caltano.platform.data.forceupdate

import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * The versions to update to come from remote config; the skipped soft-update version is kept
 * locally.
 */
class DefaultForceUpdateRepository(
    val remoteDataSource: ForceUpdateRemoteDataSource,
    private val localDataSource: ForceUpdateLocalDataSource,
) {
    fun storeVersionNumber(version: String) = localDataSource.storeVersionNumber(version)

    fun didSkipSoftUpdateVersion(version: String): Outcome<Boolean, Error> =
        localDataSource.didSkipSoftUpdateVersion(version)
}

/**
 * Remote config, where the hard and soft update versions are set.
 */
class ForceUpdateRemoteDataSource(val remoteConfigSource: RemoteConfigSource)
