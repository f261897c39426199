/*
 * Logs an analytics event the first time each id is reported visible.
 */
package com.caltano.platform.framework.mvi.visibilitytracking

import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import java.util.LinkedHashSet

interface VisibilityTrackable {
    val viewedIds: LinkedHashSet<String>

    fun handleVisibilityEvent(id: String, isVisible: Boolean, logger: DefaultSwiftlyLogger, event: AnalyticsEvent) {
        // Hidden reports and ids already in viewedIds log nothing; nothing here removes ids.
        if (isVisible && !viewedIds.contains(id)) {
            viewedIds.add(id)
            logger.logEvent(event)
        }
    }
}
