/*
 * Wraps a list of message items in one typed value.
 */
package com.caltano.platform.feature.inbox.models

public data class SwiftlyMessages(
    val value: List<SwiftlyMessageItem>,
)
