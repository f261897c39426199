/*
 * Declares a nullable string navigation argument whose default is the start event's coupon id.
 * Because nullable is set, that default may be null and the argument may be left out.
 */
package app.flyers4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent

fun NavArgumentBuilder.NullableFlyerStartArgument(flyerFullscreenStartEvent: FlyerFullscreenStartEvent) {
    type = NavType.StringType
    nullable = true
    defaultValue = flyerFullscreenStartEvent.couponId
}
