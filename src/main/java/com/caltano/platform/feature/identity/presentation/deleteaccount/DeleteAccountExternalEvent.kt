/*
 * Declares the events the delete-account screen sends outward: an internal sign-out, and a public
 * contact press carrying its URL.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class DeleteAccountExternalEvent : ExternalEvent {
    internal data object SignOut : DeleteAccountExternalEvent()

    public data class DidPressContactInfo(
        val contactUrl: String
    ) : DeleteAccountExternalEvent()
}
