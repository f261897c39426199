package com.caltano.platform.framework.log

import kotlinx.datetime.Instant

/**
 * Tracks session data for event logging.
 *
 * @property sessionId Unique identifier for the session
 * @property sessionStartTime Timestamp when session started
 * @property msSinceSessionStart Milliseconds since session started
 */
data class SessionContext(
    val sessionId: String,
    val sessionStartTime: Instant,
    var msSinceSessionStart: Long,
)
