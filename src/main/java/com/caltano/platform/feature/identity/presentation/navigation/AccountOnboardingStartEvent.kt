/*
 * Account onboarding starts only by completing the shopper account; startAuthorizedFlowOnFinish
 * travels with the event.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class AccountOnboardingStartEvent : ExternalEvent {
    public data class CompleteShopperAccount(val startAuthorizedFlowOnFinish: Boolean) : AccountOnboardingStartEvent()
}
