/*
 * When the upload job ends, with or without an error, clears the logger's job and relaunches
 * new-event checking.
 */
package com.caltano.platform.data.ads

import kotlinx.coroutines.launch

class UploadJobCompletionHandler(
    private val logger: EventHubTelemetryLogger
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        logger.uploadJob = null
        logger.scope.launch {
            logger.checkForNewEvents()
        }
    }
}
