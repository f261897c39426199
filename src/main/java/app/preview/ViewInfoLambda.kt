@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.ui.tooling.ViewInfo
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState

// variant selects the behaviour of invoke
class ViewInfoLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> (arg as ViewInfo).lineNumber
        // Counterpart of ComposeAndKoinLambda variant 1, which marks the state as loading.
        1 -> (arg as NotificationSettingsModelState).let { it.copy(commonState = it.commonState.copy(dataLoadState = LoadState.Loaded)) }
        else -> {
            arg as String
            Unit
        }
    }
}
