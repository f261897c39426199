/*
 * The welcome screen's intents: get started, which carries the forceOIDCCreate flag that
 * DidGetStarted also carries, plus skip pressed, skip confirmed and skip canceled.
 */
package com.caltano.platform.feature.identity.presentation.welcome

import com.caltano.platform.framework.mvi.Intent

public sealed class WelcomeIntent : Intent {
    public data class OnGetStartedPressed(val forceOIDCCreate: Boolean) : WelcomeIntent()

    public data object OnSkipCanceledPressed : WelcomeIntent()

    public data object OnSkipConfirmedPressed : WelcomeIntent()

    public data object OnSkipPressed : WelcomeIntent()
}
