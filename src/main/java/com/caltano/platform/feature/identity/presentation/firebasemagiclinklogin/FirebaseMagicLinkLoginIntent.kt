/*
 * Lists the intents the magic-link login screen can receive, covering email entry, link delivery,
 * sending and the skip choices.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin

import com.caltano.platform.framework.mvi.Intent

sealed class FirebaseMagicLinkLoginIntent : Intent {
    data class OnEmailChanged(val email: String) : FirebaseMagicLinkLoginIntent()
    /**
     * Carries the link text, unlike the payload-free objects around it.
     */
    data class OnMagicLinkReceived(val magicLink: String) : FirebaseMagicLinkLoginIntent()
    data object OnSendMagicLinkPressed : FirebaseMagicLinkLoginIntent()
    data object OnSkipPressed : FirebaseMagicLinkLoginIntent()
    data object OnSkipConfirmed : FirebaseMagicLinkLoginIntent()
    data object OnSkipCancelled : FirebaseMagicLinkLoginIntent()
}
