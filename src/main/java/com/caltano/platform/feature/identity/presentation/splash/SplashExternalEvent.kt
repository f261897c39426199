/*
 * Lists the outcomes the splash screen emits as ExternalEvent values; because the class is sealed,
 * a when over them can cover each case without an else branch.
 */
package com.caltano.platform.feature.identity.presentation.splash

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class SplashExternalEvent : ExternalEvent {
    public data object RequestPushNotificationPermission : SplashExternalEvent()
    public data object DidNotAuthenticate : SplashExternalEvent()
    public data object DidAuthenticate : SplashExternalEvent()
    /**
     * The only case with a payload: it carries the ForceUpdate that was received.
     */
    public data class DidReceiveForceUpdate(val forceUpdate: ForceUpdate) : SplashExternalEvent()
    public data object DidOfflineMode : SplashExternalEvent()
    public data object DidNotLoginToTenantAccount : SplashExternalEvent()
    public data object DidNotCompleteShopperAccount : SplashExternalEvent()
    public data object DidShowInterstitialAd : SplashExternalEvent()
}
