package app.flyers4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent

/**
 * Extends [NavArgumentBuilder] to define the properties of a flyer start argument.
 *
 * @param flyerFullscreenStartEvent The [FlyerFullscreenStartEvent] containing the store ID.
 */
fun NavArgumentBuilder.FlyerStartArgument(flyerFullscreenStartEvent: FlyerFullscreenStartEvent) {
    type = NavType.StringType
    // When the route leaves this argument out, the start event's store ID is used.
    defaultValue = flyerFullscreenStartEvent.storeId
}
