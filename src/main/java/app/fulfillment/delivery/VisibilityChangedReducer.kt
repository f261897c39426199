/*
 * Applies a visibility change to the delivery state: built with an intent, it is invoked as a
 * function on the current state and returns an updated copy.
 */
package app.fulfillment.delivery

import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryIntent
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState

/**
 * Updates the view layer visibility flag.
 */
internal class VisibilityChangedReducer(
    private val intent: PrireTixDeliveryIntent,
) : (PrireTixDeliveryViewModelState) -> PrireTixDeliveryViewModelState {
    /**
     * Only isViewVisible changes, taking its value from the intent given at construction; every
     * other field of the state is carried over unchanged by copy.
     */
    override fun invoke(
        state: PrireTixDeliveryViewModelState,
    ): PrireTixDeliveryViewModelState = state.copy(
        isViewVisible = (intent as PrireTixDeliveryIntent.OnVisibilityChanged).isVisible,
    )
}
