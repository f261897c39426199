/*
 * Keeps the push opt-in choice stored locally and tells the remote side only when it changes.
 * Reads come from the local source alone. notifyOptInStatus compares the incoming value with the
 * stored one first, then always overwrites the stored value.
 */
package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.logger

class DefaultOptInStatusRepository(
    private val optInStatusLocalDataSource: DefaultOptInStatusLocalLocalDataSource,
    private val optInStatusRemoteDataSource: DefaultOptInStatusRemoteDataSource,
) {

    suspend fun getOptInStatus(): Outcome<Boolean?, Nothing> = optInStatusLocalDataSource.getOptInStatus()

    suspend fun notifyOptInStatus(optInStatus: Boolean) {
        // check the locally stored value
        optInStatusLocalDataSource.getOptInStatus().doOnSuccess { currentOptInStatus ->
            if (currentOptInStatus != optInStatus) {
                logger.d(tag = "PushNotification") { "Updating OptIn status to $optInStatus" }
                optInStatusRemoteDataSource.setOptInStatus(optInStatus)
            } else {
                logger.d(tag = "PushNotification") { "OptIn status already set to $optInStatus" }
            }
        }
        // store the new value locally
        optInStatusLocalDataSource.setOptInStatus(optInStatus)
    }
}
