/*
 * Serializable inbox settings made of three flags, each defaulting to false when it is absent from
 * decoded input.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public data class InboxConfiguration(
    public val isInboxEnabled: Boolean = false,
    public val isMessageDeleteEnabled: Boolean = false,
    public val useDebugOnlyInbox: Boolean = false,
)
