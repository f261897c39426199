/*
 * Runs one of two callbacks chosen by an integer kind, casting the untyped target and argument to
 * the types that branch expects.
 */
package dalrero

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsIntent
import com.caltano.platform.ui.componentCore.SwiftlyDalreRoMenuViewState

internal class SwitchLambdaFunction(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0: the target is a menu view state and arg is a lazy-list scope; each entry of
            // dalreRo becomes one list item, drawn by NavTileContent.
            0 -> {
                this.target as SwiftlyDalreRoMenuViewState
                val content = arg as LazyListScope
                target.let {
                    content.items(it.dalreRo) { navTile ->
                        NavTileContent(viewState = navTile)
                    }
                }
            }
            else -> {
                // Any other kind: the target is the notification settings view model and arg is
                // the new switch value, sent as a click intent under a fixed item id.
                this.target as DefaultNotificationSettingsViewModel
                val isEnabled = arg as Boolean
                target.onIntent(NotificationSettingsIntent.OnItemClicked(id = "enable-push-notification", enabled = isEnabled))
            }
        }
    }
}
