/*
 * Acts as a two-argument callback that either renders the app settings screen or logs a visibility
 * change, chosen by which secondary constructor built it. With a view state, invoke takes a
 * Composer and an Int and hands a composable for AppSettingsScreenContent to JavaComposeBridge.
 * With a tracking id, it takes a String and a Boolean and logs the Boolean together with the
 * stored id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.caltano.platform.feature.identity.compose.appsettings.AppSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.util.logger

private class ScreenOrTrackingAction private constructor(
    private val kind: Int,
    private val payload: Any,
) : (Any, Any) -> Any {
    // The changed flags are not kept; recomposition always passes updateChangedFlags(1).
    constructor(state: AppSettingsViewState, changed: Int) : this(kind = 0, payload = state)
    constructor(trackingId: String) : this(kind = 1, payload = trackingId)

    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any = when (kind) {
        0 -> {
            p2 as Int
            JavaComposeBridge.invoke({ AppSettingsScreenContent(payload as AppSettingsViewState) }, p1 as Composer, updateChangedFlags(1))
        }
        else -> {
            // This String is only cast and never used; the logged id is the payload stored at
            // construction.
            p1 as String
            val isVisible = p2 as Boolean
            logger.d("SwiftlyVisibilityTracker onVisibilityChanged to $isVisible for ${payload as String}")
        }
    }
}
