/*
 * Starts push token registration by delegating to the remote source, and returns nothing to the
 * caller.
 */
package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.feature.inbox.data.source.PushTokenRemoteDataSource

internal class DefaultPushTokenRepository(
    private val pushTokenRemoteDataSource: PushTokenRemoteDataSource
) {
    fun register() {
        pushTokenRemoteDataSource.register()
    }
}
