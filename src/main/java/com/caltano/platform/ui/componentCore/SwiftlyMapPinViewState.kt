package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage
import kotlinx.serialization.Serializable

/**
 * The map pin styles: the user's own store and any other store, each plain or focused.
 */
@Serializable
enum class SwiftlyMapPinStyle {
    PinMyStore,
    PinMyStoreFocused,
    PinStandard,
    PinStandardFocused,
}

/**
 * A pin is drawn at its standard size, or focused when its store is selected.
 */
enum class MapPinSize {
    Standard,
    Focused,
}

/**
 * A store's pin on the map; the image and the size follow from the style.
 */
data class SwiftlyMapPinViewState(
    override val id: String,
    val style: SwiftlyMapPinStyle,
) : ViewState {
    val imageSource: SwiftlyImageSource.Semantic
        get() = SwiftlyImageSource.Semantic(
            when (style) {
                SwiftlyMapPinStyle.PinMyStore -> SemanticImage.PinMyStore
                SwiftlyMapPinStyle.PinMyStoreFocused -> SemanticImage.PinMyStoreFocused
                SwiftlyMapPinStyle.PinStandard -> SemanticImage.PinStandard
                SwiftlyMapPinStyle.PinStandardFocused -> SemanticImage.PinStandardFocused
            }
        )

    val size: MapPinSize
        get() = when (style) {
            SwiftlyMapPinStyle.PinMyStoreFocused, SwiftlyMapPinStyle.PinStandardFocused -> MapPinSize.Focused
            SwiftlyMapPinStyle.PinMyStore, SwiftlyMapPinStyle.PinStandard -> MapPinSize.Standard
        }
}
