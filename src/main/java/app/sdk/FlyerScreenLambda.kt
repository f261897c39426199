/*
 * Runs one of three bodies chosen by kind. Kind 0 hands back an Embrace SDK that already exists.
 * Kind 1 copies the flyer and store IDs into the flyer screen state. Any other kind builds a text
 * layout for a Compose text node and adds it to a caller-supplied list. The file-level suppression
 * gives access to the node's non-public members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenArguments
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.telemetry.external.EmbraceNativeSdk

// Several function bodies share this class; [kind] selects the one that runs.
class FlyerScreenLambda(private val value: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val sdk = value as EmbraceNativeSdk
                // The config is not used; the already created SDK is returned.
                argument as EmbraceSdkConfig
                sdk
            }
            1 -> {
                val arguments = value as SwiftlyFlyerScreenArguments
                val state = argument as SwiftlyFlyerScreenModelState
                state.copy(flyerId = arguments.flyerId, storeId = arguments.storeId)
            }
            else -> {
                val node = value as TextStringSimpleNode
                @Suppress("UNCHECKED_CAST")
                val textLayoutResults = argument as MutableList<TextLayoutResult>
                // The node's style is merged with the override color. When there is no override,
                // Color.Unspecified is passed, which keeps the style's own color. A non-null
                // layout is appended to the caller's list.
                val layout = node.layoutCache.slowCreateTextLayoutResultOrNull(
                    node.style.merge(color = node.overrideColor?.invoke() ?: Color.Unspecified),
                )?.also { textLayoutResults.add(it) }
                // The result is true only when a layout was created and added to the list.
                layout != null
            }
        }
    }
}
