/*
 * Runs one of five bodies chosen by kind. The bodies build the PostHog SDK, forward a typed code
 * to the code verification view model, place a Placeable, load flyer pages into screen state, and
 * toggle a text node's substitution. The file-level suppression gives access to the non-public
 * members of TextStringSimpleNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import com.caltano.platform.app.external.AndroidPostHogNativeSdk
import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState
import com.caltano.platform.framework.config.PostHogSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App

// Several function bodies share this class; [kind] selects the one that runs.
class PostHogSdkFactoryLambda(private val value: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val app = value as App
                val config = argument as PostHogSdkConfig
                AndroidPostHogNativeSdk(app, config).apply {
                    logger.d { "AndroidPostHogNativeSdk config: $config" }
                }
            }
            1 -> {
                val viewModel = value as AndroidCodeVerificationViewModel
                val code = argument as String
                // Each change to the code string is sent as an OnCodeChanged intent, and the view
                // model decides what to do with it.
                viewModel.onIntent(CodeVerificationIntent.OnCodeChanged(code))
                Unit
            }
            2 -> {
                val placeable = value as Placeable
                // placeRelative at (0, 0) is mirrored in right-to-left layouts, so there the child
                // lines up with the right edge.
                with(argument as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val flyerPages = value as List<SwiftlyFlyerPage>
                val state = argument as SwiftlyFlyerScreenModelState
                // The page count comes from the first page only. For example, pages reporting
                // totalPageCount 3 give isPaginated true. An empty list gives 0, which means not
                // paginated and a STATIC flyer type.
                val totalPageCount = flyerPages.firstOrNull()?.totalPageCount ?: 0

                // pageIndex is reset to 0 so a new page list always opens on its first page.
                state.copy(
                    flyerPages = flyerPages,
                    isPaginated = totalPageCount > 1,
                    flyerType = flyerPages.firstOrNull()?.flyerType ?: FlyerType.STATIC,
                    pageIndex = 0,
                )
            }
            else -> {
                val node = value as TextStringSimpleNode
                val isShowing = argument as Boolean
                val substitution = node.textSubstitution
                // Without a substitution there is nothing to toggle, so false is returned and the
                // node is not invalidated.
                if (substitution == null) {
                    false
                } else {
                    substitution.isShowingSubstitution = isShowing
                    // Switching between the original text and the substituted text changes
                    // semantics, size and drawing, so all three are invalidated.
                    node.invalidateSemantics()
                    node.invalidateMeasurement()
                    node.invalidateDraw()
                    true
                }
            }
        }
    }
}
