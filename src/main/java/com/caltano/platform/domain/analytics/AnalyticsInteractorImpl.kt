/*
 * Returns a persistent install identifier, reusing the stored one or else generating a random UUID
 * and storing it. Either way the id is set as the logger's "InstallId" user property.
 */
package com.caltano.platform.domain.analytics

import com.caltano.platform.analytics.AppInstallIdDataSource
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.FirstOpen
import java.util.UUID

class AnalyticsInteractorImpl(
    private val source: AppInstallIdDataSource,
    private val swiftlyLogger: DefaultSwiftlyLogger
) {
    fun getAppInstallId(): String {
        val installId = source.getAppInstallId()

        if (installId != null) {
            swiftlyLogger.setUserProperty("InstallId", installId, false)

            return installId
        }

        val newInstallId: String = UUID.randomUUID().toString()
        source.setAppInstallId(newInstallId)

        // FirstOpen is logged only on the path where no id was stored yet.
        swiftlyLogger.logEvent(FirstOpen.instance)
        swiftlyLogger.setUserProperty("InstallId", newInstallId, false)

        return newInstallId
    }
}
