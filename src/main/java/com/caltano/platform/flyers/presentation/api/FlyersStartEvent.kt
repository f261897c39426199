package com.caltano.platform.flyers.presentation.api

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * A sealed hierarchy of external events that can be used to start the flyers module UI stack.
 *
 * Implements [ExternalEvent] so it can be dispatched/observed through the shared
 * MVI framework.
 */
sealed class FlyersStartEvent : ExternalEvent {
    /**
     * Starts the default flyers list experience for a given store.
     *
     * @param storeId The identifier of the store whose flyers should be shown.
     * @param previewToken An optional token used for previewing flyers.
     * @param backButtonEnabled Whether the resulting screens should allow back navigation.
     */
    data class StartFlyersList(
        val storeId: String?,
        val previewToken: String? = null,
        val backButtonEnabled: Boolean = false
    ) : FlyersStartEvent()

    /**
     * Starts the fullscreen Swiftly flyer screen directly for a specific flyer.
     *
     * @param flyerId The identifier of the flyer to display.
     * @param storeId The identifier of the store that owns the flyer.
     */
    data class StartSwiftlyFlyerScreen(
        val flyerId: String,
        val storeId: String
    ) : FlyersStartEvent()
}
