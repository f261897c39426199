/*
 * Events the update shopper account screen reports outward: the scan button was pressed, or the
 * shopper asked to log in.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class UpdateShopperAccountExternalEvent : ExternalEvent {
    public data object DidPressScan : UpdateShopperAccountExternalEvent()

    public data object DidRequestedLogin : UpdateShopperAccountExternalEvent()
}
