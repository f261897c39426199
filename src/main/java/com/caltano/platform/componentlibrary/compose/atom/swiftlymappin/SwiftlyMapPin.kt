/*
 * Shows a map pin as an image painted from a semantic image source at a fixed 41 by 49 dp.
 * SwiftlyMapPin unpacks the view state and calls the private Pin. mapPinContent runs the same Pin
 * through JavaComposeBridge.restart with the caller's changed flags and composer.
 */
package com.caltano.platform.componentlibrary.compose.atom.swiftlymappin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.ui.componentCore.MapPinSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyMapPinViewState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
private fun Pin(
    semantic: SwiftlyImageSource.Semantic,
    size: MapPinSize,
    modifier: Modifier,
) {
    val painter = semantic.semanticImage.painter()
    // The semantic image's name doubles as the accessibility description.
    val contentDescription = semantic.semanticImage.name

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            // set the size for the map pins
            .size(
                width = 41.dp,
                height = 49.dp,
            ),
    )
}

@Composable
public fun SwiftlyMapPin(
    state: SwiftlyMapPinViewState,
    modifier: Modifier = Modifier,
) {
    // The state's image source is used directly as the semantic source that Pin needs.
    val imageSource = state.imageSource
    val size = state.size

    Pin(modifier = modifier, size = size, semantic = imageSource)
}

// Bridge under the name the Java restart lambda (app/ui/mappin) calls the pin by.
internal fun mapPinContent(changed: Int, composer: Composer, modifier: Modifier, size: MapPinSize, semantic: SwiftlyImageSource.Semantic): Any =
    JavaComposeBridge.restart(changed, composer) { Pin(semantic, size, modifier) }
