/*
 * Events this login screen sends out: DidAuthenticate after a link sign-in, carrying the
 * completion flag, and DidSkip after anonymous setup.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class FirebaseMagicLinkLoginExternalEvent : ExternalEvent {
    public data class DidAuthenticate(val isShopperAccountCompleted: Boolean) : FirebaseMagicLinkLoginExternalEvent()

    public data object DidSkip : FirebaseMagicLinkLoginExternalEvent()
}
