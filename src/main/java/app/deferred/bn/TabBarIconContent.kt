package app.deferred.bn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarIcon
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.domain.cart.CartBadgeNotificationType
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState
import com.caltano.platform.util.badgenotificationchannel.BadgeNotification

/**
 * Renders the icon and optional count badge for a single tab bar item.
 *
 * Badge counts are only shown when the tab config's badge type
 * is [CartBadgeNotificationType].  For all other tab types the icon is rendered without a badge.
 */
internal class TabBarIconContent(
    private val isSelected: Boolean,
    private val config: TabNavigationContextConfig,
    private val badgeState: State<Map<Any, BadgeNotification>?>,
) {

    @Composable
    /** Renders the tab bar icon with an optional count badge into the composition. */
    operator fun invoke() {
        val icon = config.tabConfig.icon.painter()
        // The badge is looked up by the tab's badge type and kept only for
        // CartBadgeNotificationType. Other tabs never show a count, even when the channel holds
        // one for their type.
        val badge = badgeState.value?.get(config.tabConfig.badgeType)?.takeIf {
            config.tabConfig.badgeType == CartBadgeNotificationType
        }
        SwiftlyTabBarIcon(
            selected = isSelected,
            iconPainter = icon,
            state = badge?.count?.let { SwiftlyCountBadgeViewState.Count(count = it, maxCount = badge.maxBadgeCount) },
        )
    }
}
