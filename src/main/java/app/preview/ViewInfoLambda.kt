package app.preview

import androidx.compose.ui.tooling.ViewInfo
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState

// variant selects the behaviour of invoke
class ViewInfoLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> (arg as ViewInfo).b
        // Counterpart of ComposeAndKoinLambda variant 1, which sets isLoading to true.
        1 -> (arg as NotificationSettingsModelState).copy(isLoading = false)
        else -> {
            arg as String
            Unit
        }
    }
}
