/*
 * A serializable event sent outside the claim flow when contact support is pressed, carrying the
 * email, subject and body.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.framework.mvi.ExternalEvent

import kotlinx.serialization.Serializable

@Serializable
public sealed class FileAClaimExternalEvent : ExternalEvent {
    @Serializable
    public data class DidPressContactSupportCta(
        public val email: String,
        public val subject: String,
        public val body: String
    ) : FileAClaimExternalEvent()
}
