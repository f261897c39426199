/*
 * Opens the item bottom sheet for the tapped item. The intent must be OnItemTapped, or the cast
 * throws.
 */
package com.caltano.platform.flyers.presentation.fullscreen

internal class DefaultFullscreenFlyerViewModelHandleIntent3(
    private val model: DefaultFullscreenFlyerViewModel,
    private val intent: FullscreenFlyerIntent,
) {
    operator fun invoke() {
        model.showFlyerItemBottomSheet((intent as FullscreenFlyerIntent.OnItemTapped).tappedItem)
    }
}
