/*
 * The list screen's one outward event: the store selector was pressed.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class RewardListCompositeExternalEvent : ExternalEvent {
    data object DidPressStoreSelector : RewardListCompositeExternalEvent()
}
