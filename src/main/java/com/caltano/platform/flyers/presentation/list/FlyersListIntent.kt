/*
 * User actions sent into the flyers list view model.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.framework.mvi.Intent

sealed class FlyersListIntent : Intent {
    data class OnFlyerTapped(
        val flyerId: String,
    ) : FlyersListIntent()

    data object OnSetYouStoreClicked : FlyersListIntent()

    /**
     * Reports a flyer entering or leaving view, with isVisible telling which.
     */
    data class OnViewEvent(
        val flyerId: String,
        val isVisible: Boolean,
    ) : FlyersListIntent()
}
