/*
 * Holds Google services settings as a kotlinx-serializable value; applicationId and apiKey are
 * required, and the other fields default to null when absent.
 */
package com.caltano.platform.framework.config.googleservices

import kotlinx.serialization.Serializable

@Serializable
data class GoogleServicesConfig(
    val applicationId: String,
    val apiKey: String,
    val projectId: String? = null,
    val storageBucket: String? = null,
    val databaseUrl: String? = null,
    val gcmSenderId: String? = null,
    val bundleId: String? = null,
)
