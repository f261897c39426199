/*
 * Holds one variant's raw string value, which may be null.
 */
package com.caltano.platform.telemetry.external

data class KmpVariant(
    val value: String?,
)
